/*
 * Shows the toast built by MToast.nomal from any thread. Calls on the main thread show it at once,
 * and others are posted to a main-looper handler, since a toast must be shown from a looper
 * thread. A null context falls back to the application.
 */
package com.zendarel.design.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zendarel.bizz_v2.BaseApplication;

/**
 * Shows the plain notice toast from any thread.
 */
public class MiguToast {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showNomalNotice(final Context context, final String text) {
        final Context target = context != null ? context : BaseApplication.getApplication();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            MToast.nomal(target, text, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> MToast.nomal(target, text, Toast.LENGTH_SHORT).show());
        }
    }
}
