package com.zendarel.cache.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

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
