/*
 * Implements every status callback as empty and adds two more for song and quality changes, so a
 * page extends it and overrides only what it needs. PlayerStatusManager accepts only this type,
 * which is how pages also receive the two extra events.
 */
package com.zendarel.music.player.listener;

import com.zendarel.music.entity.Song;

import java.io.File;

/**
 * 页面使用的播放状态监听，按需覆写
 */
public class DefaultPlayStatusListener implements OnPlayStatusListener {

    @Override
    public void onPlayPreparing() {
    }

    @Override
    public void onPlayPrepared(int time, int duration) {
    }

    @Override
    public void onBuffering(int bufferType) {
    }

    @Override
    public void onPositionChanged(int position, int percent, int duration, String info) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onCachePercent(int cacheProgress, File source) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onPlayStatus(boolean playStatus) {
    }

    @Override
    public void onError(int errorType, String errorToast, String errorCode, String businessInfo) {
    }

    @Override
    public void onComplete(boolean playStatus) {
    }

    /**
     * Not part of OnPlayStatusListener; reached only through this class.
     */
    public void onSongChanged(Song lastSong, Song curSong) {
    }

    public void onPlayQuality(String playQuality) {
    }
}
