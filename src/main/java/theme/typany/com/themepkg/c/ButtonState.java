package theme.typany.com.themepkg.c;

import android.content.Context;

/** An action button state: label, intro, on or off, and what a tap does. */
public abstract class ButtonState {
	final int label, intro;
	final boolean enabled;

	ButtonState(int label, int intro, boolean enabled) {
		this.label = label;
		this.intro = intro;
		this.enabled = enabled;
	}

	boolean showsProgress() { return false; }

	void onClick(Context x) {}
}
