package theme.typany.com.themepkg.ads.viewbuilder;

import android.view.View;

import theme.typany.com.themepkg.ads.c.NativeAdInfo;

/** Builds a native ad's view. */
public interface ViewBuilder {
	View build(NativeAdInfo ad);
}
