/*
 * Drives the bottom control panel of the full-screen player: play and pause, previous and next,
 * the seek bar with its time labels, play mode, playlist, download, share, more, collect and
 * dislike buttons. Setup waits for the binder to deliver the current song, then fills every
 * control from BinderManager and PlayerController state. After that, the play-status listener
 * (song change, position, cache, buffering, errors) and RxBus subscriptions keyed by numeric event
 * codes keep the panel current. Most UI paths first check Utils.isUIAlive, so callbacks that
 * arrive after the activity is gone do nothing. The drag listener and the progress refresh share
 * the seek-bar state fields, and the refresh leaves the bar alone while a drag is active.
 */
package com.zendarel.music.fullplayer.migu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelmezo.mobilemusic.util.DateUtil;
import pelmezo.mobilemusic.util.MiguSharedPreferences;
import pelmezo.mobilemusic.util.MiniSharedConfig;

import com.zendarel.android.MiGuHandler;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.uicard.entity.LogEvent;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.R2;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.arrondi.fragment.MusicListManagerFragment;
import com.zendarel.music.base.BaseFragment;
import com.zendarel.music.bean.CloseMusicPlayerEvent;
import com.zendarel.music.bean.MiniFavoriteNotify;
import com.zendarel.music.collect.MiguCollcetView;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.control.MiniSongDownloadUtils;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.dialog.MusicFlowDialog;
import com.zendarel.music.fullplayer.main.FullPlayerActivity;
import com.zendarel.music.fullplayer.view.BreatheSeekBar;
import com.zendarel.music.fullplayer.view.commentview.CommentView;
import com.zendarel.music.player.PlayStatusUtils;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.radio.RadioListManagerFragment;
import com.zendarel.music.report.BizAnalyticsReportUtils;
import com.zendarel.music.report.ShareReportUtils;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.utils.SingleToast;
import com.zendarel.music.utils.WifiObservable;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.LogUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements WifiObservable.WifiObserver, but all three network callbacks below have empty bodies,
 * so connectivity changes leave the panel untouched.
 */
public class BottomFragmentNew extends BaseFragment implements WifiObservable.WifiObserver {

    /**
     * Holds the last playlist dialog opened for a normal song list; radio lists are shown without
     * keeping a reference.
     */
    private MusicListManagerFragment musicListManagerFragment;
    @BindView(R2.id.loading)
    public ImageView mLoadingView;
    @BindView(R2.id.collect_view_top)
    public MiguCollcetView mCollectView;// 收藏歌曲
    @BindView(R2.id.collect_view_bottom)
    public MiguCollcetView mCollectViewBottom;// 个性电台收藏歌曲
    @BindView(R2.id.dislike_view_bottom)
    public ImageView mDislikeViewBottom;// 个性电台不喜欢
    @BindView(R2.id.comment_view)
    public CommentView mCommentView;
    @BindView(R2.id.iv_share)
    public ImageView mShareIV;
    @BindView(R2.id.iv_download)
    public ImageView mDownloadView;// 下载
    @BindView(R2.id.iv_more)
    public ImageView mMoreView;// 更多

    @BindView(R2.id.player_mode_bottom)
    public ImageView mPlayModeBottom;
    @BindView(R2.id.player_mode_top)
    public ImageView mPlayerModeTop;

    @BindView(R2.id.play_time)
    public TextView mPlayTimeView;
    @BindView(R2.id.total_time)
    public TextView mTotalTimeView;
    @BindView(R2.id.player_seek_bar)
    public BreatheSeekBar mSeekBar;

    @BindView(R2.id.iv_player_pre)
    public ImageView mPlayPreView;
    @BindView(R2.id.iv_player_play)
    public ImageView mPlayView;
    @BindView(R2.id.iv_player_next)
    public ImageView mPlayNextView;
    @BindView(R2.id.player_list_bottom)
    public ImageView mPlayListBottom;
    private Animation rotateAnimation;
    @BindView(R2.id.layout_bottom)
    public View layoutBottom;
    /**
     * Seek-bar position picked by the current drag, on the 0 to 1000 scale that refreshProgress
     * computes; -1 means no seek is pending, and onStopTrackingTouch only seeks when the value is
     * not -1.
     */
    private int mTouchProgress = -1;
    /**
     * True from onStartTrackingTouch until the drag ends; while set, refreshProgress and
     * updatePlayTime leave the bar and the time labels alone so the dragged value is not
     * overwritten.
     */
    private boolean mUserUseSeekBar = false;

    /**
     * Queue used by updatePlayIcon; onDestroyView removes its pending posts.
     */
    private Handler mHandler = new Handler();
    boolean isCollected = false;
    /**
     * Time of the last click that isFastDoubleClick accepted; rejected clicks do not move it.
     */
    private long lastClickTime;
    /**
     * Audition length of the current song; it is multiplied by 1000 before being compared with
     * getDurTime, and a value of 0 or less means there is no audition limit.
     */
    private int mAuditionsLength;
    /**
     * Set by onProgressChanged when the bar passes the audition limit; onStopTrackingTouch reads
     * it and resets it, showing the audition dialog instead of seeking.
     */
    private boolean mMoreThanAuditionLength;
    /**
     * Unbounded counter whose remainder by 3 picks random (0), single cycle (1) or loop (2), so
     * changePlayMode can just increment it.
     */
    private int mPlayMode;

    private final MiGuHandler mWeakHandler = new MiGuHandler(Looper.getMainLooper()) {

        @Override
        public boolean handleMessage(Message msg) {
            if (PlayerController.getUseSong() == null) {
                return false;
            }
            if (!Utils.isUIAlive(mActivity)) {
                return false;
            }
            return false;
        }
    };
    /**
     * Receives the playlist from MusicUtil.getPlayList and switches to the UI thread before
     * building a dialog; it returns early if the activity is no longer alive.
     */
    private MusicUtil.PlayListCallBack playListCallBack = new MusicUtil.PlayListCallBack() {

        @Override
        public void playListCallBack(final List<Song> list) {
            if (!Utils.isUIAlive(getActivity())) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ListUtils.isNotEmpty(list)) {
                        // Radio songs get the radio list dialog and other songs get the music list
                        // dialog; an empty or null list only shows a notice.
                        if (BinderManager.getInstance().isMiguRadioSong()) {
                            new RadioListManagerFragment(list,
                                    getActivity()).show(getActivity());
                        } else {
                            musicListManagerFragment = new MusicListManagerFragment(list,
                                    getActivity());
                            musicListManagerFragment.show(getActivity());
                        }
                    } else {
                        MiguToast.showNomalNotice(BaseApplication
                                        .getApplication(),
                                getString(R.string.play_no_playlist));
                    }
                }
            });
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.migu_fragment_bottom;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the current player state each time the fragment resumes, since playback may
        // have changed while it was hidden.
        updateUI();
    }

    @Override
    protected void beforeInit() {
        // Registers this fragment's @Subscribe methods with RxBus before the views are
        // initialised; onDestroyView calls destroy for the same instance.
        RxBus.getInstance().init(this);
    }

    @Override
    protected void initViews() {
        SkinManager.getInstance().applySkin(mRootView, true);
        // 首先需要获取到当前播放歌曲
        BinderManager.getInstance().getCurrentSong(song -> {
            BinderManager.getInstance().setCurSong(song);
            initAnimation();
            initSeekBar();
            setSongCollectState();
            showSongInfo();
            updatePlayMode();
            refreshProgress();
        });
    }

    @Override
    public void onWifiConnected() {
    }

    @Override
    public void on4gConnected() {
    }

    @Override
    public void onDisConnected() {
    }

    /**
     * Drops pending posts on both handlers and unregisters from RxBus before the views are
     * released, so no queued callback touches unbound views.
     */
    @Override
    public void onDestroyView() {
        RxBus.getInstance().init(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        RxBus.getInstance().destroy(this);
        mWeakHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Debounce for previous and next: a click less than 1000 ms after the last accepted click
     * returns true. Example: a click accepted at 5000 ms sets lastClickTime to 5000; a click at
     * 5600 gives timeD 600 and is rejected; a click at 6200 gives 1200, is accepted and moves
     * lastClickTime to 6200. A timeD of 0 or less is accepted.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 播放模式
     */
    @OnClick({R2.id.player_mode_bottom, R2.id.player_mode_top})
    public void onPlayModeClick() {
        // Both mode buttons share this handler, and modeType redraws both of their icons.
        changePlayMode();
    }

    /**
     * 不喜欢
     */
    @OnClick(R2.id.dislike_view_bottom)
    public void onDisListClick() {
        // Uses the shared Utils debounce rather than this class's isFastDoubleClick.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Song curSong = BinderManager.getInstance().getCurSong();
        if (curSong == null) {
            return;
        }
        // Passes the playback position, the song's id and the singer id looked up from that same
        // id to the radio feedback screen.
        CommonStart.startRadioFeedbackActivity(mActivity, PlayerController.getPlayTime(),
                curSong.getOppoSongId(), BinderManager.getInstance().getSingerId(curSong.getOppoSongId()));
    }

    /**
     * 分享
     */
    @OnClick(R2.id.iv_share)
    public void onShareClick() {
        // Reports the tap first; the analytics and share report run only when a song is in use,
        // while the toast below appears in either case.
        BinderManager.getInstance().postMiniData("share");
        com.zendarel.music.entity.Song mCurrentSong = PlayerController.getUseSong();
        if (mCurrentSong != null) {
            LogEvent mShareLogEvent = new LogEvent();
            mShareLogEvent.setContentId(mCurrentSong.getContentId());
            mShareLogEvent.setContentName(mCurrentSong.getSongName());
            mShareLogEvent.setContentType(mCurrentSong.getResourceType());
            mShareLogEvent.setSongId(mCurrentSong.getSongId());
            BizAnalyticsReportUtils.shareReportPressEvent(FullPlayerActivity.class.toString(), mShareLogEvent);
            ShareReportUtils.shareReport(mCurrentSong.getSongId());
        }
        MiguToast.showCustomToast(mActivity, "此歌曲资源暂不支持分享");
    }

    /**
     * 下载
     */
    @OnClick(R2.id.iv_download)
    public void onDownloadClick() {
        // The gates run in order: debounce, then the associated-VIP check, then the tap report,
        // and a failed gate skips every later step.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // OPPO支持关联移动会员
        if (!MusicUtil.checkOppoIssupportAssociatedVip(mActivity)) {
            return;
        }
        BinderManager.getInstance().postMiniData("download");
        com.zendarel.music.entity.Song mCurrentSong = PlayerController.getUseSong();
        if (mCurrentSong != null) {

            // Both checks key on getSongId; a song that is already downloaded or still downloading
            // only produces a notice.
            boolean isDownloaded = BinderManager.getInstance().isSongDownloaded(
                    mCurrentSong.getSongId());
            boolean isDownloading = BinderManager.getInstance().isSongDownloading(
                    mCurrentSong.getSongId());
            if (isDownloaded) {
                MiguToast.showNomalNotice(BaseApplication.getApplication(),
                        BaseApplication.getApplication()
                                .getString(R.string.already_download_song));
            } else if (isDownloading) {
                MiguToast.showNomalNotice(BaseApplication.getApplication(),
                        BaseApplication.getApplication()
                                .getString(R.string.song_is_downloading));
            } else {
                // Only a VIP result goes on to fetch a URL; for a non-VIP result this callback
                // does nothing more.
                UserBindUtils.checkVipPermission(getActivity(), 2, new UserBindUtils.CheckUserCallBack() {
                    @Override
                    public void onCheckUserVip(boolean isVip) {
                        LogUtils.d("musicplay onDownloadClick isVip = " + isVip);
                        if (isVip) {
                            final String level = BinderManager.getInstance()
                                    .getDefaultDownloadQuality();
                            // Looks up the download URL at the default quality; a null result goes
                            // to downloadSongWithError together with the response code and
                            // description.
                            MiniSongDownloadUtils.queryDownloadUrl(mCurrentSong.getSongId(),
                                    level, (result, rspCode, rspDesc) -> {
                                        if (result != null) {
                                            result.setAlbumName(mCurrentSong.getAlbum());
                                            // The singer string is stored with each '|' replaced
                                            // by '/', so "A|B" becomes "A/B".
                                            result.setArtistName(mCurrentSong.getSinger().replace(
                                                    "|", "/"));
                                            result.setTrackName(mCurrentSong.getSongName());
                                            result.setDownloadSource("player_migu");
                                            // On a connected network that is not Wi-Fi, the song
                                            // goes through MusicFlowDialog, whose continue
                                            // callback set here updates the icon and shows the
                                            // start toast; on Wi-Fi, or when no connection is
                                            // reported, downloadSong is called directly.
                                            if (!NetUtil.isInWifi(BaseApplication.getApplication())
                                                    && NetUtil.isNetworkConnected(BaseApplication.getApplication())) {
                                                MusicFlowDialog mMusicFlowDialog = new MusicFlowDialog(result, level);
                                                mMusicFlowDialog.show(mActivity);
                                                mMusicFlowDialog.setMusicFlowClickCallback(new MusicFlowDialog.MusicFlowClickCallback() {
                                                    @Override
                                                    public void onContinueDownload() {
                                                        mDownloadView
                                                                .setImageResource(R.drawable.musicplayer_icon_downloaded_22_co4);
                                                        MiguToast.showCustomToast(mActivity, BaseApplication.getApplication()
                                                                .getString(R.string.start_download));
                                                    }
                                                });
                                            } else {
                                                BinderManager.getInstance().downloadSong(result, level);
                                                mDownloadView
                                                        .setImageResource(R.drawable.musicplayer_icon_downloaded_22_co4);
                                                MiguToast.showCustomToast(mActivity, BaseApplication.getApplication()
                                                        .getString(R.string.start_download));
                                            }
                                            // Runs after either branch whenever a URL result
                                            // exists, passing the current play time.
                                            BinderManager.getInstance().radioFeedbackDeal(2, PlayerController.getPlayTime());
                                        } else {
                                            BinderManager.getInstance().downloadSongWithError(null, level, rspCode, rspDesc);
                                        }
                                    });
                        }
                    }
                });
            }
        } else {
            MiguToast.showNomalNotice(BaseApplication.getApplication(),
                    getResources().getString(R.string.no_migu_data_tip));
        }
    }

    /**
     * 播放列表
     */
    @OnClick(R2.id.player_list_bottom)
    public void onPlayListClick() {
        // Debounced; the list arrives later through playListCallBack, which picks the dialog.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        BinderManager.getInstance().postMiniData("list");
        jumpToFragment();
    }

    /**
     * 更多
     */
    @OnClick(R2.id.iv_more)
    public void onMoreClick() {
        // The tap is reported before the song check; the more dialog opens only when a song is in
        // use.
        BinderManager.getInstance().postMiniData("more");
        if (PlayerController.getUseSong() != null) {
            MusicUtil.showMoreDialog(getActivity(), PlayerController.getUseSong(), 1);
        } else {
            MiguToast.showNomalNotice(BaseApplication.getApplication(),
                    getResources().getString(R.string.no_migu_data_tip));
        }
    }

    /**
     * 上一首
     */
    @OnClick(R2.id.iv_player_pre)
    public void onPlayPreClick() {
        // The song-change flags are set right after the request, even when playPre returned early
        // because of its debounce.
        playPre();
        setOperationChangeSong();
    }

    /**
     * 播放
     */
    @OnClick(R2.id.iv_player_play)
    public void onPlayClick() {
        play();
    }

    /**
     * 下一首
     */
    @OnClick(R2.id.iv_player_next)
    public void onNextClick() {
        playNext();
        // Same order as previous: the flags are set even if playNext dropped the click.
        setOperationChangeSong();
    }

    @OnClick(R2.id.comment_view)
    public void onCommentClick() {
    }

    private void setOperationChangeSong() {
        // Sets static flags on two other fragment classes after a previous or next tap.
        MiddleFragmentNew.isManualChangSong = true;
        TopFragmentNewDelegate.isOperationChangSong = true;
    }

    /**
     * Requests the playlist asynchronously; playListCallBack decides which dialog to show.
     */
    private void jumpToFragment() {
        // 使用自定义获取播放列表
        MusicUtil.getPlayList(playListCallBack);
    }

    private void updateUI() {
        LogUtils.d("musicplay updateUI");
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        // showSongInfo always runs; the spinner starts only while buffering and also playing,
        // because showProgressLoading checks isPlaying. With no song in use, the comment view, the
        // icons and the download image keep their previous state.
        showSongInfo();
        if (PlayStatusUtils.isBuffering()) {
            showProgressLoading();
        }
        com.zendarel.music.entity.Song useSong = PlayerController.getUseSong();
        if (useSong != null) {
            mCommentView.updateView(mActivity, useSong, true);
            mPlayPreView.setImageResource(R.drawable.musicplayer_icon_prev_48_co1);
            mPlayNextView.setImageResource(R.drawable.musicplayer_icon_next_48_co1);
            mMoreView.setImageResource(R.drawable.musicplayer_icon_more_pop_co1);
            updateDownloadImage();
        }
    }

    private void setSongCollectState() {
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        // Only mCollectView is null-checked; both collect views receive the same pair, the in-use
        // entity song and the binder's current song.
        if (mCollectView != null) {
            mCollectView.setSong(PlayerController.getUseSong(), BinderManager.getInstance()
                    .getCurSong());
            mCollectViewBottom.setSong(PlayerController.getUseSong(), BinderManager.getInstance()
                    .getCurSong());
        }
    }

    private void updateDownloadImage() {
        Song curSong = BinderManager.getInstance().getCurSong();
        if (curSong == null) {
            return;
        }

        // Keyed by the migu song id; with no current song or an empty id the icon is left
        // unchanged. Downloaded and downloading share one icon, and every other case shows the VIP
        // download icon.
        String songId = curSong.getMiguSongId();
        if (TextUtils.isEmpty(songId)) {
            return;
        }
        boolean songDownLoaded = BinderManager.getInstance().isSongDownloaded(songId);
        boolean songDownLoading = BinderManager.getInstance().isSongDownloading(songId);
        if (songDownLoaded || songDownLoading) {
            mDownloadView.setImageResource(R.drawable.musicplayer_icon_downloaded_22_co4);
        } else {
            mDownloadView.setImageResource(R.drawable.musicplayer_icon_download_22_co4_vip);
        }
    }

    private void showSongInfo() {
        // Order: play icon first, then the enabled state of the controls, then which buttons are
        // visible for this kind of song.
        updatePlayView(BinderManager.getInstance().isPlaying());
        refreshPlayInfo();
        updateControlBar();
    }

    private void updatePlayView(boolean isPlaying) {
        LogUtils.d("musicplay updatePlayView isPlay = " + isPlaying);
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        if (mPlayView == null) {
            return;
        }
        int resId = isPlaying ? R.drawable.musicplayer_icon_pouse_48_co1
                : R.drawable.musicplayer_icon_play_48_co1;
        mPlayView.setImageResource(resId);
    }

    private void refreshPlayInfo() {
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        if (mSeekBar == null) {
            return;
        }
        // The transport controls and the seek bar are enabled exactly when the binder has a
        // current song; the download button is hidden for radio stations either way.
        boolean isSongEnable = (BinderManager.getInstance().getCurSong() != null);
        if (!MusicUtil.isRadioStation()) {
            mDownloadView.setVisibility(View.VISIBLE);
        } else {
            mDownloadView.setVisibility(View.GONE);
        }
        mSeekBar.setEnabled(isSongEnable);
        mPlayModeBottom.setEnabled(isSongEnable);

        mPlayPreView.setEnabled(isSongEnable);
        mPlayNextView.setEnabled(isSongEnable);
        mPlayView.setEnabled(isSongEnable);
    }

    private void initSeekBar() {
        if (mSeekBar == null) {
            return;
        }
        // Enlarges the elapsed-time text from 8 sp to 12 sp while the thumb is held, and restores
        // it on release.
        mSeekBar.setOnThumbTouchListener(isTouching -> {
            if (isTouching) {
                mPlayTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else {
                mPlayTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            }
        });
        // Draws the audition marker for the current song before the change listener is attached.
        setSeekBarAuditionLength(PlayerController.getUseSong());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                int duration = PlayerController.getDurTime();
                // Compares the bar fraction with the audition share of the duration. Example:
                // audition 30 and duration 200000 give a limit of 30000 / 200000 = 0.15, and
                // progress 200 gives 0.2, so the flag is set. With audition 0 the flag is always
                // false; with duration 0 the float limit is infinite, so the flag stays false.
                mMoreThanAuditionLength = mAuditionsLength > 0 && (float) progress / 1000 > (float) (mAuditionsLength * 1000) / (float) duration;
                setSeekBarAuditionLength(PlayerController.getUseSong());
                // Past the limit, mTouchProgress is not updated, so the release shows the audition
                // dialog instead of seeking.
                if (mMoreThanAuditionLength) {
                    // 超出了试听时长
                    return;
                }
                // Acts only on user changes with a known duration. The shown time is duration /
                // 1000 * progress: duration 200000 and progress 250 give 50000, the same value
                // that onStopTrackingTouch later seeks to.
                if (fromUser && (duration != 0)) {
                    mTouchProgress = progress;
                    double time = ((double) duration / (double) 1000) * mTouchProgress;
                    mPlayTimeView.setText(DateUtil.converTimeToString((int) time));
                    if (Utils.isUIAlive(mActivity)) {
                        mTotalTimeView.setText(String.format(
                                mActivity.getString(R.string.musicplayer_play_time),
                                DateUtil.converTimeToString(duration)));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mUserUseSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                UEMAgent.onStopTrackingTouch(this, seekBar);
                int duration = PlayerController.getDurTime();
                // Release has three outcomes: past the audition limit it shows the dialog and
                // resets all drag state; with no recorded drag value it only resets; otherwise it
                // seeks.
                if (mMoreThanAuditionLength) {
                    com.zendarel.music.entity.Song song = PlayerController.getUseSong();
                    if (song != null) {
                        //出现试听提示
                        PlayerController.handleErrorDialogWithLoginCheck(song, song.getDialogInfo(), song.getCannotCode());
                    }
                    mMoreThanAuditionLength = false;
                    mTouchProgress = -1;
                    mUserUseSeekBar = false;
                    return;
                }
                // No drag value was recorded, for example when the duration was 0 during the drag;
                // with no duration the bar is put back to 0.
                if (mTouchProgress == -1) {
                    if (duration == 0) {
                        mSeekBar.setProgress(0);
                    }
                    mUserUseSeekBar = false;
                    return;
                }
                // Turns the 0 to 1000 position back into a time: duration 180000 and progress 500
                // seek to 90000.
                int time = (int) (((double) duration / (double) 1000) * mTouchProgress);
                PlayerController.seek(time);
                // Both resets let the next drag start fresh and let position updates move the bar
                // again.
                mTouchProgress = -1;
                mUserUseSeekBar = false;
            }
        });
    }

    private void showProgressLoading() {
        LogUtils.d("musicplay showProgressLoading");
        // The spinner appears only while playing, so buffering while paused shows nothing.
        if (BinderManager.getInstance().isPlaying()) {
            mLoadingView.setVisibility(View.VISIBLE);
            startAnimation();
        }
    }

    private void setSeekBarAuditionLength(com.zendarel.music.entity.Song song) {
        if (!Utils.isUIAlive(getActivity())) {
            return;
        }
        // Example: audition 30 and duration 120000 give a ratio of 30000 / 120000 = 0.25, so the
        // marker sits at a quarter of the bar. A null song changes nothing, and a positive
        // audition with a duration of 0 leaves the marker as it was.
        if (song != null) {
            mAuditionsLength = song.getAuditionsLength();
            if (mAuditionsLength > 0) {
                int duration = PlayerController.getDurTime();
                if (duration > 0) {
                    float auditionRatio = (float) (mAuditionsLength * 1000) / duration;
                    mSeekBar.showAudition(auditionRatio);
                }
            } else {
                mSeekBar.hideAudition();
            }
        }
    }

    private void hideProgressLoading() {
        LogUtils.d("hideProgressLoading");
        // Hides and stops the spinner unconditionally; it is called on play status, errors, song
        // change and pause.
        mLoadingView.setVisibility(View.GONE);
        cancelAnimation();
    }

    private void updatePlayTime(String curTime, String maxTime) {
        // Skipped entirely during a drag, and each label also ignores null text.
        if (!mUserUseSeekBar) {
            if (mPlayTimeView != null && curTime != null) {
                mPlayTimeView.setText(curTime);
            }
            if (mTotalTimeView != null && maxTime != null) {
                mTotalTimeView.setText(maxTime);
            }
        }
    }

    private void updatePlayMode() {
        // Reads the stored mode from the binder and redraws without a toast or a save; the
        // playlist icon is reset as well.
        mPlayMode = BinderManager.getInstance().getPlayMode();
        modeType(mPlayMode, false, false);
        if (Utils.isUIAlive(mActivity)) {
            updatePlayListIcon(R.drawable.musicplayer_icon_musiclist_22_co1);
        }
    }

    private void changePlayMode() {
        // Example: mPlayMode 2 becomes 3 and reduces to 0 (random); for a personality-radio song
        // modeType bumps them to realMode 1 and mPlayMode 4, skipping random. The toast is shown
        // and the reduced mode is saved.
        mPlayMode++;
        modeType(mPlayMode, true, true);
    }

    private void play() {
        // Without a current song only a failure notice appears. Otherwise the player pauses
        // (hiding the spinner) or plays, and the icon is updated at once instead of waiting for
        // onPlayStatus, which posts it again.
        if (BinderManager.getInstance().getCurSong() == null) {
            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.str_no_music_list));
            return;
        } else {
            boolean isPlay;
            if (BinderManager.getInstance().isPlaying()) {
                isPlay = false;
                hideProgressLoading();
                BinderManager.getInstance().pause();
            } else {
                isPlay = true;
                BinderManager.getInstance().play();
            }
            updatePlayIcon(isPlay);
        }
    }

    /**
     * 下一曲
     */
    private void playNext() {
        // The change type is written before the debounce, so it is set even when the click is
        // dropped.
        PlayerController.mChangeSongType = 11;
        if (isFastDoubleClick()) {
            return;
        }
        PlayerController.nextMini(true);
    }

    /**
     * 上一首
     */
    private void playPre() {
        // As in playNext, the change type is set before the debounce check.
        PlayerController.mChangeSongType = 11;
        if (isFastDoubleClick()) {
            return;
        }
        PlayerController.prevMini(true);
    }

    private void refreshProgress() {
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        int mMaxProgress = PlayerController.getDurTime();// 最大的总时间
        int mCurProgress = PlayerController.getPlayTime();// 当前播放的时间
        int progress = 0;
        // Example: duration 240000 and play time 60000 give 60000 / 240000 * 1000 = 250; a
        // duration of 0 keeps progress at 0 and avoids dividing by zero.
        if (mMaxProgress != 0) {
            progress = (int) ((double) (mCurProgress / (double) mMaxProgress) * 1000);
        }
        refreshProgress(mCurProgress, progress, mMaxProgress);
    }

    public void refreshCacheProgress(final int percent) {
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        // Uses the raw percent as secondary progress; onSongChanged resets it to 0.
        mSeekBar.setSecondaryProgress(percent);
    }

    public void refreshProgress(final int curTime, final int progress, final int duration) {
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        // runOnUiThread lets callers on any thread use this method; the alive check is repeated
        // inside because the runnable can run after the activity ends. The shown time is clamped
        // to the duration, so curTime 205000 with duration 200000 shows 200000.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                if (!mUserUseSeekBar) {
                    mSeekBar.setProgress(progress);
                }
                updatePlayTime(DateUtil.converTimeToString(curTime > duration ? duration : curTime),
                        String.format(mActivity.getString(R.string.musicplayer_play_time),
                                DateUtil.converTimeToString(duration)));
            }
        });
    }

    @Override
    protected void registerPlayStatusListener() {
        // The listener is assigned before the superclass call, so that call sees this instance in
        // mPlayStatusListener.
        mPlayStatusListener = new DefaultPlayStatusListener() {

            @Override
            public void onSongChanged(com.zendarel.music.entity.Song oldSong, com.zendarel.music.entity.Song newSong) {
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                // On a new song: collect state, full UI refresh, spinner off, progress from the
                // new position, and the cached amount reset to 0 so the previous song's buffer is
                // not shown.
                setSongCollectState();
                updateUI();
                hideProgressLoading();
                refreshProgress();
                refreshCacheProgress(0);
            }

            @Override
            public void onPlayStatus(boolean playing) {
                hideProgressLoading();
                updatePlayIcon(playing);
            }

            @Override
            public void onError(int errorType, String errorToast, String errorCode, String businessInfo) {
                hideProgressLoading();
                updatePlayIcon(false);
            }

            @Override
            public void onPositionChanged(int curTime, int progress, int duration, String info) {
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                refreshProgress(curTime, progress, duration);
            }

            @Override
            public void onCachePercent(int percent, File file) {
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                refreshCacheProgress(percent);
            }

            @Override
            public void onBuffering(int bufferType) {
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                showProgressLoading();
            }

            @Override
            public void onPlayPrepared(int time, int length) {
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                updateDownloadImage();
            }

            @Override
            public void onPlayPreparing() {
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                // Shows the pause (playing) icon while the song is still preparing.
                updatePlayIcon(true);
            }
        };
        super.registerPlayStatusListener();
    }

    @Subscribe(code = 1073741971L, thread = EventThread.MAIN_THREAD)
    public void updatePlayModeFromMiniManager(String event) {
        // Takes the mode from MiniSharedConfig instead of the binder; redraw only, no toast or
        // save.
        mPlayMode = MiniSharedConfig.getInstance().getPlayMode();
        modeType(mPlayMode, false, false);
    }

    @Subscribe(code = 1073741879L)
    public void setLrc(String str) {
        LogUtils.d("musicplay setLrc");
        // Refreshes progress on this event only when the player is not buffering.
        if (!PlayerController.isBufferIng()) {
            refreshProgress();
        }
    }

    private void modeType(int playMode, boolean isToasted, boolean saveMode) {
        int drawable = -1;
        String tips = "";
        // With no current song nothing happens, not even the save below.
        int realMode = playMode % 3;
        Song song = BinderManager.getInstance().getCurSong();
        if (song == null) {
            return;
        }
        boolean personalityRadio = BinderManager.getInstance().isPersonalityRadio(song.getOppoSongId());// 个性电台控制
        // Personality-radio songs have no random mode, so 0 is moved to 1 (single cycle) and the
        // counter is bumped to match.
        if (personalityRadio && realMode == 0) {
            realMode = realMode + 1;
            mPlayMode = mPlayMode + 1;
        }
        // The toast and icons need a live UI, but the save below runs either way.
        if (Utils.isUIAlive(mActivity)) {
            switch (realMode) {
                case 0:
                    tips = getString(R.string.play_mode_random);
                    drawable = R.drawable.musicplayer_icon_random_22_co1;
                    break;
                case 1:
                    tips = getString(R.string.play_mode_one_circle);
                    drawable = R.drawable.musicplayer_icon_single_cycle_22_co1;
                    break;
                case 2:
                    tips = getString(R.string.play_mode_circle);
                    drawable = R.drawable.musicplayer_icon_loop_22_co1;
                    break;
                default:
                    break;
            }
            if (isToasted) {
                SingleToast.show(mActivity, tips);
            }
            updatePlayModeIcon(drawable);
        }

        if (saveMode) {
            // Stores the reduced value 0 to 2, not the counter.
            BinderManager.getInstance().setPlayMode(realMode);
        }
    }

    private void updatePlayModeIcon(final int iconSrc) {
        mPlayModeBottom.setImageResource(iconSrc);
        mPlayerModeTop.setImageResource(iconSrc);
    }

    private void updatePlayIcon(final boolean playerState) {
        // Posted to mHandler so the icon change runs on that handler's looper after the current
        // work; onDestroyView drops pending posts.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                updatePlayView(playerState);
            }
        });
    }

    private void updatePlayListIcon(int iconSrc) {
        if (mPlayListBottom != null) {
            mPlayListBottom.setImageResource(iconSrc);
        }
    }

    private void updateControlBar() {
        Song curSong = BinderManager.getInstance().getCurSong();
        if (curSong == null) {
            return;
        }
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        boolean personalityRadio = BinderManager.getInstance().isPersonalityRadio(curSong.getOppoSongId());// 个性电台控制
        boolean miguRadio = BinderManager.getInstance().isMiguRadioSong();// 咪咕电台控制
        // Three layouts. Personality radio wins when both flags are true: it shows the bottom
        // collect, the top mode and dislike, and hides share, the top collect, the playlist and
        // the bottom mode. Migu radio shows only share, the playlist and the bottom mode. Normal
        // songs show the top collect, the playlist and the bottom mode.
        if (personalityRadio) {
            mCollectViewBottom.setVisibility(View.VISIBLE);
            mPlayerModeTop.setVisibility(View.VISIBLE);
            mDislikeViewBottom.setVisibility(View.VISIBLE);
            mShareIV.setVisibility(View.GONE);

            mCollectView.setVisibility(View.GONE);
            mPlayListBottom.setVisibility(View.GONE);
            mPlayModeBottom.setVisibility(View.GONE);
        } else if (miguRadio) {
            mCollectViewBottom.setVisibility(View.GONE);
            mPlayerModeTop.setVisibility(View.GONE);
            mDislikeViewBottom.setVisibility(View.GONE);
            mCollectView.setVisibility(View.GONE);
            mShareIV.setVisibility(View.VISIBLE);

            mPlayListBottom.setVisibility(View.VISIBLE);
            mPlayModeBottom.setVisibility(View.VISIBLE);
        } else {
            mShareIV.setVisibility(View.GONE);
            mCollectViewBottom.setVisibility(View.GONE);
            mPlayerModeTop.setVisibility(View.GONE);
            mDislikeViewBottom.setVisibility(View.GONE);
            mCollectView.setVisibility(View.VISIBLE);
            mPlayListBottom.setVisibility(View.VISIBLE);
            mPlayModeBottom.setVisibility(View.VISIBLE);
        }
    }

    private void initAnimation() {
        // Loads the rotation from resources, then makes it linear and repeats it until
        // cancelAnimation stops it.
        rotateAnimation = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.musicplayer_rotate_loading);
        rotateAnimation.setDuration(4000); // 旋转的周期
        LinearInterpolator interpolator = new LinearInterpolator(); // 线性播放
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置旋转的次数
        rotateAnimation.setInterpolator(interpolator); // 设置插值
    }

    public void startAnimation() {
        // Does nothing before initAnimation has run or when the view is not bound.
        if (mLoadingView != null && rotateAnimation != null) {
            mLoadingView.startAnimation(rotateAnimation);
        }
    }

    public void cancelAnimation() {
        if (mLoadingView != null && rotateAnimation != null) {
            // Cancels the animation and clears it from the view so the spinner stops turning.
            rotateAnimation.cancel();
            mLoadingView.clearAnimation();
        }
    }

    @Subscribe(code = 1073741961L, thread = EventThread.MAIN_THREAD)
    public void playListChange(Integer type) {
        // The mode arrives as the event payload and null is ignored; it is only redrawn, with no
        // toast or save.
        if (type == null) {
            return;
        }
        modeType(type, false, false);
    }

    @Subscribe(code = 1073741975L, thread = EventThread.MAIN_THREAD)
    public void updatePlayMode(String event) {
        // Re-runs the setup steps from initViews except the animation setup and the current-song
        // fetch.
        initSeekBar();
        setSongCollectState();
        updatePlayMode();
        refreshPlayInfo();
        refreshProgress();
    }

    @Subscribe(code = 1073741981L, thread = EventThread.MAIN_THREAD)
    public void changeDetails(String event) {
        // The isAdded and null checks cover events that arrive while the fragment is detached or
        // before its views are bound.
        if (isAdded() && layoutBottom != null) {
            layoutBottom.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onMiddleChanged(MiddleChangeEvent event) {
    }

    @Subscribe(code = 1073741982L, thread = EventThread.MAIN_THREAD)
    public void changePlayer(String event) {
        // Reverses changeDetails under the same guards.
        if (isAdded() && layoutBottom != null) {
            layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 同步歌曲喜欢和取消喜欢
     */
    @Subscribe(code = 1073741959L, thread = EventThread.MAIN_THREAD)
    public void onSongSync(MiniFavoriteNotify notify) {
        LogUtils.d("musicplay onAlbumSync");
        // Handles only song notifications. After the VIP check, it compares the first migu id in
        // the notification with the current song's. If the collect view's state differs from
        // notify.isFavorite, callOnClick toggles it through the view's own click handling.
        // Personality-radio songs use the bottom collect view.
        if (notify != null && notify.isSong()) {
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }
            UserBindUtils.checkVipPermission(mActivity, 3,
                    new UserBindUtils.CheckUserCallBack() {
                        @Override
                        public void onCheckUserVip(boolean isVip) {
                            if (!Utils.isUIAlive(mActivity)) {
                                return;
                            }
                            if (isVip) {
                                Song song = BinderManager.getInstance().getCurSong();
                                List<String> ids = notify.getMiguIds();
                                if (song != null && !ListUtils.isEmpty(ids)
                                        && TextUtils.equals(song.getMiguSongId(), ids.get(0))) {
                                    if (BinderManager.getInstance().isPersonalityRadio(song.getOppoSongId())) {
                                        if (mCollectViewBottom.isCollect() != notify.isFavorite()) {
                                            mCollectViewBottom.callOnClick();
                                        }
                                    } else if (mCollectView.isCollect() != notify.isFavorite()) {
                                        mCollectView.callOnClick();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Subscribe(code = 1073741969L, thread = EventThread.MAIN_THREAD)
    public void fullPlayerClose(com.zendarel.music.entity.Song song) {
        // Acts only when the play list is empty. It then clears the list, deletes the song in use,
        // posts a delayed bus event after 300 ms, clears the current song, overwrites the stored
        // playlist content id with an empty string and posts CloseMusicPlayerEvent.
        if (ListUtils.isNotEmpty(PlayerController.getList())) {
            return;
        }
        PlayerController.clearList();
        PlayerController.deleteSong(PlayerController.getUseSong());
        RxBus.getInstance().postDelay(1008696L, "", 300,
                TimeUnit.MILLISECONDS);
        PlayerController.setMcurSong(null);
        MiguSharedPreferences.setCurrentPlayListContentid("");
        RxBus.getInstance().post(new CloseMusicPlayerEvent());
    }
}
