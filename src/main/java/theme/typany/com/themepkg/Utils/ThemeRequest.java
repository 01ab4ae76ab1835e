/*
 * Volley GET request that decodes the reply body as UTF-8 JSON into OnlineTheme objects and passes
 * the list to ThemeListener on delivery. Errors go to the ThemeErrorListener handed to the
 * superclass. The ReplyTarget argument is not kept.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.d.OnlineTheme;

/** The suggested themes: a JSON array of {name, package, picture}; null when unreadable. */
public class ThemeRequest extends Request<List<OnlineTheme>> {
	final ThemeListener listener;

	public ThemeRequest(ReplyTarget target, String url, ThemeListener success, ThemeErrorListener error) {
		super(Method.GET, url, error);
		listener = success;
	}

	@Override
	protected Response<List<OnlineTheme>> parseNetworkResponse(NetworkResponse response) {
		List<OnlineTheme> themes = new ArrayList<>();
		try {
			JSONArray array = new JSONArray(new String(response.data, "UTF-8"));
			for (int i = 0; i < array.length(); i++) {
				JSONObject theme = array.getJSONObject(i);
				themes.add(new OnlineTheme(theme.getString("name"), theme.getString("package"), theme.getString("picture")));
			}
		} catch (Exception e) {
			// Any parse failure, such as an empty body or a missing key, drops the partial
			// results. It still counts as a success, so the listener gets null rather than an
			// error.
			themes = null;
		}
		return Response.success(themes, HttpHeaderParser.parseCacheHeaders(response));
	}

	@Override
	protected void deliverResponse(List<OnlineTheme> themes) { listener.onResponse(themes); }
}
