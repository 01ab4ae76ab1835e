// Stand-in: Volley's RequestQueue, shrunk name.
package com.a.a;

import com.android.volley.RequestQueue;

public class t {
	final RequestQueue a;

	public t(RequestQueue q) { a = q; }

	public void a(q<?> r) {
		r.setShouldCache(r.h);
		a.add(r);
	}
}
