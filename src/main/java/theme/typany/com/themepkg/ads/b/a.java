package theme.typany.com.themepkg.ads.b;

/** An ad load's result. */
public interface a {
	void onAdLoaded();

	void onAdError();
}
