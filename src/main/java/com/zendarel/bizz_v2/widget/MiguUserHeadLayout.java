/*
 * Stacks a round head picture that fills the frame and a small badge view pinned to the bottom end
 * corner; callers reach both through the getters to load images and to show the badge.
 */
package com.zendarel.bizz_v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A user's head picture filling the layout, with a small corner badge (the user's type) at the
 * bottom right, hidden until set.
 */
public class MiguUserHeadLayout extends FrameLayout {

    private final MiguHeadImageView mHeadImageView;
    private final ImageView mConnerIcon;

    public MiguUserHeadLayout(Context context) {
        this(context, null);
    }

    public MiguUserHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeadImageView = new MiguHeadImageView(context);
        addView(mHeadImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 14dp in pixels, cut to an int: at density 2.0 this is 28px, at 1.5 it is 21px.
        int badgeSize = (int) (14 * getResources().getDisplayMetrics().density);
        mConnerIcon = new ImageView(context);
        // Stays hidden until a caller makes it visible through getConnerIcon.
        mConnerIcon.setVisibility(View.GONE);
        addView(mConnerIcon, new LayoutParams(badgeSize, badgeSize, Gravity.BOTTOM | Gravity.END));
    }

    public MiguHeadImageView getMiguHeadImageView() {
        return mHeadImageView;
    }

    public ImageView getConnerIcon() {
        return mConnerIcon;
    }
}
