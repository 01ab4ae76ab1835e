package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

/** Hands the theme request's answers to the screen's handler while it lives. */
public class ReplyTarget {
	public WeakReference<Handler> handler;

	void send(int what, Object result) {
		Handler h = handler.get();
		if (h != null) h.obtainMessage(what, result).sendToTarget();
	}
}
