/*
 * Receives the outcome of a native ad request: the list of items, or an error.
 */
package com.zendarel;

import java.util.List;

public interface MIGUNativeAdListener {
    void onAdLoaded(List<MIGUNativeAdDataRef> nativeAdDataRefs);

    void onAdFailed(MIGUAdError error);
}
