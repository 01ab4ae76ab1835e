// Stand-in: Universal Image Loader's DefaultConfigurationFactory, shrunk name.
package com.b.a.b;

import android.content.Context;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import java.util.concurrent.Executor;

public class a_2 {
	public static Executor a(int size, int priority, int order) {
		return DefaultConfigurationFactory.createExecutor(size, priority, QueueProcessingType.values()[order]);
	}

	public static DiskCache a(Context x, FileNameGenerator g, long size, int count) {
		return DefaultConfigurationFactory.createDiskCache(x, g, size, count);
	}
}
