/*
 * Pushes a playback time to the lyric view, taking either the player's current time or a time
 * given by the caller.
 */
package com.zendarel.music.fullplayer.util;

import android.view.View;

import com.zendarel.music.fullplayer.view.lrc.NormalLyricView;
import com.zendarel.music.lyrics.LrcManager;
import com.zendarel.music.player.PlayerController;

public class LrcProgressUtils {

    public static void refreshLrcProgress(NormalLyricView normalLyricView, boolean hasAnimation) {
        refreshLrcProgress(normalLyricView, PlayerController.getPlayTime(), hasAnimation);
    }

    public static void refreshLrcProgress(NormalLyricView normalLyricView, int realPlayTime, boolean hasAnimation) {
        //静态歌词不会显示进度，位置也跟着锁定
        if (LrcManager.isStaticLrc) {
            return;
        }

        // Null or hidden views are skipped, so callers need not check the view's state before
        // calling.
        if (normalLyricView == null || normalLyricView.getVisibility() != View.VISIBLE) {
            return;
        }

        normalLyricView.setTime(realPlayTime, hasAnimation);
    }

}
