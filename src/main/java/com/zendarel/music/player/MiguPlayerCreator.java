/*
 * Chooses and builds a player implementation from a type code fixed when the creator is
 * constructed. Codes 0 and 1 build ExoMediaPlayer with the effect flag off and on, and code 2
 * builds AndroidPlayer. Codes 3 and 4 load optional classes by reflection and fall through to the
 * next choice when loading fails. Any other code, or a final failure, yields a plain
 * ExoMediaPlayer.
 */
package com.zendarel.music.player;

import android.content.Context;
import android.os.Looper;

import com.zendarel.music.player.base.IMiguPlayer;

import java.lang.reflect.Constructor;

/**
 * 播放构造器
 */
public class MiguPlayerCreator {
    private Context mContext;
    private int mPlayerType;
    private Looper mLooper;

    /**
     * Default type 0 with no looper gives an ExoMediaPlayer without effects.
     */
    MiguPlayerCreator(Context context) {
        mContext = context;
        mPlayerType = 0;
        mLooper = null;
    }

    MiguPlayerCreator(Context context, int playerType) {
        mContext = context;
        mPlayerType = playerType;
        mLooper = null;
    }

    MiguPlayerCreator(Context context, Looper looper, int playerType) {
        mContext = context;
        mLooper = looper;
        mPlayerType = playerType;
    }

    IMiguPlayer create() {
        switch (mPlayerType) {
            case 0:
                return new ExoMediaPlayer(mContext, mLooper, false);
            case 1:
                return new ExoMediaPlayer(mContext, mLooper, true);
            case 2:
                return new AndroidPlayer(mContext, mLooper);
            case 3:
                // On failure, control falls through to case 4 and then to default, so type 3
                // yields FFPlayer, else XiMaPlayer, else ExoMediaPlayer.
                try {
                    Class clx = Class.forName("com.zendarel.music.player.FFPlayer");
                    Constructor mConstructor = clx.getConstructor(Context.class, Looper.class);
                    return (IMiguPlayer) mConstructor.newInstance(mContext, mLooper);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 创建失败时继续尝试下一种播放器
            case 4:
                try {
                    Class clx = Class.forName("com.zendarel.music.player.XiMaPlayer");
                    Constructor mConstructor = clx.getConstructor(Context.class, Looper.class);
                    return (IMiguPlayer) mConstructor.newInstance(mContext, mLooper);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 创建失败时使用默认播放器
            default:
                return new ExoMediaPlayer(mContext, mLooper, false);
        }
    }
}
