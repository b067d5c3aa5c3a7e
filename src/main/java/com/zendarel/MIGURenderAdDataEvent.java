package com.zendarel;

import android.content.Context;
import android.widget.FrameLayout;

/** A render ad item draws its own view. */
public interface MIGURenderAdDataEvent {
    void initRenderView(Context context, int viewWidth, int viewHeight);

    FrameLayout getRenderView();
}
