// Stand-in: Universal Image Loader's log, shrunk name.
package com.b.a.c;

import com.nostra13.universalimageloader.utils.L;

public class e {
	public static void c(String m) { L.w(m); }
}
