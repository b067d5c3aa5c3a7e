/*
 * Shows one toast at a time: each call cancels the toast still referenced from the previous call,
 * then shows the new one near the bottom of the screen. Every overload ends in realShow, which
 * returns early on a null context or an empty message. realShow runs the show step on the main
 * thread, directly if the caller is already there, otherwise by posting it through a main-looper
 * Handler. The most recent toast is held weakly in a static field.
 */
package com.zendarel.music.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;

import java.lang.ref.WeakReference;

public class SingleToast {
    /**
     * These values match Toast.LENGTH_SHORT and Toast.LENGTH_LONG and are passed straight to
     * Toast.makeText.
     */
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    private static WeakReference<Toast> mToastRef;

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        // The resource string is resolved with the caller's context, but the toast itself is
        // always built on the application context.
        realShow(context, context.getString(resId), LENGTH_SHORT);
    }

    public static void show(Context context, String message) {
        realShow(context, message, LENGTH_SHORT);
    }

    public static void show(Context context, int resId, int duration) {
        if (context == null) {
            return;
        }
        realShow(context, context.getString(resId), duration);
    }

    public static void show(Context context, String message, int duration) {
        realShow(context, message, duration);
    }

    private static void realShow(Context context, final String message, final int duration) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // This runnable always runs on the main thread, and mToastRef is only read and
                    // written inside it, so all access to the field happens there.
                    if (mToastRef != null) {
                        Toast toast = mToastRef.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(BaseApplication.getApplication(), message, duration);
                    // Places the toast 65dp above the bottom edge, converted to pixels for the
                    // current screen density.
                    toast.setGravity(Gravity.BOTTOM, 0, DisplayUtil.dip2px(65.0f));
                    mToastRef = new WeakReference<>(toast);
                    toast.show();
                }
            };
            //主线程
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable.run();
            } else {
                //子线程
                Handler h = new Handler(Looper.getMainLooper());
                h.post(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
