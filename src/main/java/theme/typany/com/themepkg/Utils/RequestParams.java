/*
 * Builds a query fragment from the default locale's language and this package's version name, such
 * as lang=en&ver= followed by that name.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/** The theme request's language and app version parameters. */
public class RequestParams {
	final Context context;

	public RequestParams(Context x) { context = x; }

	public String query() {
		// Stays empty when the package lookup fails, which gives ver= with no value.
		String v = "";
		try {
			v = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "lang=" + Locale.getDefault().getLanguage() + "&ver=" + v;
	}
}
