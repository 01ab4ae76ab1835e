/*
 * Static helpers for this theme package. init copies the app name, the keyboard package from
 * resources and this package name into static fields. applyIntent, isKeyboardInstalled,
 * isKeyboardInstalling and GetState read those fields, so init must run first. The two storage
 * checks differ: isStorageMounted accepts any state that begins with "mounted", read-only
 * included, while isStorageWritable needs exactly mounted and a writable directory.
 */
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

/** This theme, its keyboard, and the network and storage checks. */
public class ThemeUtils {
	public static boolean firstResume, storageUsable;
	public static String themeName, keyboardPackage, themePackage;

	public static boolean isNetworkConnected(Context x) {
		// With no active network the result is null, so the method returns false.
		NetworkInfo n = ((ConnectivityManager) x.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return n != null && n.isConnected();
	}

	public static Bitmap preview(Context x) { return BitmapFactory.decodeResource(x.getResources(), R.drawable.preview); }

	public static void init(Context x) {
		themeName = x.getString(R.string.app_name);
		keyboardPackage = x.getString(R.string.keyboard_package);
		themePackage = x.getPackageName();
	}

	public static boolean isKeyboardInstalled(Context x) {
		try {
			x.getPackageManager().getPackageInfo(keyboardPackage, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean isFinishing(Context x) { return ((Activity) x).isFinishing(); }

	public static String storeId(Context x, String pkg) { return pkg; }

	public static boolean isKeyboardInstalling() {
		// Needs MainActivity.mContext to be set. Returns true if any install session on the device
		// is for the keyboard package.
		for (PackageInstaller.SessionInfo s : MainActivity.mContext.getPackageManager().getPackageInstaller().getAllSessions())
			if (keyboardPackage.equals(s.getAppPackageName())) return true;
		return false;
	}

	public static boolean isStorageMounted() { return Environment.getExternalStorageState().startsWith(Environment.MEDIA_MOUNTED); }

	public static Intent applyIntent() {
		// The action is the keyboard package plus .APPLY_THEME, limited to that package, with this
		// package as the theme extra. The new-task flag lets a non-activity context start it.
		return new Intent(keyboardPackage + ".APPLY_THEME").setPackage(keyboardPackage).putExtra("theme", themePackage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	public static boolean isStorageWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.getExternalStorageDirectory().canWrite();
	}

	public static void openStorePage(Context x, String pkg) {
		x.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + storeId(x, pkg)))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
