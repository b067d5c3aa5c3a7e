/*
 * Starts playback of a song by id through the bound player service. If the binder is not yet
 * connected, the start is retried once after 300 ms on the main thread. The service's current song
 * is fetched asynchronously and converted, or a new song is created. Its id, quality, album and
 * log id are overwritten, then it is passed to the player controller and a bus event is posted.
 */
package com.zendarel.music.control;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import pelmezo.mobilemusic.util.Constant;

import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.aidl.SongCallBack;
import com.zendarel.music.player.PlayerController;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.utils.LogUtils;

/**
 * @Description: Mini Play Utils
 *
 */

public class MiniPlayUtils {

    /**
     * Bound to the main looper, so the delayed starts run on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Defaults to the 128 quality level.
     */
    public static void startMiniPlay(String miguSongId) {
        startMiniPlay(miguSongId, Constant.PLAY_LEVEL_128HIGH);
    }

    /**
     * After the delay startPlay is called without checking the binder again.
     */
    public static void startMiniPlay(final String miguSongId, final String formatType) {
        if (!BinderManager.getInstance().checkBinderConnected()) {
            mHandler.postDelayed(() -> {
                // 延时处理
                startPlay(miguSongId, formatType);
            }, 300);
        } else {
            startPlay(miguSongId, formatType);
        }
    }

    /**
     * Same flow as the two-argument form, carrying the start position through.
     */
    public static void startMiniPlay(final String miguSongId, final String formatType, int startPos) {
        if (!BinderManager.getInstance().checkBinderConnected()) {
            mHandler.postDelayed(() -> {
                // 延时处理
                startPlay(miguSongId, formatType, startPos);
            }, 300);
        } else {
            startPlay(miguSongId, formatType,startPos);
        }
    }

    /**
     * Only the id, quality, album id and log id are replaced; other fields come from the service's
     * current song. The log id is set only when an album id was found.
     */
    private static void startPlay(String miguSongId, String formatType) {
        LogUtils.d("musicplay startPlay miguSongId = " + miguSongId + " formatType = " + formatType);
        BinderManager.getInstance().getCurrentSong(new SongCallBack() {
            @Override
            public void onSongInfo(Song songAidl) {
                BinderManager.getInstance().setCurSong(songAidl);
                com.zendarel.music.entity.Song song = BinderManager.getInstance().convertSong(songAidl);
                if (song == null) {
                    song = new com.zendarel.music.entity.Song();
                }
                song.setSongId(miguSongId);
                song.setPlayToneQuality(formatType);
                String miguAlbumId = BinderManager.getInstance().getMiguAlbumId(miguSongId);
                song.setAlbumId(miguAlbumId);
                LogUtils.d("musicplay startPlay miguAlbumId = " + miguAlbumId);
                if (!TextUtils.isEmpty(miguAlbumId)) {
                    song.setLogId(Utils.createLogId("zj", miguAlbumId));
                }
                PlayerController.playSong(song);
                // The event carries an empty string payload.
                RxBus.getInstance().post(1073741962L, "");
            }
        });
    }

    /**
     * Differs from the two-argument startPlay only in calling playEx with the start position.
     */
    private static void startPlay(String miguSongId, String formatType,int startPos) {
        LogUtils.d("musicplay startPlay miguSongId = " + miguSongId + " formatType = " + formatType);
        BinderManager.getInstance().getCurrentSong(new SongCallBack() {
            @Override
            public void onSongInfo(Song songAidl) {
                BinderManager.getInstance().setCurSong(songAidl);
                com.zendarel.music.entity.Song song = BinderManager.getInstance().convertSong(songAidl);
                if (song == null) {
                    song = new com.zendarel.music.entity.Song();
                }
                song.setSongId(miguSongId);
                song.setPlayToneQuality(formatType);
                String miguAlbumId = BinderManager.getInstance().getMiguAlbumId(miguSongId);
                song.setAlbumId(miguAlbumId);
                LogUtils.d("musicplay startPlay miguAlbumId = " + miguAlbumId);
                if (!TextUtils.isEmpty(miguAlbumId)) {
                    song.setLogId(Utils.createLogId("zj", miguAlbumId));
                }
                PlayerController.playEx(song,startPos);
                RxBus.getInstance().post(1073741962L, "");
            }
        });
    }

}
