// Stand-in: the support library's GridLayoutManager.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager {
	final int f;
	public SpanSizeLookup g;

	public GridLayoutManager(Context x, int spans) { f = spans; }

	public abstract static class SpanSizeLookup {
		public abstract int getSpanSize(int position);
	}
}
