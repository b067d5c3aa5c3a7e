/*
 * An OkHttp interceptor that rewrites each outgoing request and then signs it. In intercept the
 * query string is normalized by doSortRequest, unless the flag-sort header says no-use, and
 * registered user params are appended. Next come the processRequest hook, removal of uid/msisdn
 * headers, a channel check for GET requests, and the signing headers from doSignedHeaders. The
 * signature covers the encoded path and query, the aversion id, a server-adjusted timestamp, and
 * the body or a file's bytes. The response's timestamp header updates the stored clock offset that
 * the next signature uses, and the optional listener supplies the aversion id and receives error
 * reports.
 */
package com.zendarel.bizz_v2.interceptor;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.manager.SignedManager;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.model.HttpHeaders;
import com.zendarel.security.SecuritySignUtils;
import com.zendarel.utils.LogUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * OkHttp的公共拦截器
 */
public class BaseInterceptor implements Interceptor {

    private final String TAG = "okhttp";
    private final Charset UTF8 = Charset.forName("UTF-8");
    /*---------------------------[HTTP Header 相关]------------------------------*/
    public static final String METHOD_GET = "GET";
    /**
     * The flag-* names are request headers that act as instructions to this interceptor. The sort
     * and sign flags are read and removed here, and the body flags are removed in
     * removeFlagHeader.
     */
    public static final String FLAG_SIGN_PARAMS = "flag-sign";
    public static final String FLAG_SIGN_PARAMS_BODY = "flag-sign-body";
    public static final String FLAG_SIGN_PARAMS_BODY_EXCLUDE = "flag-sign-body_exclude";//被排除签名的 body
    public static final String FLAG_SIGN_PARAMS_STREAM_FILE = "flag-sign-body-stream-file";
    public static final String FLAG_SORT_PARAMS = "flag-sort";
    /**
     * Header value, compared case-insensitively, that switches off sorting (flag-sort) or signing
     * (flag-sign) for one request.
     */
    public static final String FLAG_VALUE_NO_USE = "no-use";
    /**
     * Extra query parameters appended to every sorted URL, kept unique by key in addParam. The
     * copy-on-write list lets the loops here iterate over a snapshot while other threads add or
     * remove entries.
     */
    private CopyOnWriteArrayList<UserParams> params = new CopyOnWriteArrayList<>();

    private Context context;
    public final static String SIGN = "sign";
    public final static String AVERSION = "aversionid";
    public final static String UID = "uid";
    public final static String MSISDN = "msisdn";
    public final static String CHANNEL= "channel";
    private BaseInterceptorManager.OnHeaderCheckListener mOnHeaderCheckListener;


    /**
     * An Activity is swapped for its application context, so the long-lived interceptor does not
     * keep a screen alive through the SignedManager and SecuritySignUtils calls.
     */
    public BaseInterceptor(Context context) {

        if (context instanceof Activity) {
            this.context = context.getApplicationContext();
        } else {
            this.context = context;
        }
    }

    /**
     * Adds the param only when no existing entry has an equal key. Empty keys never count as a
     * match, so several entries with empty keys can accumulate.
     */
    public void addParam(UserParams userParams) {
        if (userParams != null) {
            boolean contain = false;
            for (UserParams params : params) {
                if (!userParams.getKey().isEmpty() && !params.getKey().isEmpty()) {
                    if (params.getKey().equals(userParams.getKey())) {
                        contain = true;
                        break;
                    }
                }
            }
            if (!contain) {
                params.add(userParams);
            }
        }

    }

    /**
     * Removes only the first entry whose key equals the given key. An empty key removes nothing.
     */
    public void removeParamByKey(String key) {
        for (UserParams userParams : params) {
            if (!key.isEmpty() && !userParams.getKey().isEmpty()) {
                if (userParams.getKey().equals(key)) {
                    params.remove(userParams);
                    break;
                }
            }
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = null;
        // With flag-sort set to no-use, the URL is left untouched and only the flag header is
        // dropped. Otherwise the query is rebuilt, and that rebuilt URL is the one later signed
        // and sent.
        String flagSortValue = chain.request().header(FLAG_SORT_PARAMS);
        if (!TextUtils.isEmpty(flagSortValue) && FLAG_VALUE_NO_USE.equalsIgnoreCase(flagSortValue)) {
            original = chain.request().newBuilder().removeHeader(FLAG_SORT_PARAMS).build();
        } else {
            original = doSortRequest(chain.request());
        }
        // Every later step edits this one builder, while the checks read from request, which still
        // carries the flag headers.
        final Request.Builder requestBuilder = original.newBuilder();
        if (LogUtils.mEnable) {
            LogUtils.d("NetLoader intercept request oldUrl= " + original.url().toString());
        }
        Request request = processRequest(original, requestBuilder);
        removeExplicitHeader(request, requestBuilder);
        checkChannel(request, requestBuilder);
        // header check sign
        sign(request, requestBuilder);

        Request newRequest = requestBuilder.build();
        if (LogUtils.mEnable) {
            LogUtils.d("NetLoader intercept request = " + newRequest.toString());
            LogUtils.d("NetLoader intercept headers = \n" + newRequest.headers().toString());
        }
        Response response = chain.proceed(newRequest);
        try {
            // The stored value is server time minus local time. For example, a server timestamp of
            // 1000500 read at local time 1000000 stores 500, and doSignedHeaders adds that to its
            // own clock. A missing, non-numeric or non-positive value leaves the stored offset as
            // it was.
            String timeStamp = response.header("timestamp");
            if (!TextUtils.isEmpty(timeStamp)) {
                long timeVal = Long.valueOf(timeStamp);
                if (timeVal > 0) {
                    SignedManager.getInstance().storeSignedTime(context, timeVal - System.currentTimeMillis());
                }
            }
        } catch (Throwable e) {
            LogUtils.e("NetLoader intercept time stap error \n" + e.toString());
        }

        return response;
    }

    //拦截器 签名处理
    private void sign(Request request, Request.Builder builder) {

        try {
            String flagSignValue = request.header(FLAG_SIGN_PARAMS);
            if (!TextUtils.isEmpty(flagSignValue) && FLAG_VALUE_NO_USE.equalsIgnoreCase(flagSignValue)) {
                builder.removeHeader(FLAG_SIGN_PARAMS).build();
            } else {
                Map<String, String> map = doSignedHeaders(request);
                if (map != null && map.size() > 0) {
                    for (String key : map.keySet()) {
                        if (TextUtils.isEmpty(key)) continue;
                        builder.header(key, map.get(key));
                    }
                }
            }

        } catch (Throwable e) {
            LogUtils.d("NetLoader intercept " + e.getMessage());
        }
        removeFlagHeader(request, builder);
    }

    /**
     * Applies only to GET requests that have no channel header. The channel is copied from
     * NetLoader's common headers. If none is found and a listener is set, the listener is told and
     * every common header with a non-empty key and value is added again.
     */
    private void checkChannel(Request request, Request.Builder builder) {

        if (request == null || builder == null)
            return;

        // HEADER 中是否包含 channel
        if (TextUtils.equals(request.method(), METHOD_GET)) {

            if (TextUtils.isEmpty(request.header(CHANNEL))) {

                try {
                    HttpHeaders httpHeaders = NetLoader.getInstance().getCommonHeaders();
                    if (httpHeaders != null) {
                        String channel = httpHeaders.get(CHANNEL);
                        LogUtils.d("NetLoader checkChannel channel " + channel);
                        if (!TextUtils.isEmpty(channel)) {
                            builder.addHeader(CHANNEL, channel);
                            return;
                        }
                    }
                    LogUtils.d("NetLoader checkChannel commonheader 为空");
                    if (mOnHeaderCheckListener != null) {
                        mOnHeaderCheckListener.onHeaderCheck("请求中没有channel，commonheader中没有channel ：" + request.toString());
                        resetHeaders(builder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    private void resetHeaders(Request.Builder builder) {
        if (builder == null)
            return;
        try {
            HttpHeaders httpHeaders = NetLoader.getInstance().getCommonHeaders();
            if (httpHeaders == null || httpHeaders.headersMap == null) {
                return;
            }
            for (Map.Entry<String, String> entry : httpHeaders.headersMap.entrySet()) {

                String key = entry.getKey();
                String value = entry.getValue();

                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void setOnHeaderCheckListener(BaseInterceptorManager.OnHeaderCheckListener onHeaderCheckListener) {
        mOnHeaderCheckListener = onHeaderCheckListener;
    }
    public BaseInterceptorManager.OnHeaderCheckListener getOnHeaderCheckListener() {
        return mOnHeaderCheckListener;
    }

    /**
     * uid and msisdn are removed whenever they appear on the request, so they are never sent as
     * explicit headers.
     */
    private void removeExplicitHeader(Request request, Request.Builder builder) {
        if (!TextUtils.isEmpty(request.header(UID))) {
            builder.removeHeader(UID);
            if (LogUtils.mEnable) {
                LogUtils.w("NetLoader intercept uid explicit error:uid=" + UID);
            }
        }
        if (!TextUtils.isEmpty(request.header(MSISDN))) {
            builder.removeHeader(MSISDN);
            if (LogUtils.mEnable) {
                LogUtils.w("NetLoader intercept msisdn explicit error:msisdn=" + MSISDN);
            }
        }
    }

    private void removeFlagHeader(Request request, Request.Builder builder) {
        if (!TextUtils.isEmpty(request.header(FLAG_SIGN_PARAMS_BODY))) {
            builder.removeHeader(FLAG_SIGN_PARAMS_BODY);
        }
        if (!TextUtils.isEmpty(request.header(FLAG_SIGN_PARAMS_BODY_EXCLUDE))) {
            builder.removeHeader(FLAG_SIGN_PARAMS_BODY_EXCLUDE);
        }
        if (!TextUtils.isEmpty(request.header(FLAG_SIGN_PARAMS_STREAM_FILE))) {
            builder.removeHeader(FLAG_SIGN_PARAMS_STREAM_FILE);
        }
    }

    /**
     * Builds signVersion, timestamp (local time plus the stored server offset), aversionid when
     * the listener yields one, and sign. An empty aversion id is left out of the headers but still
     * concatenated as an empty string into the signed data.
     */
    private Map<String, String> doSignedHeaders(Request request) {
        Map<String, String> headers = new ArrayMap<String, String>();
        headers.put("signVersion", SignedManager.getInstance().readSignedVersion(context));
        long timeMillis = System.currentTimeMillis();
        long timeStamp = SignedManager.getInstance().readSignedTime(context) + timeMillis;
        headers.put("timestamp", timeStamp + "");
        // aversionId 字段
        String aversionId = "";
        if (mOnHeaderCheckListener != null) {
            aversionId = mOnHeaderCheckListener.generationAversionId();
            if (TextUtils.isEmpty(aversionId)) {
                LogUtils.e("error:aversionId is null");
            } else {
                headers.put(AVERSION, aversionId);
            }
        }

        // sign 字段
        String sign;
        // Chooses what is signed. flag-sign-body_exclude signs only the URL, aversion id and
        // timestamp. flag-sign-body-stream-file adds the contents of the file at that path.
        // Otherwise the serialized body is added, or nothing more when there is no body or it
        // could not be written.
        if (TextUtils.isEmpty(request.header(FLAG_SIGN_PARAMS_BODY_EXCLUDE))) {
            String streamFilePath = request.header(FLAG_SIGN_PARAMS_STREAM_FILE);
            if (!TextUtils.isEmpty(streamFilePath)) {
                sign = signStreamBody(getSignUrl(request), aversionId, timeStamp, streamFilePath, null);
            } else {
                sign = signStreamBody(getSignUrl(request), aversionId, timeStamp, null, getBodyBuffer(request.body()));
            }
        } else {
            sign = signNoBody(getSignUrl(request), aversionId, timeStamp);
        }
        headers.put(SIGN, sign);
        return headers;
    }


    /**
     * Signs the plain concatenation. For example, "/a?x=1", aversion id "v" and timestamp 123 give
     * "/a?x=1v123".
     */
    private String signNoBody(String signUrl, String aversionId, long sysstamp) {
        StringBuilder buffer = new StringBuilder(signUrl);
        buffer.append(aversionId);
        buffer.append(sysstamp);
        return SecuritySignUtils.sign(context, buffer.toString());
    }

    /**
     * Feeds data into an incremental native signing session: the header string first, then either
     * the buffer's bytes or the file in 4096-byte chunks. signEnd sits in finally so the session
     * is always ended. If signEnd throws, the result stays "". A missing file means only the
     * header string is signed.
     */
    private String signStreamBody(String signUrl, String aversionId, long sysstamp, String filePath, Buffer buffer) {
        StringBuilder headerBuffer = new StringBuilder(signUrl);
        headerBuffer.append(aversionId);
        headerBuffer.append(sysstamp);
        String signStr = "";
        long nativeToken = 0;
        FileInputStream fileInputStream = null;
        try {
            nativeToken = SecuritySignUtils.signStart(context);
            SecuritySignUtils.signAppend(nativeToken, headerBuffer.toString().getBytes(), headerBuffer.toString().getBytes().length);
            if (buffer != null) {
                // Reads the separate copy made by getBodyBuffer, so consuming it does not touch
                // the request body itself.
                byte[] byteArray = buffer.readByteArray();
                SecuritySignUtils.signAppend(nativeToken, byteArray, byteArray.length);
            } else {
                byte[] bytes = new byte[4096];
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        fileInputStream = new FileInputStream(file);
                        int length;
                        while ((length = fileInputStream.read(bytes)) != -1) {
                            SecuritySignUtils.signAppend(nativeToken, bytes, length);
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (mOnHeaderCheckListener != null) {
                mOnHeaderCheckListener.onSign(e.getMessage());
            }
        } finally {
            try {
                signStr = SecuritySignUtils.signEnd(nativeToken);
            } catch (Exception e) {
                if (mOnHeaderCheckListener != null) {
                    mOnHeaderCheckListener.onSign("signEnd" + e.getMessage());
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e) {
                }
            }
        }
        if (LogUtils.mEnable) {
            LogUtils.d("signStreamBody", signStr);
        }
        return signStr;
    }

    /**
     * Sorts query names alphabetically and re-adds each one at the end of the URL, keeping only
     * its first value. Names matching ua or version (case-insensitive) and empty values are
     * dropped, then user params are appended. For example, "?b=2&a=1&a=3&ua=x&c=" becomes
     * "?a=1&b=2" plus the user params. The request is returned unchanged only when there is no
     * query and no user params.
     */
    private Request doSortRequest(Request request) {
        Request newReq = request;
        Set<String> nameSet = request.url().queryParameterNames();
        //如果没有请求参数且没有用户参数 则直接返回
        if (nameSet == null || (nameSet.isEmpty() && params.isEmpty())) {
            return newReq;
        }
        final ArrayList<String> list = new ArrayList<>(nameSet);
        Collections.sort(list);
        final HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (String name : list) {
            String value = request.url().queryParameter(name);
            urlBuilder.removeAllQueryParameters(name);
            if ("ua".equalsIgnoreCase(name) || "version".equalsIgnoreCase(name)) {
                continue;
            }
            if (!TextUtils.isEmpty(value)) {
                urlBuilder.addQueryParameter(name, value);
            }
        }
        if (!params.isEmpty()) {
            for (UserParams userParams : params) {
                urlBuilder.addQueryParameter(userParams.getKey(), userParams.getValue());
            }
        }
        newReq = request.newBuilder().url(urlBuilder.build()).build();
        return newReq;
    }

    /**
     * Only the encoded path and query take part in signing, not the scheme or host. For example,
     * "/v1/list?a=1", or "/v1/list" when the query is empty.
     */
    private String getSignUrl(Request request) {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(request.url().encodedQuery())) {
            stringBuilder.append(request.url().encodedPath());
        } else {
            stringBuilder.append(request.url().encodedPath());
            stringBuilder.append("?");
            stringBuilder.append(request.url().encodedQuery());
        }
        return stringBuilder.toString();
    }

    /**
     * Serializes the body into a new buffer for signing. It returns null for a missing body, and
     * also when writing fails, after reporting the failure to the listener.
     */
    private Buffer getBodyBuffer(RequestBody requestBody) {
        Buffer buffer = null;
        if (requestBody != null) {
            buffer = new Buffer();
            try {
                requestBody.writeTo(buffer);
            } catch (IOException e) {
                if (mOnHeaderCheckListener != null) {
                    mOnHeaderCheckListener.onSign("getBodyBuffer" + e.getMessage());
                }
                return null;
            }
        }
        return buffer;
    }

    /**
     * Checks up to the first 16 code points within the first 64 bytes. A control character that is
     * not whitespace, or a UTF-8 sequence cut off at the 64-byte limit, makes the result false. An
     * empty buffer gives true.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }


    /**
     * Subclass hook run after sorting and before the header steps. The returned request is what
     * the later checks and signing read, while headers should be changed through requestBuilder,
     * which is what gets sent.
     */
    public Request processRequest(Request request, Request.Builder requestBuilder) {
        return request;
    }
}
