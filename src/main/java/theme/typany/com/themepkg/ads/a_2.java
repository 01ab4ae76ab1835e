package theme.typany.com.themepkg.ads;

import android.content.Context;

import theme.typany.com.themepkg.AdMobMgrListener;
import theme.typany.com.themepkg.BannerAdsClickListener;

/** The banner manager, as far as the uncalled loadAdMobBannerAds reads it. */
public class a_2 {
	public AdMobMgrListener c;
	public BannerAdsClickListener d;

	public a_2(Context x) {}
}
