/*
 * Holds the player state in one static volatile int that any thread can write and read, with
 * helpers that group the numbered states.
 */
package com.zendarel.music.player;

/**
 * 播放服务的播放状态：0 未开始，1 准备中，2 准备完成，3 缓冲中，4 播放中，5 暂停，6 停止，7 播放完成，8 出错
 */
public class PlayStatusUtils {
    public static volatile int mPlayerState = 0;

    public static void setPlayerState(int state) {
        mPlayerState = state;
    }

    /**
     * 准备、缓冲与播放中都算在播放
     */
    public static boolean isPlaying() {
        return mPlayerState >= 1 && mPlayerState <= 4;
    }

    public static boolean isRealPlaying() {
        return mPlayerState == 4;
    }

    public static boolean isPause() {
        return mPlayerState == 5;
    }

    public static boolean isEnd() {
        // Not started and every state from 6 up count as ended.
        return mPlayerState == 0 || mPlayerState >= 6;
    }

    public static boolean isPreparing() {
        return mPlayerState == 1;
    }

    public static boolean isBuffering() {
        return mPlayerState == 3;
    }
}
