package theme.typany.com.themepkg.Utils;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.MainActivity;

/** Usage pings; one that fails stays pending for the next b(). */
public class e {
	static e i;
	final RequestQueue a;
	final String b;
	final List<String> c = new ArrayList<>();

	e(Context x) {
		a = Volley.newRequestQueue(x);
		b = "http://www.themes.example/api/ping?pkg=" + x.getPackageName() + "&event=";
	}

	public static void a(Context x) {
		if (i == null) i = new e(x);
	}

	public static e a() { return i; }

	public void a(String event) {
		c.add(event);
		if (MainActivity.mImmediatlySendPingBack) b();
	}

	public void b() {
		for (String v : new ArrayList<>(c)) {
			c.remove(v);
			a.add(new StringRequest(b + v, r -> {}, x -> c.add(v)).setShouldCache(false));
		}
	}
}
