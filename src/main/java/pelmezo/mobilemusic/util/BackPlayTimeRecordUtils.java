package pelmezo.mobilemusic.util;

import com.zendarel.statistics.AmberServiceManager;

import java.util.HashMap;

import pelmezo.mobilemusic.app.MobileMusicApplication;

/**
 * Reports how long music played while the app was in the background (from the moment it went
 * there until it comes back) or in the foreground (from the moment it came there until it
 * leaves), as the Amber event "play_time" with the scene "back" or "front".
 */
public class BackPlayTimeRecordUtils {

    public static void uploadInfoOverBackPlay() {
        report("back", MiguSharedPreferences.getBackRunTime());
    }

    public static void uploadInfoOverFrontPlay() {
        report("front", MiguSharedPreferences.getUseStartTime());
    }

    private static void report(String scene, long startTime) {
        long endTime = System.currentTimeMillis();
        HashMap<String, String> map = new HashMap<>();
        map.put("scene", scene);
        map.put("startTime", String.valueOf(startTime));
        map.put("endTime", String.valueOf(endTime));
        map.put("period", String.valueOf(endTime - startTime));
        AmberServiceManager.reportEvent(MobileMusicApplication.getInstance().getApplicationContext(), "play_time", map);
    }
}
