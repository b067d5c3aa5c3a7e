/*
 * Turns raw touch events into a double-tap callback through a GestureDetector that is created on
 * the first touch from the touched view's context.
 */
package com.zendarel.music.fullplayer.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that calls back on a double tap of the view.
 */
public class OnDoubleClickListener implements View.OnTouchListener {
    private final DoubleClickCallback callback;
    private GestureDetector detector;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // One detector serves this listener, so if it is set on several views it keeps the context
        // of the first one touched.
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true from onDown makes onTouch return true for ACTION_DOWN, so the
                    // view keeps receiving the rest of the gesture, which a second tap needs.
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (callback != null) {
                        callback.onDoubleClick();
                    }
                    return true;
                }
            });
        }
        // When this returns true, the view's own onTouchEvent, and with it any click listener,
        // does not run for that event.
        return detector.onTouchEvent(event);
    }

    public interface DoubleClickCallback {
        void onDoubleClick();
    }
}
