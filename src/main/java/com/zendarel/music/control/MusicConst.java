/*
 * Holds shared player-type keys and values, plus static flags that any class can read and change.
 */
package com.zendarel.music.control;

public class MusicConst {
    public static final String MUSICPLAYERTYPE = "musicplayertype";
    public static final int MUSICPLAYERTYPE_NORMAL = 0;
    public static final int MUSICPLAYERTYPE_TODAYRECOMMEND = 1;
    public static int ringType = 1;
    public static boolean mIsFirstAutoLogin;
    public static boolean mIsChangeQuality = false;
    public static boolean isFirstStartFM;
}
