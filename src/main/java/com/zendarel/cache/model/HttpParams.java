package com.zendarel.cache.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpParams {

    /** Shared by the common headers/params, so it is read and changed from several threads. */
    public final Map<String, String> urlParamsMap = new ConcurrentHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
    }
}
