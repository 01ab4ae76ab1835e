/*
 * Turns any Volley error on the theme request into a message through the ReplyTarget, with what
 * set to 20 and no object.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The theme request's error listener: message 20. */
public class ThemeErrorListener implements Response.ErrorListener {
	final ReplyTarget target;

	public ThemeErrorListener(ReplyTarget x) { target = x; }

	public void onErrorResponse(VolleyError e) { target.send(20, null); }
}
