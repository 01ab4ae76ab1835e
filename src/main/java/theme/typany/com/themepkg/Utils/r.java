package theme.typany.com.themepkg.Utils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.d.a;

/** The suggested themes: a JSON array of {name, package, picture}; null when unreadable. */
public class r extends Request<List<a>> {
	final p s;

	public r(o target, String url, p success, q error) {
		super(Method.GET, url, error);
		s = success;
	}

	@Override
	protected Response<List<a>> parseNetworkResponse(NetworkResponse n) {
		List<a> l = new ArrayList<>();
		try {
			JSONArray j = new JSONArray(new String(n.data, "UTF-8"));
			for (int i = 0; i < j.length(); i++) {
				JSONObject o = j.getJSONObject(i);
				l.add(new a(o.getString("name"), o.getString("package"), o.getString("picture")));
			}
		} catch (Exception e) {
			l = null;
		}
		return Response.success(l, HttpHeaderParser.parseCacheHeaders(n));
	}

	@Override
	protected void deliverResponse(List<a> themes) { s.onResponse(themes); }
}
