package com.zendarel;

/** A render ad reports like a native ad; its items also implement MIGURenderAdDataEvent. */
public interface MIGURenderAdListener extends MIGUNativeAdListener {
}
