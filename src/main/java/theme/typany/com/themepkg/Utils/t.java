package theme.typany.com.themepkg.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import lucky.clover.green.neon.cool.typany.u7000001182.R;
import theme.typany.com.themepkg.MainActivity;

/** This theme, its keyboard, and the network and storage checks. a: first resume; f: storage usable. */
public class t {
	public static boolean a, f;
	/** Theme name, keyboard package, theme package. */
	public static String b, c, d;

	public static boolean a(Context x) {
		NetworkInfo n = ((ConnectivityManager) x.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return n != null && n.isConnected();
	}

	public static Bitmap b(Context x) { return BitmapFactory.decodeResource(x.getResources(), R.drawable.preview); }

	public static void c(Context x) {
		b = x.getString(R.string.app_name);
		c = x.getString(R.string.keyboard_package);
		d = x.getPackageName();
	}

	public static boolean d(Context x) {
		try {
			x.getPackageManager().getPackageInfo(c, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean f(Context x) { return ((Activity) x).isFinishing(); }

	public static String a(Context x, String p) { return p; }

	public static boolean a() {
		for (PackageInstaller.SessionInfo s : MainActivity.mContext.getPackageManager().getPackageInstaller().getAllSessions())
			if (c.equals(s.getAppPackageName())) return true;
		return false;
	}

	public static boolean b() { return Environment.getExternalStorageState().startsWith(Environment.MEDIA_MOUNTED); }

	public static Intent c() {
		return new Intent(c + ".APPLY_THEME").setPackage(c).putExtra("theme", d).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	public static boolean d() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.getExternalStorageDirectory().canWrite();
	}

	public static void e(Context x, String p) {
		x.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + a(x, p)))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
