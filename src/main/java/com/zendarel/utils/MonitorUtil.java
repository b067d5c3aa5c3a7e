/*
 * Fires tracking GETs through one shared OkHttpClient. sendMonitor walks a JSON array of URLs and
 * passes each non-empty one to startMonitorRequest, which enqueues an asynchronous call and
 * returns at once. Outcomes are only logged unless a caller supplies its own callback.
 */
package com.zendarel.utils;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Calls the monitoring (impression, click, deep link) URLs an ad answer lists. */
public class MonitorUtil {
    /**
     * One client serves all requests, so they share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void sendMonitor(Context context, JSONArray urls, String adUnitId) {
        if (urls == null) {
            return;
        }
        for (int i = 0; i < urls.length(); i++) {
            // optString yields an empty string for a missing entry, and the isEmpty check then
            // skips it.
            String url = urls.optString(i);
            if (!TextUtils.isEmpty(url)) {
                Logger.d_dev("Ad_Android_SDK", "monitor " + adUnitId + ": " + url);
                startMonitorRequest(url, null);
            }
        }
    }

    /** GETs the URL in the background; the callback, when given, hears the outcome. */
    public static void startMonitorRequest(String url, Callback callback) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL OkHttp cannot parse,
            // such as one without an http or https scheme. Such URLs are logged and dropped.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            Logger.e_dev("Ad_Android_SDK", "bad monitor url: " + url);
            return;
        }
        CLIENT.newCall(request).enqueue(callback != null ? callback : new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e_dev("Ad_Android_SDK", "monitor failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection; the body is never read.
                response.close();
            }
        });
    }
}
