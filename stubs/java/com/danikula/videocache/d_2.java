// Stand-in for the cache listener of the obfuscated AndroidVideoCache fork (com.danikula.videocache):
// progress of one url's cache file, percent 0..100, with the file as it is named at that moment.
package com.danikula.videocache;

import java.io.File;

public interface d_2 {
    void onCacheAvailable(File file, String url, int percentsAvailable, int cacheType);
}
