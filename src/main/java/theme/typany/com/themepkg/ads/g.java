package theme.typany.com.themepkg.ads;

import android.content.Context;

/** Keeps the native ad loaded on the splash, and its loader. */
public class g {
	static g i;
	public Context a;
	public theme.typany.com.themepkg.ads.c.g b;
	public theme.typany.com.themepkg.ads.c.a c;
	/** The splash has left. */
	public boolean d;

	public static void a(Context x) {
		i = new g();
		i.a = x;
	}

	public static g a() { return i; }
}
