/*
 * NetParam results are read as soon as execute runs, because toObservable builds the key from them
 * at once. NetHeader results, NetLoader's common headers and params, and the service are only
 * fetched inside defer, at subscription. The remote answer is checked for its code and unwrapped
 * to its data, then the cache mode decides how the RxCache copy under the key is combined with it.
 * The callback gets start, success, error and finish events, on the main thread unless syncRequest
 * is set.
 */
package com.zendarel.cache.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.RetrofitClient;
import com.zendarel.cache.api.ApiService;
import com.zendarel.cache.cache.RxCache;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.func.ApiResultFunc;
import com.zendarel.cache.model.ApiResult;
import com.zendarel.cache.model.HttpHeaders;
import com.zendarel.cache.model.HttpParams;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.cache.utils.CacheKeyUtil;
import com.zendarel.cache.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.ResponseBody;

/**
 * One request: the builder calls store what to send; request()/execute() send it with the common
 * headers and params of NetLoader, parse the answer through ApiResultFunc into the data type and
 * apply the cache mode.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseRequest<R extends BaseRequest> {

    // The full address: its scheme, host and port give the base url, and the whole string is
    // passed to generateRequest.
    protected final String url;
    // Handed to RetrofitClient.getInstance along with the base url; may be null.
    protected Object tag;
    // NO_CACHE skips every cache read and is passed on to ApiResultFunc as isCache false.
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    // When null, the key is derived from the url and the request's own params; common params and
    // headers are not part of it.
    protected String cacheKey;
    protected boolean forceCache;
    protected boolean syncRequest;
    protected Class<?> dataModule;
    protected SimpleCallBack callBack;
    protected final HttpParams params = new HttpParams();
    protected final List<NetParam> netParams = new ArrayList<>();
    protected final List<NetHeader> netHeaders = new ArrayList<>();
    // Unlike the network list, this one accepts the same interceptor twice.
    protected final List<Interceptor> nonGlobalInterceptors = new ArrayList<>();
    // Duplicates are refused here and again when merged with NetLoader's global network
    // interceptors, which come first.
    protected final CopyOnWriteArrayList<Interceptor> networkInterceptors = new CopyOnWriteArrayList<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    public R params(Map<String, ?> params) {
        this.params.put(params);
        return (R) this;
    }

    public R addParams(NetParam netParam) {
        if (netParam != null) {
            netParams.add(netParam);
        }
        return (R) this;
    }

    /**
     * Replaces the headers given before.
     */
    public R headers(NetHeader netHeader) {
        // Passing null clears every NetHeader and adds none.
        netHeaders.clear();
        return addHeaders(netHeader);
    }

    public R addHeaders(NetHeader netHeader) {
        if (netHeader != null) {
            netHeaders.add(netHeader);
        }
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /**
     * Stores an answer even when its code is not "000000".
     */
    public R ForceCache(boolean forceCache) {
        this.forceCache = forceCache;
        return (R) this;
    }

    /**
     * Runs the request and the callback on the calling thread.
     */
    public R syncRequest(boolean syncRequest) {
        this.syncRequest = syncRequest;
        return (R) this;
    }

    /**
     * The class the answer is parsed into; without it the callback's type argument is used.
     */
    public R addDataModule(Class dataModule) {
        this.dataModule = dataModule;
        return (R) this;
    }

    public R addNetworkInterceptor(Interceptor interceptor) {
        if (interceptor != null && !networkInterceptors.contains(interceptor)) {
            networkInterceptors.add(interceptor);
        }
        return (R) this;
    }

    public R addNonGlobalInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            nonGlobalInterceptors.add(interceptor);
        }
        return (R) this;
    }

    public R addCallBack(SimpleCallBack callBack) {
        this.callBack = callBack;
        return (R) this;
    }

    // Uses the callback set by addCallBack; with none set the request still runs and all events
    // are dropped.
    public void request() {
        execute(callBack);
    }

    public void execute(final SimpleCallBack callBack) {
        this.callBack = callBack;
        // dataModule wins, else Utils.getClass takes the first type argument of the callback's
        // getType(), else String; a parameterized argument such as List<Foo> yields List.class.
        Class<?> dataClass = dataModule != null ? dataModule
                : callBack != null ? Utils.getClass(callBack.getType(), 0) : String.class;
        // Built now, so NetParam.generateParams runs here on the calling thread, not at send time.
        Observable observable = toObservable(dataClass);
        // Without these schedulers the work and every callback run on this thread, which
        // subscribes below.
        if (!syncRequest) {
            observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // CACHEANDREMOTEDISTINCT can emit a cached and a remote item, so onSuccess may be called
        // twice before onFinished.
        observable.subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (callBack != null) {
                    callBack.onStart();
                }
            }

            @Override
            public void onNext(Object data) {
                if (callBack != null) {
                    callBack.onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // handleException turns any throwable into an ApiException; onComplete never
                // follows an error, so onFinished(false) is the only finish call here.
                if (callBack != null) {
                    callBack.onError(ApiException.handleException(e));
                    callBack.onFinished(false);
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    callBack.onFinished(true);
                }
            }
        });
    }

    /**
     * The answer parsed into clazz, with no scheduler set; the caller subscribes.
     */
    public <T> Observable<T> execute(Class<T> clazz) {
        // No callback events fire, and errors reach the subscriber as thrown, without
        // handleException.
        return toObservable(clazz);
    }

    // Subclasses choose the verb; headers and params are the merged maps, and url is the full
    // original url.
    protected abstract Observable<ResponseBody> generateRequest(ApiService apiService, String url,
                                                                Map<String, String> headers, Map<String, String> params);

    private <T> Observable<T> toObservable(final Class<T> dataClass) {
        // Request params first, then each NetParam in order, so a later source wins on the same
        // name.
        final HttpParams requestParams = new HttpParams();
        requestParams.put(params.urlParamsMap);
        for (NetParam netParam : netParams) {
            requestParams.put(netParam.generateParams());
        }
        // Two calls to one url that differ only in a common param or a header share this key.
        final String key = cacheKey != null ? cacheKey : CacheKeyUtil.buildCacheKey(url, null, null, requestParams.urlParamsMap);
        final boolean isCache = cacheMode != CacheMode.NO_CACHE;
        final RxCache rxCache = NetLoader.getRxCache();
        // defer delays header generation, the common header and param reads and service creation
        // until each subscription.
        Observable<T> remote = Observable.defer(() -> {
            HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
            // HttpUrl.parse returns null for a string that is not an http or https url; the error
            // goes down the stream instead of being thrown here.
            if (httpUrl == null) {
                return Observable.<ApiResult<T>>error(new ApiException(ApiException.UNKNOWN, "bad url: " + url));
            }
            HttpHeaders headers = new HttpHeaders();
            // Common headers first, then each NetHeader in order, so later values win on the same
            // name.
            headers.put(NetLoader.getInstance().getCommonHeaders().headersMap);
            for (NetHeader netHeader : netHeaders) {
                headers.put(netHeader.generateHeaders());
            }
            HttpParams sent = new HttpParams();
            // Request params overwrite common params of the same name.
            sent.put(NetLoader.getCommonParams().urlParamsMap);
            sent.put(requestParams.urlParamsMap);
            // Keeps scheme, host and port only: a url with path /a/b and query x=1 becomes the
            // same scheme, host and port with path /.
            String baseUrl = httpUrl.newBuilder().encodedPath("/").query(null).fragment(null).build().toString();
            // Global network interceptors first, then this request's, dropping any already
            // present.
            CopyOnWriteArrayList<Interceptor> network = new CopyOnWriteArrayList<>(NetLoader.getNetInterceptors());
            for (Interceptor interceptor : networkInterceptors) {
                if (!network.contains(interceptor)) {
                    network.add(interceptor);
                }
            }
            ApiService apiService = RetrofitClient.getInstance(tag, baseUrl, 0, 0, new ArrayList<Interceptor>(),
                    nonGlobalInterceptors, network, NetLoader.getInstance().isDebug()).getApiService();
            // ApiResult<dataClass> as a runtime Type, such as ApiResult<Foo>, so the answer is
            // parsed into the data class.
            Type type = TypeToken.getParameterized(ApiResult.class, dataClass).getType();
            return generateRequest(apiService, url, headers.headersMap, sent.urlParamsMap)
                    .map(new ApiResultFunc<T>(type, rxCache, key, isCache, url, headers, sent, false, forceCache, null));
        }).map(result -> {
            // An answer whose bean carries its own code goes to the caller whatever that code is.
            if (!result.isOk() && !(result.getData() != null && hasOwnCode(dataClass))) {
                // With code 5 and null data, or data without getCode, this throws ApiException(5,
                // msg); with code 5 and a bean that has getCode, the bean passes through.
                throw new ApiException(result.getCode(), result.getMsg());
            }
            // Also reached by an ok answer without data; Rx forbids null items, so this becomes an
            // error instead.
            if (result.getData() == null) {
                throw new ApiException(ApiException.UNKNOWN, "ApiResult's data is null");
            }
            return result.getData();
        });
        // Built for every mode; with NO_CACHE it is never subscribed, so nothing is read.
        final Observable<T> cached = rxCache.load(dataClass, key);
        switch (cacheMode) {
            case FIRSTREMOTE:
                // Any remote error falls back to the cached copy; if the cache emits nothing, the
                // original error is rethrown.
                return remote.onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Throwable throwable) {
                        return cached.switchIfEmpty(Observable.<T>error(throwable));
                    }
                });
            case FIRSTCACHE:
                // The network is called only when the cache completes without an item.
                return cached.switchIfEmpty(remote);
            case CACHEANDREMOTEDISTINCT:
                final Gson gson = new Gson();
                // Cache first, then network; the network item is dropped when its JSON equals the
                // cached one.
                return Observable.concat(cached, remote)
                        .distinctUntilChanged((previous, next) -> gson.toJson(previous).equals(gson.toJson(next)));
            default:
                // NO_CACHE and any mode not listed above go straight to the network.
                return remote;
        }
    }

    // True when dataClass has a public getCode, inherited ones included; getMethod throws rather
    // than returning null when there is none.
    private static boolean hasOwnCode(Class<?> dataClass) {
        try {
            return dataClass.getMethod("getCode") != null;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
