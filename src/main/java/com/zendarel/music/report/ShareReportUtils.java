package com.zendarel.music.report;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.statistics.AmberServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a share press for a content id to the statistics agent.
 */
public class ShareReportUtils {
    private static final String EVENT_SHARE = "share";

    public static void shareReport(String contentId) {
        Map<String, String> params = new HashMap<>();
        params.put("contentId", contentId);
        AmberServiceManager.reportEvent(BaseApplication.getApplication(), EVENT_SHARE, params);
    }
}
