/*
 * Builds and uploads listening statistics for songs. These are a search-attributed listen result,
 * foreground and background listen spans, and play start, end and error events that share a
 * session id. uploadPlayStart creates the session id from the current time; uploadPlayEnd and
 * uploadPlayError reuse it, and uploadPlayEnd then clears it. A listen span runs from
 * startAmberListenTime to the moment backPlayReport sends it, and the end then becomes the next
 * start, so consecutive reports cover adjacent intervals. Span timestamps are in seconds, while
 * play start, end and error use milliseconds.
 */
package com.zendarel.music.report;

import android.text.TextUtils;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;
import pelmezo.mobilemusic.bean.searchbean.AmberSearchCommonBean;
import pelmezo.mobilemusic.util.Constant;
import pelmezo.mobilemusic.util.MiguSharedPreferences;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.MusicHandler;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.utils.net.NetStateUtil;

import java.util.HashMap;
import java.util.Map;

public class AmberListenReportUtils {
    /**
     * Start of the current listen span in epoch seconds. Zero or negative makes backPlayReport
     * send nothing.
     */
    public static long startAmberListenTime = 0;
    /**
     * Session id shared by start, end and error events. It is null between an end and the next
     * start.
     */
    private static volatile String sPlaySessionId;
    //开始播放调用
    private static final String PLAY_START = "play_start";
    private static final String START_TIME = "start_time";
    private static final String SESSION_ID = "session";
    private static final String SOURCE_ID = "source_id";
    private static final String SOURCE_NAME = "source_name";
    private static final String SOURCE_SIZE = "source_size";
    private static final String NET_WORK = "network";
    private static final String PROGRAM_URL = "program_url";

    //结束播放调用
    private static final String END_TIME = "end_time";
    private static final String PLAY_END = "play_end";


    private static final String PLAY_ERROR = "play_error";
    //错误代码返回值
    private static final String ERROR_CODE = "errorCode";
    //错误描述
    private static final String ERROR_DETAIL = "error_detail";
    //错误后续行为
    private static final String ERROR_ACTION = "error_action";
    //错误后续行为 失败
    private static final String ERROR_FAIL_CODE = "1";


    public static final String EVENT_ID_USER_SHARING = "user_sharing";
    public static final String EVENT_ID_ASK_LYRICS = "ask_lyrics";

    public static final String EVENT_ID_START_MIGU_MUSIC_ZONE = "start_migu_music_zone";

    public static void userListenToMusic(Song song, boolean isPalySuccess) {
        if (song == null) {
            return;
        }
        String source_id = song.getContentId();
        // Result is "0" for success and "1" for failure. Search position fields are added only
        // when the song carries a search bean.
        String result = isPalySuccess ? "0" : "1";
        HashMap<String, String> reportData = new HashMap<>();
        reportData.put(SOURCE_ID, source_id);

        AmberSearchCommonBean searchBean = song.getAmberBean();
        if (searchBean != null) {
            reportData.put("result_num", searchBean.getResult_num());
            reportData.put("click_pos", searchBean.getClick_pos());
            reportData.put("page_index", searchBean.getPage_index());
            reportData.put("sid", MiguSharedPreferences.getAmberSid());
        }


        AmberServiceManager.onEvent(BaseApplication.getApplication(), "user_listen_to_music",
                reportData, result);
    }


    /**
     * 根据是否在后台播放进行上报
     */
    public static void backPlayReport() {
        BaseApplication app = BaseApplication.getApplication();
        // Background mode applies only when a span is open and the app is in the background.
        // Otherwise the call reports as foreground, which still returns early if no span is open.
        if (startAmberListenTime != 0 && app.isBackground()) {
            backPlayReport(true);
            return;
        }
        backPlayReport(false);
    }


    /**
     * 播放上报
     *
     * @param isPlaying true 表示后台播放，false 表示前台播放
     */
    public static void backPlayReport(boolean isPlaying) {
        long endTime = System.currentTimeMillis() / 1000;
        // Background reports use the current song, and foreground reports use the last song.
        Song useSong = isPlaying ? PlayerController.getUseSong() : PlayerController.getLastSong();
        if (useSong == null || startAmberListenTime <= 0) {
            return;
        }
        HashMap<String, String> reportData = new HashMap<>();
        String sourceId = getSourceId(useSong);
        reportData.put(SOURCE_ID, sourceId);
        reportData.put("quality", useSong.getQualityReport());
        // core_action is 6 for isIChang songs and 1 otherwise; songType is 1 for online songs and
        // 0 otherwise.
        if (useSong.isIChang()) {
            reportData.put("core_action", "6");
        } else {
            reportData.put("core_action", "1");
        }
        boolean isOnline = useSong.isOnline();
        int songType = isOnline ? 1 : 0;
        String actionType;
        if (isPlaying) {
            actionType = "back_play";
        } else {
            actionType = "front_play";
            // Only foreground reports carry search attribution, tagged with type 2.
            AmberSearchCommonBean searchBean = useSong.getAmberBean();
            if (searchBean != null) {
                reportData.put("result_num", searchBean.getResult_num());
                reportData.put("click_pos", searchBean.getClick_pos());
                reportData.put("page_index", searchBean.getPage_index());
                reportData.put("sid", MiguSharedPreferences.getAmberSid());
                reportData.put("type", "2");
            }
        }

        AmberServiceManager.onUserListenEvent(BaseApplication.getApplication(),
                actionType,
                songType,
                useSong.getContentId(),
                String.valueOf(startAmberListenTime),
                String.valueOf(endTime),
                "01",
                reportData);

        // The next span begins where this one ended. For example, a report for 100..160 is
        // followed by one starting at 160, so no second is counted twice.
        startAmberListenTime = endTime;
    }

    /**
     * 开始播放歌曲上传
     */
    public static void uploadPlayStart(Song song) {
        if (song == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Start time and session id come from two separate clock reads and can differ by a
        // millisecond.
        params.put(START_TIME, String.valueOf(System.currentTimeMillis()));
        sPlaySessionId = String.valueOf(System.currentTimeMillis());
        params.put(SESSION_ID, sPlaySessionId);

        String contentId = song.getContentId();
        String songName = song.getSongName();
        String playUrl = song.getPlayUrl();

        // Empty values are left out. getSize and getNetWorkStatus return empty for an unknown
        // quality or network.
        if (!TextUtils.isEmpty(contentId)) {
            params.put(SOURCE_ID, song.getContentId());
        }
        if (!TextUtils.isEmpty(songName)) {
            params.put(SOURCE_NAME, songName);
        }
        String size = getSize(song);
        if (!TextUtils.isEmpty(size)) {
            params.put(SOURCE_SIZE, size);
        }
        String netStatus = getNetWorkStatus();
        if (!TextUtils.isEmpty(netStatus)) {
            params.put(NET_WORK, netStatus);
        }
        if (!TextUtils.isEmpty(playUrl)) {
            params.put(PROGRAM_URL, playUrl);
        }
        AmberServiceManager.reportEvent(BaseApplication.getApplication(), PLAY_START, params);

    }

    /**
     * Picks the format entry that matches the song's play quality (24-bit, SQ, 320 or 128) and
     * returns its size. An unmatched quality or a missing format gives an empty string.
     */
    private static String getSize(Song song) {
        String defaultStr = "";
        String playLevel = song.getPlayToneQuality();
        SongFormatItem songFormatItem = null;
        if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_bit24_HIGH)) {
            songFormatItem = song.getBit24Format();
            if (songFormatItem != null) {
                defaultStr = songFormatItem.getSize();
            }
        } else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_SQ_HIGH)) {
            songFormatItem = song.getSqFormat();
            if (songFormatItem != null) {
                defaultStr = songFormatItem.getSize();
            }
        }else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_320HIGH)) {
            songFormatItem = song.getHqFormat();
            if (songFormatItem != null) {
                defaultStr = songFormatItem.getSize();
            }
        } else if (TextUtils.equals(playLevel, Constant.PLAY_LEVEL_128HIGH)) {
            songFormatItem = song.getPqFormat();
            if (songFormatItem != null) {
                defaultStr = songFormatItem.getSize();
            }
        }
        return defaultStr;
    }

    /**
     * 结束播放歌曲上传
     */
    public static void uploadPlayEnd(Song song) {
        if (song == null) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        params.put(END_TIME, String.valueOf(System.currentTimeMillis()));
        // Without an open session, a fresh timestamp is used as the id. The session is cleared
        // here so the next start opens a new one.
        params.put(SESSION_ID, sPlaySessionId != null ? sPlaySessionId : String.valueOf(System.currentTimeMillis()));
        sPlaySessionId = null;
        params.put(SOURCE_ID, song.getContentId());

        // The params are built before the session is cleared and sent one second later on the
        // play-assist handler.
        MusicHandler.getInstance().getPlayAssistHandler().postDelayed(() -> {
            if (params == null) {
                return;
            }
            AmberServiceManager.reportEvent(BaseApplication.getApplication(), PLAY_END, params);
        }, 1000);

    }

    /**
     * Falls back from the content id to the local path MD5 to the song name. A null song yields an
     * empty string.
     */
    public static String getSourceId(Song song) {
        if (song == null) {
            return "";
        }
        if (!TextUtils.isEmpty(song.getContentId())) {
            return song.getContentId();
        }
        if (!TextUtils.isEmpty(song.getLocalPathMd5())) {
            return song.getLocalPathMd5();
        }
        return song.getSongName();
    }

    /**
     * 错误上传点
     */
    public static void uploadPlayError(Song song, int error_code, String errorDetail) {
        Map<String, String> params = new HashMap<>();
        params.put(END_TIME, String.valueOf(System.currentTimeMillis()));
        // Error events reuse the open session without clearing it, and always report error_action
        // 1.
        params.put(SESSION_ID, sPlaySessionId != null ? sPlaySessionId : String.valueOf(System.currentTimeMillis()));
        params.put(SOURCE_ID, song.getContentId());
        params.put(ERROR_CODE, String.valueOf(error_code));
        params.put(ERROR_DETAIL, errorDetail);
        params.put(ERROR_ACTION, ERROR_FAIL_CODE);
        AmberServiceManager.reportEvent(BaseApplication.getApplication(), PLAY_ERROR, params);
    }

    /**
     * State 1 maps to WIFI and 0 to 4G. Any other state gives an empty string, which
     * uploadPlayStart leaves out.
     */
    private static String getNetWorkStatus() {
        int netWorkState = NetStateUtil.getNetWorkState(BaseApplication.getApplication());

        if (1 == netWorkState) {
            return "WIFI";
        } else if (0 == netWorkState) {
            return "4G";
        }
        return "";
    }
}
