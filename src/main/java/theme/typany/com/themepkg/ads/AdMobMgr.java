package theme.typany.com.themepkg.ads;

import android.content.Context;

import theme.typany.com.themepkg.AdMobMgrListener;
import theme.typany.com.themepkg.BannerAdsClickListener;

/** The banner manager, as far as the uncalled loadAdMobBannerAds reads it. */
public class AdMobMgr {
	public AdMobMgrListener listener;
	public BannerAdsClickListener clickListener;

	public AdMobMgr(Context x) {}
}
