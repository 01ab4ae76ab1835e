// Stand-in: the support library's ActivityCompat, shrunk name.
package android.support.v4.app;

public class a {
	public static void a(android.app.Activity x, String[] permissions, int code) { x.requestPermissions(permissions, code); }
}
