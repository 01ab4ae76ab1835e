/*
 * Enabled state whose tap opens the keyboard package's store page. It reads the keyboard package
 * from ThemeUtils, so ThemeUtils.init must have run.
 */
package theme.typany.com.themepkg.c;

import android.content.Context;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.Utils.ThemeUtils;

/** Get the keyboard from its store page. */
public class GetState extends ButtonState {
	public GetState() { super(R.string.get, R.string.intro_get, true); }

	@Override
	void onClick(Context x) { ThemeUtils.openStorePage(x, ThemeUtils.keyboardPackage); }
}
