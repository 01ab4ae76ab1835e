package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/** The theme request's language and app version parameters. */
public class c {
	final Context a;

	public c(Context x) { a = x; }

	public String a() {
		String v = "";
		try {
			v = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "lang=" + Locale.getDefault().getLanguage() + "&ver=" + v;
	}
}
