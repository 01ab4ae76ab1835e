// Stand-in: the support library's RecyclerView, a ScrollView of rows laid out by span size.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends android.widget.ScrollView {
	final LinearLayout a;
	GridLayoutManager b;
	Adapter c;

	public RecyclerView(Context x, AttributeSet y) {
		super(x, y);
		addView(a = new LinearLayout(x));
		a.setOrientation(LinearLayout.VERTICAL);
	}

	public void setLayoutManager(GridLayoutManager m) { b = m; }

	public void setHasFixedSize(boolean f) {}

	public Adapter getAdapter() { return c; }

	public void setAdapter(Adapter d) {
		c = d;
		d.a.registerObserver(this::d);
		d();
	}

	void d() {
		a.removeAllViews();
		LinearLayout row = null;
		for (int p = 0, used = 0, span; p < c.getItemCount(); p++, used += span) {
			span = b.g.getSpanSize(p);
			if (row == null || used + span > b.f) {
				a.addView(row = new LinearLayout(getContext()));
				row.setWeightSum(b.f);
				used = 0;
			}
			ViewHolder h = c.onCreateViewHolder(row, c.getItemViewType(p));
			c.onBindViewHolder(h, p);
			if (h.itemView.getParent() != null) ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
			row.addView(h.itemView, new LinearLayout.LayoutParams(0, -2, span));
		}
	}

	public abstract static class Adapter<VH extends ViewHolder> {
		public final AdapterDataObservable a = new AdapterDataObservable();

		public abstract int getItemCount();

		public abstract int getItemViewType(int position);

		public abstract VH onCreateViewHolder(ViewGroup parent, int type);

		public abstract void onBindViewHolder(VH holder, int position);
	}

	public static class ViewHolder {
		public final View itemView;

		public ViewHolder(View v) { itemView = v; }
	}

	public static class AdapterDataObservable extends android.database.Observable<Runnable> {
		public void a() { for (Runnable r : mObservers) r.run(); }

		public boolean b() { return !mObservers.isEmpty(); }
	}
}
