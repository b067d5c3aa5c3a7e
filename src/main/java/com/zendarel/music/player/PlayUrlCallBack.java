/*
 * Receives a play URL with its extra string values and a flag.
 */
package com.zendarel.music.player;

/**
 * 播放地址回调
 */
public interface PlayUrlCallBack {
    void onPlayUrl(String url, String toneFlag, String version, boolean isCompareUpdate);
}
