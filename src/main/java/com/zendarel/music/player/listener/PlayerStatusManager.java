/*
 * Fans player status events out to the registered page listeners on the main thread: each public
 * method wraps its call in a Dispatch lambda, and dispatch runs it over the listener list. Called
 * on the main thread, listeners run at once inside the call; from any other thread the loop is
 * posted to a main-thread Handler and runs later. Listeners are added once each and can be removed
 * at any time.
 */
package com.zendarel.music.player.listener;

import android.os.Handler;
import android.os.Looper;

import com.zendarel.music.entity.Song;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 把播放服务的状态分发给注册的页面，回调在主线程执行
 */
public class PlayerStatusManager {
    private static final PlayerStatusManager INSTANCE = new PlayerStatusManager();
    /**
     * Copy-on-write lets a listener remove itself during a dispatch; the loop keeps walking the
     * snapshot it started with.
     */
    private final List<DefaultPlayStatusListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private interface Dispatch {
        void to(DefaultPlayStatusListener listener);
    }

    public static PlayerStatusManager getInstance() {
        return INSTANCE;
    }

    public void addPlayerListener(DefaultPlayStatusListener listener) {
        // Listeners already present by equals are skipped, so each gets an event once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removePlayerListener(DefaultPlayStatusListener listener) {
        mListeners.remove(listener);
    }

    private void dispatch(Dispatch dispatch) {
        Runnable runnable = () -> {
            for (DefaultPlayStatusListener listener : mListeners) {
                dispatch.to(listener);
            }
        };
        // Running directly on the main thread keeps events in step with the caller; posted events
        // keep their order because the Handler runs them in turn.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Posted events reach the listeners registered when the loop runs, not when the event
            // was sent.
            mMainHandler.post(runnable);
        }
    }

    public void onSongChanged(Song lastSong, Song curSong) {
        dispatch(listener -> listener.onSongChanged(lastSong, curSong));
    }

    public void onPlayQuality(String playQuality) {
        dispatch(listener -> listener.onPlayQuality(playQuality));
    }

    public void onPlayPreparing() {
        dispatch(listener -> listener.onPlayPreparing());
    }

    public void onPlayPrepared(int time, int duration) {
        dispatch(listener -> listener.onPlayPrepared(time, duration));
    }

    public void onPositionChanged(int position, int percent, int duration, String info) {
        dispatch(listener -> listener.onPositionChanged(position, percent, duration, info));
    }

    public void onCachePercent(int cacheProgress, File source) {
        dispatch(listener -> listener.onCachePercent(cacheProgress, source));
    }

    public void onSeekComplete() {
        dispatch(listener -> listener.onSeekComplete());
    }

    public void onPlayStatus(boolean playStatus) {
        dispatch(listener -> listener.onPlayStatus(playStatus));
    }

    public void onError(int errorType, String errorToast, String errorCode, String businessInfo) {
        dispatch(listener -> listener.onError(errorType, errorToast, errorCode, businessInfo));
    }

    public void onComplete(boolean playStatus) {
        dispatch(listener -> listener.onComplete(playStatus));
    }
}
