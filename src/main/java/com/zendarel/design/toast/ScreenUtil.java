package com.zendarel.design.toast;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Size helpers for toasts and for title bars laid out under a translucent status bar.
 */
public class ScreenUtil {

    /** Height of the title row that sits below the status bar. */
    private static final float TITLE_HEIGHT_DP = 44F;

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Pushes the view down by the status bar height, so a title drawn under a translucent status
     * bar stays visible.
     */
    public static void setTitleMarginStatusHeight(Context context, View view) {
        if (context == null || view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargins(view, params.leftMargin, getStatusHeight(context), params.rightMargin, params.bottomMargin);
    }

    /**
     * Status bar plus title row: the height a collapsing toolbar keeps when fully collapsed.
     */
    public static int getCollapsingToolbarLayoutMinimumHeight(Context context) {
        return getStatusHeight(context) + dp2px(context, TITLE_HEIGHT_DP);
    }
}
