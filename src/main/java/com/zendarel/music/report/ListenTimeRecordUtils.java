/*
 * Each Song holds a running played total and the start of its current playing segment. A seek or
 * stop settles the segment by adding its position minus that start, then moves the start.
 * Separately, a static count and time add up across songs until clearListenTime resets them.
 * resetSongTime also records the song that updateListenerTime later reads. uploadListenInfos only
 * writes these values to the log.
 */
package com.zendarel.music.report;

import com.zendarel.music.entity.Song;
import com.zendarel.utils.LogUtils;

/**
 * 听歌时长记录：歌曲的已播放时长(毫秒)按播放段累加，拖动时结算上一段
 */
public class ListenTimeRecordUtils {
    private static int mListenCount;
    private static long mListenTime;
    /**
     * Stays null until resetSongTime is first called, so updateListenerTime adds nothing before
     * then.
     */
    private static Song mLastRecordSong;

    /**
     * 切歌时清零计时
     */
    public static void resetSongTime(Song song) {
        if (song == null) {
            return;
        }
        song.setPlayedTime(0);
        song.setSeekPlayedTime(0);
        mLastRecordSong = song;
    }

    /**
     * 拖动：结算从上一段起点到拖动前位置的时长，新段从拖动目标开始
     */
    public static void processSeekPlayTime(Song song, int position, int seekPosition) {
        if (song == null) {
            return;
        }
        // Settling must come before the segment start moves, because addPlayedTime subtracts the
        // old start.
        addPlayedTime(song, position);
        song.setSeekPlayedTime(seekPosition);
    }

    /**
     * 停止：结算从上一段起点到当前位置的时长
     */
    public static void processStopPlayTime(Song song, int position) {
        if (song == null) {
            return;
        }
        addPlayedTime(song, position);
        // The segment start moves to the stop position, so a second stop at the same position adds
        // 0 instead of counting the segment again.
        song.setSeekPlayedTime(position);
    }

    private static void addPlayedTime(Song song, int position) {
        // Example: the segment started at 30000 ms and a seek comes from 45000 ms, so 15000 is
        // added. A position at or before the start gives 0 or less, and nothing is added.
        int played = position - song.getSeekPlayedTime();
        if (played > 0) {
            song.setPlayedTime(song.getPlayedTime() + played);
        }
    }

    public static void updateListenCount() {
        mListenCount++;
    }

    /**
     * Adds the whole played total of the last reset song, not only the time since a previous call.
     */
    public static void updateListenerTime() {
        if (mLastRecordSong != null) {
            mListenTime += mLastRecordSong.getPlayedTime();
        }
    }

    public static void uploadListenInfos(Song song) {
        if (song == null) {
            return;
        }
        LogUtils.d("musicplay uploadListenInfos songId = " + song.getSongId() + " playedTime = " + song.getPlayedTime()
                + " listenCount = " + mListenCount + " listenTime = " + mListenTime);
    }

    /**
     * Only the cross-song totals are cleared; each song's own played times are left unchanged.
     */
    public static void clearListenTime() {
        mListenCount = 0;
        mListenTime = 0;
    }
}
