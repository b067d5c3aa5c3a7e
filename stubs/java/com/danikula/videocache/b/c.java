// Stand-in for the file name generator interface of the obfuscated AndroidVideoCache fork.
package com.danikula.videocache.b;

public interface c {
    String generate(String url);
}
