package com.zendarel.bizz_v2.net;

import com.zendarel.cache.model.NetHeader;

import java.util.Map;

/**
 * The headers every request carries, built once by the caller.
 */
public class GlobalNetHeader extends NetHeader {

    private final Map<String, String> headers;

    public GlobalNetHeader(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> generateHeaders() {
        return headers;
    }
}
