/*
 * Click callback without arguments, used by the lyric views.
 */
package com.zendarel.music.fullplayer.view.lrc;

/**
 * 点击触发事件时间
 */
public interface OnclickListener {
    void onclick();
}
