/*
 * Holds one shared instance of the imported c class, rebuilt lazily if the static field is null,
 * and a static list of theme-change callbacks that callers add and remove by identity.
 */
package com.zendarel.music.fullplayer.util;

import android.graphics.Bitmap;

import com.nearme.blur.c;

import java.util.concurrent.CopyOnWriteArrayList;

public class GetOPPOThemeUtil {

    private static c mColorUtil = new c();

    public static c getColorUtil() {
        if (mColorUtil == null) {
            mColorUtil = new c();
        }

        return mColorUtil;
    }

    public static void analysisBitmap(Bitmap bitmap) {
        // 空实现
    }

    /**
     * A copy-on-write list lets callbacks be added or removed while another thread iterates it,
     * without a ConcurrentModificationException.
     */
    private static CopyOnWriteArrayList<ThemeChangeCallBack> changeCallBacks = new CopyOnWriteArrayList<>();

    public static void registerThemeChangeCallBack(GetOPPOThemeUtil.ThemeChangeCallBack callBack) {
        // Null callbacks are ignored, so the list never holds null.
        if (callBack == null) {
            return;
        }
        changeCallBacks.add(callBack);
    }

    public static void unRegisterThemeChangeCallBack(GetOPPOThemeUtil.ThemeChangeCallBack callBack) {
        if (callBack == null) {
            return;
        }
        changeCallBacks.remove(callBack);
    }

    public interface ThemeChangeCallBack {
        void themeChange(int colorPrimary);
    }
}
