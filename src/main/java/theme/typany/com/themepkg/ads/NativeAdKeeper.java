package theme.typany.com.themepkg.ads;

import theme.typany.com.themepkg.ads.b.AdLoadCallback;
import theme.typany.com.themepkg.ads.c.NativeAdLoader;

/** Keeps a loaded native ad and its loader in the manager. */
public class NativeAdKeeper implements AdLoadCallback {
	final NativeAdsMgr manager;
	final NativeAdLoader loader;

	public NativeAdKeeper(NativeAdsMgr manager, NativeAdLoader loader) {
		this.manager = manager;
		this.loader = loader;
	}

	@Override
	public void onAdLoaded() {
		manager.info = loader.info;
		manager.loader = loader;
	}

	@Override
	public void onAdError() {}
}
