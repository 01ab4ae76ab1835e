// Stand-in: Volley's Request, shrunk name; h = may cache.
package com.a.a;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class q<T> extends Request<T> {
	public boolean h;

	public q(String url, Response.ErrorListener l) { super(Method.GET, url, l); }
}
