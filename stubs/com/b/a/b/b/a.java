// Stand-in: Universal Image Loader's BaseImageDecoder, shrunk name.
package com.b.a.b.b;

public class a extends com.nostra13.universalimageloader.core.decode.BaseImageDecoder {
	public a(boolean logs) { super(logs); }
}
