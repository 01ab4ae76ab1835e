package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.widget.RelativeLayout;

/** The view of an ADMOB ad. */
public class AdMobViewBuilder extends NativeViewBuilder {
	public AdMobViewBuilder(Context x, RelativeLayout container) { super(x, container); }
}
