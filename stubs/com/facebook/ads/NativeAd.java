// Stand-in (ad service not rebuilt): Facebook's native ad; every load gives one sample ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class NativeAd {
	AdListener listener;
	View view;

	public NativeAd(Context x, String placementId) {}

	public void setAdListener(AdListener l) { listener = l; }

	/**
	 * Always reports a loaded ad on the main thread and never an error, unlike the real service.
	 */
	public void loadAd() { new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this)); }

	public String getAdTitle() { return "Sample ad"; }

	public String getAdBody() { return "A stand-in native ad"; }

	public String getAdCallToAction() { return "Learn more"; }

	public void registerViewForInteraction(View v) {
		view = v;
		v.setOnClickListener(w -> Log.i("NativeAd", "ad clicked"));
	}

	public void destroy() {
		if (view != null) view.setOnClickListener(null);
		view = null;
	}
}
