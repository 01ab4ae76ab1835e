package theme.typany.com.themepkg.a;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.Utils.t;

/** The grid: the header in row 0, then the suggested themes. */
public class a extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public static final int TYPE_HEADER = 0, TYPE_ITEM = 1, TYPE_ADS = 2;
	public List<theme.typany.com.themepkg.d.a> c;
	public WeakReference<Activity> d;
	public View e;

	@Override
	public int getItemCount() { return c == null ? 1 : c.size() + 1; }

	@Override
	public int getItemViewType(int position) { return position == 0 ? TYPE_HEADER : TYPE_ITEM; }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		return new RecyclerView.ViewHolder(type == TYPE_HEADER ? e : LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		if (position == 0) return;
		theme.typany.com.themepkg.d.a m = c.get(position - 1);
		((TextView) h.itemView.findViewById(R.id.name)).setText(m.a);
		ImageLoader.getInstance().displayImage(m.c, (ImageView) h.itemView.findViewById(R.id.picture));
		h.itemView.setOnClickListener(v -> t.e(d.get(), m.b));
	}
}
