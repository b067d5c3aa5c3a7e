/*
 * Opens other screens from anywhere in the app. Most methods first check Utils.isUIAlive, then
 * start an Intent built from a fixed action string plus extras. Many of them catch any launch
 * exception and only print it. Some choose a path from BinderManager capability flags or the
 * current song. The Song overload of startOppoSingerActivity turns a multi-artist song into a
 * choice dialog.
 */
package com.zendarel.music.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import pelmezo.mobilemusic.bean.SingerItem;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.RouteServiceManager;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.arrondi.MusicArrondiActivity;
import com.zendarel.music.dialog.AssociatedAccountDialog;
import com.zendarel.music.dialog.OperationalTipsDialog;
import com.zendarel.music.dialog.SingerDialog;
import com.zendarel.music.entity.Song;
import com.zendarel.music.reciever.MiniReceiver;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: CommonStart
 */
public class CommonStart {

    // 加入歌单返回requestCode
    public static final int ADD_TO_LIST_REQUEST_CODE = 0;

    /**
     * 启动 MusicArrondiActivity
     *
     * @param context
     */
    public static void startMusicArrondiActivity(Context context) {
        try {
            LogUtils.d("musicplay startMusicArrondiActivity");
            // This launch names the component explicitly. Any exception, for example from a
            // context that cannot start activities directly, is only printed.
            context.startActivity(new Intent(context, MusicArrondiActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动歌手页，多个歌手时弹出歌手选择框
     */
    public static void startOppoSingerActivity(Context context, Song song) {
        if (song == null){
            return;
        }
        if (!Utils.isUIAlive(context)) {
            return;
        }
        try {
            final String singerId = song.getSingerId();
            String singer = song.getSinger();
            // Both id and name must be non-empty, otherwise nothing happens.
            if (TextUtils.isEmpty(singerId) || TextUtils.isEmpty(singer)) {
                return;
            }
            // A '|' in the singer id marks several artists. Ids split on '|', names split on '/'
            // when present and otherwise on '|', and the two are paired by index. For example, ids
            // "11|22" with names "A/B" give (11,A) and (22,B); with names "A" only the first item
            // gets a name.
            if (singerId.contains("|")) {
                String[] singerIds;
                String[] singers;
                singerIds = singerId.split("\\|");

                if (singer.contains("/")) {
                    singers = singer.split("/");
                } else {
                    singers = singer.split("\\|");
                }

                List<SingerItem> singers_temp = new ArrayList<>();
                for (int i = 0; i < singerIds.length; i++) {
                    SingerItem single = new SingerItem();
                    single.setSingerId(singerIds[i]);
                    if (singers.length > i) {
                        single.setSinger(singers[i]);
                    }
                    singers_temp.add(single);
                }
                SingerDialog singerDialog = new SingerDialog(singers_temp);
                // The cast requires an Activity. Any other Context throws here, and the
                // surrounding catch only prints it.
                singerDialog.show((Activity) context);
            } else {
                // A single artist goes straight to the artist page with isFromlistDatail false, so
                // the fromSource extra of 1 is added.
                startOppoSingerActivity(context, singerId, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * oppo启动歌手页
     *
     * @param singerId : oppo歌手id
     */
    public static void startOppoSingerActivity(Context context, String singerId, boolean isFromlistDatail) {
        if (TextUtils.isEmpty(singerId)) {
            return;
        }
        if (!Utils.isUIAlive(context)) {
            return;
        }
        try {
            Intent intent = new Intent("com.heytap.music.artist");
            // fromSource is added only when not coming from list detail; otherwise the extra is
            // absent.
            if (!isFromlistDatail) {
                intent.putExtra("fromSource", 1);
            }
            intent.putExtra("singerId", singerId);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * oppo启动一起听页
     */
    public static void startOppoTogetherActivity(Context context) {
        if (!Utils.isUIAlive(context)) {
            return;
        }
        try {
            LogUtils.d("musicplay startOppoTogetherActivity");
            context.startActivity(new Intent("com.heytap.music.play.together"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * oppo启动专辑页
     */
    public static void startOppoAlbumActivity(Context context, String albumId, int source) {
        if (TextUtils.isEmpty(albumId)) {
            return;
        }
        if (!Utils.isUIAlive(context)) {
            return;
        }
        try {
            Intent intent = new Intent("com.heytap.music.album");
            intent.putExtra("fromSource", source);
            // Source 2 sends the id as albumId and any other source sends it as miguAlbumId.
            // fromSource always carries the given source.
            if (source == 2) {
                intent.putExtra("albumId", albumId);
            } else {
                intent.putExtra("miguAlbumId", albumId);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * oppo启动音乐app的权限管理页
     */
    public static void startOppoPermissionActivity(Context context) {
        if (!Utils.isUIAlive(context)) {
            return;
        }
        context.startActivity(new Intent("com.heytap.music.account.auth"));
    }

    /**
     * oppo启动vip页面
     */
    public static void startOppoVipActivity(Context context) {
        try {
            if (!Utils.isUIAlive(context)) {
                return;
            }
            LogUtils.d("musicplay startOppoVipActivity");
            context.startActivity(new Intent("com.heytap.music.vip"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动同意协议的页面
     *
     * @param activity
     * @param checkAgreeCallBack
     */
    public static void startAssociatedDialog(Activity activity, AssociatedAccountDialog.CheckAgreeCallBack checkAgreeCallBack) {
        if (!Utils.isUIAlive(activity)) {
            return;
        }
        if (null == checkAgreeCallBack) {
            return;
        }
        // A new dialog is made on each call. The callback is set before show so that a choice made
        // in the dialog reaches it.
        AssociatedAccountDialog associatedAccountDialog = new AssociatedAccountDialog();
        associatedAccountDialog.setAgreeCallBack(checkAgreeCallBack);
        associatedAccountDialog.show(activity);
    }

    public static OperationalTipsDialog showDownloadTips(String msisdn, int dialogType) {
        OperationalTipsDialog operationalTipsDialog = null;
        // With no top activity, nothing is shown and null is returned. The texts come from
        // application resources, and msisdn and dialogType pass straight to newInstance.
        if (BaseApplication.getApplication().getTopActivity() != null) {
            Context mContent = BaseApplication.getApplication();
            String message = mContent.getResources().getString(R.string.music_install_mg_music);
            String submessage = mContent.getResources().getString(R.string.music_download_not_supported);
            operationalTipsDialog = OperationalTipsDialog.newInstance(message, submessage, "download_tips", msisdn, dialogType);
            operationalTipsDialog.show(BaseApplication.getApplication().getTopActivity());
        }
        return operationalTipsDialog;
    }

    public static void addSongToList(Context context, String content) {
        if (!Utils.isUIAlive(context)) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // startActivityForResult needs an Activity, so other contexts are ignored. The result
        // returns to that activity under ADD_TO_LIST_REQUEST_CODE.
        if (!(context instanceof Activity)) {
            return;
        }
        try {
            Intent intent = new Intent("com.heytap.music.addToPlayList");
            intent.putExtra("songId", content);
            ((Activity) context).startActivityForResult(intent, ADD_TO_LIST_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转播放页面
     *
     * @param ctx
     * @param isPlayFullScreen
     */
    public static void startOppoPlayerActivity(Activity ctx, boolean isPlayFullScreen) {
        LogUtils.d("musicplay startOppoPlayerActivity");
        // When BinderManager reports support, the player page is opened through it. Otherwise an
        // ACTION_PLAYER intent carries openFrom and the fullscreen flag as isFromFullPlayer.
        if (BinderManager.getInstance().isSupportPersonalityMusic()) {
            BinderManager.getInstance().startOppoMusicPlayPage(isPlayFullScreen);
        } else {
            Intent intent = new Intent("com.heytap.music.ACTION_PLAYER");
            intent.putExtra("openFrom", "migu");
            intent.putExtra("isFromFullPlayer", isPlayFullScreen);
            ctx.startActivity(intent);
        }
        // The static receiver flag is set on both paths, including the binder path.
        MiniReceiver.mIsQuitPlayerActivityFromOppo = true;
    }

    /**
     * 歌曲相似功能跳转到反馈页
     *
     * @param context
     * @param nowTime
     */
    public static void startRadioFeedbackActivity(Context context, long nowTime, String songName, String songSingeName) {
        if (!Utils.isUIAlive(context)) {
            return;
        }
        try {
            // Negative times are clamped to 0 before being sent as endTime. songName goes into the
            // songId extra and songSingeName into dislikeActorId.
            if (nowTime < 0) {
                nowTime = 0;
            }
            Intent intent = new Intent("com.heytap.music.radio.feekback.dislike");
            intent.putExtra("endTime", nowTime);
            intent.putExtra("songId", songName);
            intent.putExtra("dislikeActorId", songSingeName);
            intent.putExtra("key_source", "1");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转到歌词反馈页
     *
     * @param context
     */
    public static void startLrcFeedbackActivity(Context context) {
        if (!Utils.isUIAlive(context)) {
            return;
        }
        try {
            Intent intent;
            // When BinderManager reports this capability, the lyric settings action replaces the
            // lyric feedback action.
            if (BinderManager.getInstance().isSupportHeytapCloseMiguPlayPage()) {
                intent = new Intent("com.heytap.music.lyric.setting");

            } else {
                intent = new Intent("com.heytap.music.lyric.feedback");
            }
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * oppo启动歌单页
     */
    public static void startOppoSongSheetActivity(Context context, String colId, String contentId) {
        if (TextUtils.isEmpty(colId)) {
            return;
        }
        if (!Utils.isUIAlive(context)) {
            return;
        }
        try {
            Intent intent = new Intent("com.heytap.music.playlist");
            // fromSource 2 and key_source 15 are fixed values. contentId is sent as rid without
            // any check.
            intent.putExtra("songListId", colId);
            intent.putExtra("fromSource", 2);
            intent.putExtra("rid", contentId);
            intent.putExtra("key_source", 15);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startFullPlayerActivity(Activity activity) {
        LogUtils.d("musicplay startFullPlayerActivity");
        // The path depends on the current song. With no song, a notice is shown. A song whose
        // isMiguSong is true routes to the song-player page through RouteServiceManager. Any other
        // song opens the player page only when getOppoSongId is non-empty, and otherwise shows the
        // same notice.
        com.zendarel.music.aidl.Song curSong = BinderManager.getInstance().getCurSong();
        if (curSong == null) {
            MiguToast.showNomalNotice(BaseApplication.getApplication(), "暂无歌曲播放");
        } else {
            if (curSong.isMiguSong()) {
                RouteServiceManager.routeToAllPage(activity,
                        "song-player",
                        "", 0, false, false, null);
            } else {
                if (TextUtils.isEmpty(curSong.getOppoSongId())) {
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), "暂无歌曲播放");
                } else {
                    // This path always opens the non-fullscreen player.
                    startOppoPlayerActivity(activity, false);
                }
            }
        }
    }

}
