package com.zendarel.cache.model;

import java.util.Map;

/**
 * Supplies the headers of a request; called when the request is sent.
 */
public abstract class NetHeader {

    public abstract Map<String, String> generateHeaders();
}
