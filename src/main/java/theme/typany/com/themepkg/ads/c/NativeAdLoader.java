/*
 * load creates the native ad. Once the ad loads, it copies the title, body and call to action into
 * a new info tagged FACEBOOK, then tells the callback. register and destroy use the ad that load
 * created, so load must run first.
 */
package theme.typany.com.themepkg.ads.c;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeAd;

import theme.typany.com.themepkg.ads.b.AdLoadCallback;

/** Loads a native ad and registers the view that shows it. */
public class NativeAdLoader {
	final Context context;
	NativeAd ad;
	AdLoadCallback callback;
	public NativeAdInfo info;

	public NativeAdLoader(Context x) { context = x; }

	public void setCallback(AdLoadCallback callback) { this.callback = callback; }

	void load() {
		ad = new NativeAd(context, "NATIVE_PLACEMENT_ID");
		ad.setAdListener(n -> {
			info = new NativeAdInfo();
			info.network = "FACEBOOK";
			info.title = n.getAdTitle();
			info.body = n.getAdBody();
			info.callToAction = n.getAdCallToAction();
			callback.onAdLoaded();
		});
		ad.loadAd();
	}

	public void register(View v) { ad.registerViewForInteraction(v); }

	public void destroy() { ad.destroy(); }
}
