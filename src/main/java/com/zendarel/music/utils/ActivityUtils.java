/*
 * Static checks on which Activity is on top, mostly by comparing runtime classes. Each class is
 * looked up by its fully qualified name with Class.forName. A lookup that fails prints its stack
 * trace and the method answers false, or null for getBottomCommentClass. The top activity comes
 * from BaseApplication.getTopActivity. The close methods finish it only when it matches. Most
 * checks use exact class equality, so subclasses do not match.
 */
package com.zendarel.music.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;

public class ActivityUtils {

    public static boolean isConcertActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Substring match on the fully qualified name, so any class whose name contains this text
        // counts, whatever its package.
        if (activity.getClass().getName().contains("ConcertPlayActivity")) {
            return true;
        }
        return false;
    }

    public static void closeFullPlayerActivity() {
        // Finishes only the current top activity. A matching activity lower in the stack stays
        // open.
        Activity activity = BaseApplication.getApplication().getTopActivity();
        if (activity != null && isFullPlayerActivity(activity)) {
            activity.finish();
        }
    }

    public static void closeRadioPlayerActivity() {
        Activity activity = BaseApplication.getApplication().getTopActivity();
        if (activity != null && isRadioPlayerActivity(activity)) {
            activity.finish();
        }
    }

    public static boolean isTopRadioPlayerActivity() {
        return isRadioPlayerActivity(BaseApplication.getApplication().getTopActivity());
    }

    public static boolean isRadioPlayerActivity(Activity activity) {
        try {
            Class key = Class.forName("com.zendarel.music.radio.player.RadioPlayerActivity");

            if (key == null) {
                return false;
            }

            // equals on Class objects is exact, so a subclass of the looked-up class returns
            // false.
            if (activity != null && key.equals(activity.getClass())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            // A missing class ends here and the method falls through to false.
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isTopFullPlayerActivity() {
        return isFullPlayerActivity(BaseApplication.getApplication().getTopActivity());
    }

    public static boolean isFullPlayerActivity(Activity activity) {
        try {
            Class key = Class.forName("com.zendarel.music.fullplayer.main.FullPlayerActivity");

            if (key == null) {
                return false;
            }

            if (activity != null && key.equals(activity.getClass())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isMainActivity(Activity activity) {
        try {
            Class key = Class.forName("pelmezo.mobilemusic.ui.base.MainActivity");

            if (key == null) {
                return false;
            }

            if (activity != null && key.equals(activity.getClass())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isTopMainActivity() {
        try {
            Class key = Class.forName("pelmezo.mobilemusic.ui.base.MainActivity");

            if (key == null) {
                return false;
            }

            Activity topActivity = BaseApplication.getApplication().getTopActivity();
            if (topActivity != null && key.equals(topActivity.getClass())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isTopRecentPlayActivity() {
        try {
            // Both classes must load. If either lookup throws, the catch runs and the result is
            // false even when the other activity is on top.
            Class olderKey = Class.forName("com.zendarel.music.recentplay.ui.RecentPlayActivity");
            Class newKey = Class.forName("com.zendarel.music.personrecent.ui.PersonRecentPlayActivity");

            if (olderKey == null || newKey == null) {
                return false;
            }
            Activity topActivity = BaseApplication.getApplication().getTopActivity();
            if (topActivity == null) {
                return false;
            }
            if (olderKey.equals(topActivity.getClass()) ||
                    newKey.equals(topActivity.getClass())) {
                return true;
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isCommonFragmentContainerActivity(Activity activity) {
        try {
            Class key = Class.forName("pelmezo.mobilemusic.ui.base.CommonFragmentContainerActivity");

            if (key == null) {
                return false;
            }

            if (activity != null && key.equals(activity.getClass())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns null when the class cannot be loaded, so callers must check before using it.
     */
    public static Class getBottomCommentClass() {
        Class cls = null;
        try {
            cls = Class.forName("pelmezo.mobilemusic.ui.dialog.BottomCommentDialogActivty");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return cls;
    }

    public static boolean isTopLockScreenActivity() {
        try {
            Class key = Class.forName("com.zendarel.music.ui.lockscreen.LockScreenActivity");

            if (key == null) {
                return false;
            }

            Activity topActivity = BaseApplication.getApplication().getTopActivity();
            if (topActivity != null && key.equals(topActivity.getClass())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断应用当前是否处于后台
     */
    public static boolean isBackground() {
        // Counts as background when the application reports it, or when the lock screen activity
        // is on top even with the app in front.
        return BaseApplication.getApplication().isBackground() || isTopLockScreenActivity();
    }

    public static Activity getTopValidActivity() {
        Activity activity = BaseApplication.getApplication().getTopActivity();
        if (activity == null) {
            return null;
        }
        // getLocalClassName drops the application package prefix when the class lies under that
        // package. These fully qualified names therefore match only activities whose class name
        // keeps the full form.
        String topName = activity.getLocalClassName();
        if (TextUtils.equals(topName, "pelmezo.mobilemusic.ui.base.SplashActivity") ||
                TextUtils.equals(topName, "com.zendarel.music.ui.lockscreen.LockScreenActivity") ||
                TextUtils.equals(topName, "pelmezo.mobilemusic.ui.base.PreSplashActivityMigu") ||
                TextUtils.equals(topName, "pelmezo.mobilemusic.ui.lead.LeadActivity")) {
            // Splash, lock screen and lead screens are treated as having no usable top activity.
            activity = null;
        }
        return activity;
    }

    public static boolean isTopTsgSearchActivity() {
        try {
            Class key = Class.forName("com.zendarel.tsg.unionsearch.ui.activity.SearchActivity");

            if (key == null) {
                return false;
            }

            Activity topActivity = BaseApplication.getApplication().getTopActivity();
            if (topActivity != null && key.equals(topActivity.getClass())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isTopDownloadManagerActivity() {
        try {
            Class key = Class.forName("com.zendarel.music.ui.download.DownloadManagerNewActivity");
            if (key == null) {
                return false;
            }
            Activity activity = BaseApplication.getApplication().getTopActivity();
            if (activity != null && key.equals(activity.getClass())) {
                return true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

}
