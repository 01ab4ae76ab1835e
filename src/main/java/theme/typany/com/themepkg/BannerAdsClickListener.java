package theme.typany.com.themepkg;

/** Hears banner taps. */
public interface BannerAdsClickListener {
	void onBannerAdsClicked();
}
