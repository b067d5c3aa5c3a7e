package com.zendarel;

/** Hears a full-screen or interstitial ad's load outcome. */
public interface MIGUAdListener {
    void onAdLoaded();

    void onAdFailed(MIGUAdError error);
}
