/*
 * init builds the single instance only once, so later calls keep the first context's package in
 * the URL. Each event name becomes the last query value, as in pkg=<package>&event=share. send
 * queues the event and flushes only while MainActivity.mImmediatlySendPingBack is set, and flush
 * needs MainActivity.mQueue to exist.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.MainActivity;

/** Usage pings, sent through the main screen's request queue; one that fails stays pending for the next flush(). */
public class PingBack {
	static PingBack instance;
	final String url;
	final List<String> pending = new ArrayList<>();

	PingBack(Context x) {
		url = "http://www.themes.example/api/ping?pkg=" + x.getPackageName() + "&event=";
	}

	public static void init(Context x) {
		if (instance == null) instance = new PingBack(x);
	}

	public static PingBack get() { return instance; }

	public void send(String event) {
		pending.add(event);
		if (MainActivity.mImmediatlySendPingBack) flush();
	}

	public void flush() {
		// Loops over a copy, since each pass removes from pending and a failed request's error
		// listener adds back to it.
		for (String v : new ArrayList<>(pending)) {
			pending.remove(v);
			MainActivity.mQueue.add(new StringRequest(url + v, r -> {}, x -> pending.add(v)).setShouldCache(false));
		}
	}
}
