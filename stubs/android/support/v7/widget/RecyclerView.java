// Stand-in: the support library's RecyclerView, a ScrollView of rows laid out by span size.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends android.widget.ScrollView {
	final LinearLayout rows;
	GridLayoutManager layout;
	Adapter adapter;

	public RecyclerView(Context x, AttributeSet y) {
		super(x, y);
		addView(rows = new LinearLayout(x));
		rows.setOrientation(LinearLayout.VERTICAL);
	}

	public void setLayoutManager(GridLayoutManager m) { layout = m; }

	/**
	 * Ignored here.
	 */
	public void setHasFixedSize(boolean f) {}

	public Adapter getAdapter() { return adapter; }

	public void setAdapter(Adapter<?> a) {
		adapter = a;
		a.observers.add(this::layOut);
		layOut();
	}

	/**
	 * Creates and binds a holder for every item on each change, with no recycling, unlike the
	 * library, which binds only the items on screen.
	 */
	void layOut() {
		rows.removeAllViews();
		LinearLayout row = null;
		for (int p = 0, used = 0, span; p < adapter.getItemCount(); p++, used += span) {
			span = layout.spanSizeLookup.getSpanSize(p);
			if (row == null || used + span > layout.spanCount) {
				rows.addView(row = new LinearLayout(getContext()));
				row.setWeightSum(layout.spanCount);
				used = 0;
			}
			ViewHolder h = adapter.onCreateViewHolder(row, adapter.getItemViewType(p));
			adapter.onBindViewHolder(h, p);
			if (h.itemView.getParent() != null) ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
			row.addView(h.itemView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, span));
		}
	}

	public abstract static class Adapter<VH extends ViewHolder> {
		final java.util.List<Runnable> observers = new java.util.ArrayList<>();

		public abstract int getItemCount();

		public abstract int getItemViewType(int position);

		public abstract VH onCreateViewHolder(ViewGroup parent, int type);

		public abstract void onBindViewHolder(VH holder, int position);

		public final boolean hasObservers() { return !observers.isEmpty(); }

		public final void notifyDataSetChanged() { for (Runnable r : observers) r.run(); }
	}

	public static class ViewHolder {
		public final View itemView;

		public ViewHolder(View v) { itemView = v; }
	}
}
