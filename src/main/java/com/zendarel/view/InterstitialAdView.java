package com.zendarel.view;

import android.content.Context;

/** An interstitial image ad: the full-screen ad view at 80% of the screen. */
public class InterstitialAdView extends FullScreenAdView {

    public InterstitialAdView(Context context, AdLayout adLayout, String adUnitId, AdLayout.InternalListener listener) {
        super(context, adLayout, adUnitId, listener, 0.8f);
    }
}
