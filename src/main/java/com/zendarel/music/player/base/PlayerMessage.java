/*
 * Holds integer codes for player commands and a small pair object that carries two values
 * together. The two values are set once in the constructor and read back through getObj0 and
 * getObj1.
 */
package com.zendarel.music.player.base;

public class PlayerMessage {

  public static final int MSG_RETRYDOWNLOAD = 14;

  /**
   * Both fields are assigned only in the constructor and have no setters.
   */
  private Object mObj0;
  private Object mObj1;

  public Object getObj0() {
    return mObj0;
  }

  public Object getObj1() {
    return mObj1;
  }

  /**
   * Either argument may be null; nothing is checked.
   */
  public PlayerMessage(Object obj0, Object obj1) {
    mObj0 = obj0;
    mObj1 = obj1;
  }

  public static final int MSG_PLAY_SONG = 1;

  public static final int MSG_PLAY = 2;

  public static final int MSG_PAUSE = 3;

  public static final int MSG_SEEK = 4;

  //下一首
  public static final int MSG_NEXT = 5;

  public static final int MSG_PRE = 6;

  public static final int MSG_SET_LIST = 9;

  public static final int MSG_PLMODE = 11;

  public static final int MSG_DELETE_SONG = 12;

  public static final int MSG_CLEAR_LIST = 13;

  public static final int MSG_PLAY_LIST_SONG = 4;

  public static final int MSG_PLAY_LIST_INDEX = 3;

  public static final int MSG_SET_PLAY_SOURCE = 15;

  public static final int MSG_STOP_PLAY = 16;

  public static final int MSG_PLAY_INLIST = 17;

  /**
   * 均衡器预设改变
   */
  public static final int MSG_EQUALIZER_CHANGE = 18;

  /**
   * 均衡器改变单个值
   */
  public static final int MSG_EQUALIZER_VALUE = 19;
}
