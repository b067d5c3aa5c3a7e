/*
 * Callback that delivers one Song's information to its receiver.
 */
package com.zendarel.music.aidl;

public interface SongCallBack {

    /**
     * 歌曲信息回调
     */
    void onSongInfo(Song song);
}
