/*
 * Reports song-related user actions to BizAnalytics under an event name the caller passes in. Each
 * method fills a ParamMap with its arguments as given, then sets the global context JSON and the
 * upload interface, then adds the event. No argument is checked for null or empty before it is
 * put. The three methods differ only in the keys they send.
 */
package com.zendarel.music.report;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.util.GsonUtil;
import pelmezo.mobilemusic.util.UploadLogIdManager;

import com.zendarel.bizanalytics.BizAnalytics;
import com.zendarel.bizanalytics.ParamMap;

/**
 * 谁在听 听了什么 上报
 */
public class CommonSongReportUtils {

    public static void uploadRelatedSongInfo(String pressEvent,String index,
                                             String contentId,String songName,
                                             String fromSimilarId) {
        // Keys are index, contentId, songName and fromSimilarId.
        ParamMap paramMap = new ParamMap();
        paramMap.put("index", index);
        paramMap.put("contentId", contentId);
        paramMap.put("songName", songName);
        paramMap.put("fromSimilarId",fromSimilarId);

        // Context and upload interface are set again on every call, before addEvent, as in the
        // other report helpers.
        BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(LyricLine.getGlobalContextMap()));
        BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
        BizAnalytics.getInstance().addEvent(pressEvent,
                "event",
                paramMap);
    }


    public static void reportBDSongInfo(String PressEvent,String index,
                                        String songId,String songName,
                                        String Content_add) {
        // Sends songId rather than contentId, plus Content_add, and no fromSimilarId.
        ParamMap paramMap = new ParamMap();
        paramMap.put("index", index);
        paramMap.put("songId", songId);
        paramMap.put("songName", songName);
        paramMap.put("Content_add", Content_add);
        BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(LyricLine.getGlobalContextMap()));
        BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
        BizAnalytics.getInstance().addEvent(PressEvent,
                "event",
                paramMap);
    }

    /**
     * 个性化铃声点击上报
     */
    public static void reportRingDiyClick(String PressEvent,
                                          String songId,String songName,
                                          String Content_add) {
        // Same keys as reportBDSongInfo but without index.
        ParamMap paramMap = new ParamMap();
        paramMap.put("songId", songId);
        paramMap.put("songName", songName);
        paramMap.put("Content_add", Content_add);
        BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(LyricLine.getGlobalContextMap()));
        BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
        BizAnalytics.getInstance().addEvent(PressEvent,
                "event",
                paramMap);
    }
}
