package com.zendarel;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a boot-screen video ad is bound to. */
public class MIGUAdBootScreenView extends FrameLayout {
    public MIGUAdBootScreenView(Context context) {
        super(context);
    }
}
