package theme.typany.com.themepkg.c;

import lucky.clover.green.neon.cool.typany.u7000001182.R;

/** Update, off: the screen is finishing. */
public class UpdateOffState extends ButtonState {
	public UpdateOffState() { super(R.string.update, R.string.intro_get, false); }
}
