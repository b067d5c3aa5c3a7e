package com.zendarel.cache.model;

import java.util.Map;

/**
 * Supplies the parameters of a request; called when the request is sent.
 */
public abstract class NetParam {

    public abstract Map<String, String> generateParams();
}
