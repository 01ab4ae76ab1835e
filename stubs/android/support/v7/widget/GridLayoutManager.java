// Stand-in: the support library's GridLayoutManager.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager {
	final int spanCount;
	/**
	 * Null until set, unlike the library's default of one span per item.
	 */
	SpanSizeLookup spanSizeLookup;

	public GridLayoutManager(Context x, int spans) { spanCount = spans; }

	public void setSpanSizeLookup(SpanSizeLookup l) { spanSizeLookup = l; }

	public abstract static class SpanSizeLookup {
		public abstract int getSpanSize(int position);
	}
}
