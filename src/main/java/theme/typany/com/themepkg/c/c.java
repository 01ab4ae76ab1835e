package theme.typany.com.themepkg.c;

import android.content.Context;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.Utils.t;

/** Apply: thanks; the button sends t.c(). */
public class c extends d {
	public c() { super(R.string.apply, R.string.intro_thanks, true); }

	@Override
	void a(Context x) { x.startActivity(t.c()); }
}
