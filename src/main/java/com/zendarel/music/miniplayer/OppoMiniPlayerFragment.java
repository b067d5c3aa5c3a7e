/*
 * Drives the compact player bar: song name, singer, rounded cover, play and next buttons and a
 * progress bar, filled from BinderManager and PlayerController. Song and state changes arrive
 * through the play-status listener and RxBus subscriptions, and each one ends in
 * setCurrentItemSong or showPlayIcon. Progress is fed two ways: for songs flagged as Oppo songs, a
 * handler polls the binder every 500 ms while playing and resumed, and for other songs
 * onPositionChanged pushes positions. Tapping the bar itself opens the full player.
 */
package com.zendarel.music.miniplayer;

import android.graphics.Bitmap;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zendarel.android.MiGuHandler;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.flow.MiguRoundCornerTransformation;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.base.BaseFragment;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.entity.Song;
import com.zendarel.music.fullplayer.util.BottomLoadingUtil;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.view.MarqueeTextView;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.utils.LogUtils;

/**
 * Users use OPPO Media App to play the song page
 */
public class OppoMiniPlayerFragment extends BaseFragment {


    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_song_name)
    MarqueeTextView tvSongName;
    @BindView(R.id.tv_singer)
    TextView tvSinger;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.rl_mini_player)
    ConstraintLayout rlMiniPlayer;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Cover size in pixels, 40 dp, used as both width and height for every cover load.
     */
    private int cover_border_length;
    private MiguRoundCornerTransformation mRoundCornerTrans;
    @BindView(R.id.loading_iv)
    ImageView mLoadingIv;
    private BottomLoadingUtil bottomLoadingUtil;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oppo_mini_player;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers this fragment's @Subscribe methods, and onDestroy undoes it.
        RxBus.getInstance().init(this);
        cover_border_length = Utils.dp2px(BaseApplication.getApplication(), 40f);
        // Rounded corners of 5 dp, applied to every cover load in showCover.
        mRoundCornerTrans = new MiguRoundCornerTransformation(getActivity(), Bitmap.Config.RGB_565, DisplayUtil.dip2px(5f), 0);
        bottomLoadingUtil = new BottomLoadingUtil(mLoadingIv, null);
        setCurrentItemSong();
        setProgress();
    }

    private final int mRefreshMessage = 1;


    /**
     * Poll loop: each refresh message first clears any duplicates, then reads progress from the
     * binder and reschedules itself 500 ms later. It keeps going until the message is removed by
     * showPlayIcon(false), onPause, a switch to a non-Oppo song or onDestroy.
     */
    private final MiGuHandler mHandler = new MiGuHandler() {
        @Override
        public boolean handleMessage(Message msg) {
            mHandler.removeMessages(msg.what);
            if (msg.what == mRefreshMessage) {
                refreshProgress();
                mHandler.sendEmptyMessageDelayed(mRefreshMessage, 500);
            }
            return false;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Shows the current progress at once, while the poll loop itself only restarts on the next
        // showPlayIcon(true).
        if (isOppoSong && BinderManager.getInstance().isPlaying()) {
            refreshProgress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        removeRefreshMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRoundCornerTrans = null;
        RxBus.getInstance().destroy(this);
        // Drops all pending refresh messages so the loop cannot touch views after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void registerPlayStatusListener() {
        mPlayStatusListener = new DefaultPlayStatusListener() {
            @Override
            public void onSongChanged(Song oldSong, Song newSong) {
                // Zeroes the bar and starts the loading animation, which lasts until the next
                // showPlayIcon call stops it.
                refreshMiguProgress(0, 0);
                setCurrentItemSong();
                if (bottomLoadingUtil != null) {
                    bottomLoadingUtil.startLoadingAnim();
                }
            }

            @Override
            public void onBuffering(int bufferType) {
                super.onBuffering(bufferType);
                if (bottomLoadingUtil != null) {
                    bottomLoadingUtil.startLoadingAnim();
                }
            }

            @Override
            public void onPlayStatus(boolean isPlaying) {
                showPlayIcon(isPlaying);
            }

            @Override
            public void onPositionChanged(int position, int percent, int duration, String info) {
                // Position updates are ignored while the fragment is not resumed.
                if (mIsResume) {
                    refreshMiguProgress(position, percent);
                }
            }

            @Override
            public void onError(int errorType, String errorToast, String errorCode, String businessInfo) {
                showPlayIcon(false);
            }
        };

        super.registerPlayStatusListener();
    }

    @OnClick({R.id.iv_next, R.id.iv_play, R.id.rl_mini_player})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                // A second tap inside the fast-double-click window is ignored.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                PlayerController.nextMini(false);
                break;
            case R.id.iv_play:
                clickPlay();
                break;

            case R.id.rl_mini_player:
                CommonStart.startFullPlayerActivity(getActivity());
                break;
            default:
                break;

        }
    }


    /**
     * 点击播放事件
     */
    private void clickPlay() {
        com.zendarel.music.aidl.Song curSong = BinderManager.getInstance().getCurSong();
        // With no current song or an empty track name, a tap always tries to play rather than
        // pause.
        if (curSong == null || TextUtils.isEmpty(curSong.getTrackName())) {
            playSong();
            return;
        }
        if (BinderManager.getInstance().isPlaying()) {
            PlayerController.pauseMini();
        } else {
            playSong();
        }
    }

    private void playSong() {
        PlayerController.playMini();
        // The icon switches here only if the binder already reports playing, and otherwise it
        // waits for the play-status callback or a bus event.
        if (BinderManager.getInstance().isPlaying()) {
            showPlayIcon(true);
        }
    }

    private void refreshMiguProgress(int currentPosition, int percent) {
        if (progressBar == null) {
            return;
        }
        if (percent > 0) {
            // The percent argument serves as the total: position 30 with percent 120 gives 25, and
            // a zero or negative total resets the bar to 0.
            progressBar.setProgress((int) ((currentPosition / (percent * 1.0)) * 100));
        } else {
            progressBar.setProgress(0);
        }
        progressBar.invalidate();
    }

    /**
     * 发送更新进度消息
     */
    private void sendRefreshMessage() {
        // Removing first leaves at most one pending message, so repeated calls never start
        // parallel loops.
        mHandler.removeMessages(mRefreshMessage);
        mHandler.sendEmptyMessageDelayed(mRefreshMessage, 500);
    }

    private void removeRefreshMessage() {
        mHandler.removeMessages(mRefreshMessage);
    }


    /**
     * Set by setCurrentItemSong, true only when the song is flagged as an Oppo song and has a
     * non-empty Oppo id, and it gates the poll loop.
     */
    private boolean isOppoSong;

    /**
     * 刷新进度
     */
    private void refreshProgress() {
        long duration = BinderManager.getInstance().duration();
        long position = BinderManager.getInstance().position();
        if (duration > 0) {
            // Position 45000 of duration 180000 gives 25.
            progressBar.setProgress((int) ((position / (duration * 1.0)) * 100));
        } else {
            progressBar.setProgress(0);
        }
        progressBar.invalidate();
    }


    /**
     * 设置进度条
     */
    private void setProgress() {
        if (progressBar == null) {
            return;
        }
        // Prefers the binder's last values and falls back to PlayerController's play time and
        // duration when they are not positive. The duration is also replaced when the position
        // runs past it, and if either value stays non-positive the bar is left unchanged.
        int playTime = (int) BinderManager.getInstance().getLastPosition();
        int totalTime = (int) BinderManager.getInstance().getLastDuration();
        if (playTime <= 0) {
            playTime = PlayerController.getPlayTime();
        }
        if (totalTime <= 0 || playTime > totalTime) {
            totalTime = PlayerController.getDurTime();
        }
        if (playTime <= 0 || totalTime <= 0) {
            return;
        }
        progressBar.setProgress((int) ((playTime / (totalTime * 1.0)) * 100));
        progressBar.invalidate();
    }


    private void showCover(com.zendarel.music.aidl.Song currentSong) {
        if (!Utils.isUIAlive(this)) {
            return;
        }
        if (ivCover == null) {
            return;
        }

        if (currentSong != null) {
            // Tries the song's album art URL first, then the big album URL from PlayerController's
            // song, then the default cover. With no PlayerController song, the view keeps whatever
            // it showed before.
            String currentImageUrl = currentSong.getAlbumArt();
            LogUtils.d("musicplay showCover currentImageUrl = " + currentImageUrl);
            if (!TextUtils.isEmpty(currentImageUrl)) {
                MiguImgLoader.with(this)
                        .load(currentImageUrl)
                        .override(cover_border_length, cover_border_length)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.icon_default_cover)
                        .placeholder(R.drawable.icon_default_cover)
                        .dontAnimate()
                        .transform(mRoundCornerTrans)
                        .into(ivCover);
            } else {
                Song useSong = PlayerController.getUseSong();
                if (useSong == null) {
                    return;
                }
                currentImageUrl = useSong.getAlbumBigUrl();
                if (!TextUtils.isEmpty(currentImageUrl)) {
                    MiguImgLoader.with(this)
                            .load(currentImageUrl)
                            .override(cover_border_length, cover_border_length)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(R.drawable.icon_default_cover)
                            .placeholder(R.drawable.icon_default_cover)
                            .dontAnimate()
                            .transform(mRoundCornerTrans)
                            .into(ivCover);
                } else {
                    ivCover.setImageResource(R.drawable.icon_default_cover);
                }
            }
        } else {
            ivCover.setImageResource(R.drawable.icon_default_cover);
        }
    }


    /**
     * 更新播放控制
     */
    @Subscribe(code = 1073741965L)
    private void updateMiniPlayer(String _msg) {
        // Re-reads the current song from the binder and redraws the bar. playXMSongPrepare and
        // updateData do the same for their events.
        LogUtils.d("musicplay EVENT_CODE_UPDATE_MINIPLAY");
        setCurrentItemSong();
    }


    /**
     * 播放列表改变
     */
    @Subscribe(code = 1008696L, thread = EventThread.MAIN_THREAD)
    public void playListChange(String _msg) {
        // Besides redrawing the song, it zeroes the progress bar for the new list.
        LogUtils.d("musicplay UI_MSG_TYPE_PLAY_LIST_CHANGE");
        setCurrentItemSong();
        refreshMiguProgress(0, 0);
    }

    @Subscribe(code = 1073741962L, thread = EventThread.MAIN_THREAD)
    public void playXMSongPrepare(String _msg) {
        setCurrentItemSong();
    }


    /**
     * 播放变化时刷新UI
     */
    private void setCurrentItemSong() {
        com.zendarel.music.aidl.Song currentSong = BinderManager.getInstance().getCurSong();
        // Reads the song first, but returns without touching views when the activity is gone or
        // the views are unbound.
        if (!Utils.isUIAlive(mActivity) || tvSongName == null) {
            return;
        }
        // With no song, the bar shows the initial text and the default cover, and isOppoSong keeps
        // its last value.
        if (currentSong == null) {
            tvSongName.setText(R.string.mini_play_init_text);
            tvSinger.setText(R.string.mini_play_init_text);
            ivCover.setImageResource(R.drawable.icon_default_cover);
        } else {
            tvSongName.setText(currentSong.getTrackName());
            tvSinger.setText(currentSong.getArtistName());
            // Polling starts here only if the song is already playing, and a song that starts
            // later gets its loop from showPlayIcon(true).
            if (currentSong.isOppoSong() && !TextUtils.isEmpty(currentSong.getOppoSongId())) {
                if (BinderManager.getInstance().isPlaying()) {
                    sendRefreshMessage();
                }
                isOppoSong = true;
            } else {
                removeRefreshMessage();
                isOppoSong = false;
            }
            showCover(currentSong);
        }
        // Runs for both branches so that the icon, the poll loop and the loading animation follow
        // the binder's current state.
        showPlayIcon(BinderManager.getInstance().isPlaying());
    }


    private void showPlayIcon(boolean isPlaying) {
        // Skips calls from the listener or the bus that arrive while the fragment is not attached.
        if (!isAdded()) {
            return;
        }
        if (isPlaying) {
            ivPlay.setImageResource(R.drawable.icon_oppo_play);
            // Only Oppo songs are polled, and only while resumed, since other songs get progress
            // from onPositionChanged.
            if (isOppoSong && mIsResume) {
                sendRefreshMessage();
            }
        } else {
            ivPlay.setImageResource(R.drawable.icon_oppo_pause);
            mHandler.removeMessages(mRefreshMessage);
        }
        if (bottomLoadingUtil != null) {
            // Either play state ends the loading animation started by a song change or buffering.
            bottomLoadingUtil.stopLoadingAnim();
        }
    }


    /**
     * 更新Mini播放状态
     */
    @Subscribe(code = 1073741966L, thread = EventThread.MAIN_THREAD)
    public void refreshPlayState(Boolean _msg) {
        LogUtils.d("musicplay EVENT_CODE_UPDATE_MINI_PLAY_STATUS");
        // A null payload is ignored and the icon keeps its current state.
        if (_msg == null) {
            return;
        }
        showPlayIcon(_msg);
    }


    @Subscribe(code = 1073741975L, thread = EventThread.MAIN_THREAD)
    public void updateData(String _msg) {
        setCurrentItemSong();
    }
}
