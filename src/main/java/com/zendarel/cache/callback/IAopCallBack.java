package com.zendarel.cache.callback;

/**
 * Told when a cacheable response has been stored or could not be used.
 */
public interface IAopCallBack {

    void afterResponse(String url, boolean isCache, String cacheKey, String dataVersion);

    void onError(boolean isCache, String cacheKey, Exception e);
}
