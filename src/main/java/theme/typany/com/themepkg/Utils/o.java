package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

/** Hands the theme request's answers to the screen's handler while it lives. */
public class o {
	public WeakReference<Handler> c;

	void a(int what, Object result) {
		Handler h = c.get();
		if (h != null) h.obtainMessage(what, result).sendToTarget();
	}
}
