/*
 * Sends a GET by passing the merged headers and params and the full url to ApiService.get; every
 * other override only calls super and narrows the return type.
 */
package com.zendarel.cache.request;

import com.zendarel.cache.api.ApiService;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.ResponseBody;

/**
 * A GET request; T is the data type. The builder calls are declared here again so that a chain
 * on a raw GetRequest stays a GetRequest.
 */
@SuppressWarnings("rawtypes")
public class GetRequest<T> extends BaseRequest<GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Observable<ResponseBody> generateRequest(ApiService apiService, String url,
                                                       Map<String, String> headers, Map<String, String> params) {
        // url is the full original url, not the base url the service was built with.
        return apiService.get(url, headers, params);
    }

    /**
     * cacheKey, ForceCache, syncRequest and addCallBack are not redeclared, so in a raw chain they
     * return BaseRequest and later GetRequest-typed calls need a cast.
     */
    @Override
    public GetRequest<T> params(Map<String, ?> params) {
        // super already returns this same object through its cast to R, so each override adds no
        // behaviour.
        return super.params(params);
    }

    @Override
    public GetRequest<T> addParams(NetParam netParam) {
        return super.addParams(netParam);
    }

    @Override
    public GetRequest<T> headers(NetHeader netHeader) {
        // Passing null clears all earlier NetHeaders and adds none.
        return super.headers(netHeader);
    }

    @Override
    public GetRequest<T> addHeaders(NetHeader netHeader) {
        return super.addHeaders(netHeader);
    }

    @Override
    public GetRequest<T> tag(Object tag) {
        return super.tag(tag);
    }

    @Override
    public GetRequest<T> cacheMode(CacheMode cacheMode) {
        return super.cacheMode(cacheMode);
    }

    @Override
    public GetRequest<T> addDataModule(Class dataModule) {
        return super.addDataModule(dataModule);
    }

    @Override
    public GetRequest<T> addNetworkInterceptor(Interceptor interceptor) {
        // An interceptor already added is not added again.
        return super.addNetworkInterceptor(interceptor);
    }

    @Override
    public GetRequest<T> addNonGlobalInterceptor(Interceptor interceptor) {
        return super.addNonGlobalInterceptor(interceptor);
    }
}
