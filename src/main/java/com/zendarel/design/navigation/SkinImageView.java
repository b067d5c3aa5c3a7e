package com.zendarel.design.navigation;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatImageView;

/**
 * Background image of the title bar, following the skin.
 */
public class SkinImageView extends SkinCompatImageView {

    public SkinImageView(Context context) {
        super(context);
    }

    public SkinImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
