package com.zendarel;

/** Hears the click, deep link and playing events of one video ad item. */
public interface MIGUVideoAdItemEventListener {
    void onStart();

    void onResume();

    void onPoint(int point);

    void onPause();

    void onOver();

    void onMute();

    void onMiddle();

    void onFullScreen();

    void onFirstQuartile();

    void onExitFullScreen();

    void onAdClick(String url, MIGUClickReturnDataRef clickReturnDataRef);

    void onAdDownloadPrecent(int precent);

    void onDeeplinkStart(MIGUAdError error);

    void onDeeplinkSucc(MIGUAdError error);

    void onSkip();

    void onUnMute();

    void onThirdQuartile();

    void onRewind();
}
