package theme.typany.com.themepkg.ads.c;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeAd;

/** Loads a native ad and registers the view that shows it. */
public class a {
	final Context a;
	NativeAd b;
	theme.typany.com.themepkg.ads.b.a c;
	public g g;

	public a(Context x) { a = x; }

	public void a(theme.typany.com.themepkg.ads.b.a callback) { c = callback; }

	void b() {
		b = new NativeAd(a, "NATIVE_PLACEMENT_ID");
		b.setAdListener(n -> {
			g = new g();
			g.a = "FACEBOOK";
			g.b = n.getAdTitle();
			g.c = n.getAdBody();
			g.d = n.getAdCallToAction();
			c.onAdLoaded();
		});
		b.loadAd();
	}

	public void a(View v) { b.registerViewForInteraction(v); }

	public void a() { b.destroy(); }
}
