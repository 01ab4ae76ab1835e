/*
 * Inflates native_ad against the container without attaching it, so the caller adds the view
 * itself. It then fills the title, body and call-to-action texts from the ad info. It never reads
 * the network field, and AdMobViewBuilder reuses this build unchanged.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.ads.c.NativeAdInfo;

/** The view of a MOB_VISTA or FACEBOOK ad. */
public class NativeViewBuilder implements ViewBuilder {
	final Context context;
	final RelativeLayout container;

	public NativeViewBuilder(Context x, RelativeLayout container) {
		context = x;
		this.container = container;
	}

	@Override
	public View build(NativeAdInfo ad) {
		View v = LayoutInflater.from(context).inflate(R.layout.native_ad, container, false);
		((TextView) v.findViewById(R.id.title)).setText(ad.title);
		((TextView) v.findViewById(R.id.body)).setText(ad.body);
		((TextView) v.findViewById(R.id.cta)).setText(ad.callToAction);
		return v;
	}
}
