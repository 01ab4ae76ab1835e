package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;

import java.util.List;

import theme.typany.com.themepkg.d.a;

/** The theme request's success listener: message 1 with the themes. */
public class p implements Response.Listener<List<a>> {
	final o a;

	public p(o x) { a = x; }

	public void onResponse(List<a> themes) { a.a(1, themes); }
}
