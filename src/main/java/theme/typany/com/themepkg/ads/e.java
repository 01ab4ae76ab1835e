package theme.typany.com.themepkg.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import theme.typany.com.themepkg.ads.b.a;

/** Loads the splash's interstitial; b hears the result. */
public class e {
	static e i;
	final Context d;
	public InterstitialAd a;
	public a b;
	/** May still show. */
	public boolean c = true;

	e(Context x) { d = x; }

	public static void a(Context x) { i = new e(x); }

	public static e a() { return i; }

	public void a(String unitId) {
		a = new InterstitialAd(d);
		a.setAdUnitId(unitId);
		a.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() { b.onAdLoaded(); }

			@Override
			public void onAdFailedToLoad(int code) { b.onAdError(); }
		});
		a.loadAd(new AdRequest());
	}
}
