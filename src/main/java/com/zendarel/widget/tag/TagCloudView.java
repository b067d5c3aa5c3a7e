/*
 * Applies a background or a text colour to the children that exist at call time; tags added later
 * keep their own look until a setter is called again.
 */
package com.zendarel.widget.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tags whose background and text colour follow the skin; the colours apply to every tag
 * it holds.
 */
public class TagCloudView extends LinearLayout {

    public TagCloudView(Context context) {
        super(context);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmBackgroundDrawable(Drawable drawable) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets its own copy from the drawable's constant state, so the children do
            // not share one instance's bounds and state. A drawable without a constant state is
            // shared as is.
            Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable() : drawable;
            getChildAt(i).setBackground(copy);
        }
    }

    public void setmTagColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that are not TextViews are skipped here, though the background setter still
            // gives them a background.
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }
}
