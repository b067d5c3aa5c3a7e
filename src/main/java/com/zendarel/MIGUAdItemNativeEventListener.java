package com.zendarel;

/** Hears what happens to one ad item: exposure, click, deep link and download progress. */
public interface MIGUAdItemNativeEventListener {
    void onAdExposure(MIGUAdError error);

    void onDeeplinkStart(MIGUAdError error);

    void onAdClick(String url, MIGUClickReturnDataRef clickReturnDataRef);

    void onAdDownloadPrecent(int precent);

    void onDeeplinkSucc(MIGUAdError error);
}
