/*
 * Holds process-wide request settings in static fields: common headers, common params, network
 * interceptors and a lazily made answer cache. It also creates the request objects. init must run
 * first to set the context and the debug flag; if the cache is made before that, it goes to the
 * system temp folder and stays there. Loaders made by baseUrl differ only in the host they join
 * paths to and share every static setting.
 */
package com.zendarel.cache;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.zendarel.cache.cache.RxCache;
import com.zendarel.cache.model.HttpHeaders;
import com.zendarel.cache.model.HttpParams;
import com.zendarel.cache.request.BuildRequest;
import com.zendarel.cache.request.DownloadRequest;
import com.zendarel.cache.request.GetRequest;
import com.zendarel.cache.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;

/**
 * Entry of the request layer: holds the common headers, params and network interceptors that
 * every request carries, the answer cache, and makes the requests.
 */
public class NetLoader {

    /**
     * Has no base url, so its buildRequest(url) returns url unchanged.
     */
    private static final NetLoader INSTANCE = new NetLoader(null);
    private static Application sContext;
    private static boolean sDebug;
    private static RxCache sRxCache;
    /**
     * Static, so headers added through any loader, including those made by baseUrl, are shared by
     * all of them.
     */
    private static final HttpHeaders sCommonHeaders = new HttpHeaders();
    private static final HttpParams sCommonParams = new HttpParams();
    /**
     * Copy-on-write, so readers can iterate the list while another thread adds interceptors.
     */
    private static final CopyOnWriteArrayList<Interceptor> sNetInterceptors = new CopyOnWriteArrayList<>();

    private final String baseUrl;

    private NetLoader(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static void init(Application application) {
        sContext = application;
        // Debug comes from the app's debuggable flag, not from a setting.
        sDebug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static NetLoader getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Synchronized so that concurrent first calls make only one cache; the folder is net_cache
     * under the app cache dir.
     */
    public static synchronized RxCache getRxCache() {
        if (sRxCache == null) {
            File root = sContext != null ? sContext.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
            sRxCache = new RxCache(new File(root, "net_cache"));
        }
        return sRxCache;
    }

    public static HttpParams getCommonParams() {
        return sCommonParams;
    }

    public static List<Interceptor> getNetInterceptors() {
        return sNetInterceptors;
    }

    public boolean isDebug() {
        return sDebug;
    }

    public HttpHeaders getCommonHeaders() {
        return sCommonHeaders;
    }

    public void addCommonHeaders(Map<String, String> headers) {
        sCommonHeaders.put(headers);
    }

    public void addCommonParams(Map<String, String> params) {
        sCommonParams.put(params);
    }

    public void addNetInterceptor(Interceptor interceptor) {
        // Null, and an interceptor already in the list, are ignored, so repeated adds register it
        // once.
        if (interceptor != null && !sNetInterceptors.contains(interceptor)) {
            sNetInterceptors.add(interceptor);
        }
    }

    /**
     * A loader whose buildRequest(path) puts path under url.
     */
    public NetLoader baseUrl(String url) {
        return new NetLoader(url);
    }

    public BuildRequest buildRequest(String url) {
        return new BuildRequest(join(baseUrl, url));
    }

    public BuildRequest buildRequest(String host, String path) {
        return new BuildRequest(join(host, path));
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /**
     * Cancels the running calls of the requests made with this tag.
     */
    public void cancelTag(Object tag) {
        RetrofitClient.cancelInstanceByTag(tag);
    }

    public static void clearCache() {
        getRxCache().clear();
    }

    private static String join(String host, String path) {
        // A full http or https path ignores the host, and so does a null host; a null path gives
        // null.
        if (host == null || path == null || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String start = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        return path.startsWith("/") ? start + path : start + "/" + path;
    }
}
