// Stand-in for the source info storage of the obfuscated AndroidVideoCache fork: the mime type
// each url answered with, used when a completed file is served.
package com.danikula.videocache.d;

public interface c {

    String a(String url);

    void a(String url, String mime);
}
