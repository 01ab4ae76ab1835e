package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The theme request's error listener: message 20. */
public class q implements Response.ErrorListener {
	final o a;

	public q(o x) { a = x; }

	public void onErrorResponse(VolleyError e) { a.a(20, null); }
}
