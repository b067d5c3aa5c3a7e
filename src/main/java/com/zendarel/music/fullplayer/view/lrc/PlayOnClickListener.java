/*
 * Click callback that receives a play time as a long value.
 */
package com.zendarel.music.fullplayer.view.lrc;

/**
 * 点击时间，播放歌曲回调
 */
public interface PlayOnClickListener {
    void onClick(long currentPlayTime);
}
