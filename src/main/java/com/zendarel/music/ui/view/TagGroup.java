/*
 * Colours the current TextView children of the row; other children are skipped. setBorderColor
 * replaces each tag's background with a new outline, and tags added later are not affected.
 */
package com.zendarel.music.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tags (its TextView children) drawn with a text colour and a border colour, both set by
 * the skin.
 */
public class TagGroup extends LinearLayout {

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    public void setBorderColor(int color) {
        // One dp, rounded to whole pixels. Example: a density of 2.75 gives a 3 px stroke.
        int strokeWidth = Math.round(getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                // Each tag gets its own drawable. With no fill colour set, the inside of the
                // outline is left empty.
                GradientDrawable border = new GradientDrawable();
                border.setStroke(strokeWidth, color);
                child.setBackground(border);
            }
        }
    }
}
