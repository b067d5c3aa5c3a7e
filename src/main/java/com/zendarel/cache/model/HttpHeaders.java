package com.zendarel.cache.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpHeaders {

    /** Shared by the common headers/params, so it is read and changed from several threads. */
    public final Map<String, String> headersMap = new ConcurrentHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public String get(String key) {
        return headersMap.get(key);
    }
}
