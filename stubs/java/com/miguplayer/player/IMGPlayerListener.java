// Stand-in for the native video player SDK (com.miguplayer.player): the player's callbacks.
package com.miguplayer.player;

import com.miguplayer.player.view.MGTimedText;

/**
 * Callbacks of a player. onInfo codes: 3 the first frame is shown (playback started), 701
 * buffering started, 702 buffering ended.
 */
public interface IMGPlayerListener {

    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void onPrepared(IMGPlayer player);

    void onDotSeekComplete(IMGPlayer player);

    void onVideoSizeChanged(IMGPlayer player, int width, int height, int sarNum, int sarDen);

    void onSeekComplete(IMGPlayer player);

    void onCompletion(IMGPlayer player, int extra);

    void onAudioRenderDataCallback(IMGPlayer player, byte[] data);

    boolean dataCallback(IMGPlayer player, int type, int size, byte[] data);

    boolean onBitrateChangeReq(IMGPlayer player, int from, int to);

    void onPreCompletion(IMGPlayer player);

    void onPlayPercent(IMGPlayer player, int percent);

    void onBufferingUpdate(IMGPlayer player, int percent);

    boolean onError(IMGPlayer player, int what, int extra, int detail);

    void onTimedText(IMGPlayer player, MGTimedText text);

    boolean onError(IMGPlayer player, int what, int extra);

    void onHttpProxyError(IMGPlayer player, String url, int code);

    void onAIInfo(IMGPlayer player, int type, String info);

    boolean onInfo(IMGPlayer player, int what, int extra);
}
