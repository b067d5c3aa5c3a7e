package com.zendarel.bizz_v2.interceptor;

/**
 * A query parameter BaseInterceptor appends to every request.
 */
public class UserParams {

    private final String key;
    private final String value;

    public UserParams(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
