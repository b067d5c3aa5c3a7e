/*
 * Bundles the settings a cache uses: directory a, name generator b, disk-usage object c,
 * source-info storage d, listener e, and maximum size f, which is also passed to g. a(String) maps
 * a URL to a path in the directory by way of the generator. a(int) keeps f and g in step.
 */
package com.danikula.videocache;

import com.danikula.videocache.b.c;
import com.danikula.videocache.c.b;

import java.io.File;

public class e {

    private com.danikula.videocache.a.a_2 g;
    public File a;//缓存目录
    public b e;
    public c b;//文件命名机制
    public com.danikula.videocache.b.a_2 c;
    public com.danikula.videocache.d.c d;
    private int f;


    /**
     * Package-private, so instances come from code in this package.
     */
    e(File cacheDir, c fileNameGenerator, com.danikula.videocache.b.a_2 diskUsage, com.danikula.videocache.d.c sourceInfoStorage, b cacheListener, int maxCacheSize) {
        this.a = cacheDir;//缓存目录
        this.b = fileNameGenerator;//文件命名机制
        this.c = diskUsage;
        this.d = sourceInfoStorage;
        this.e = cacheListener;
        this.f = maxCacheSize;
        this.g = new com.danikula.videocache.a.a_2(maxCacheSize);
    }

    /**
     * Only builds the path, e.g. a generated name "x.mp4" gives cacheDir/x.mp4; no file is
     * created.
     */
    File a(String url) {
        String name = b.generate(url);
        return new File(a, name);
    }

    public void a(c fileNameGenerator) {
        this.b = fileNameGenerator;
    }

    public int a() {
        return f;
    }

    /**
     * Creates g with the new size if it is null; otherwise passes the size to the existing g
     * through g.a.
     */
    public void a(int maxCacheSize) {
        this.f = maxCacheSize;
        if(g==null){
            this.g = new com.danikula.videocache.a.a_2(maxCacheSize);
        }else {
            g.a(maxCacheSize);
        }

    }

    public com.danikula.videocache.a.a_2 b() {
        return g;
    }
}
