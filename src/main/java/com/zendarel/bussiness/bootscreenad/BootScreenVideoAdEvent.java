/*
 * Declares the events a boot-screen video item reports: clicks with press and release coordinates
 * and the clicked view's corners, the context, parameters and listener those reports use, and the
 * player's steps through quartiles, points, skips and deep links to the end.
 */
package com.zendarel.bussiness.bootscreenad;

import android.content.Context;
import android.view.View;
import com.zendarel.MIGUVideoAdItemEventListener;

/** The click and playing events of a boot-screen video ad. */
public interface BootScreenVideoAdEvent {
    void onClicked(int downX, int downY, int upX, int upY, View view);

    void setClickViewCoordinateTop(int leftTopX, int leftTopY, int rightBottomX, int rightBottomY);

    void setContext(Context context);

    void onClick(View view);

    void setParameter(String key, String value);

    void onEventListener(MIGUVideoAdItemEventListener listener);

    void onStart();

    void onPause();

    void onResume();

    void onRewind();

    void onPoint(int ms);

    void onFullScreen();

    void onExitFullScreen();

    void onSkip();

    void onMute();

    void onUnMute();

    void onDeeplinkStart();

    void onDeeplinkSucc();

    void onFirstQuartile();

    void onMiddle();

    void onThirdQuartile();

    void onOver();
}
