package theme.typany.com.themepkg.ads.viewbuilder;

import android.view.View;

import theme.typany.com.themepkg.ads.c.g;

/** Builds a native ad's view. */
public interface c {
	View a(g ad);
}
