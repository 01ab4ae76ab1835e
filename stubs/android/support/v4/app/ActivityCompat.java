// Stand-in: the support library's ActivityCompat.
package android.support.v4.app;

public class ActivityCompat {
	public static void requestPermissions(android.app.Activity x, String[] permissions, int code) { x.requestPermissions(permissions, code); }
}
