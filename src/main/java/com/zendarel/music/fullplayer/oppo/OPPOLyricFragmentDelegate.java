/*
 * Drives the lyric page of a full-screen player: it binds views from a layout, shows the current
 * song's cover, title and artist (plus a details panel for radio stations), and renders lyrics
 * from LrcManager word-by-word, line-by-line, or as a no-lyrics panel. It keeps the play icon,
 * ring progress bar and lyric position in step with the player. Updates come from a
 * DefaultPlayStatusListener added to PlayerStatusManager and from two RxBus subscriptions.
 * initWidget sets both up and destory removes both. Lyric-line taps seek playback, unless the
 * tapped time lies past an audition limit, in which case the player's error dialog is used
 * instead.
 */
package com.zendarel.music.fullplayer.oppo;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.renascence.ui.view.delegate.BaseDelegate;
import pelmezo.mobilemusic.util.DateUtil;
import pelmezo.mobilemusic.util.DeviceUtils;
import pelmezo.mobilemusic.util.MiniSharedConfig;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.flow.MiguRoundCornerTransformation;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.fullplayer.main.SetProgressListener;
import com.zendarel.music.fullplayer.main.SetTextSizeDialog;
import com.zendarel.music.fullplayer.util.BottomLoadingUtil;
import com.zendarel.music.fullplayer.view.lrc.OPPOLyricView;
import com.zendarel.music.fullplayer.view.lrc.OPPOTimeLineLayout;
import com.zendarel.music.fullplayer.view.lrc.PlayOnClickListener;
import com.zendarel.music.lyrics.LrcManager;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.player.PlayStatusUtils;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.music.utils.LyricUtils;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.view.RingProgressBar;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.HashMap;
import java.util.List;

/**
 * Two click paths meet here: View.OnClickListener handles the bottom bar and panels, and
 * PlayOnClickListener receives lyric-line taps as a time in milliseconds.
 */
public class OPPOLyricFragmentDelegate extends BaseDelegate implements View.OnClickListener, PlayOnClickListener {
    private ImageView mCoverIv;
    private TextView mSongNameTv;
    private TextView mSingerTv;
    private ImageView mPlayIv;
    private RingProgressBar mProgressBar;

    private RelativeLayout mPlayRl;

    /**
     * Created at the end of initWidget and passed to every cover load in setSongInfo.
     */
    private MiguRoundCornerTransformation mRoundCornerTrans;
    private OPPOLyricView lrcView;
    private OPPOTimeLineLayout timeLineLayout;
    private TextView mNoLrcTv;
    private RelativeLayout mNoLrcRl;
    private ImageView mFeedbackIv;
    private TextView mRadioName;
    private View mOppoFullDetails;
    private TextView mRadioTime;
    private TextView mRadioContent;
    private View mOppoFullIncludeLrc;
    /**
     * Wraps the loading image and ring progress bar; the animation starts on song change or
     * buffering and is stopped by every setPlayIcon call.
     */
    private BottomLoadingUtil bottomLoadingUtil;
    private ImageView mLoadingIv;
    /**
     * Kept in a field so destory can remove the same instance that registerSongCallBack added.
     */
    private DefaultPlayStatusListener mPlayStatusListener;
    /**
     * Created on the first showTextChangeDialog call and reused afterwards.
     */
    private SetTextSizeDialog mSetTextSizeDialog;

    @Override
    public int getRootLayoutId() {
        return R.layout.oppo_lyric_fragment;
    }

    @Override
    public void initWidget() {
        // Registers this object's @Subscribe methods with the bus; destory undoes this.
        RxBus.getInstance().init(this);
        lrcView = mRootView.findViewById(R.id.oppo_full_player_lrcview);
        timeLineLayout = mRootView.findViewById(R.id.oppo_full_player_time_line);
        mCoverIv = mRootView.findViewById(R.id.cover_iv);
        mSongNameTv = mRootView.findViewById(R.id.song_name_tv);
        mSingerTv = mRootView.findViewById(R.id.singer_tv);
        mPlayIv = mRootView.findViewById(R.id.play_iv);
        mProgressBar = mRootView.findViewById(R.id.progress_bar);
        mPlayRl = mRootView.findViewById(R.id.play_rl);
        mNoLrcTv = mRootView.findViewById(R.id.no_lrc_tv);
        mNoLrcRl = mRootView.findViewById(R.id.no_lrc_rl);
        mFeedbackIv = mRootView.findViewById(R.id.feedback_iv);
        mRadioName = mRootView.findViewById(R.id.tv_radio_name);
        mRadioTime = mRootView.findViewById(R.id.tv_radio_time);
        mRadioContent = mRootView.findViewById(R.id.tv_radio_content);
        mOppoFullDetails = mRootView.findViewById(R.id.oppo_full_details);
        mOppoFullIncludeLrc = mRootView.findViewById(R.id.include_lrc);
        mLoadingIv = mRootView.findViewById(R.id.loading_iv);
        bottomLoadingUtil = new BottomLoadingUtil(mLoadingIv, mProgressBar);
        // Caps lyric line width at four fifths of the screen, e.g. a 1080 px wide screen gives 864
        // px.
        lrcView.setMaxLineLenth(DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources()) * 4 / 5);
        // Must run after lrcView is found, because changeLrcTextSzie does nothing while lrcView is
        // null.
        changeLrcTextSzie(1);
        int activeColor = getActivity().getResources().getColor(R.color.white);
        int normalColor = getActivity().getResources().getColor(R.color.transparent_white_70f);
        // The second color is plain white and the other three are the 70% white.
        lrcView.setTextColor(normalColor, activeColor, normalColor, normalColor);
        // Wires the lyric view and the time-line layout to each other so each can drive the other.
        lrcView.setTimeLineCallBack(timeLineLayout.getTimeLineCallBack());
        timeLineLayout.setLrcView(lrcView);
        lrcView.setPlayOnClickListener(this);
        mPlayRl.setOnClickListener(this);
        mFeedbackIv.setOnClickListener(this);
        mNoLrcRl.setOnClickListener(this);
        mOppoFullIncludeLrc.setOnClickListener(this);
        mOppoFullDetails.setOnClickListener(this);
        // Calls with true here, after lyrics load and on seeks, while regular position ticks in
        // refreshProgress pass false.
        lrcView.setTime(PlayerController.getPlayTime(), true);

        lrcView.openTrc(false);

        // The feedback button is only kept when personality music is supported.
        if(!BinderManager.getInstance().isSupportPersonalityMusic()){
            mFeedbackIv.setVisibility(View.GONE);
        }

        setSongInfo();
        setLrc();
        setPlayIcon(BinderManager.getInstance().isPlaying());

        // Posted so it runs after layout, and re-checks that the activity is alive by then. The
        // 1.0 factor avoids integer division and the ratio is scaled to 0 to 1000. For example,
        // position 30000 and duration 120000 give 250. A zero position or duration skips the
        // update, which also avoids dividing by zero.
        mProgressBar.post(() -> {
            if (Utils.isUIAlive(getActivity())) {
                if (BinderManager.getInstance().getLastPosition() > 0 && BinderManager.getInstance().getLastDuration() > 0) {
                    setProgress((int) (BinderManager.getInstance().getLastPosition() * 1.0 / BinderManager.getInstance().getLastDuration() * 1000));
                }
            }
        });

        registerSongCallBack();
        mRoundCornerTrans = new MiguRoundCornerTransformation(getActivity(), Bitmap.Config.RGB_565, 16, 0);
    }

    /**
     * Negative values are clamped to 0; there is no upper clamp.
     */
    private void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        mProgressBar.setProgress(progress);
    }

    /**
     * Toggles playback and sets the icon right away rather than waiting for onPlayStatus. Songs
     * flagged isMiguSong read play state from PlayStatusUtils, while others read it from
     * BinderManager. With no current song, only a failure toast is shown.
     */
    private void play() {
        Song currentSong = BinderManager.getInstance().getCurSong();
        if (currentSong == null) {
            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.str_no_music_list));
            return;
        }
        if (currentSong.isMiguSong()) {
            if (PlayStatusUtils.isPlaying()) {
                PlayerController.pauseMini();
                setPlayIcon(false);
            } else {
                PlayerController.playMini();
                setPlayIcon(true);
            }
        } else {
            if (BinderManager.getInstance().isPlaying()) {
                PlayerController.pauseMini();
                setPlayIcon(false);
            } else {
                PlayerController.playMini();
                setPlayIcon(true);
            }
        }
    }

    /**
     * Because it also stops the loading animation, any play-status, completion or error callback
     * ends a spinner started by buffering or a song change.
     */
    private void setPlayIcon(boolean isPlay) {
        if (!Utils.isUIAlive(getActivity())) {
            return;
        }
        int resId;
        resId = isPlay ? R.drawable.icon_lrc_play : R.drawable.icon_lrc_pause;
        mPlayIv.setImageResource(resId);
        if (bottomLoadingUtil != null) {
            bottomLoadingUtil.stopLoadingAnim();
        }
    }

    private void setSongInfo() {
        // Liveness is checked before the request and again inside the callback, in case the
        // callback runs later.
        if (!Utils.isUIAlive(getActivity())) {
            return;
        }
        BinderManager.getInstance().getCurrentSong(song -> {
            if (!Utils.isUIAlive(getActivity())) {
                return;
            }
            if (song != null) {
                String imageUrl = song.getAlbumArt();
                MiguImgLoader.with((FragmentActivity) getActivity()).load(imageUrl)
                        .dontAnimate().error(R.drawable.oppo_full_player_cover_default)
                        .placeholder(R.drawable.oppo_full_player_cover_default)
                        .transform(mRoundCornerTrans).into(mCoverIv);
                // For radio stations the details panel is shown. getMiguAlbumId is formatted as a
                // timestamp, and the album name is shown as content, or hidden when empty.
                if (MusicUtil.isRadioStation()) {
                    mOppoFullDetails.setVisibility(View.VISIBLE);
                    String time = DateUtil.timeStamp2DateString(song.getMiguAlbumId());
                    mRadioTime.setText(time);
                    if (TextUtils.isEmpty(song.getAlbumName())) {
                        mRadioContent.setVisibility(View.GONE);
                    } else {
                        mRadioContent.setVisibility(View.VISIBLE);
                        mRadioContent.setText(song.getAlbumName());
                    }
                    mRadioName.setText(song.getTrackName());
                } else {
                    mOppoFullDetails.setVisibility(View.GONE);
                }
                // The placeholder artist is replaced on the song object itself, not just in the
                // label.
                if ("<unknown>".equals(song.getArtistName())) {
                    song.setArtistName(BaseApplication.getApplication().getString(R.string.nuknown_singer));
                }
                // Also covers null and empty artist names, which were not handled by the
                // replacement above.
                String artistStr = song.getArtistName() != null && !"".equals(song.getArtistName()) ? song.getArtistName() : BaseApplication.getApplication().getString(R.string.nuknown_singer);

                mSingerTv.setText(artistStr);
                mSongNameTv.setText(song.getTrackName());
            }
        });
    }

    /**
     * Word-by-word lyrics are used only when isMrc is set and the word map is non-empty; every
     * other case falls to showLrc. Any exception is printed and swallowed, and the progress
     * refresh below runs either way.
     */
    public void setLrc() {


        try {
            if (!LrcManager.getLrcIntance().isMrc) {
                showLrc();
            } else if (LrcManager.getLrcIntance().isMrc) {
                // 逐字
                if (LrcManager.getLrcIntance().lyricsLineTreeMap != null
                        && LrcManager.getLrcIntance().lyricsLineTreeMap.size() != 0) {
                    lrcView.isStatic(LrcManager.isStaticLrc);
                    int trySize = LrcManager.getLrcIntance().mLrcLineList.size();
                    // One or two lyric lines force static display, e.g. a size of 2 is made
                    // static, while 0 lines leaves the LrcManager setting as it was.
                    if (trySize > 0 && trySize < 3) {
                        lrcView.isStatic(true);
                    }
                    lrcView.setVisibility(View.VISIBLE);
                    mNoLrcRl.setVisibility(View.GONE);
                    lrcView.setLrcForWords(LrcManager.getLrcIntance().lyricsLineTreeMap);
                    lrcView.setTime(PlayerController.getPlayTime(), true);
                } else {
                    showLrc();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshProgress(PlayerController.getPlayTime());
    }

    private void showLrc() {
        if (lrcView == null) {
            return;
        }
        // Same static rule as in setLrc, applied before the line-by-line path.
        lrcView.isStatic(LrcManager.isStaticLrc);
        int trySize = LrcManager.getLrcIntance().mLrcLineList.size();
        if (trySize > 0 && trySize < 3) {
            lrcView.isStatic(true);
        }
        // 逐行
        List<LyricsLineInfo> lyricsLineList = LrcManager.getLrcIntance().mLrcLineList;
        // If the first line contains the app's no-lyrics string, the no-lyrics panel replaces the
        // lyric view and nothing is loaded.
        if (ListUtils.isNotEmpty(lyricsLineList)) {
            LyricsLineInfo info = lyricsLineList.get(0);
            if (info != null && info.getLineLyrics().contains(BaseApplication.getApplication().getString(R.string.oppo_player_no_lrc))) {
                setNoLrc();
                return;
            }
        }
        lrcView.setVisibility(View.VISIBLE);
        mNoLrcRl.setVisibility(View.GONE);
        lrcView.setLrcForLine(LrcManager.getLrcIntance().mLrcLineList);
        lrcView.setTime(PlayerController.getPlayTime(), true);
    }

    /**
     * INVISIBLE keeps the lyric view's layout space, unlike GONE.
     */
    private void setNoLrc() {
        mNoLrcRl.setVisibility(View.VISIBLE);
        lrcView.setVisibility(View.INVISIBLE);
    }

    /**
     * Moves the lyrics only while the view is visible and the lyrics are not static; it is called
     * from position callbacks and after each lyric load.
     */
    private synchronized void refreshProgress(int currentTime) {

        if (getActivity() == null) {
            return;
        }

        if (lrcView != null && lrcView.getVisibility() == View.VISIBLE && !LrcManager.isStaticLrc) {
            lrcView.setTime(currentTime, false);
        }
    }

    @Override
    public void onClick(long mills) {
        boolean isAuditionSong = false;
        com.zendarel.music.entity.Song song = PlayerController.getUseSong();
        int auditionsLength = song != null ? song.getAuditionsLength() : 0;
        if (auditionsLength > 0 && mills > (auditionsLength * 1000)) {
            isAuditionSong = true;
        }
        if (isAuditionSong) {
            PlayerController.handleErrorDialog(song, song.getDialogInfo(), song.getCannotCode());
        } else if (song != null) {
            PlayerController.seek((int) mills);
            if (lrcView.getVisibility() == View.VISIBLE && !LrcManager.isStaticLrc) {
                lrcView.setTime(mills, true);
            }
            if (!BinderManager.getInstance().isPlaying()) {
                PlayerController.playMini();
            }
        } else {
            // Reached only when there is no current song.
            MiguToast.showNomalNotice(BaseApplication.getApplication(), "暂无歌曲");
        }
    }

    /**
     * Reloads lyrics on this bus event; no thread is given, unlike updateData.
     */
    @Subscribe(code = 1073741879L)
    public void setLrc(String data) {
        setLrc();
    }

    /**
     * Refreshes song info on the main thread for this bus event.
     */
    @Subscribe(code = 1073741975L, thread = EventThread.MAIN_THREAD)
    public void updateData(String data) {
        setSongInfo();
    }

    private void registerSongCallBack() {
        // The callbacks below feed the UI. Song changes reload everything, and position ticks move
        // the lyrics and ring. Status, completion and error callbacks reset the icon.
        mPlayStatusListener = new DefaultPlayStatusListener() {

            @Override
            public void onSongChanged(com.zendarel.music.entity.Song oldSong, com.zendarel.music.entity.Song newSong) {
                if (!Utils.isUIAlive(getActivity())) {
                    return;
                }
                // The loading animation started below runs until a later setPlayIcon call stops
                // it.
                setLrc();
                setSongInfo();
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
            public void onPlayStatus(boolean playing) {
                super.onPlayStatus(playing);
                setPlayIcon(playing);
            }

            @Override
            public void onPositionChanged(int position, int percent, int duration, String info) {
                if (!Utils.isUIAlive(getActivity())) {
                    return;
                }
                refreshProgress(position);
                setProgress(percent);
            }

            @Override
            public void onComplete(boolean b) {
                super.onComplete(b);
                setPlayIcon(false);
            }

            @Override
            public void onError(int errorType, String errorToast, String errorCode, String businessInfo) {
                // Only resets the icon, which also stops any loading animation.
                setPlayIcon(false);
            }
        };
        PlayerStatusManager.getInstance().addPlayerListener(mPlayStatusListener);
    }

    /**
     * Undoes both registrations made in initWidget, so callbacks stop reaching this object once it
     * is called.
     */
    public void destory() {
        PlayerStatusManager.getInstance().removePlayerListener(mPlayStatusListener);
        RxBus.getInstance().destroy(this);
    }

    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        int i = v.getId();
        if (i == R.id.play_rl) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            play();

        } else if (i == R.id.feedback_iv) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            CommonStart.startLrcFeedbackActivity(getActivity());

        } else if (i == R.id.no_lrc_rl) {
            // An ask_lyrics event carrying the song id is reported only when a song exists; the
            // feedback toast is shown in both cases.
            Song currentSong = BinderManager.getInstance().getCurSong();
            if (null != currentSong) {
                HashMap<String,String> map =new HashMap<>();
                map.put("source_id",currentSong.getMiguSongId());
                AmberServiceManager.reportEvent(BaseApplication.getApplication().getApplicationContext(),"ask_lyrics",map);
            }
            MiguToast.showCustomToast(getActivity(), BaseApplication.getApplication().getString(R.string.oppo_player_handle_feedback));
        }
    }

    private void changeLrcTextSzie(float ratio) {
        // Gets a base size from LyricUtils for the ratio and converts it from dp to px. The second
        // and fourth sizes are 21/16 of it in integer math, e.g. 32 px gives 42 px.
        if (lrcView != null) {
            int size = LyricUtils.getTextSize(ratio);
            size = DeviceUtils.dip2px(BaseApplication.getApplication(), size);
            lrcView.setTextSize(size, size * 21 / 16, size, size * 21 / 16);
            // 字体缩放，行间距也要支持

            float linespace = (float) (size * 27) / DisplayUtil.dip2px(16.0f) * 1.2f;
            lrcView.setLineSpace(DisplayUtil.dip2px(BaseApplication.getApplication(), linespace),
                    DisplayUtil.dip2px(BaseApplication.getApplication(), linespace),
                    DisplayUtil.dip2px(BaseApplication.getApplication(), linespace),
                    DisplayUtil.dip2px(BaseApplication.getApplication(), linespace));
            lrcView.commit();
        }
    }


    /**
     * Slider changes resize the lyrics live; cancel restores the size saved in MiniSharedConfig,
     * and confirm changes nothing here.
     */
    private void showTextChangeDialog() {
        if (mSetTextSizeDialog == null) {
            mSetTextSizeDialog = new SetTextSizeDialog(getActivity());
        }
        mSetTextSizeDialog.show(new SetProgressListener() {

            @Override
            public void setProgressListener(float progress) {
                changeLrcTextSzie(progress);
            }

            @Override
            public void setConfirm() {

            }

            @Override
            public void setCancel() {
                changeLrcTextSzie(MiniSharedConfig.getInstance().getLyricSize());
            }
        });
        mSetTextSizeDialog.show();
    }
}
