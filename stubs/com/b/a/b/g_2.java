// Stand-in: Universal Image Loader's configuration, built from i; a is the real one.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 {
	public final ImageLoaderConfiguration a;

	public g_2(i c) {
		a = new ImageLoaderConfiguration.Builder(c.b).taskExecutor(c.c).taskExecutorForCachedImages(c.d).memoryCache(c.o)
				.diskCache(c.p).imageDownloader(c.r).imageDecoder(c.s).defaultDisplayImageOptions(c.t).build();
	}
}
