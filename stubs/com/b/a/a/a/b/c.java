// Stand-in: Universal Image Loader's Md5FileNameGenerator, shrunk name.
package com.b.a.a.a.b;

public class c extends com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator {
}
