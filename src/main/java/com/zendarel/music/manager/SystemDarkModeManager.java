/*
 * Tracks whether the system is in night mode in a static flag and posts an RxBus event each time a
 * configuration change flips that flag.
 */
package com.zendarel.music.manager;

import android.content.Context;
import android.content.res.Configuration;

import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.utils.LogUtils;

/**
 * 系统深色模式管理类
 */
public class SystemDarkModeManager {

    private Context context;
    //系统是否处于深色模式
    private static int UI_MODE = Configuration.UI_MODE_NIGHT_NO;

    public SystemDarkModeManager(Context context) {
        this.context = context;
    }

    public void uiModeChanged(Configuration newConfig) {

        // Masks out the night bits. Only a change from the stored state updates UI_MODE and posts,
        // so repeated configurations in the same mode post nothing, and since the flag starts at
        // night-off, the first night-on configuration posts.
        switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {

            case Configuration.UI_MODE_NIGHT_YES:
                //处于深色模式
                if (!isDarkMode()) {
                    LogUtils.i("系统开启深色模式");
                    UI_MODE = Configuration.UI_MODE_NIGHT_YES;
                    // The payload is empty, so a receiver has to call isDarkMode() to learn the
                    // new state.
                    RxBus.getInstance().post(1073741978L, "");
                }
                break;

            case Configuration.UI_MODE_NIGHT_NO:
                //处于通常模式
                if (isDarkMode()) {
                    LogUtils.i("系统关闭深色模式");
                    UI_MODE = Configuration.UI_MODE_NIGHT_NO;
                    RxBus.getInstance().post(1073741978L, "");
                }
                break;
        }
    }

    /**
     * Static, so it reports the state stored by whichever instance last saw a change.
     */
    public static boolean isDarkMode() {
        return UI_MODE == Configuration.UI_MODE_NIGHT_YES;
    }
}
