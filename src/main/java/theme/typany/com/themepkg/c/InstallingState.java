/*
 * Disabled state with the installing label, and the only state shown here that also shows the
 * progress view.
 */
package theme.typany.com.themepkg.c;

import lucky.clover.green.neon.cool.typany.u7000001182.R;

/** Installing the keyboard. */
public class InstallingState extends ButtonState {
	public InstallingState() { super(R.string.installing, R.string.intro_get, false); }

	@Override
	boolean showsProgress() { return true; }
}
