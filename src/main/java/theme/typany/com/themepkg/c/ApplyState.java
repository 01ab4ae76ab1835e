package theme.typany.com.themepkg.c;

import android.content.Context;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.Utils.ThemeUtils;

/** Apply: thanks; the button asks the keyboard to apply this theme. */
public class ApplyState extends ButtonState {
	public ApplyState() { super(R.string.apply, R.string.intro_thanks, true); }

	@Override
	void onClick(Context x) { x.startActivity(ThemeUtils.applyIntent()); }
}
