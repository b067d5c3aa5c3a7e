// Stand-in for the native video player SDK (com.miguplayer.player): the video view placed in layouts, with its scale modes.
package com.miguplayer.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class MGVideoView extends MGBaseVideoView {

    public enum MGScaleMode {
        MG_SCALE_MODE_FIT
    }

    public MGVideoView(Context context) {
        super(context);
    }

    public MGVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
