/*
 * An OkHttp interceptor that encrypts what a request carries and decrypts the response body, both
 * through SecurityNative with the fixed KEY. For a request without a body, the whole query is
 * encrypted into a single p parameter. For a request with a body, the body is replaced by its
 * encrypted text.
 */
package com.zendarel.bizz_v2.interceptor;

import android.text.TextUtils;

import com.zendarel.security.SecurityNative;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class EncryptBodyInterceptor implements Interceptor {

    public static final String TAG_ENCRYPT_BODY = "tag-encrypt-body";
    public static final String KEY = "YOUR_ENCRYPT_KEY";
    private static EncryptBodyInterceptor sInterceptor = null;

    /**
     * Lazy, synchronized creation, so every caller shares one instance.
     */
    public synchronized static EncryptBodyInterceptor createInterceptor() {
        if (sInterceptor == null) {
            sInterceptor = new EncryptBodyInterceptor();
        }
        return sInterceptor;
    }

    private static String encode(String plaintext) {
        return SecurityNative.encode(KEY, plaintext);
    }

    private static String decode(String ciphertext) {
        return SecurityNative.decode(KEY, ciphertext);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        RequestBody requestBody = original.body();
        if (requestBody == null) {
            // For example, "?a=1&b=2" becomes "?p=" followed by the encrypted text of "a=1&b=2". A
            // URL with no query, or an empty one, is sent unchanged.
            String query = original.url().query();
            if (!TextUtils.isEmpty(query)) {
                String ciphertext = encode(query);
                original = original.newBuilder().url(original.url().newBuilder().encodedQuery("p=" + ciphertext).build()).build();
            }
        } else {
            // The body is read as UTF-8, encrypted, and re-sent with the same content type and
            // the original method.
            MediaType mediaType = requestBody.contentType();
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            String plaintext = buffer.readUtf8();
            String ciphertext = encode(plaintext);
            RequestBody requestBody2 = RequestBody.create(mediaType, ciphertext);
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.method(original.method(), requestBody2);
            original = requestBuilder.build();
        }

        Response originalResponse = chain.proceed(original);
        // The whole response body is read as a string, decrypted, and wrapped in a new body with
        // the same content type. The replacement is required because reading the body as a string
        // consumes it.
        ResponseBody responseBody2 = ResponseBody.create(originalResponse.body().contentType(), decode(originalResponse.body().string()));
        Response modifiedResponse = originalResponse.newBuilder().body(responseBody2).build();
        return modifiedResponse;
    }
}
