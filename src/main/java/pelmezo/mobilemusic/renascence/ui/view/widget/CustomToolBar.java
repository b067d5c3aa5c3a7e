/*
 * A Toolbar that, when it fits system windows and has no top padding yet, adds the status-bar
 * height to its top padding once it is attached, so its content sits below the status bar.
 */
package pelmezo.mobilemusic.renascence.ui.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.utils.LogUtils;

public class CustomToolBar extends Toolbar {
    public CustomToolBar(Context context) {
        super(context);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.i("onAttachedToWindow:" + getTop() + "  " + ViewCompat.getFitsSystemWindows(CustomToolBar.this) + "  " + getPaddingTop());
        // The padding check keeps repeated attaches from stacking: after the first pass the top
        // padding is positive and nothing more is added. A positive top padding set in the layout
        // is also left alone.
        if (ViewCompat.getFitsSystemWindows(CustomToolBar.this)) {
            if (getPaddingTop() <= 0) {
                setPadding(getPaddingLeft(), getPaddingTop() + Utils.getStatusHeight(getContext()), getPaddingRight(), getPaddingBottom());
            }

        }
    }
}
