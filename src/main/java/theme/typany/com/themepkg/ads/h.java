package theme.typany.com.themepkg.ads;

import theme.typany.com.themepkg.ads.b.a;

/** Keeps a loaded native ad and its loader in g. */
public class h implements a {
	final g a;
	final theme.typany.com.themepkg.ads.c.a b;

	public h(g manager, theme.typany.com.themepkg.ads.c.a loader) {
		a = manager;
		b = loader;
	}

	@Override
	public void onAdLoaded() {
		a.b = b.g;
		a.c = b;
	}

	@Override
	public void onAdError() {}
}
