package theme.typany.com.themepkg;

/** Hears the banner ad. */
public interface AdMobMgrListener {
	void onFocusChanged();

	void onAdReady(int width, int height);

	void onAdLoaded();
}
