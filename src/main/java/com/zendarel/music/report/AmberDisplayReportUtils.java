/*
 * Sends display and press events to the statistics service, built from a log id and the LogEvent
 * fields. Display events are deduplicated per contentId through a static map that is never cleared
 * in this class; press events are never deduplicated. An event is sent only when a log id or a
 * LogEvent is present.
 */
package com.zendarel.music.report;

import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.uicard.entity.LogEvent;
import com.zendarel.statistics.AmberServiceManager;

import java.util.HashMap;
import java.util.Map;

public class AmberDisplayReportUtils {

    /**
     * 记录已发送统计的数据
     */
    private final static Map<String,String> ALREADY_DISPLAY_RES = new HashMap<>();

    public static void reportDisplayEvent(String contentId, String logId, LogEvent logEvent){
        reportDisplayEvent("displayEvent", contentId, logId, logEvent, true);
    }

    public static void reportPressEvent(String contentId, String logId, LogEvent logEvent){
        reportDisplayEvent("pressEvent", contentId, logId, logEvent, true);
    }

    public static void reportDisplayEvent(String eventId, String contentId, String logId, LogEvent logEvent, boolean isRecommend){
        //曝光需着重判断
        if(TextUtils.equals(eventId, "displayEvent")) {
            // The id is recorded before the payload check, so a display skipped for lacking both
            // logId and LogEvent still blocks later displays of that id. A null contentId is a
            // valid HashMap key, so it is deduplicated too.
            if (ALREADY_DISPLAY_RES.containsKey(contentId)) {
                return;
            } else {
                ALREADY_DISPLAY_RES.put(contentId,contentId);
            }
        }

        boolean isCanReport = false;
        HashMap<String, String> reportData = new HashMap<>();
        if(!TextUtils.isEmpty(logId)){
            reportData.put("logId", logId);
            isCanReport = true;
        }
        if(logEvent != null){
            reportData.put("index", logEvent.getIndex());
            reportData.put("contentType", logEvent.getContentType());
            reportData.put("contentId", logEvent.getContentId());
            reportData.put("contentName", logEvent.getContentName());
            reportData.put("songId", logEvent.getSongId());
            isCanReport = true;
        }

        if(isCanReport){
            // The contentId argument is used only when there is no LogEvent, because a LogEvent
            // always puts a contentId key, even a null one.
            if(!reportData.containsKey("contentId")){
                reportData.put("contentId", contentId);
            }
            reportData.put("isRecommend", isRecommend ? "1" : "0");
        }

        if(isCanReport){
            AmberServiceManager.onEvent(BaseApplication.getApplication(), eventId, reportData, "0");
        }
    }
}
