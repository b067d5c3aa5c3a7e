/*
 * Measures playback buffering delays and reports them as a nature_buffer event. Callers mark a
 * start with resetPlayStartTime or resetSeekStartTime, which keep one timestamp keyed by the
 * song's content id. reportPlayDelay and reportSeekDelay later read that mark for the current
 * song, compute the elapsed span and upload it with a reason code. Each get call empties its map,
 * so a mark is consumed at most once, and a second report without a new reset sends nothing.
 */
package com.zendarel.music.report;

import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.statistics.AmberServiceManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 缓冲时间上报
 */

public class AmberBufferReportUtils {
    private static final String NATURE_BUFFER = "nature_buffer";
    private static final String SESSION_ID = "session";
    private static final String SOURCE_ID = "source_id";
    private static final String STUCK_START_TIME = "stuck_start_time";
    private static final String STUCK_END_TIME = "stuck_end_time";
    private static final String REASON = "reason";


    private static final String BUFFER_TYPE_SLOW = "30000";
    private static final String BUFFER_TYPE_NO_NET = "30001";
    private static final String BUFFER_TYPE_SEEK = "30004";
    private static final String BUFFER_TYPE_HLS = "30005";
    private static final String BUFFER_TYPE_START = "30006";

    private static final int CDN_DELAY_TIME = 500;

    /**
     * Each map holds at most one entry because reset clears it before putting. Both stay null
     * until their first reset, and get returns 0 in that case.
     */
    private static Map<String, Long> mPlayStartTimeMap;
    private static Map<String, Long> mSeekStartTimeMap;

    public static void reportPlayDelay() {
        Song song = PlayerController.getUseSong();
        if (song == null) {
            return;
        }
        long start = getPlayStartTime(song);
        uploadAmberNatureBuffer(song, start, false);
    }

    public static void reportSeekDelay() {
        Song song = PlayerController.getUseSong();
        if (song == null) {
            return;
        }
        long start = getSeekStartTime(song);
        uploadAmberNatureBuffer(song, start, true);
    }

    public static long getPlayStartTime(Song song) {
        if (song == null || mPlayStartTimeMap == null
                || TextUtils.isEmpty(song.getContentId())) {
            return 0L;
        }
        // The map is cleared whether or not the id matched. A report for a different song than the
        // one marked therefore discards the mark and returns 0.
        Long value = mPlayStartTimeMap.get(song.getContentId());
        mPlayStartTimeMap.clear();
        if (value == null) {
            return 0L;
        }
        return value.longValue();
    }

    public static void resetPlayStartTime(Song song) {
        if (song == null || TextUtils.isEmpty(song.getContentId())) {
            return;
        }
        if (mPlayStartTimeMap == null) {
            mPlayStartTimeMap = new HashMap<>();
        }
        mPlayStartTimeMap.clear();
        // Wall-clock milliseconds at reset. For example, a mark at 1000 and a report at 1700 give
        // a 700 ms span.
        mPlayStartTimeMap.put(song.getContentId(), System.currentTimeMillis());
    }

    public static long getSeekStartTime(Song song) {
        if (song == null || mSeekStartTimeMap == null
                || TextUtils.isEmpty(song.getContentId())) {
            return 0L;
        }
        Long value = mSeekStartTimeMap.get(song.getContentId());
        mSeekStartTimeMap.clear();
        if (value == null) {
            return 0L;
        }
        return value.longValue();
    }

    public static void resetSeekStartTime(Song song) {
        if (song == null || TextUtils.isEmpty(song.getContentId())) {
            return;
        }
        if (mSeekStartTimeMap == null) {
            mSeekStartTimeMap = new HashMap<>();
        }
        mSeekStartTimeMap.clear();
        mSeekStartTimeMap.put(song.getContentId(), System.currentTimeMillis());
    }

    /**
     * 缓冲情况
     */
    private static void uploadAmberNatureBuffer(Song song, long stuckStartTime, boolean isSeek) {
        long stuckEndTime = System.currentTimeMillis();
        // A zero start (no mark), or a start not earlier than now, suppresses the report.
        if (song == null || stuckStartTime <= 0 || stuckStartTime >= stuckEndTime) {
            return;
        }
        Map<String, String> reportMap = new HashMap<>();
        String sourceId = song.getContentId();
        // Local songs with a path report their file name instead of the content id, and an empty
        // id is left out of the map.
        if (song.isLocal() && !TextUtils.isEmpty(song.getLocalPath())) {
            sourceId = new File(song.getLocalPath()).getName();
        }
        if (!TextUtils.isEmpty(sourceId)) {
            reportMap.put(SOURCE_ID, sourceId);
        }
        reportMap.put(STUCK_START_TIME, stuckStartTime + "");
        reportMap.put(STUCK_END_TIME, stuckEndTime + "");
        // The session value is a fresh millisecond timestamp taken for each report.
        reportMap.put(SESSION_ID, System.currentTimeMillis() + "");
        // Reasons are checked in order: no network, then radio (HLS) playback, then seek,
        // otherwise slow. Only a slow span longer than 500 ms becomes the start-buffer code. For
        // example, a play span of 700 ms reports 30006 while 400 ms stays 30000. A seek span never
        // becomes the start code.
        String reason = BUFFER_TYPE_SLOW;
        if (!NetUtil.isNetworkConnected()) {
            reason = BUFFER_TYPE_NO_NET;
        } else if (song.isChinaRadioPlaying()) {
            reason = BUFFER_TYPE_HLS;
        } else if (isSeek) {
            reason = BUFFER_TYPE_SEEK;
        }
        // 无其他原因且超过延迟阈值时按起播缓冲上报
        if (BUFFER_TYPE_SLOW.equals(reason) && stuckEndTime - stuckStartTime > CDN_DELAY_TIME) {
            reason = BUFFER_TYPE_START;
        }
        reportMap.put(REASON, reason);
        AmberServiceManager.reportEvent(BaseApplication.getApplication(), NATURE_BUFFER, reportMap);

    }

}
