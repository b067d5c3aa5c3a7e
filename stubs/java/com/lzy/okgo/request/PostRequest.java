/*
 * Stand-in for OkGo's POST request (com.lzy.okgo.request.PostRequest): starts with OkGo's common
 * headers; text params go as a form, a file param makes the body multipart; execute() sends it
 * synchronously through okhttp with OkGo's interceptors plus the request's own.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {

    private final String url;
    private final HttpHeaders headers = new HttpHeaders();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private final List<Interceptor> interceptors = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
        // Only OkGo's common headers are copied in this stub, whereas OkGo's request also adds its
        // default Accept-Language and User-Agent headers here when it has them.
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest removeAllHeaders() {
        headers.headersMap.clear();
        return this;
    }

    public PostRequest headers(HttpHeaders headers) {
        this.headers.put(headers);
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public PostRequest addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public Response execute() throws IOException {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                // This stub sends every file part as application/octet-stream, whereas OkGo
                // guesses each file's content type from its file name.
                multipart.addFormDataPart(entry.getKey(), entry.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), entry.getValue()));
            }
            body = multipart.build();
        }
        Request.Builder request = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            request.header(entry.getKey(), entry.getValue());
        }
        OkHttpClient.Builder client = OkGo.getInstance().getOkHttpClientBuilder().build().newBuilder();
        for (Interceptor interceptor : interceptors) {
            if (!client.interceptors().contains(interceptor)) {
                client.addInterceptor(interceptor);
            }
        }
        return client.build().newCall(request.build()).execute();
    }
}
