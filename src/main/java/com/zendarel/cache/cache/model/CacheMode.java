package com.zendarel.cache.cache.model;

public enum CacheMode {
    /** Network only, nothing stored. */
    NO_CACHE,
    /** Network only; a good answer is stored. */
    ONLYREMOTE,
    /** Network first; when it fails the stored answer is used. */
    FIRSTREMOTE,
    /** The stored answer when there is one, else the network. */
    FIRSTCACHE,
    /** The stored answer first, then the network answer if it differs. */
    CACHEANDREMOTEDISTINCT
}
