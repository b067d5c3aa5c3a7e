/*
 * Polls once a second on the main thread. CHECK reads the window roots through reflection,
 * describes each root that was not in the previous poll, stores this poll's roots and posts itself
 * again. start begins the loop only when none is running. destory stops it and forgets the known
 * roots, so the next start describes every open window again.
 */
package com.zendarel.auto_test_by_desc;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 监听窗口变化：每秒读取当前窗口的根视图，新出现的窗口（弹窗、浮层）设置一次描述
 */
public class WindowChangeUpdata {
    private static final long INTERVAL = 1000;
    private static Handler handler;
    private static List<View> knownRoots = new ArrayList<>();

    private static final Runnable CHECK = new Runnable() {
        @Override
        public void run() {
            List<View> roots = getWindowRoots();
            for (int i = 0; i < roots.size(); i++) {
                View root = roots.get(i);
                // The name uses the window's index in this poll, so the same window can get a
                // different index after others close.
                if (!knownRoots.contains(root)) {
                    SetDescriptionForTest.setAllChildViewsDescription(root, 0, "window" + i, "0", false, "0");
                }
            }
            knownRoots = roots;
            handler.postDelayed(this, INTERVAL);
        }
    };

    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(CHECK);
        }
    }

    public static void destory() {
        if (handler != null) {
            handler.removeCallbacks(CHECK);
            handler = null;
            knownRoots = new ArrayList<>();
        }
    }

    @SuppressWarnings("unchecked")
    private static List<View> getWindowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The list is copied so that later window changes leave knownRoots alone. After a
            // failed read knownRoots becomes empty, so the next successful poll describes every
            // window again.
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (Exception e) {
            TestLog.i("getWindowRoots Exception:" + e);
            return new ArrayList<>();
        }
    }
}
