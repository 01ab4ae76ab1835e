/*
 * Each init replaces the shared instance. load builds a fresh interstitial for the given unit id
 * and stores it in ad. It sends the ad's loaded and failed events to callback, which must be set
 * before the ad answers.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import theme.typany.com.themepkg.ads.b.AdLoadCallback;

/** Loads the splash's interstitial; callback hears the result. */
public class InterstitialAdMgr {
	static InterstitialAdMgr instance;
	final Context context;
	public InterstitialAd ad;
	public AdLoadCallback callback;
	public boolean mayShow = true;

	InterstitialAdMgr(Context x) { context = x; }

	public static void init(Context x) { instance = new InterstitialAdMgr(x); }

	public static InterstitialAdMgr get() { return instance; }

	public void load(String unitId) {
		ad = new InterstitialAd(context);
		ad.setAdUnitId(unitId);
		ad.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() { callback.onAdLoaded(); }

			@Override
			public void onAdFailedToLoad(int code) { callback.onAdError(); }
		});
		ad.loadAd(new AdRequest());
	}
}
