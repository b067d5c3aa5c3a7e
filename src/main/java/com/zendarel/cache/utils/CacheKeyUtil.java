package com.zendarel.cache.utils;

import com.zendarel.bizz_v2.util.MD5;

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
        return MD5.md5(builder.toString());
    }
}
