/*
 * Integer codes for the four playlist play modes, numbered 0 to 3.
 */
package com.zendarel.music.player.base;

public class PLMode {
  //歌单播放模式
  //随机
  public static final int PLAYLIST_MODE_RANDOM = 0;

  //单曲
  public static final int PLAYLIST_MODE_SINGLE = 1;

  //歌单循环
  public static final int PLAYLIST_MODE_CYCLE = 2;

  //顺序播放
  public static final int PLAYLIST_MODE_ORDER = 3;
}
