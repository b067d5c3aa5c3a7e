/*
 * Receives the outcome of a boot-screen ad request: the reply's items, or the failure.
 */
package com.zendarel;

public interface MIGUBootScreenAdListener {
    void onAdLoaded(MIGUBootScreenAdDataRef bootScreenAdDataRef);

    void onAdFailed(MIGUAdError error);
}
