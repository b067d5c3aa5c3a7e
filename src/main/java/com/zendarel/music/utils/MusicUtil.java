package com.zendarel.music.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;
import pelmezo.mobilemusic.util.Constant;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.dialog.DownloadQualityDialog;
import com.zendarel.music.dialog.QualityDialog;
import com.zendarel.music.dialog.SongMoreDialog;
import com.zendarel.music.entity.Song;
import com.zendarel.statusbar.StatusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry points of the song "more" sheet and the quality sheet, plus the play list and radio
 * checks the player pages share.
 */
public class MusicUtil {

    public interface PlayListCallBack {
        void playListCallBack(List<com.zendarel.music.aidl.Song> list);
    }

    /**
     * Opens the "more" sheet of a song over the given activity, or over the top activity when the
     * context is not one.
     */
    public static void showMoreDialog(Context context, Song song, int type) {
        Activity activity = context instanceof Activity ? (Activity) context : BaseApplication.getApplication().getTopActivity();
        new SongMoreDialog(song, type).show(activity);
    }

    /**
     * Offers PQ, HQ and SQ of the song (sizes from the song's formats where it has them), as play
     * quality or, for a download, as download quality.
     */
    public static void showQualityDialog(Activity activity, Song song, boolean isDownload) {
        List<SongFormatItem> formatList = new ArrayList<>();
        formatList.add(qualityItem(Constant.PQ_FORMAT, Constant.PLAY_LEVEL_128HIGH, song.getPqFormat()));
        formatList.add(qualityItem(Constant.HQ_FORMAT, Constant.PLAY_LEVEL_320HIGH, song.getHqFormat()));
        formatList.add(qualityItem(Constant.SQ_FORMAT, Constant.PLAY_LEVEL_SQ_HIGH, song.getSqFormat()));
        if (isDownload) {
            new DownloadQualityDialog(song, formatList).show(activity);
        } else {
            new QualityDialog(song, formatList).show(activity);
        }
    }

    private static SongFormatItem qualityItem(String format, String playLevel, SongFormatItem songFormat) {
        SongFormatItem item = new SongFormatItem();
        item.setFormat(format);
        item.setFormatType(playLevel);
        if (songFormat != null) {
            item.setSize(songFormat.getSize());
        }
        return item;
    }

    /**
     * True when the host supports associated membership; otherwise tells the user and answers
     * false.
     */
    public static boolean checkOppoIssupportAssociatedVip(Context context) {
        if (BinderManager.getInstance().supportAssociatedVip()) {
            return true;
        }
        MiguToast.showNomalNotice(context, R.string.not_support_associated_vip);
        return false;
    }

    /**
     * Reads the host's play queue off the main thread; the callback gets it on that thread (null
     * when the host is not connected).
     */
    public static void getPlayList(PlayListCallBack callBack) {
        BaseApplication.getApplication().getExecutorService().execute(
                () -> callBack.playListCallBack(BinderManager.getInstance().getPlayList()));
    }

    public static void setupStatusBarColor(Activity activity) {
        StatusUtils.setupStatusBarColor(activity, DarkUtils.isDarkMode(activity));
    }

    public static String getNonNullString(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * True while the host plays one of this app's radio songs.
     */
    public static boolean isRadioStation() {
        return BinderManager.getInstance().isMiguRadioSong();
    }
}
