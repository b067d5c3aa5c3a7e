/*
 * Builds centered toasts that share one inflated view holding an icon and a line of text, in
 * plain, success and failure forms. Each form cancels the toast held in result, creates a new
 * Toast on the application context and inflates the shared view on first use. It then sets
 * duration, gravity, view and window flags, and fills in the text and icon. The returned toast is
 * not shown here, so the caller must call show(). Because result, toastView, ivToast and tvToast
 * are static, a later call replaces the earlier toast and rewrites the same view.
 */
package com.zendarel.design.toast;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendarel.design.R;
import com.zendarel.uem.amberio.UEMAgent;

import java.lang.reflect.Field;

/**
 * toast工具类
 */

public class MToast {
    /**
     * Holds the toast built by the most recent call. The next call cancels it first, and the tap
     * listener cancels it.
     */
    private static Toast result = null;
    private static ImageView ivToast;
    private static TextView tvToast;
    /**
     * Inflated once and reused by every later toast, so its listener and styling carry over. Each
     * form resets the text and the icon visibility before it returns.
     */
    private static View toastView;
    /**
     * These millisecond values only decide between LENGTH_SHORT and LENGTH_LONG. DEFAULT and SHORT
     * are both 2000, so they map the same way.
     */
    private static final int TOAST_DURATION_DEFAULT = 2000;
    private static final int TOAST_DURATION_SHORT = 2000;
    private static final int TOAST_DURATION_LONG = 3500;


    public static Toast nomal(Context context, CharSequence message, int duration) {
        if (result != null) {
            result.cancel();
        }
        // Using the application context means the static view and toast do not hold a reference to
        // the caller's Activity.
        result = new Toast(context.getApplicationContext());

        // The first call of any form inflates and wires the view. Later calls skip this block and
        // only update what it shows.
        if (toastView == null) {
            toastView = LinearLayout.inflate(context.getApplicationContext(), R.layout.migu_toast_new, null);
            ivToast = toastView.findViewById(R.id.toast_iv);
            tvToast = toastView.findViewById(R.id.toast_tv);

            tvToast.setTextColor(Color.parseColor("#E2E2E2"));

            //设置toast阴影和边距
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toastView.setElevation(ScreenUtil.dp2px(context, 2.0f));// 阴影
                ScreenUtil.setMargins(toastView, 0, 0, 0,ScreenUtil.dp2px(context, 2.0f));// 增加toast边距
            }

            //轻触toast取消
            toastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    // Reads the static field at click time, so it cancels the newest toast rather
                    // than the one that existed when the listener was attached.
                    result.cancel();
                }
            });
        }

        result.setGravity(Gravity.CENTER,0,0);
        result.setView(toastView);
        // Example: duration 1 gives 3500, which equals TOAST_DURATION_LONG, so LENGTH_LONG is
        // used. A duration of 0, or any other value, gives 2000 and LENGTH_SHORT.
        result.setDuration(getToastDuration(duration) == TOAST_DURATION_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        initTN(result,false);
        tvToast.setText(TextUtils.isEmpty(message) ? "" : message);
        // Hides the icon because an earlier success or fail call may have left it visible on the
        // shared view.
        ivToast.setVisibility(View.GONE);

        return result;
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        if (result != null) {
            result.cancel();
        }
        result = new Toast(context.getApplicationContext());

        if (toastView == null) {
            toastView = LinearLayout.inflate(context.getApplicationContext(), R.layout.migu_toast_new, null);
            ivToast = toastView.findViewById(R.id.toast_iv);
            tvToast = toastView.findViewById(R.id.toast_tv);

            tvToast.setTextColor(Color.parseColor("#E2E2E2"));

            //设置toast阴影和边距
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toastView.setElevation(ScreenUtil.dp2px(context, 2.0f));// 阴影
                ScreenUtil.setMargins(toastView, 0, 0, 0,ScreenUtil.dp2px(context, 2.0f));// 增加toast边距
            }

            //轻触toast取消
            toastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    result.cancel();
                }
            });
        }

        result.setGravity(Gravity.CENTER, 0 , 0 );
        result.setView(toastView);
        result.setDuration(getToastDuration(duration) == TOAST_DURATION_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        initTN(result,false);

        // The icon is set on every call because the shared view may still hold the caution image
        // from an earlier fail call.
        ivToast.setImageResource(R.drawable.icon_toast_correct);
        tvToast.setText(TextUtils.isEmpty(message) ? "" : message);
        ivToast.setVisibility(View.VISIBLE);

        return result;
    }

    public static Toast fail(Context context, CharSequence message, int duration) {
        if (result != null) {
            result.cancel();
        }
        result = new Toast(context.getApplicationContext());

        if (toastView == null) {
            toastView = LinearLayout.inflate(context.getApplicationContext(), R.layout.migu_toast_new, null);
            ivToast = toastView.findViewById(R.id.toast_iv);
            tvToast = toastView.findViewById(R.id.toast_tv);

            tvToast.setTextColor(Color.parseColor("#E2E2E2"));

            //轻触toast取消
            toastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    result.cancel();
                }
            });
        }

        result.setDuration(getToastDuration(duration) == TOAST_DURATION_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        result.setGravity(Gravity.CENTER,0,0);
        result.setView(toastView);
        initTN(result,true);

        // Replaces whatever image the shared view last showed. The icon is made visible again in
        // case nomal hid it.
        ivToast.setImageResource(R.drawable.icon_toast_caution);
        tvToast.setText(TextUtils.isEmpty(message) ? "" : message);
        ivToast.setVisibility(View.VISIBLE);

        return result;
    }

    /**
     * 通过反射设置toast窗口的flags
     * WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
     * WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
     * WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
     * WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
     * @param toast
     */
    private static void initTN(Toast toast,boolean isFail) {
        try {
            // mTN and mParams are private fields inside the platform Toast. If either is absent,
            // getDeclaredField throws and the catch below leaves the default flags in place.
            Field tnField = toast.getClass().getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);

            Field paramsField = tn.getClass().getDeclaredField("mParams");
            paramsField.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) paramsField.get(tn);
            // Assignment replaces the whole flags value, so no flag outside these four stays set.
            // None of them is FLAG_NOT_TOUCHABLE, so the toast window receives touches and the
            // tap-to-cancel listener can fire.
            params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        } catch (Exception e) {
            // Failures are only logged. The toast still shows with its default window flags,
            // though taps may then not reach the view.
            e.printStackTrace();
        }
    }

    /**
     * Maps a caller code to milliseconds: 0 returns 2000, 1 returns 3500, and anything else
     * returns 2000. Toast.LENGTH_SHORT is 0 and LENGTH_LONG is 1, so callers can pass the platform
     * constants directly.
     */
    public static int getToastDuration(int duration) {
        if (duration == 0) {
            return TOAST_DURATION_DEFAULT;
        } else if (duration == 1) {
            return TOAST_DURATION_LONG;
        }
        return TOAST_DURATION_SHORT;
    }

}
