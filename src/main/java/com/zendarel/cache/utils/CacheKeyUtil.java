package com.zendarel.cache.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class CacheKeyUtil {

    /**
     * The MD5 (hex) of host + path and the headers and params in key order, so the same request
     * always gets the same key and the key can be used as a file name.
     */
    public static String buildCacheKey(String host, String path, Map<String, String> headers, Map<String, ?> params) {
        StringBuilder builder = new StringBuilder();
        builder.append(host == null ? "" : host).append(path == null ? "" : path);
        if (headers != null) {
            builder.append('|').append(new TreeMap<>(headers));
        }
        if (params != null) {
            builder.append('|').append(new TreeMap<>(params));
        }
        return md5(builder.toString());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }
}
