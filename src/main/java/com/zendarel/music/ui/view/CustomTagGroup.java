/*
 * Each setter walks the TextView children present at the time of the call; other children are
 * skipped. Tags added later keep their own look until a setter runs again. Either background
 * colour change rebuilds every tag's background from both stored colours.
 */
package com.zendarel.music.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tags (its TextView children) drawn with a text colour and a filled background that
 * takes another colour while the tag is pressed, all set by the skin.
 */
public class CustomTagGroup extends LinearLayout {
    /**
     * Both start transparent, so setting only one colour leaves the other state with no visible
     * fill.
     */
    private int mItemBackgroundColor = Color.TRANSPARENT;
    private int mItemPressedBackgroundColor = Color.TRANSPARENT;

    public CustomTagGroup(Context context) {
        super(context);
    }

    public CustomTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies the colour once to the current TextView children; it is not stored for later
     * children.
     */
    public void setItemTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    public void setItemBackgroundColor(int color) {
        mItemBackgroundColor = color;
        updateItemBackgrounds();
    }

    public void setItemPressedBackgroundColor(int color) {
        mItemPressedBackgroundColor = color;
        updateItemBackgrounds();
    }

    /**
     * Each child gets a new StateListDrawable built from fresh fill() drawables, so no drawable
     * object is shared between tags.
     */
    private void updateItemBackgrounds() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                StateListDrawable background = new StateListDrawable();
                // The pressed set must come first: StateListDrawable takes the first matching set,
                // and the empty set matches every state, so a pressed entry added after it would
                // never show.
                background.addState(new int[]{android.R.attr.state_pressed}, fill(mItemPressedBackgroundColor));
                background.addState(new int[]{}, fill(mItemBackgroundColor));
                child.setBackground(background);
            }
        }
    }

    /**
     * The result is a plain rectangle filled with the colour, with no stroke and no rounded
     * corners.
     */
    private static GradientDrawable fill(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }
}
