/*
 * Rebuilds each outgoing request in OkHttp's interceptor chain, setting every header stored
 * through addHeader and, when one was given, the client's tag, then sends the rebuilt request on.
 */
package com.zendarel.cache.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the fixed headers of one client to each of its requests.
 */
public class RetrofitBaseInterceptor implements Interceptor {

    private final Object tag;
    /**
     * LinkedHashMap keeps headers in insertion order, and a second put for the same name keeps
     * only the last value.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    public RetrofitBaseInterceptor(Object tag) {
        this.tag = tag;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header() replaces any value the request already carried under that name.
            builder.header(entry.getKey(), entry.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return chain.proceed(builder.build());
    }
}
