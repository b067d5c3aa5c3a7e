/*
 * Reports one usage record to two analytics channels: an Amber "online_time" event with string
 * fields and a BizAnalytics instant "userDuration" event with typed fields. Records of type "1"
 * also trigger an immediate upload while the network is connected.
 */
package pelmezo.mobilemusic.util;

import pelmezo.mobilemusic.app.MobileMusicApplication;
import pelmezo.mobilemusic.bean.UseRecord;
import pelmezo.mobilemusic.request.headers.RequestHeaders;

import com.zendarel.bizanalytics.BizAnalytics;
import com.zendarel.bizanalytics.ParamMap;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.router.utils.TextUtils;
import com.zendarel.statistics.AmberServiceManager;

import java.util.HashMap;

public class UseRecordUpload {
    public static void uploadUseRecord(UseRecord record) {
        if (record == null){
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        ParamMap ParamMap = new ParamMap();
        if (!TextUtils.isEmpty(record.getUseType())) {
            // parseInt throws NumberFormatException if the type is not numeric, which ends the
            // method before anything is reported.
            int num = Integer.parseInt(record.getUseType());
            ParamMap.put("type", num);
            map.put("type", String.valueOf(num));
        }
        // Appending "" makes the text non-empty, so this field is always added; the same holds for
        // the end time below.
        if (!TextUtils.isEmpty(record.getUseStartTime() + "")) {
            ParamMap.put("beginTime", record.getUseStartTime());
            map.put("userStartTime", String.valueOf(record.getUseStartTime()));
        }
        if (!TextUtils.isEmpty(record.getEndTime() + "")) {
            ParamMap.put("endTime", record.getEndTime());
            map.put("userEndTime", String.valueOf(record.getEndTime()));
        }
        // 默认
        long duration = record.getDuration();
        if (!TextUtils.isEmpty(record.getUseType()) && record.getUseType().equals("3")) {
            // Type "3" uses the span between the two times, for example start 1000 and end 4500
            // give 3500.
            duration = record.getEndTime() - record.getUseStartTime();
        }
        // 小于一秒的负值取绝对值
        if (duration < 0 && duration > -1000) {
            duration = Math.abs(duration);
        }

        ParamMap.put("duration", duration);
        // 用于amber上报使用
        map.put("period", String.valueOf(duration));
        // amber上报
        AmberServiceManager.reportEvent(MobileMusicApplication.getInstance().getApplicationContext(), "online_time", map);
        // BizAnalytics 统计
        try {
            BizAnalytics.getInstance().setGlobalContext(Util.mapToJson(RequestHeaders.buildFullHeaderMap()));
            // A fresh instance becomes the upload handler here instead of the shared one.
            BizAnalytics.getInstance().setOnUploadInterface(new UploadLogIdManager());
            BizAnalytics.getInstance().addInstantEvent("userDuration", "duration", ParamMap);
        } catch (Exception e) { }
        if ("1".equals(record.getUseType())) {
            if (NetUtil.isNetworkConnected()) {
                BizAnalytics.getInstance().instantUpload();
            }
        }
    }
}
