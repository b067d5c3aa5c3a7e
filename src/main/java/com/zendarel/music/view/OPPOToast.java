/*
 * Shows a short bottom-of-screen text notice on the main thread, using either a platform Toast
 * with a custom layout or an OPPOBaseToast builder. showNomalNotice picks the path through
 * isWindowManagerToast and posts the work to a main-looper handler when called from another
 * thread. The Toast path keeps one shared Toast in static state, cancels the previous one before
 * building the next, and rewrites its window flags through reflection.
 */
package com.zendarel.music.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.design.toast.Rom;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.music.R;
import com.zendarel.music.utils.NavigationBarUtil;

import java.lang.reflect.Field;

public class OPPOToast {
    private static final int TOAST_DURATION_DEFAULT = 2000;
    private static final int TOAST_DURATION_SHORT = 2000;
    private static final int TOAST_DURATION_LONG = 3500;
    /**
     * Bound to the main looper, so notices requested from worker threads are built and shown on
     * the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last Toast built by nomal, so a new notice cancels the one still showing instead
     * of queuing behind it.
     */
    private static Toast result = null;

    /**
     * Replaced on every nomal call, so only the latest toast's views are referenced.
     */
    private static View toastView;
    private static TextView tvToast;
    public static void showNomalNotice(final Context context, final String text) {
        // The choice of path is evaluated on the calling thread. Only the building and showing of
        // the toast are posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (isWindowManagerToast()) {
                nomal(context, text, Toast.LENGTH_SHORT).show();
            } else {
                showOPPONomalNotice(context, text);
            }
        } else {
            if (isWindowManagerToast()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        nomal(context, text, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showOPPONomalNotice(context, text);
                    }
                });
            }
        }
    }

    /**
     * True from API 25 (N_MR1) upward, or when Rom.isSmartisan or Rom.isMiuiV8 returns true.
     */
    public static boolean isWindowManagerToast() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ||
                Rom.isSmartisan() ||
                Rom.isMiuiV8();
    }

    /**
     * The CustomSet callback writes the text into oppo_toast_text of the inflated layout. The
     * builder is returned after show so the caller can keep it.
     */
    public static OPPOBaseToast.Builder showOPPONomalNotice(Context context, final String text) {
        OPPOBaseToast.Builder builder = OPPOBaseToast.builder(context)
                .text(text)
                .setType(2)
                .setView(R.layout.oppo_toast_layout, 0)
                .initCustomView(new OPPOBaseToast.CustomSet() {
                    @Override
                    public void initView(Context context, View view) {
                        ((TextView) view.findViewById(R.id.oppo_toast_text)).setText(text);
                    }
                })
                .contains(true);

        builder.show();
        return builder;
    }

    public static Toast nomal(Context context, CharSequence text, int duration) {

        if (result != null) result.cancel();

        // Uses the application context so the toast does not hold on to the caller's activity.
        result = new Toast(context.getApplicationContext());

        toastView = LinearLayout.inflate(context.getApplicationContext(), R.layout.oppo_toast_layout,null);
        tvToast = toastView.findViewById(R.id.oppo_toast_text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toastView.setElevation(ScreenUtil.dp2px(context, 2));
            ScreenUtil.setMargins(toastView, 0, 0, 0, ScreenUtil.dp2px(context, 2));
        }
        // Offset from the bottom edge, reduced by the navigation bar height when both bar checks
        // pass. For example, 190 dp at density 3 is 570 px, and a 126 px bar leaves 444 px.
        int toastHeight = ScreenUtil.dp2px(context, 190);
        if (NavigationBarUtil.hasNavBar(BaseApplication.getApplication().getTopActivity()) && NavigationBarUtil.hasOPPONavigationBar()) {
            toastHeight -= NavigationBarUtil.getNavigationBarHeight(context);
        }
        result.setGravity(Gravity.BOTTOM, 0, toastHeight);

        result.setView(toastView);
        result.setDuration(duration);

        initTN(result, false);

        // Null or empty text is shown as an empty string.
        tvToast.setText(TextUtils.isEmpty(text) ? "" : text);
        return result;
    }

    // Overrides the window flags of the toast's internal TN object via reflection
    private static void initTN(Toast toast, boolean isLayoutRl) {
        try {
            // Reads the private mTN field and then its mParams. If either is missing or
            // inaccessible, the exception is printed and the toast keeps its default flags.
            Field f_mTN = toast.getClass().getDeclaredField("mTN");
            f_mTN.setAccessible(true);
            Object mTN = f_mTN.get(toast);
            Field f_mParams = mTN.getClass().getDeclaredField("mParams");
            f_mParams.setAccessible(true);
            WindowManager.LayoutParams wmParams = (WindowManager.LayoutParams) f_mParams.get(mTN);
            // Assigns the flags outright, so any flags already in mParams are dropped.
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                             WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                             WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                             WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * LENGTH_SHORT and any unrecognised value map to 2000 ms, and LENGTH_LONG maps to 3500 ms.
     */
    public static int getToastDuration(int duration) {
        if (duration == Toast.LENGTH_SHORT) {
            return TOAST_DURATION_DEFAULT;
        } else if (duration == Toast.LENGTH_LONG) {
            return TOAST_DURATION_LONG;
        }
        return TOAST_DURATION_DEFAULT;
    }
}
