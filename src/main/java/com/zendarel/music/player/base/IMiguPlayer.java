/*
 * Declares the operations a player offers: setting a source, playback control, volume, position
 * and buffer queries and state checks, plus a status listener it can be given.
 */
package com.zendarel.music.player.base;

import com.zendarel.music.player.listener.OnPlayStatusListener;

/**
 * 播放器接口
 */
public interface IMiguPlayer {

    /**
     * The source is an Object, so each implementation decides which types it accepts.
     */
    void setDataSource(Object path);

    void setDataSource(String url, String lrcurl);

    void setPlayStatusListener(OnPlayStatusListener listener);

    void closeMessage();

    int getErrorType();

    String getErrorInfo();

    Object getPlayer();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    boolean retry();

    void seekTo(int msec);

    void setMute(boolean isMute);

    void setVolume(float volume);

    int getCurrentPosition();

    int getDuration();

    int getBufferPercent();

    boolean isBufferComplete();

    boolean isCanResumePlay();

    boolean isPlaying();

    boolean isPause();

    boolean isError();

    boolean isPlayed();
}
