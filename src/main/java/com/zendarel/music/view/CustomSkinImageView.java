/*
 * Adds nothing to AppCompatImageView beyond its two constructors, one for creation in code and one
 * for inflation from a layout with attributes.
 */
package com.zendarel.music.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The album page's title bar background image.
 */
public class CustomSkinImageView extends AppCompatImageView {

    public CustomSkinImageView(Context context) {
        super(context);
    }

    public CustomSkinImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
