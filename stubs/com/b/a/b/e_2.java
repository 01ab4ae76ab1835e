// Stand-in: Universal Image Loader's DisplayImageOptions.Builder, shrunk name.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 extends DisplayImageOptions.Builder {
	public DisplayImageOptions a() { return build(); }
}
