// Stand-in: Universal Image Loader's BaseImageDownloader, shrunk name.
package com.b.a.b.d;

public class a extends com.nostra13.universalimageloader.core.download.BaseImageDownloader {
	public a(android.content.Context x) { super(x); }
}
