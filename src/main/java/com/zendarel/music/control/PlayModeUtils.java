/*
 * Caches the play mode in the static mPlayMode, where -1 means "not loaded yet". getPlayMode reads
 * MusicSharedConfig once, and setPlayMode updates the cache and persists the value.
 * sendPlayModeEvent only posts a SetPlayModeEvent on RxBus; it changes nothing itself.
 */
package com.zendarel.music.control;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.event.SetPlayModeEvent;
import com.zendarel.music.utils.MusicSharedConfig;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.utils.LogUtils;

public class PlayModeUtils {
    public static final int PLAYLIST_MODE_SINGLE = 0;
    public static final int PLAYLIST_MODE_RANDOM = 1;
    public static final int PLAYLIST_MODE_CYCLE = 2;
    /**
     * Matches the three mode values 0 to 2.
     */
    public static final int PLAY_MODE_TYPE_COUNT = 3;
    public static int mPlayMode = -1;


    public static int getPlayMode() {
        if (mPlayMode == -1) {
            mPlayMode = MusicSharedConfig.getInstance().getPlayMode();
        }
        return mPlayMode;
    }
    public static void setPlayMode(int playMode) {
        LogUtils.d("musicplay setPlayMode playMode = " + playMode);
        // The cache is updated before the value is persisted, so later reads skip the config.
        mPlayMode = playMode;
        MusicSharedConfig.getInstance().setPlayMode(mPlayMode);
    }

    public static boolean isRandomMode() {
        return getPlayMode() == PLAYLIST_MODE_RANDOM;
    }

    public static boolean isSingleMode() {
        return getPlayMode() == PLAYLIST_MODE_SINGLE;
    }

    public static boolean isCycleMode() {
        return getPlayMode() == PLAYLIST_MODE_CYCLE;
    }



    /**
     * A value outside 0 to 2 is still saved, and if showToast is true the toast shows an empty
     * string. Valid modes show their matching label.
     */
    public static void setPlayMode(int playMode, boolean showToast) {
        setPlayMode(playMode);
        String modifyPlayModeToast = "";
        switch (playMode) {
            case PLAYLIST_MODE_SINGLE:
                modifyPlayModeToast = "单曲循环";
                break;
            case PLAYLIST_MODE_RANDOM:
                modifyPlayModeToast = "随机播放";
                break;
            case PLAYLIST_MODE_CYCLE:
                modifyPlayModeToast = "列表循环";
                break;

            default:
                break;
        }

        if (showToast) {
            MiguToast.showSuccessNotice(BaseApplication.getApplication(), modifyPlayModeToast);
        }
    }

    public static void sendPlayModeEvent(int playMode, boolean showToast) {
        RxBus.getInstance().post(new SetPlayModeEvent(playMode, showToast));
    }


}
