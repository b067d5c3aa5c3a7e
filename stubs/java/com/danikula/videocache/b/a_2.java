// Stand-in for the disk usage policy interface of the obfuscated AndroidVideoCache fork: told of
// each completed cache file so it can trim the cache folder.
package com.danikula.videocache.b;

import java.io.File;

public interface a_2 {
    void a(File file);
}
