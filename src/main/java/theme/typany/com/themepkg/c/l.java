package theme.typany.com.themepkg.c;

import lucky.clover.green.neon.cool.typany.u7000001182.R;

/** Installing the keyboard. */
public class l extends d {
	public l() { super(R.string.installing, R.string.intro_get, false); }

	@Override
	boolean d() { return true; }
}
