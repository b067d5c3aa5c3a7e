package com.zendarel.bizz_v2.net;

import com.zendarel.cache.model.NetParam;

import java.util.Map;

/**
 * The params every request carries, built once by the caller.
 */
public class GlobalNetParam extends NetParam {

    private final Map<String, String> params;

    public GlobalNetParam(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Map<String, String> generateParams() {
        return params;
    }
}
