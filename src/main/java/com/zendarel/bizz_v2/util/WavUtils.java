/*
 * Reads raw bytes at a file offset and decodes them as little-endian integers: read returns the
 * byte array that toInt and toShort then consume. main opens a fixed file path and closes it
 * without reading.
 */
package com.zendarel.bizz_v2.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WavUtils {

    /**
     * byte[]（小端）转化为 int
     *
     * @param b
     * @return
     */
    public static int toInt(byte[] b) {
        // Needs at least 4 bytes. Only b[3] keeps its sign, so it sets the sign of the result,
        // while the lower bytes are masked to stop sign extension; {0x24, 0x08, 0, 0} gives 0x0824
        // = 2084.
        return (b[3] << 24) | ((b[2] & 0xff) << 16) | ((b[1] & 0xff) << 8) | (b[0] & 0xff);
    }

    /**
     * byte[]（小端）转化为 short
     *
     * @param b
     * @return
     */
    public static short toShort(byte[] b) {
        // b[1] supplies the sign: {0x01, 0x00} gives 1 and {0xFF, 0xFF} gives -1.
        return (short) ((b[1] << 8) | (b[0] & 0xff));
    }

    /**
     * 从指定位置读取指定长度的字节
     *
     * @param raf
     * @param pos
     * @param size
     * @return
     * @throws IOException
     */
    public static byte[] read(RandomAccessFile raf, int pos, int size)
            throws IOException {
        // If fewer than size bytes remain after pos, readByte throws EOFException partway through.
        raf.seek(pos);
        byte[] value = new byte[size];
        for (int i = 0; i < size; i++) {
            value[i] = raf.readByte();
        }

        return value;
    }

    public static void main(String[] args) throws IOException {
        File wavFile = new File("c:\\bong.wav");
        RandomAccessFile rfile = new RandomAccessFile(wavFile, "r");

        rfile.close();
    }
}
