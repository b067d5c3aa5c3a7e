/*
 * Sends a POST through ApiService: post when no body was set, postBody with the stored RequestBody
 * otherwise, each given the merged headers, params and full url. upJson and requestBody write the
 * same field, so whichever is called last decides the body. The remaining overrides only call
 * super and narrow the return type.
 */
package com.zendarel.cache.request;

import com.zendarel.cache.api.ApiService;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A POST request; T is the data type. Without a body the params are sent as a form, with one
 * (upJson, requestBody) the params go into the query. The builder calls are declared here again
 * so that a chain on a raw PostRequest stays a PostRequest.
 */
@SuppressWarnings("rawtypes")
public class PostRequest<T> extends BaseRequest<PostRequest<T>> {

    /**
     * Null until upJson or requestBody is called; the same object is handed to every send of this
     * request.
     */
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        // A JSON body with a UTF-8 charset; a later requestBody call replaces it.
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return this;
    }

    public PostRequest<T> requestBody(RequestBody requestBody) {
        // A null argument sends the request back to the no-body post path.
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected Observable<ResponseBody> generateRequest(ApiService apiService, String url,
                                                       Map<String, String> headers, Map<String, String> params) {
        // The choice is made at send time, so a body set after execute but before subscription is
        // still used.
        if (requestBody != null) {
            return apiService.postBody(url, headers, params, requestBody);
        }
        return apiService.post(url, headers, params);
    }

    /**
     * cacheKey, ForceCache, syncRequest and addCallBack are not redeclared, so in a raw chain they
     * return BaseRequest and later PostRequest-typed calls need a cast.
     */
    @Override
    public PostRequest<T> params(Map<String, ?> params) {
        return super.params(params);
    }

    @Override
    public PostRequest<T> addParams(NetParam netParam) {
        return super.addParams(netParam);
    }

    @Override
    public PostRequest<T> headers(NetHeader netHeader) {
        // Passing null clears all earlier NetHeaders and adds none.
        return super.headers(netHeader);
    }

    @Override
    public PostRequest<T> addHeaders(NetHeader netHeader) {
        return super.addHeaders(netHeader);
    }

    @Override
    public PostRequest<T> tag(Object tag) {
        return super.tag(tag);
    }

    @Override
    public PostRequest<T> cacheMode(CacheMode cacheMode) {
        return super.cacheMode(cacheMode);
    }

    @Override
    public PostRequest<T> addDataModule(Class dataModule) {
        return super.addDataModule(dataModule);
    }

    @Override
    public PostRequest<T> addNetworkInterceptor(Interceptor interceptor) {
        return super.addNetworkInterceptor(interceptor);
    }

    @Override
    public PostRequest<T> addNonGlobalInterceptor(Interceptor interceptor) {
        return super.addNonGlobalInterceptor(interceptor);
    }
}
