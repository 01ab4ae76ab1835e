package theme.typany.com.themepkg.ads;

import android.content.Context;

import theme.typany.com.themepkg.ads.c.NativeAdInfo;
import theme.typany.com.themepkg.ads.c.NativeAdLoader;

/** Keeps the native ad loaded on the splash, and its loader. */
public class NativeAdsMgr {
	static NativeAdsMgr instance;
	public Context context;
	public NativeAdInfo info;
	public NativeAdLoader loader;
	public boolean splashLeft;

	public static void init(Context x) {
		instance = new NativeAdsMgr();
		instance.context = x;
	}

	public static NativeAdsMgr get() { return instance; }
}
