/*
 * Builds system Toast objects that display one shared custom view in the middle of the screen, in
 * plain, success and failure variants. The first call inflates the view and keeps it, with its
 * text view, in static fields; later calls reuse it and change only the text and icon. Each call
 * creates a new Toast, stores it as the current one and changes its window flags by reflection
 * through initTN. It does not show the toast: the caller must call show on the returned Toast.
 */
package com.zendarel.widget.toast;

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

import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.MiguDisplayUtil;
import com.zendarel.widget.R;

import java.lang.reflect.Field;

public class MToast {

    /**
     * Latest Toast built; the view's click listener reads this field when tapped, so a tap cancels
     * the most recent toast.
     */
    private static Toast result;

    /**
     * Inflated once and reused by every variant, so styling applied at first inflation stays for
     * later toasts; when fail inflates it first, no elevation or bottom margin is set.
     */
    private static View toastView;

    /**
     * Looked up again on every call even when cached, so it always points into the shared view.
     */
    private static TextView tvToast;

    public static Toast nomal(Context mctx, CharSequence text, int duration){
        result = new Toast(mctx.getApplicationContext());
        ImageView ivIcon = null;
        if(toastView == null) {
            toastView = LinearLayout.inflate(mctx.getApplicationContext(), R.layout.sdk_migu_toast_new, null);
            ivIcon = toastView.findViewById(R.id.toast_iv);

            tvToast = toastView.findViewById(R.id.toast_tv);
            tvToast.setTextColor(Color.parseColor("#E2E2E2"));

            if (Build.VERSION.SDK_INT >= 21) {
                toastView.setElevation(MiguDisplayUtil.dp2px(mctx,2.0F));
                MiguDisplayUtil.setMargins(toastView, 0,0,0,MiguDisplayUtil.dp2px(mctx,2.0F));

            }

            toastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UEMAgent.onClick(view);
                    result.cancel();
                }
            });
        }else {
            ivIcon = toastView.findViewById(R.id.toast_iv);
            tvToast = toastView.findViewById(R.id.toast_tv);
        }
        result.setGravity(Gravity.CENTER, 0, 0);
        result.setView(toastView);
        // Any value other than LENGTH_LONG becomes LENGTH_SHORT.
        result.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        initTN(result, false);
        // Null or empty text is shown as an empty string.
        tvToast.setText(TextUtils.isEmpty(text) ? "" : text);

        // The icon is only hidden here; success and fail make it visible again on the same shared
        // view.
        if (ivIcon != null) {
            ivIcon.setVisibility(View.GONE);
        }
        return result;
    }

    public static Toast success(Context mctx, CharSequence text, int duration){
        result = new Toast(mctx.getApplicationContext());
        ImageView ivIcon = null;
        if(toastView == null) {
            toastView = LinearLayout.inflate(mctx.getApplicationContext(), R.layout.sdk_migu_toast_new, null);
            ivIcon = toastView.findViewById(R.id.toast_iv);

            tvToast = toastView.findViewById(R.id.toast_tv);
            tvToast.setTextColor(Color.parseColor("#E2E2E2"));
            if (Build.VERSION.SDK_INT >= 21) {
                toastView.setElevation(MiguDisplayUtil.dp2px(mctx,2.0F));
                MiguDisplayUtil.setMargins(toastView, 0,0,0,MiguDisplayUtil.dp2px(mctx,2.0F));

            }
            toastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UEMAgent.onClick(view);
                    result.cancel();
                }
            });
        }else {
            ivIcon = toastView.findViewById(R.id.toast_iv);
            tvToast = toastView.findViewById(R.id.toast_tv);
        }
        result.setGravity(Gravity.CENTER, 0, 0);
        result.setView(toastView);
        result.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        initTN(result, false);
        tvToast.setText(TextUtils.isEmpty(text) ? "" : text);

        if (ivIcon != null) {
            ivIcon.setImageResource(R.drawable.icon_toast_correct);
            ivIcon.setVisibility(View.VISIBLE);
        }
        return result;
    }

    public static Toast fail(Context mctx, CharSequence text, int duration){
        result = new Toast(mctx.getApplicationContext());
        ImageView ivIcon = null;
        if(toastView == null) {
            toastView = LinearLayout.inflate(mctx.getApplicationContext(), R.layout.sdk_migu_toast_new, null);
            ivIcon = toastView.findViewById(R.id.toast_iv);

            tvToast = toastView.findViewById(R.id.toast_tv);
            tvToast.setTextColor(Color.parseColor("#E2E2E2"));

            toastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UEMAgent.onClick(view);
                    result.cancel();
                }
            });
        }else {
            ivIcon = toastView.findViewById(R.id.toast_iv);
            tvToast = toastView.findViewById(R.id.toast_tv);
        }
        result.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        result.setGravity(Gravity.CENTER, 0, 0);
        result.setView(toastView);
        initTN(result, true);
        tvToast.setText(TextUtils.isEmpty(text) ? "" : text);

        if (ivIcon != null) {
            ivIcon.setImageResource(R.drawable.icon_toast_caution);
            ivIcon.setVisibility(View.VISIBLE);
        }
        return result;
    }

    /**
     * Reaches the Toast's private mTN object and its window params by reflection and replaces
     * their flags with the same non-focusable, outside-touch set MGToast uses with contains. If
     * either field is missing, the exception is printed and the toast keeps its default flags.
     */
    private static void initTN(Toast toast, boolean isFail){
        try {
            Field mTNField = toast.getClass().getDeclaredField("mTN");
            mTNField.setAccessible(true);

            Object tn = mTNField.get(toast);
            Field mParamsField = tn.getClass().getDeclaredField("mParams");
            mParamsField.setAccessible(true);

            WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParamsField.get(tn);
            params.flags = (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int TOAST_DURATION_LONG = 3500;

    private static final int TOAST_DURATION_DEFAULT = 2000;

    private static final int TOAST_DURATION_SHORT = 2000;

    /**
     * Maps toast length constants to milliseconds: 0 (LENGTH_SHORT) gives 2000, 1 (LENGTH_LONG)
     * gives 3500, and any other value gives 2000.
     */
    public static int getToastDuration(int duration){
        return (duration == 0) ? TOAST_DURATION_SHORT : ((duration == 1) ? TOAST_DURATION_LONG : TOAST_DURATION_DEFAULT);
    }

}
