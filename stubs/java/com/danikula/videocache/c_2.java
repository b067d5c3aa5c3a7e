// Stand-in for the cache interface of the obfuscated AndroidVideoCache fork (com.danikula.videocache):
// read, available, close, append, complete, isCompleted, and a second closing hook as a_2 implements them.
package com.danikula.videocache;

public interface c_2 {

    int a(byte[] buffer, long offset, int length) throws ProxyCacheException;

    long a() throws ProxyCacheException;

    void b() throws ProxyCacheException;

    void a(byte[] data, int length) throws ProxyCacheException;

    void d();

    boolean e();

    void c() throws ProxyCacheException;
}
