/*
 * Handles a click on one row of the song "more" dialog: the clickType given at construction picks
 * the action, which runs against the Song and Context captured with it. Most branches first post a
 * tracking tag through BinderManager and check that the UI is alive or that the song has the
 * needed data. They then open another dialog, start a screen, or call the player binder.
 * Collection and VIP download wait on asynchronous permission and query callbacks, so that work
 * finishes after onClick returns. Branches that end with break, rather than return, then dismiss
 * the owning dialog if it is still showing.
 */
package com.zendarel.music.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.design.toast.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.DownloadInfo;
import com.zendarel.music.collect.MiguCollectPresenter;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.control.MiniSongDownloadUtils;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.utils.ShareUtil;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

public class MoreDialogClickListener implements View.OnClickListener {

    /**
     * Action codes compared against clickType in onClick. NEXT_SONG and DOWNLOAD have no case
     * there, so those codes reach default and only trigger the final dismiss.
     */
    static final int QULITY = 1;
    static final int SINGER = 2;
    static final int ALBUM = 3;
    static final int SIKN = 4;
    static final int NEXT_SONG = 5;
    static final int SHARE = 6;
    static final int COLLECT = 7;
    static final int DOWNLOAD = 8;
    static final int VIP_DOWNLOAD = 9;
    static final int TIMING_OFF = 10;
    static final int ADD_TO_LIST = 11;
    /**
     * The owning dialog is dismissed after most actions, and its getType() also decides album
     * navigation and the download source tag.
     */
    private SongMoreDialog songMoreDialog;
    private int clickType;
    private Song song;
    private Context context;

    /**
     * Package-private, so listeners are built only inside this package; all four values are stored
     * as given.
     */
    MoreDialogClickListener(SongMoreDialog songMoreDialog, int clickType, Song song, Context context) {
        this.clickType = clickType;
        this.song = song;
        this.songMoreDialog = songMoreDialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Reports the click to UEMAgent before dispatching, for every action code.
        UEMAgent.onClick(view);
        switch (clickType) {
            case QULITY:
                BinderManager.getInstance().postMiniData("more_quality");
                // A null song or a null content id shows a no-data notice; the branch uses break
                // rather than return, so the dialog is still dismissed below.
                if (song == null || song.getContentId() == null) {
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), context.getString(R.string.no_migu_data_tip));
                    break;
                }
                // The quality dialog is skipped if the clicked view's context is no longer alive;
                // when shown, it goes on the application's top activity rather than on context.
                if (!Utils.isUIAlive(view.getContext())) {
                    break;
                }

                MusicUtil.showQualityDialog(BaseApplication.getApplication().getTopActivity(), song,false);
                break;
            case SINGER:
                // A failed associated-VIP support check returns at once, which also skips the
                // dismiss, so the dialog stays open.
                if (!MusicUtil.checkOppoIssupportAssociatedVip(view.getContext())) {
                    return;
                }
                // A singer equal to the unknown-singer string resource, or any radio song, is
                // refused with a toast, and return keeps the dialog open.
                if (TextUtils.equals(song.getSinger(), BaseApplication.getApplication().getString(R.string.nuknown_singer))
                        || BinderManager.getInstance().isMiguRadioSong()) {
                    com.zendarel.bizz_v2.widget.MiguToast.showCustomToast(view.getContext(),
                            BaseApplication.getApplication().getString(R.string.no_singer));
                    return;
                }

                BinderManager.getInstance().postMiniData("more_artist");
                CommonStart.startOppoSingerActivity(view.getContext(), song);
                break;

            case ALBUM:
                if (!MusicUtil.checkOppoIssupportAssociatedVip(view.getContext())) {
                    return;
                }
                BinderManager.getInstance().postMiniData("more_album");
                // Dialog type 2 posts the tracking tag but does not open the album page; the
                // dialog is dismissed in both cases.
                if (songMoreDialog.getType() != 2) {
                    CommonStart.startOppoAlbumActivity(view.getContext(), song.getAlbumId(), 1);
                }
                break;

            case SIKN:
                // Checks liveness on the constructor's context but shows the skin dialog on the
                // top activity.
                if (!Utils.isUIAlive(context)) {
                    return;
                }
                new SkinChangeDialog().show(BaseApplication.getApplication().getTopActivity());
                break;

            case SHARE:
                ShareUtil.shareSong(song, context);
                break;

            case COLLECT:

                // When offline, collection stops here with a failure toast on the top activity,
                // and return keeps the dialog open.
                if (!NetUtil.isNetworkConnected()) {
                    com.zendarel.bizz_v2.widget.MiguToast.showFailNotice(BaseApplication.getApplication().getTopActivity(), R.string.net_error);
                    return;
                }
                // With associated VIP supported, collection waits for the asynchronous VIP check
                // (request type 3) and runs only on a valid result. The cast needs the view's
                // context to be an Activity; any exception, a failed cast included, is printed and
                // goes no further.
                if (BinderManager.getInstance().supportAssociatedVip()) {
                    try {
                        UserBindUtils.checkVipPermission((Activity) view.getContext(), 3,
                                new UserBindUtils.CheckUserCallBack() {
                                    @Override
                                    public void onCheckUserVip(boolean userVipValid) {
                                        if (userVipValid) {
                                            doCollection();
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Otherwise the user must be logged in; a failed check only logs and skips
                    // collection, and break still dismisses the dialog.
                    if (!UserServiceManager.checkIsLogin(true)) {
                        LogUtils.d("musicplay checkIsLogin 失败");
                        break;
                    }

                    doCollection();

                }
                break;
            case VIP_DOWNLOAD:
                // Guards run in this order: song present, UI alive, associated-VIP support. Each
                // failure returns, so the dialog stays open.
                if (song == null) {
                    return;
                }
                if (!Utils.isUIAlive(view.getContext())) {
                    return;
                }
                if (!MusicUtil.checkOppoIssupportAssociatedVip(view.getContext())) {
                    return;
                }
                // Downloaded is checked before downloading. Either case gets a toast and a break,
                // so the dialog closes without a second download starting.
                boolean songDownloaded = BinderManager.getInstance().isSongDownloaded(song.getSongId());
                boolean songDownloading = BinderManager.getInstance().isSongDownloading(song.getSongId());
                if (songDownloaded) {
                    com.zendarel.bizz_v2.widget.MiguToast.showNomalNotice(BaseApplication.getApplication(),
                            BaseApplication.getApplication().getString(R.string.already_download_song));
                    break;
                } else if (songDownloading) {
                    com.zendarel.bizz_v2.widget.MiguToast.showNomalNotice(BaseApplication.getApplication(),
                            BaseApplication.getApplication().getString(R.string.song_is_downloading));
                    break;
                }
                // Songs without mini support open a guide dialog built from the album detail URI
                // instead of downloading; this casts the constructor's context to Activity.
                if (!song.isMiniSupport()) {
                    LogoGuideDialog.newInstance(InstallUtil.getAlbumDetailUri(song.getAlbumId()), 2).show((Activity) context);
                } else {
                    // The VIP check uses request type 2. On success the default download quality
                    // is read once and used for both the URL query and the later download call.
                    UserBindUtils.checkVipPermission((Activity) view.getContext(), 2, new UserBindUtils.CheckUserCallBack() {
                        @Override
                        public void onCheckUserVip(boolean userVipValid) {
                            if (userVipValid) {
                                final String currentQuality = BinderManager.getInstance().getDefaultDownloadQuality();
                                MiniSongDownloadUtils.queryDownloadUrl(song.getSongId(), currentQuality, new MiniSongDownloadUtils.DownloadInfoCallBack() {
                                    @Override
                                    public void onDownloadInfo(DownloadInfo downloadInfo, String code, String msg) {
                                        // Fills track metadata from the song; a singer string
                                        // joined with '|' is rewritten with '/', so "A|B" becomes
                                        // "A/B".
                                        if (downloadInfo != null) {
                                            downloadInfo.setAlbumName(song.getAlbum());
                                            downloadInfo.setArtistName(song.getSinger().replace("|", "/"));
                                            downloadInfo.setTrackName(song.getSongName());
                                            // Dialog type 1 tags the download with the player
                                            // source; any other type, or a null dialog, gets the
                                            // column source.
                                            if (songMoreDialog != null && songMoreDialog.getType() == 1) {
                                                downloadInfo.setDownloadSource("player_migu");
                                            } else {
                                                downloadInfo.setDownloadSource("column_migu");
                                            }
                                            // Connected but off Wi-Fi, the user is asked through
                                            // MusicFlowDialog first. On Wi-Fi the download starts
                                            // at once. With no connection the second test is
                                            // false, so the else branch also calls downloadSong
                                            // directly.
                                            if (!NetUtil.isInWifi(BaseApplication.getApplication())
                                                    && NetUtil.isNetworkConnected(BaseApplication.getApplication())) {
                                                MusicFlowDialog musicFlowDialog = new MusicFlowDialog(downloadInfo, currentQuality);
                                                musicFlowDialog.show((Activity) view.getContext());
                                            } else {
                                                BinderManager.getInstance().downloadSong(downloadInfo, currentQuality);
                                                com.zendarel.bizz_v2.widget.MiguToast.showCustomToast(view.getContext(),
                                                        BaseApplication.getApplication().getString(R.string.start_download));
                                            }
                                        } else {
                                            // A null DownloadInfo hands the query's code and
                                            // message to downloadSongWithError, with no info
                                            // object.
                                            BinderManager.getInstance().downloadSongWithError(null, currentQuality, code, msg);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }

                break;

            case TIMING_OFF:
                // The timer dialog is shown by casting the view's context, so a non-Activity
                // context skips it.
                if (view == null || !(view.getContext() instanceof Activity)) {
                    break;
                }
                if (Utils.isUIAlive(view.getContext())) {
                    BinderManager.getInstance().postMiniData("timer");
                    TimingOffDialog timingOffDialog = new TimingOffDialog(song, 1);
                    timingOffDialog.show((Activity) view.getContext());
                }
                break;

            case ADD_TO_LIST:
                if (Utils.isUIAlive(view.getContext())) {
                    // A user who is not logged in is only sent to the login flow. A logged-in user
                    // gets a tracking tag, then an offline check whose toast reads "no network
                    // connection", then the add-to-list screen.
                    if (!BinderManager.getInstance().isOppoLogin()) {
                        BinderManager.getInstance().startHeytapLogin();
                    } else {
                        BinderManager.getInstance().postMiniData("addtolist");
                        if (!NetUtil.isNetworkConnected()) {
                            com.zendarel.bizz_v2.widget.MiguToast.showFailNotice("无网络连接");
                            break;
                        }
                        CommonStart.addSongToList(view.getContext(), song.getSongId());
                    }
                }
                break;

            default:
                break;
        }
        // Reached only by branches that broke out of the switch. dismissAllowingStateLoss lets the
        // dismiss go through even after the host has saved its state.
        if (Utils.isUIAlive(view.getContext())) {
            if (songMoreDialog.isShowing()) {
                songMoreDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Toggles the song's collection: the flag passed is the inverse of getCollectState, so a
     * collected song is uncollected and an uncollected one is collected.
     */
    private void doCollection() {
        MiguCollectPresenter.collectionSongs(song, new MiguCollectPresenter.ColloctStateCallBack() {
            @Override
            public void songCollectState(Song data, boolean result) {

            }

            @Override
            public void success(Song song, boolean collectedState) {
                // collectedState picks the toast: true shows "collected", false shows
                // "uncollected".
                if (collectedState) {
                    com.zendarel.bizz_v2.widget.MiguToast.showSuccessNotice(BaseApplication.getApplication(), "收藏成功");
                } else {
                    com.zendarel.bizz_v2.widget.MiguToast.showSuccessNotice(BaseApplication.getApplication(), "取消收藏成功");
                }
            }

            @Override
            public void error(Song song) {
                // On error the current state picks the message. If the song still reads as
                // collected, "uncollect failed" is shown; otherwise "collect failed".
                if (MiguCollectPresenter.getCollectState(song)) {
                    com.zendarel.bizz_v2.widget.MiguToast.showFailNotice("取消收藏失败");
                } else {
                    com.zendarel.bizz_v2.widget.MiguToast.showFailNotice("收藏失败");
                }
            }
        }, !MiguCollectPresenter.getCollectState(song), true);

    }

}
