/*
 * Reports which screen is on top by loading the full-player and main activity classes by name and
 * comparing each with the activity that BaseApplication reports as topmost. If a class cannot be
 * loaded, the answer is false. The background check also defers to BaseApplication.
 */
package com.zendarel.music.control;

import android.app.Activity;

import com.zendarel.bizz_v2.BaseApplication;

/**
 * @ClassName: ActivityUtils
 */
public class ActivityUtils {

    /**
     * 检查全屏播放器当前是否在顶层界面。
     *
     * @return true 即全屏播放器在顶层
     */
    public static boolean isTopFullPlayerActivity() {
        Class<?> cls = null;
        try {
            // Loading by name means that when the class is absent, ClassNotFoundException is
            // caught and the method returns false instead of failing.
            cls = Class.forName("com.zendarel.music.fullplayer.main.FullPlayerActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (cls == null) {
            return false;
        }

        BaseApplication application = BaseApplication.getApplication();
        Activity act = application.getTopActivity();
        // The check uses exact class equality, so a subclass of the player activity on top does
        // not count. A null top activity gives false.
        return act != null && cls.equals(act.getClass());
    }

    /**
     * 界面是不是主界面
     * @param activity
     * @return
     */
    public static boolean isMainActivity(Activity activity) {
        try {
            // Unlike the top-screen checks, this compares the activity passed in. A null activity
            // gives false.
            Class<?> cls  = Class.forName("pelmezo.mobilemusic.ui.base.MainActivity");
            if (cls == null) {
                return false;
            } else if (activity != null && cls.equals(activity.getClass())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检查主界面当前是否在顶层界面。
     *
     * @return true 即主界面在顶层
     */
    public static boolean isTopMainActivity() {

        Class<?> cls = null;
        try {
            cls  = Class.forName("pelmezo.mobilemusic.ui.base.MainActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (cls == null) {
            return false;
        }

        BaseApplication application = BaseApplication.getApplication();
        Activity act = application.getTopActivity();

        return act != null && cls.equals(act.getClass());
    }

    /**
     * 整个应用是否是后台运行状态.
     *
     * @return yes 是;no 不是
     */
    public static boolean isBackground() {
        if (BaseApplication.getApplication().isBackground()) {
            return true;
        }
        return false;
    }

}
