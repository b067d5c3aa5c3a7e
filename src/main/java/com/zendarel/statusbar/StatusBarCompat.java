/*
 * Sets or clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the window's decor view and keeps all other
 * system UI flags as they were.
 */
package com.zendarel.statusbar;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Switches the status bar icons between dark (light bar) and light (dark bar).
 */
public class StatusBarCompat {

    public static void setLightStatusBar(Window window, boolean light) {
        // The flag exists from API 23 (M); on older releases, or with a null window, the call does
        // nothing.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
