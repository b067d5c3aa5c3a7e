package com.zendarel.cache.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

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
