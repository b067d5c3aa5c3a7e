/*
 * A round image view for a user's head picture; its three constructors pass straight to the circle
 * image view, so it draws and reads attributes the same way.
 */
package com.zendarel.bizz_v2.widget;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A user's round head picture.
 */
public class MiguHeadImageView extends CircleImageView {

    public MiguHeadImageView(Context context) {
        super(context);
    }

    public MiguHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiguHeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
