/*
 * RecyclerView adapter in which position 0 is always the supplied header view and position n shows
 * theme n-1. Three themes give four items, and a null list gives only the header. Tapping a theme
 * cell opens the store page for its package through the weakly held activity.
 */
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
import theme.typany.com.themepkg.Utils.ThemeUtils;
import theme.typany.com.themepkg.d.OnlineTheme;

/** The grid: the header in row 0, then the suggested themes. */
public class SuggestSkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public static final int TYPE_HEADER = 0, TYPE_ITEM = 1, TYPE_ADS = 2;
	public List<OnlineTheme> themes;
	public WeakReference<Activity> activity;
	public View header;

	@Override
	public int getItemCount() { return themes == null ? 1 : themes.size() + 1; }

	@Override
	public int getItemViewType(int position) { return position == 0 ? TYPE_HEADER : TYPE_ITEM; }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		// Every header holder wraps the same header view, while each theme cell is inflated fresh
		// from theme_item.
		return new RecyclerView.ViewHolder(type == TYPE_HEADER ? header : LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		if (position == 0) return;
		// Offset by one for the header row, so position 1 binds themes.get(0).
		OnlineTheme theme = themes.get(position - 1);
		((TextView) h.itemView.findViewById(R.id.name)).setText(theme.name);
		ImageLoader.getInstance().displayImage(theme.picture, (ImageView) h.itemView.findViewById(R.id.picture));
		h.itemView.setOnClickListener(v -> ThemeUtils.openStorePage(activity.get(), theme.packageName));
	}
}
