/*
 * Keeps a process-wide cache of Retrofit clients keyed by a tag string or, failing that, the base
 * URL, each wrapping its own OkHttpClient and a generated ApiService. getInstance first resets the
 * shared static timeouts and debug flag. It then either reuses a cached client and pushes extra
 * interceptors into it, or fills the static global interceptor lists and constructs a fresh
 * client. Adding an interceptor that the client lacks rebuilds the OkHttpClient from the same
 * retained builder and regenerates the ApiService, so callers should call getApiService again
 * afterwards. The static cancel and destroy methods look clients up in the same map to cancel
 * their calls, evict pooled connections and drop them from the cache.
 */
package com.zendarel.cache;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zendarel.cache.api.ApiService;
import com.zendarel.cache.interceptor.RetrofitBaseInterceptor;
import com.zendarel.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

    /**
     * Static, so setDebug and getInstance change it for every client; it is read only in
     * generateBuilder, so it decides whether a client gets the header-level logging interceptor
     * when its builder is next prepared.
     */
    public static boolean DEBUG;
    //默认连接超时
    private static long DEFAULT_CONNECTION_TIMEOUT = 10;
    //默认闲置链接池
    private static final int DEFAULT_IDLE_CONNECTION = 3;
    //默认保持时间秒
    private static final int DEFAULT_IDLE_POOL_TIMEOUT = 100;
    //默认数据流传输超时
    private static long DEFAULT_STREAM_TIMEOUT = 15;

    //全局网络拦截器
    private static CopyOnWriteArrayList<Interceptor> networkInterceptors = new CopyOnWriteArrayList<>();
    //全局拦截器
    private static List<Interceptor> interceptors = new CopyOnWriteArrayList<>();

    /**
     * Created at most once per client, the first time generateBuilder runs with DEBUG on, so
     * turning DEBUG on later adds it at the next rebuild.
     */
    private HttpLoggingInterceptor mLoggingInterceptor;
    /**
     * Built with the cache key as tag and a keep-alive Connection header.
     */
    private RetrofitBaseInterceptor mBaseinterceptor;
    /**
     * Holds the cache key (tag string or base URL), not the caller's original tag object, because
     * getInstance passes the computed flag to the constructor.
     */
    private Object tag;
    private String baseUrl;
    /**
     * Created only by the constructor's first generateBuilder call and then reused, so every
     * rebuild keeps all interceptors added to it earlier plus the timeouts and pool chosen at
     * construction.
     */
    OkHttpClient.Builder builder;
    private OkHttpClient okHttpClient;
    /**
     * Replaced by resetClient whenever a new interceptor is added, so a reference obtained earlier
     * keeps using the previous OkHttpClient.
     */
    private ApiService apiService;

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 构造方法
     */
    private RetrofitClient(String baseUrl, Object tag, List<Interceptor> requestInterceptor) {
        this.tag = tag;
        this.baseUrl = baseUrl;
        // okHttpClient is still null here, so generateBuilder makes a fresh builder with the
        // current static timeouts and a pool keeping up to 3 idle connections for 100 seconds.
        builder = generateBuilder();
        //添加全局拦截器
        for (Interceptor interceptor : interceptors)
            builder.addInterceptor(interceptor);
        //添加全部网络拦截器
        for (Interceptor interceptor : networkInterceptors)
            builder.addNetworkInterceptor(interceptor);
        //添加局部拦截器
        for (Interceptor interceptor : requestInterceptor)
            builder.addInterceptor(interceptor);
        // Interceptor order on the built client is logging and base interceptor first, then
        // global, then local, because that is the order they were added to the builder.
        okHttpClient = builder.build();
        // Must follow the build above because generateRetrofit reads the okHttpClient field.
        apiService = generateRetrofit(baseUrl).create(ApiService.class);
    }

    /**
     * Writes the static flag, so it affects every client, and only takes effect when a builder is
     * next generated.
     */
    public void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * 获取请求实例
     *
     * @param baseUrl                链接
     * @param connectionTime         超时时间s
     * @param streamTime             超时时间s
     * @param globRequestInterceptor 请求拦截器(全局)
     * @param requestInterceptor     请求拦截器(局部)
     * @param debug                  开启日志
     * @return 请求对象
     */
    public static synchronized RetrofitClient getInstance(
            final Object tag,
            final @NonNull String baseUrl,
            final long connectionTime,
            final long streamTime,
            final List<Interceptor> globRequestInterceptor,
            final List<Interceptor> requestInterceptor,
            final CopyOnWriteArrayList<Interceptor> networkInterceptors,
            final boolean debug) {
        // The timeouts are static and read only when a new builder is created, so for a cached
        // client they change nothing; for a new client, connectionTime 0 and streamTime 30 give a
        // 10 s connect timeout and 30 s read and write timeouts.
        resetTimeOut(connectionTime, streamTime, debug);
        String flag;
        if (tag == null)
            flag = baseUrl;
        else
            flag = tag.toString();
        RetrofitClient client = null;
        if (SingletonHolder.CLIENTS == null)
            SingletonHolder.CLIENTS = new ConcurrentHashMap<>();
        // An empty key is never stored, so each call with it builds a new uncached client.
        if (!TextUtils.isEmpty(flag) && SingletonHolder.CLIENTS.containsKey(flag)) {
            client = SingletonHolder.CLIENTS.get(flag);
            // On reuse the local requestInterceptor list is ignored, and each global or network
            // interceptor not already on the client triggers a full rebuild of its OkHttpClient
            // and ApiService; all three lists are iterated unchecked, so they must be non-null.
            for (Interceptor interceptor : globRequestInterceptor) {
                client.addInterceptor(interceptor);//调用可在请求的时候设置拦截器自定义请求工具
            }
            for (Interceptor interceptor : networkInterceptors) {
                client.addNetworkInterceptor(interceptor);//调用可在请求的时候设置拦截器自定义请求工具
            }
        } else {
            // The shared global lists are replaced, not merged, so interceptors given for earlier
            // clients are not carried into this one.
            interceptors.clear();
            interceptors.addAll(globRequestInterceptor);
            RetrofitClient.networkInterceptors.clear();
            RetrofitClient.networkInterceptors.addAll(networkInterceptors);
            client = new RetrofitClient(baseUrl, flag, requestInterceptor);
            if (!TextUtils.isEmpty(flag)) {
                SingletonHolder.CLIENTS.put(flag, client);
            }
        }
        return client;
    }

    /**
     * Non-positive values fall back to 10 s and 15 s rather than keeping the previous setting.
     */
    private static void resetTimeOut(final long connection, final long stream, final boolean debug) {
        DEBUG = debug;
        if (connection > 0) {
            DEFAULT_CONNECTION_TIMEOUT = connection;
        } else {
            DEFAULT_CONNECTION_TIMEOUT = 10;
        }
        if (stream > 0) {
            DEFAULT_STREAM_TIMEOUT = stream;
        } else {
            DEFAULT_STREAM_TIMEOUT = 15;
        }
    }

    /**
     * 根据tag取消请求实例
     *
     * @param tag
     */
    public static void cancelInstanceByTag(final Object tag) {
        // Any exception is swallowed and logged only when NetLoader debug is on.
        try {
            if (tag != null && !TextUtils.isEmpty(tag.toString())) {
                synchronized (SingletonHolder.CLIENTS) {
                    if (SingletonHolder.CLIENTS != null) {
                        // Compares with tag.toString(), the same key getInstance stores, so a
                        // client created with a null tag is reached by passing its base URL.
                        for (String key : SingletonHolder.CLIENTS.keySet()) {
                            if (TextUtils.equals(key, tag.toString())) {
                                OkHttpClient okHttpClient = SingletonHolder.CLIENTS.get(key).okHttpClient;
                                if (okHttpClient != null) {
                                    // Cancels current calls but leaves the client cached and
                                    // usable for new requests.
                                    okHttpClient.dispatcher().cancelAll();
                                    if (NetLoader.getInstance().isDebug())
                                        LogUtils.d("NetLoader cancelInstanceByTag tag = " + tag);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (NetLoader.getInstance().isDebug())
                LogUtils.d("NetLoader cancelInstanceByTag " + e.getMessage());
        }
    }

    /**
     * 根据tag销毁实例
     *
     * @param tag
     */

    public static void destroyInstanceByTag(final Object tag) {
        try {
            if (tag != null && !TextUtils.isEmpty(tag.toString())) {
                synchronized (SingletonHolder.CLIENTS) {
                    if (SingletonHolder.CLIENTS != null) {
                        for (final String key : SingletonHolder.CLIENTS.keySet()) {
                            if (TextUtils.equals(key, tag.toString())) {
                                OkHttpClient okHttpClient = SingletonHolder.CLIENTS.get(key).okHttpClient;
                                if (okHttpClient != null) {
                                    // Cleanup runs on an io thread, so the map entry is removed
                                    // after this method returns and getInstance can still hand out
                                    // the client meanwhile.
                                    Observable.just(okHttpClient)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .subscribe(new Consumer<OkHttpClient>() {
                                                @Override
                                                public void accept(OkHttpClient okHttpClient1) throws Exception {
                                                    if (okHttpClient1 != null) {
                                                        for (Call call : okHttpClient1.dispatcher().queuedCalls()) {
                                                            call.cancel();
                                                        }
                                                        for (Call call : okHttpClient1.dispatcher().runningCalls()) {
                                                            call.cancel();
                                                        }
                                                        okHttpClient1.dispatcher().cancelAll();
                                                        okHttpClient1.connectionPool().evictAll();
                                                        // Removal comes last, after calls are cancelled and
                                                        // idle connections evicted.
                                                        destroyInstance(key);
                                                    }
                                                }
                                            });
                                }

                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁实例
     *
     * @param key 实例标示
     */
    public static void destroyInstance(String key) {
        // Only forgets the client; it cancels no calls and evicts no connections, and an absent
        // key is ignored.
        synchronized (SingletonHolder.CLIENTS) {
            if (SingletonHolder.CLIENTS.containsKey(key)) {
                SingletonHolder.CLIENTS.remove(key);
            }
        }
    }

    /**
     * Cancels queued and running calls of every cached client, with forceRelease also evicts each
     * pool asynchronously, then empties the cache so later getInstance calls build new clients.
     */
    public static void destroy(boolean forceRelease) {
        synchronized (SingletonHolder.CLIENTS) {
            if (SingletonHolder.CLIENTS != null) {
                for (String key : SingletonHolder.CLIENTS.keySet()) {
                    RetrofitClient client = SingletonHolder.CLIENTS.get(key);
                    if (client.okHttpClient != null) {
                        for (Call call : client.okHttpClient.dispatcher().queuedCalls()) {
                            call.cancel();
                        }
                        for (Call call : client.okHttpClient.dispatcher().runningCalls()) {
                            call.cancel();
                        }
                    }
                    if (forceRelease) {
                        client.destroyRoute(client.okHttpClient, Schedulers.io());
                    }
                }
                SingletonHolder.CLIENTS.clear();
            }
        }
    }

    /**
     * The subscription is made on an io thread and eviction of idle pooled connections runs on the
     * given scheduler, so the caller never blocks on it.
     */
    void destroyRoute(final OkHttpClient okHttpClient, final Scheduler scheduler) {
        if (NetLoader.getInstance().isDebug())
            LogUtils.d("NetLoader destroyRoute" );
        if (okHttpClient != null) {
            Observable.just(okHttpClient)
                    .subscribeOn(Schedulers.io())
                    .observeOn(scheduler)
                    .subscribe(new Consumer<OkHttpClient>() {
                        @Override
                        public void accept(OkHttpClient okHttpClient) throws Exception {
                            if (okHttpClient.connectionPool() != null) {
                                okHttpClient.connectionPool().evictAll();
                            }
                        }
                    });
        }
    }

    public void addNetworkInterceptor(final Interceptor addNetworkInterceptor) {
        if (okHttpClient != null && addNetworkInterceptor != null
                && !okHttpClient.networkInterceptors().contains(addNetworkInterceptor)) {//每次添加都要返回一个新的  okHttpclicnt
            if (NetLoader.getInstance().isDebug())
                LogUtils.d("NetLoader addNetworkInterceptor");
            // okHttpClient is non-null here, so generateBuilder returns the retained builder and
            // the new interceptor is appended after all earlier ones.
            OkHttpClient.Builder addBuilder = generateBuilder();
            addBuilder.addNetworkInterceptor(addNetworkInterceptor);
            networkInterceptors.add(addNetworkInterceptor);
            resetClient(addBuilder);
        }
    }

    public void addInterceptor(final Interceptor addInterceptor) {
        if (okHttpClient != null && addInterceptor != null
                && !okHttpClient.interceptors().contains(addInterceptor)) {
            // Same path as addNetworkInterceptor: the retained builder gets the interceptor
            // appended, then the client is rebuilt.
            OkHttpClient.Builder addBuilder = generateBuilder();
            addBuilder.addInterceptor(addInterceptor);
            interceptors.add(addInterceptor);
            resetClient(addBuilder);
        }
    }

    /**
     * Idle connections of the old client are evicted asynchronously before its replacement is
     * built, and a new Retrofit is needed because Retrofit keeps the client it was built with.
     */
    private void resetClient(OkHttpClient.Builder builder) {
        if (NetLoader.getInstance().isDebug())
            LogUtils.d("NetLoader resetClient");
        synchronized (okHttpClient) {
            destroyRoute(okHttpClient, Schedulers.io());
            okHttpClient = builder.build();
        }
        Retrofit retrofit = generateRetrofit(baseUrl);
        synchronized (apiService) {
            apiService = retrofit.create(ApiService.class);
        }
    }

    @NonNull
    private Retrofit generateRetrofit(String baseUrl) {
        return new Retrofit
                .Builder()
                .client(okHttpClient) //设置okHttpClient
                .addConverterFactory(GsonConverterFactory.create()) //添加转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //添加RxJava
                .baseUrl(baseUrl)
                .build();
    }

    @NonNull
    private OkHttpClient.Builder generateBuilder() {
        // okHttpClient is null only during construction, so later calls skip this and keep the
        // first builder's timeouts and pool.
        if (okHttpClient == null) {
            builder = new OkHttpClient.Builder()
                    .readTimeout(DEFAULT_STREAM_TIMEOUT, TimeUnit.SECONDS) //设置读取超时时间
                    .writeTimeout(DEFAULT_STREAM_TIMEOUT, TimeUnit.SECONDS) //设置写的超时时间
                    .connectTimeout(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.SECONDS) //设置连接超时时间
                    //错误重连
                    .retryOnConnectionFailure(true);
            //闲置链接池
            builder.connectionPool(new ConnectionPool(DEFAULT_IDLE_CONNECTION, DEFAULT_IDLE_POOL_TIMEOUT, TimeUnit.SECONDS));
        }

        if (DEBUG && mLoggingInterceptor == null) {
            mLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS);
            //添加日志拦截器
            builder.addInterceptor(mLoggingInterceptor);
        }
        if (mBaseinterceptor == null) {
            mBaseinterceptor = new RetrofitBaseInterceptor(tag);
            mBaseinterceptor.addHeader("Connection", "keep-alive");

        }
        // The builder is reused across rebuilds, so this check keeps the base interceptor from
        // being added again each time.
        if (!builder.interceptors().contains(mBaseinterceptor)) {//防止添加多个
            builder.addInterceptor(mBaseinterceptor);
        }
        return builder;
    }

    /**
     * Shared registry of cached clients, keyed by tag string or base URL, read and written by
     * every static method above.
     */
    private static class SingletonHolder {
        //线程安全map
        private static Map<String, RetrofitClient> CLIENTS = new ConcurrentHashMap<>();
    }
}
