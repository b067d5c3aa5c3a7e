/*
 * Reports dark mode from the UiModeManager night-mode setting. The second check answers false
 * unless SdcardUtils.isAndroidQ holds. Only MODE_NIGHT_YES counts, so auto and no both give false.
 */
package com.zendarel.music.utils;

import android.app.UiModeManager;
import android.content.Context;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.SdcardUtils;

/**
 * @Description: 判断是否是深色模式
 */
public class DarkModeUtils {

    public static boolean isDarkMode() {
        UiModeManager uiModeManager = (UiModeManager) BaseApplication.getApplication().getSystemService(Context.UI_MODE_SERVICE);
        if (UiModeManager.MODE_NIGHT_YES == uiModeManager.getNightMode()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isDarkModeAndQ() {
        // Version gate first: on earlier systems the night mode is never queried.
        if (!SdcardUtils.isAndroidQ()) {
            return false;
        }
        UiModeManager uiModeManager = (UiModeManager) BaseApplication.getApplication().getSystemService(Context.UI_MODE_SERVICE);
        if (UiModeManager.MODE_NIGHT_YES == uiModeManager.getNightMode()) {
            return true;
        } else {
            return false;
        }
    }
}
