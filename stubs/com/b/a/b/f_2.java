// Stand-in: Universal Image Loader's ImageLoader, shrunk name.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public class f_2 extends ImageLoader {
	static f_2 s;

	public static synchronized f_2 a() {
		if (s == null) s = new f_2();
		return s;
	}

	public void a(g_2 c) { init(c.a); }
}
