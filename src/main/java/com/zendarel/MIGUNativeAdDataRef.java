package com.zendarel;

/** One native (or render) ad item: its data and the events it reports. */
public interface MIGUNativeAdDataRef extends MIGUAdDataRef {
    void onEventListener(MIGUAdItemNativeEventListener eventListener);

    void onDeeplinkStart();

    void onDeeplinkSucc();

    void isLimitedTimes(boolean limitedTimes);
}
