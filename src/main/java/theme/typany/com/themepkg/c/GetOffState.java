package theme.typany.com.themepkg.c;

import lucky.clover.green.neon.cool.typany.u7000001182.R;

/** Get, off: the screen is finishing. */
public class GetOffState extends ButtonState {
	public GetOffState() { super(R.string.get, R.string.intro_get, false); }
}
