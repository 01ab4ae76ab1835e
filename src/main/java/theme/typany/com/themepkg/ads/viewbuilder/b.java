package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.ads.c.g;

/** The view of a MOB_VISTA or FACEBOOK ad. */
public class b implements c {
	final Context a;
	final RelativeLayout b;

	public b(Context x, RelativeLayout container) {
		a = x;
		b = container;
	}

	@Override
	public View a(g ad) {
		View v = LayoutInflater.from(a).inflate(R.layout.native_ad, b, false);
		((TextView) v.findViewById(R.id.title)).setText(ad.b);
		((TextView) v.findViewById(R.id.body)).setText(ad.c);
		((TextView) v.findViewById(R.id.cta)).setText(ad.d);
		return v;
	}
}
