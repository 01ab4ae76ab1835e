// Stand-in (ad service not rebuilt): Facebook's ad listener.
package com.facebook.ads;

public interface AdListener {
	void onAdLoaded(NativeAd ad);
}
