/*
 * Callbacks that report a song's status by ID, or a failure message.
 */
package com.zendarel.music.aidl;

public interface SongStatusCallBack {

    /**
     * 歌曲状态回调
     */
    void onSongStatus(String miguSongId, int status);

    /**
     * 获取歌曲状态失败
     */
    void onSongStatusFailed(String info);
}
