/*
 * Turns a string into a hex cipher and back, using block-TEA style mixing rounds over 64-bit long
 * words keyed by a second string. Encrypt pads the text, packs its UTF-16LE bytes into
 * little-endian longs, mixes them with key longs and prints each long as 16 hex digits. Decrypt
 * parses that hex back into longs, runs the rounds in reverse and decodes the bytes as UTF-16LE.
 * Both directions build the key through the same padding and ToLongArray(byte[]) path, and a
 * cipher only decodes with the key string that made it.
 */
package com.zendarel.music.lyrics.utils;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class MrcEnDeUtil {

    /**
     * Added to the round sum once per encryption round and taken off once per decryption round, so
     * decryption starts from rounds times DELTA.
     */
    private static long DELTA = 0x9e3779b9L;
    /**
     * Text and key are padded to at least this many chars, and it is also the shortest hex input
     * Decrypt will try to decode.
     */
    private static int MIN_LENGTH = 32;
    private static char SPECIAL_CHAR = '0';

    public static String Encrypt(String strPlain, String strKey) {

        // 32 padded chars give 64 UTF-16LE bytes, so v always holds at least 8 longs.
        long v[] = ToLongArray1(PadRight(strPlain, MIN_LENGTH).getBytes(Charset.forName("UTF-16LE")));
        // A key "abc" is padded to 32 chars and gives 32 UTF-8 bytes, which ToLongArray widens to
        // 64 bytes and 8 longs, of which the rounds only index k[0] to k[3].
        long k[] = ToLongArray(PadRight(strKey, MIN_LENGTH).getBytes(Charset.forName("UTF-8")));
        v = TEAEncrypt(v, k);
        return ToHexString(v);
    }

    public static String Decrypt(String hexCipher, String strKey) {

        // Input shorter than 32 chars is returned as it is, without decoding.
        if (hexCipher == null || hexCipher.length() < MIN_LENGTH) {
            return hexCipher;
        }

        long v[] = ToLongArray(hexCipher);
        long k[] = ToLongArray(PadRight(strKey, MIN_LENGTH).getBytes(Charset.forName("UTF8")));
        byte v1[] = ToByteArray(TEADecrypt(v, k));

        String strRet = new String(v1, Charset.forName("UTF-16LE"));

        return strRet;
    }

    private static long[] TEAEncrypt(long v[], long k[]) {
        int n = v.length;
        if (n < 1) {
            return v;
        }
        long z = v[v.length - 1], y = v[0], sum = 0, e;
        long p, q;
        // Fewer rounds for longer blocks: with n = 8 longs, 6 + 52/8 = 12 rounds.
        q = (6 + 52 / n);

        while (q-- > 0) {
            sum += DELTA;
            // e takes bits 2 and 3 of the sum, and (p & 3) ^ e picks one of the first four key
            // longs, so k must hold at least four.
            e = (sum >> 2) & 3;

            int p1 = 0;

            // Walks left to right, mixing each word with z, the word just written to its left, and
            // y, its right neighbour before mixing.
            for (p = 0; p < n - 1; p++) {
                p1 = (int) p;
                y = v[p1 + 1];
                z = v[p1] += ((z >> 5) ^ (y << 2)) + ((y >> 3) ^ (z << 4)) ^ ((sum ^ y) + (k[(int) ((p & 3) ^ e)] ^ z));
            }
            // The last word wraps round to v[0] as its right neighbour, and p equals n - 1 here
            // after the loop.
            y = v[0];
            z = v[n - 1] += ((z >> 5) ^ (y << 2)) + ((y >> 3) ^ (z << 4)) ^ ((sum ^ y) + (k[(int) ((p & 3) ^ e)] ^ z));
        }
        return v;
    }

    private static long[] TEADecrypt(long v[], long k[]) {

        int n = v.length;

        if (n < 1) {
            return v;
        }

        long z = v[v.length - 1], y = v[0], sum, e;
        long p, q;
        q = (6 + 52 / n);
        // Starts from the final encryption sum so that each pass undoes the matching encryption
        // round in reverse order, and the loop stops after q passes when the sum reaches zero.
        sum = q * DELTA;

        while (sum != 0) {

            e = (sum >> 2) & 3;

            // Walks right to left, the reverse of TEAEncrypt, so each v[p] is undone while its
            // left neighbour is still in its mixed form.
            for (p = n - 1; p > 0; p--) {
                z = v[(int) (p - 1)];
                y = v[(int) p] -= ((z >> 5) ^ (y << 2)) + ((y >> 3) ^ (z << 4)) ^ ((sum ^ y) + (k[(int) ((p & 3) ^ e)] ^ z));
            }
            // p is 0 after the loop, so v[0] is undone last with the same key index that the first
            // encryption step used.
            z = v[n - 1];
            y = v[0] -= ((z >> 5) ^ (y << 2)) + ((y >> 3) ^ (z << 4)) ^ ((sum ^ y) + (k[(int) ((p & 3) ^ e)] ^ z));
            sum -= DELTA;
        }
        return v;
    }

    private static long[] ToLongArray1(byte[] bt) {

        // Rounds up: 20 bytes give n = 3, with bytes 16 to 19 placed in the last long.
        int n = (bt.length % 8 == 0 ? 0 : 1) + bt.length / 8;
        long[] vl = new long[n];

        for (int i = 0; i < n - 1; i++) {
            vl[i] = bytes2long(bt, i * 8);
        }

        int m = 0;
        // A fresh zeroed buffer, so a short final chunk gets zeros in its high bytes.
        byte lastBt[] = new byte[8];
        for (int i = (n - 1) * 8; i < bt.length; i++) {
            lastBt[m] = bt[i];
            m++;
        }

        vl[vl.length - 1] = bytes2long(lastBt, 0);
        return vl;
    }

    private static long[] ToLongArray(byte[] bt) {

        // Widens each byte into two by putting a zero byte after it, so ASCII key text is laid out
        // like UTF-16LE.
        byte[] bt1 = new byte[bt.length * 2];

        for (int i = 0; i < bt.length; i++) {
            bt1[2 * i] = bt[i];
            bt1[2 * i + 1] = 0;
        }

        int n = (bt1.length % 8 == 0 ? 0 : 1) + bt1.length / 8;
        long[] vl = new long[n];

        for (int i = 0; i < n - 1; i++) {
            vl[i] = bytes2long(bt1, i * 8);
        }

        int m = 0;
        byte lastBt[] = new byte[8];
        for (int i = (n - 1) * 8; i < bt1.length; i++) {
            lastBt[m] = bt1[i];
            m++;
        }

        vl[vl.length - 1] = bytes2long(lastBt, 0);
        return vl;
    }

    private static byte[] ToByteArray(long[] vl) {

        List<Byte> l = new ArrayList<Byte>();

        for (long n : vl) {
            byte[] l1 = long2bytes(n);
            for (int i = 0; i < 8; i++) {
                l.add(l1[i]);
            }

        }

        byte specialCharByte = (byte) SPECIAL_CHAR;
        // Drops trailing bytes equal to the low byte of SPECIAL_CHAR before the bytes are decoded
        // as text.
        while (l.get(l.size() - 1) == specialCharByte) {
            l.remove(l.size() - 1);
        }

        byte[] bt = new byte[l.size()];

        for (int i = 0; i < bt.length; i++) {
            bt[i] = l.get(i);
        }

        return bt;

    }

    static public byte[] long2bytes(long v) {
        ByteBuffer bb = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        bb.putLong(v);
        return bb.array();
    }

    static public long bytes2long(byte[] bb, int offset) {
        ByteBuffer bb1 = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        // Needs eight bytes from offset onward, and ByteBuffer.put throws if fewer remain.
        bb1.put(bb, offset, 8);
        return bb1.getLong(0);
    }

    private static String ToHexString(long[] v) {
        StringBuilder sb = new StringBuilder();
        for (long lng : v) {
            // Long.toHexString leaves out leading zeros, so padding keeps every word at exactly 16
            // digits, and ToLongArray(String) depends on that width.
            sb.append(PadLeft(Long.toHexString(lng), 16));
        }
        return sb.toString();
    }

    private static long[] ToLongArray(String strHex) {

        // Reads only whole 16-digit groups, and any leftover chars at the end are dropped.
        long[] vl = new long[strHex.length() / 16];

        for (int i = 0; i < vl.length; i++) {
            // BigInteger accepts values above Long.MAX_VALUE, which Long.parseLong rejects, and
            // longValue keeps the low 64 bits, so a word with its top bit set comes back as the
            // same negative long.
            vl[i] = new BigInteger(strHex.substring(i * 16, i * 16 + 16), 16).longValue();
        }

        return vl;
    }

    /**
     * Pads with SPECIAL_CHAR up to len, and a longer string comes back whole, never cut.
     */
    private static String PadRight(String str, int len) {
        StringBuilder sb = new StringBuilder(str);

        while (sb.length() < len) {
            sb.append(SPECIAL_CHAR);
        }

        return sb.toString();
    }

    private static String PadLeft(String str, int len) {
        StringBuilder sb = new StringBuilder(str);

        while (sb.length() < len) {
            sb.insert(0, '0');
        }

        return sb.toString();
    }
}
