package theme.typany.com.themepkg.c;

import android.content.Context;

/** An action button state: label, intro, on or off, and what a tap does. */
public abstract class d {
	final int a, b;
	final boolean c;

	d(int label, int intro, boolean on) {
		a = label;
		b = intro;
		c = on;
	}

	/** Progress view shown. */
	boolean d() { return false; }

	void a(Context x) {}
}
