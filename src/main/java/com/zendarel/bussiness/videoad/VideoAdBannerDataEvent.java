/*
 * Declares the events a video ad item reports as a banner: exposure, clicks with press and release
 * coordinates and the view's corners, downloads, calls and deep-link steps, plus the context,
 * parameters and listener those reports use.
 */
package com.zendarel.bussiness.videoad;

import android.content.Context;
import android.view.View;
import com.zendarel.MIGUAdItemNativeEventListener;

/** The exposure and click events of a video ad item. */
public interface VideoAdBannerDataEvent {
    void onClicked(int downX, int downY, int upX, int upY, View adView);

    void onExposured(View adView);

    void onDownload(View adView);

    void onClick(View view);

    void onDownloaded(int downX, int downY, int upX, int upY, View adView);

    void onDeeplinkSucc();

    void onDeeplinkStart();

    void setContext(Context context);

    void onEventListener(MIGUAdItemNativeEventListener listener);

    void setParameter(String key, String value);

    void onCalled();

    void setClickViewCoordinateTop(int leftTopX, int leftTopY, int rightBottomX, int rightBottomY);
}
