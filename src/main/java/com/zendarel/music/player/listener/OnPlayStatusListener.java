/*
 * Callbacks a player uses to report preparing, buffering, position, cache progress, seeks, play or
 * pause, errors and completion.
 */
package com.zendarel.music.player.listener;

import java.io.File;

/**
 * 播放器状态回调
 */
public interface OnPlayStatusListener {

    void onPlayPreparing();

    /**
     * AndroidPlayer passes the position it will seek to (0 for none) and the duration.
     */
    void onPlayPrepared(int time, int duration);

    void onBuffering(int bufferType);

    void onPositionChanged(int position, int percent, int duration, String info);

    void onLoadingChanged(boolean isLoading);

    void onCachePercent(int cacheProgress, File source);

    void onSeekComplete();

    void onPlayStatus(boolean playStatus);

    void onError(int errorType, String errorToast, String errorCode, String businessInfo);

    void onComplete(boolean playStatus);
}
