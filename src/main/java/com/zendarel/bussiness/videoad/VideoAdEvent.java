/*
 * Declares the playing reports of a video ad item, from start through quartiles, points and user
 * actions to the end, and the listener that hears them.
 */
package com.zendarel.bussiness.videoad;

import com.zendarel.MIGUVideoAdItemEventListener;

/** The playing events of a video ad item. */
public interface VideoAdEvent {
    void onEventListener(MIGUVideoAdItemEventListener listener);

    void onPoint(int point);

    void onStart();

    void onFirstQuartile();

    void onMiddle();

    void onThirdQuartile();

    void onOver();

    void onPause();

    void onResume();

    void onRewind();

    void onFullScreen();

    void onExitFullScreen();

    void onMute();

    void onUnMute();

    void onSkip();
}
