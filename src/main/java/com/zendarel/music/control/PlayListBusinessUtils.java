package com.zendarel.music.control;

import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;

import com.zendarel.android.MiGuHandler;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.dialog.MiguDialogUtil;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.listen.CanListenResponseItem;
import com.zendarel.music.player.PlayStatusUtils;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.LogException;
import com.zendarel.music.utils.MusicHandler;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class PlayListBusinessUtils {
    public static final int LIST_INDEX_FULL_PLAY = -1;
    /**
     * Values returned by checkSameSong: different list, same list but a different song, or same
     * list and same current song.
     */
    private static final int SAME_LIST_AND_SONG = 2;
    private static final int SAME_NULL = 0;
    private static final int SAME_LIST = 1;
    private static Dialog dialog = null;
    private static List<CanListenResponseItem> mCanListenItems = new ArrayList<>();
    private static boolean isShowOverseaDialog = false;
    /**
     * Message 1 replaces any loading dialog that is showing with a new one on the top activity,
     * and message 2 dismisses it. Both return false.
     */
    private static MiGuHandler mHandler = new MiGuHandler() {
        @Override
        public boolean handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = MiguDialogUtil.showLoadingTipFullScreen(BaseApplication.getApplication().getTopActivity(), null, null);
                    break;
                case 2:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                default:
                    break;
            }
            return false;
        }
    };
    public static void clickPlayListInner(List<Song> songs, Song item,
                                          boolean forceRefreshCheckListenUrl) {

        LogUtils.d("musicplay clickPlayListInner");
        if (ListUtils.isEmpty(songs)) {
            MiguToast.showCustomToast(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.play_no_songs));
            return;
        }

        // Same list but a different song continues normally. The resume case is already handled
        // inside checkSameSong.
        int isSongSame = checkSameSong(songs, item);
        if (isSongSame == SAME_LIST_AND_SONG) {
            return;
        }

        boolean isHasCopyRight = CopyrightUtils.checkCopyright(item, true);
        if(!isHasCopyRight) {
            return;
        }
        List<Song> tempList = CopyrightUtils.checkCopyright(songs);

        if (ListUtils.isEmpty(tempList)) {
            return;
        }
        //获取需要校验试听的歌曲，为空则直接播放
        String cannotListenString = CanListenUrlUtils.getCanListenString(tempList, item);
        // An empty string means no song needs a listen check.
        if (TextUtils.isEmpty(cannotListenString)) {
            playAll(tempList, item);
            return;
        }

        // When offline, only a toast is shown and nothing plays.
        if (NetUtil.isNetworkConnected()) {
            checkCanListen(cannotListenString, tempList, item, forceRefreshCheckListenUrl);
        } else {
            MiguToast.showCustomToast(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.current_net_work_can_not_use));
        }
    }

    private static void checkCanListen(String cannotListenString, final List<Song> tempList, final Song item, boolean forceRefreshCheckListenUrl) {
        if (TextUtils.isEmpty(cannotListenString) || ListUtils.isEmpty(tempList)) {
            return;
        }
        // A null response or one that allows listening plays the list filtered by canListenList.
        // Otherwise only the server's message is shown, if it has one.
        CanListenUrlUtils.requestCanListenUrl(cannotListenString, (canListenList, canListenResponse, errorInfo) -> {
            if (canListenResponse == null || canListenResponse.isCanListen()) {
                List<Song> newTempList;
                newTempList = CanListenUrlUtils.filterCanlistenSong(tempList, canListenList);
                playAll(newTempList, item);
            } else {
                if (!TextUtils.isEmpty(canListenResponse.getCannotMsg())) {
                    MiguToast.showCustomToast(BaseApplication.getApplication(), canListenResponse.getCannotMsg());
                }
            }
        }, forceRefreshCheckListenUrl);
    }

    /**
     * Despite its name, this can change player state: when the list and current song match and
     * playback is stopped, it resumes playback. Songs are matched with Song.equals.
     */
    private static int checkSameSong(List<Song> songs, Song item) {
        int isSongSame = SAME_NULL;
        Song useSong = PlayerController.getUseSong();
        boolean isSame = isSameSongList(PlayerController.getList(), songs);
        if (isSame) {
            isSongSame = SAME_LIST;
            if (useSong != null && useSong.equals(item)) {
                isSongSame = SAME_LIST_AND_SONG;
                //同一列表同一首歌时，未在播放则恢复播放
                if (!PlayStatusUtils.isPlaying()) {
                    PlayerController.play();
                }
            }

        } else {
            isSongSame = SAME_NULL;
        }
        return isSongSame;
    }

    /**
     * A null old list gives false, the same reference gives true and different sizes give false.
     * Otherwise equality depends on Song.toString output. A ConcurrentModificationException while
     * building the strings is logged and counts as different.
     */
    private static boolean isSameSongList(List<Song> oldSongs, List<Song> newSongs) {
        if (oldSongs == null) {
            return false;
        }
        if (oldSongs == newSongs) {
            return true;
        }

        if (oldSongs.size() != newSongs.size()) {
            return false;
        }

        boolean isSame = false;
        try {
            // 通过 toString 比较两个列表的内容
            isSame = TextUtils.equals(oldSongs.toString(), newSongs.toString());
        } catch (ConcurrentModificationException e) {
            LogException.getInstance().warning(e);
        }
        return isSame;
    }

    // 在播放辅助线程中异步执行
    public static void clickPlayList(final List<Song> songs, final Song item,
                                     final boolean forceRefreshCheckListenUrl) {

        // Unlike clickPlayListInner, a null item is rejected here, before posting.
        if (ListUtils.isEmpty(songs) || item == null) {
            MiguToast.showCustomToast(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.play_no_songs));
            return;
        }

        // The method returns before any of the checks run.
        MusicHandler.getInstance().getPlayAssistHandler().post(() -> clickPlayListInner(songs, item, forceRefreshCheckListenUrl));
    }

    /**
     * If the song's content id is not in the list, the first song plays instead. For example, list
     * [A, B] with song C starts at A.
     */
    public static void playAll(List<Song> tempList, Song song) {

        if (ListUtils.isEmpty(tempList)) {
            MiguToast.showNomalNotice(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.play_no_songs));
            return;

        }
        boolean existItem = false;
        for (Song item : tempList) {
            if (item != null && TextUtils.equals(item.getContentId(), song.getContentId())) {
                existItem = true;
                break;
            }
        }

        if (existItem == false) {
            song= tempList.get(0);
        }

        // Catches the case where the first element picked above is null.
        if(ListUtils.isEmpty(tempList)
                || song == null){
            MiguToast.showNomalNotice(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.play_no_songs));
            return;
        }
        BinderManager.getInstance().playAlbum(tempList,song);
    }
}
