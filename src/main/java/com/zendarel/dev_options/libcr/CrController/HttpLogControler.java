/*
 * Records every request made through NetLoader while capture is on. The interceptor copies the
 * request's url, method, headers, query and body, times the call, peeks at up to 1 MiB of the
 * answer and writes one row through NetRequestDao, even when the call fails. The class also adds
 * or removes the cacheState=1 common parameter. setAppContext must be called first, or nothing is
 * stored.
 */
package com.zendarel.dev_options.libcr.CrController;

import android.content.Context;

import com.zendarel.cache.NetLoader;
import com.zendarel.dev_options.db.NetRequestDao;
import com.zendarel.dev_options.libcr.bean.NetRequestBean;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * The HTTP capture: an interceptor on NetLoader's requests that stores each request and its answer
 * through NetRequestDao, and the "cacheState" request parameter of the department screen.
 */
public class HttpLogControler {
    private static final HttpLogControler INSTANCE = new HttpLogControler();
    /**
     * 1024 * 1024 = 1,048,576 bytes; longer answers are stored cut at this size.
     */
    private static final long MAX_BODY = 1024 * 1024;
    private static final String CACHE_STATE = "cacheState";

    private Context appContext;
    /**
     * A single interceptor object, so remove finds the same instance that add put in.
     */
    private final Interceptor interceptor = this::capture;
    /** Clients made while capture was on keep the interceptor; it stores nothing once this is off. */
    private volatile boolean capturing;

    public static HttpLogControler getInstance() {
        return INSTANCE;
    }

    public void setAppContext(Context context) {
        appContext = context;
    }

    public void addHttpInterceptor() {
        capturing = true;
        NetLoader.getInstance().addNetInterceptor(interceptor);
    }

    public void removeHttpInterceptor() {
        capturing = false;
        NetLoader.getNetInterceptors().remove(interceptor);
    }

    public void addCachStateParam() {
        NetLoader.getInstance().addCommonParams(Collections.singletonMap(CACHE_STATE, "1"));
    }

    public void removeCachStateParam() {
        NetLoader.getCommonParams().urlParamsMap.remove(CACHE_STATE);
    }

    private Response capture(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!capturing) {
            return chain.proceed(request);
        }
        NetRequestBean bean = new NetRequestBean();
        bean.setUrl(request.url().toString());
        bean.setMethod(request.method());
        bean.setHeader(request.headers().toString());
        bean.setParams(request.url().query());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            // The body is copied into a buffer and read as UTF-8 text for the record; the request
            // itself still goes out through proceed.
            bean.setBody(buffer.readUtf8());
        }
        bean.setStart_time(System.currentTimeMillis());
        try {
            Response response = chain.proceed(request);
            if (!response.isSuccessful()) {
                // Non-2xx answers are kept with their status, for example "404 Not Found".
                bean.setError(response.code() + " " + response.message());
            }
            try {
                bean.setResponse(readBody(response));
            } catch (IOException e) {
                // A body that cannot be read replaces the status text as the error, yet the
                // response is still returned to the caller.
                bean.setError(e.toString());
            }
            return response;
        } catch (IOException e) {
            bean.setError(e.toString());
            throw e;
        } finally {
            // Runs for success and failure alike, so a request that threw is still stored with its
            // error and end time.
            bean.setEnd_time(System.currentTimeMillis());
            if (appContext != null) {
                new NetRequestDao(appContext).insert(bean);
            }
        }
    }

    private static String readBody(Response response) throws IOException {
        // peekBody copies up to MAX_BODY bytes without consuming the real body, which the caller
        // still reads in full.
        ResponseBody peeked = response.peekBody(MAX_BODY);
        MediaType type = peeked.contentType();
        BufferedSource source = peeked.source();
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            source = Okio.buffer(new GzipSource(source));
        }
        return source.readString(type != null && type.charset() != null ? type.charset() : java.nio.charset.StandardCharsets.UTF_8);
    }
}
