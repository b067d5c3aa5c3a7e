/*
 * One shared instance receives each of the request callbacks it overrides and passes each one on,
 * unchanged, to at most one registered listener. When no listener is registered, the callbacks are
 * dropped. Registering replaces the current listener, and unregistering clears it. Every callback
 * goes through the same read-once-then-call pattern.
 */
package com.zendarel.music.statistic;

import com.danikula.videocache.c.b;

/**
 * 缓存代理的统计服务：把代理的请求过程转给注册的监听
 */
public class MediaCacheStatisticService implements b {
    private static final MediaCacheStatisticService INSTANCE = new MediaCacheStatisticService();
    /**
     * volatile, so a listener set or cleared on one thread is seen by the thread that delivers
     * callbacks; null means no one is told.
     */
    private volatile OnCacheStatisticListener mListener;

    public static MediaCacheStatisticService getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces rather than adds, so a second registration silently drops the first listener.
     */
    public void registerStatisticListener(OnCacheStatisticListener listener) {
        mListener = listener;
    }

    /**
     * Clears whichever listener is current, even one registered after the caller's own.
     */
    public void unregisterStatisticListener() {
        mListener = null;
    }

    @Override
    public void onReqStartTime(long time) {
        // The field is read once into a local, so an unregister running between the null check and
        // the call cannot turn into a NullPointerException.
        OnCacheStatisticListener listener = mListener;
        if (listener != null) {
            listener.onReqStartTime(time);
        }
    }

    @Override
    public void onReqRang(long reqStartPos, long curFileLen) {
        OnCacheStatisticListener listener = mListener;
        if (listener != null) {
            listener.onReqRang(reqStartPos, curFileLen);
        }
    }

    @Override
    public void onReqResponse(long retTime, int retCode) {
        OnCacheStatisticListener listener = mListener;
        if (listener != null) {
            listener.onReqResponse(retTime, retCode);
        }
    }

    @Override
    public void onReqComplete(long completeTime) {
        OnCacheStatisticListener listener = mListener;
        if (listener != null) {
            listener.onReqComplete(completeTime);
        }
    }

    @Override
    public void onReqErrorInfo(int errorType, String errorInfo, String errorMsg) {
        OnCacheStatisticListener listener = mListener;
        if (listener != null) {
            listener.onReqErrorInfo(errorType, errorInfo, errorMsg);
        }
    }

    @Override
    public void onReqProcess(String process) {
        OnCacheStatisticListener listener = mListener;
        if (listener != null) {
            listener.onReqProcess(process);
        }
    }
}
