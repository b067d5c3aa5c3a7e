/*
 * Keeps cached bytes in memory in one array. Reads copy from any offset into the caller's buffer.
 * An append swaps in a longer copy of the array, and the volatile field lets readers see the
 * finished new array.
 */
package com.danikula.videocache;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * 内存中的字节数组缓存
 */
public class a_2 implements c_2 {

    private volatile byte[] a;
    private volatile boolean b;

    public a_2() {
        this(new byte[0]);
    }

    public a_2(byte[] initialData) {
        this.a = m.a(initialData);
    }

    @Override
    public int a(byte[] buffer, long offset, int length) throws ProxyCacheException {
        // An offset at or past the end means no data, e.g. a 10-byte array read at offset 10
        // returns -1.
        if (offset >= a.length) {
            return -1;
        }
        if (offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }
        // At most the smaller of length and the remaining bytes is copied, e.g. 10 bytes, offset 4
        // and length 100 copy 6 bytes to buffer[0..5] and return 6.
        return new ByteArrayInputStream(a, (int) offset, a.length - (int) offset).read(buffer, 0, length);
    }

    @Override
    public long a() throws ProxyCacheException {
        return a.length;
    }

    @Override
    public void b() throws ProxyCacheException {
        // do nothing
    }

    @Override
    public void a(byte[] newData, int length) throws ProxyCacheException {
        m.a(a);
        m.a(length >= 0 && length <= newData.length);
        // For example, 3 stored bytes plus length 2 give a 5-byte copy whose last two bytes are
        // newData[0] and newData[1].
        byte[] appendedData = Arrays.copyOf(a, a.length + length);
        System.arraycopy(newData, 0, appendedData, a.length, length);
        a = appendedData;
    }

    @Override
    public void d() {
        // Only sets the flag returned by e(); the stored bytes stay readable.
        b = true;
    }

    @Override
    public boolean e() {
        return b;
    }

    @Override
    public void c() throws ProxyCacheException {
        // do nothing
    }
}
