/*
 * Shows short notice toasts of three kinds, plain, success and failure, from any thread. Each
 * public method resolves the text, picks a type and goes through show. show falls back to the
 * application context when none is given, then builds the toast at once on the main thread or
 * posts it there from other threads. make turns the type into the styled toast.
 */
package com.zendarel.bizz_v2.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.design.toast.MToast;

/**
 * Notice toasts (plain, success with a tick, failure with a caution mark) that may be called from
 * any thread and with no context at hand; they are built on the main thread.
 */
public class MiguToast {

    private static final int TYPE_NOMAL = 0;
    private static final int TYPE_SUCCESS = 1;
    private static final int TYPE_FAIL = 2;

    /**
     * Bound to the main looper, so posts from worker threads build and show the toast on the UI
     * thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showNomalNotice(Context context, String text) {
        show(context, text, TYPE_NOMAL);
    }

    public static void showNomalNotice(Context context, int textResId) {
        show(context, getString(context, textResId), TYPE_NOMAL);
    }

    public static void showSuccessNotice(Context context, String text) {
        show(context, text, TYPE_SUCCESS);
    }

    public static void showSuccessNotice(Context context, int textResId) {
        show(context, getString(context, textResId), TYPE_SUCCESS);
    }

    /**
     * Passes no context, so the application context is used.
     */
    public static void showFailNotice(String text) {
        show(null, text, TYPE_FAIL);
    }

    public static void showFailNotice(Context context, int textResId) {
        show(context, getString(context, textResId), TYPE_FAIL);
    }

    public static void showCustomToast(Context context, String text) {
        show(context, text, TYPE_NOMAL);
    }

    private static String getString(Context context, int textResId) {
        // A null context falls back to the application, so resource ids resolve with no activity
        // at hand.
        return (context != null ? context : BaseApplication.getApplication()).getString(textResId);
    }

    private static void show(Context context, final String text, final int type) {
        final Context target = context != null ? context : BaseApplication.getApplication();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            make(target, text, type).show();
        } else {
            HANDLER.post(() -> make(target, text, type).show());
        }
    }

    private static Toast make(Context context, String text, int type) {
        switch (type) {
            case TYPE_SUCCESS:
                return MToast.success(context, text, Toast.LENGTH_SHORT);
            case TYPE_FAIL:
                return MToast.fail(context, text, Toast.LENGTH_SHORT);
            // Any unknown type is shown as a plain notice.
            default:
                return MToast.nomal(context, text, Toast.LENGTH_SHORT);
        }
    }
}
