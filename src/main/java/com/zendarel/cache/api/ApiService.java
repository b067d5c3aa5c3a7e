/*
 * Retrofit calls used by the request classes; each takes the full address through @Url and returns
 * the raw body as an Observable.
 */
package com.zendarel.cache.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The calls the request classes make; the url is always the full address of the request.
 */
public interface ApiService {

    @GET
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * Params go as form fields in the body, not in the query.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * Params go in the query string, and the body is sent as given.
     */
    @POST
    Observable<ResponseBody> postBody(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params, @Body RequestBody body);

    /**
     * The body is streamed rather than buffered whole, so large files can be read as they arrive.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
