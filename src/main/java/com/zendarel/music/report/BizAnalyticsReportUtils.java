/*
 * Sends press and display events to BizAnalytics. Before each addEvent it sets the global context,
 * serialized to JSON from LyricLine's global map, and registers UploadLogIdManager as the upload
 * interface. Displays sent through the reportId overload are deduplicated by a static list that
 * this class never clears.
 */
package com.zendarel.music.report;

import android.text.TextUtils;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.util.GsonUtil;
import pelmezo.mobilemusic.util.UploadLogIdManager;

import com.zendarel.bizanalytics.BizAnalytics;
import com.zendarel.bizanalytics.ParamMap;
import com.zendarel.bizz_v2.uicard.entity.LogEvent;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BizAnalyticsReportUtils {

    /**
     * 确保曝光统计不重复
     */
    private static List<String> reportIds = new ArrayList<>();

    public static void clickReport(String logId, List<String> trackList, LogEvent logEvent){
        // Only the first track entry is sent; a null or empty list sends an empty track.
        report("pressEvent", logId, trackList != null && trackList.size() > 0 ? trackList.get(0) : "", logEvent);
    }

    public static void displayReport(String reportId, String logId, String track, LogEvent logEvent){
        // The id is recorded before report runs, so a display dropped for lacking both track and
        // LogEvent still counts as sent.
        if(reportIds.contains(reportId)){
            LogUtils.d(reportId + "已曝光统计");
        } else {
            reportIds.add(reportId);
            displayReport(logId, track, logEvent);
        }
    }

    public static void displayReport(String logId, String track, LogEvent logEvent){
        report("displayEvent", logId, track, logEvent);
    }

    /**
     * Unlike report, this always adds pressId "share" and expects a non-null LogEvent, since it
     * reads its fields directly.
     */
    public static void shareReportPressEvent(String logId, LogEvent logEvent) {
        ParamMap paramMap = new ParamMap();
        paramMap.put("logId", logId);
        paramMap.put("index", logEvent.getIndex());
        paramMap.put("contentType", logEvent.getContentType());
        paramMap.put("contentId", logEvent.getContentId());
        paramMap.put("contentName", logEvent.getContentName());
        paramMap.put("songId", logEvent.getSongId());
        paramMap.put("pressId", "share");
        BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(LyricLine.getGlobalContextMap()));
        BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
        BizAnalytics.getInstance().addEvent("pressEvent"
                , "event"
                , paramMap);
    }

    private static void report(String event, String logId, String track, LogEvent logEvent){
        // Nothing is sent when there is neither a track nor a LogEvent; a log id alone is not
        // enough.
        if(TextUtils.isEmpty(track) && logEvent == null) {
            return;
        }
        ParamMap paramMap = new ParamMap();
        if(!TextUtils.isEmpty(logId)){
            paramMap.put("logId", logId);
        }
        if(!TextUtils.isEmpty(track)) {
            paramMap.put("track", track);
        }
        if(logEvent != null){
            paramMap.put("index", logEvent.getIndex());
            paramMap.put("contentType", logEvent.getContentType());
            paramMap.put("contentId", logEvent.getContentId());
            paramMap.put("songId", logEvent.getSongId());
            paramMap.put("contentName", logEvent.getContentName());
        }
        BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(LyricLine.getGlobalContextMap()));
        BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
        BizAnalytics.getInstance().addEvent(event, "event", paramMap);
    }

}
