// Stand-in: Universal Image Loader's QueueProcessingType (FIFO, LIFO) as ints.
package com.b.a.b.a;

public class h {
	public static final int a = 0, b = 1;
}
