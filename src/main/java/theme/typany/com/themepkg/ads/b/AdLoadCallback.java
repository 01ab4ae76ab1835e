package theme.typany.com.themepkg.ads.b;

/** An ad load's result. */
public interface AdLoadCallback {
	void onAdLoaded();

	void onAdError();
}
