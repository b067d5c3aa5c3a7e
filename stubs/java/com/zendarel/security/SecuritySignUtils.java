/*
 * Stand-in for the maker's native request signer (a JNI library): the sign is the MD5 (hex) of
 * the bytes it is given, so the backend stand-in can check it the same way.
 */
package com.zendarel.security;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class SecuritySignUtils {

    private static final AtomicLong NEXT_TOKEN = new AtomicLong(1);
    private static final Map<Long, MessageDigest> SESSIONS = new ConcurrentHashMap<>();

    public static String sign(Context context, String text) {
        MessageDigest digest = newDigest();
        digest.update(text.getBytes(StandardCharsets.UTF_8));
        return hex(digest.digest());
    }

    /** Opens a signing session and returns its token. */
    public static long signStart(Context context) {
        long token = NEXT_TOKEN.getAndIncrement();
        SESSIONS.put(token, newDigest());
        return token;
    }

    public static void signAppend(long token, byte[] bytes, int length) {
        MessageDigest digest = SESSIONS.get(token);
        if (digest == null) {
            throw new IllegalStateException("no signing session " + token);
        }
        digest.update(bytes, 0, length);
    }

    /** Closes the session and returns the sign of everything appended. */
    public static String signEnd(long token) {
        MessageDigest digest = SESSIONS.remove(token);
        if (digest == null) {
            throw new IllegalStateException("no signing session " + token);
        }
        return hex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
