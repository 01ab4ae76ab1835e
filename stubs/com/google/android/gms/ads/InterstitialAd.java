// Stand-in (ad service not rebuilt): AdMob's interstitial; every load answers "no fill" after 0.5 s.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	AdListener listener;

	public InterstitialAd(Context x) {}

	public void setAdUnitId(String id) {}

	public void setAdListener(AdListener l) { listener = l; }

	public void loadAd(AdRequest r) { new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onAdFailedToLoad(3), 500); }
}
