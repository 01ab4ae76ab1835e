package theme.typany.com.themepkg.c;

import android.content.Context;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.Utils.t;

/** Get the keyboard from its store page. */
public class g extends d {
	public g() { super(R.string.get, R.string.intro_get, true); }

	@Override
	void a(Context x) { t.e(x, t.c); }
}
