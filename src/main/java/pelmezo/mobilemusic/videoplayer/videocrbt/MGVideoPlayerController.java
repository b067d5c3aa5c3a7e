/*
 * Draws and drives the on-screen controls for a video player: it inflates one layout, binds its
 * views and wires click, seek and touch listeners. User actions flow from onClick and the seek
 * callbacks into mMGVideoPlayer. Player events come back through onPlayStateChanged,
 * onPlayModeChanged and updateProgress, which switch the loading, error, top-bar, bottom-bar and
 * volume views. A single 3-second countdown timer hides the bars during playback. mIsVolumeOpen,
 * mirrored into MGBaseVideoPlayer.mOpenVolume, decides whether the volume button stays shown while
 * the bars are hidden. On STATE_COMPLETED the player is restarted, so playback loops.
 */
package pelmezo.mobilemusic.videoplayer.videocrbt;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import pelmezo.mobilemusic.videoplayer.view.VideoPlayerLoadingIndicator;
import pelmezo.mobilemusic.videoplayer.view.VideoPlayerLoadingView;

import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.lib_common_widget.R;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;

public class MGVideoPlayerController extends MGBaseVideoPlayerController
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private Context mContext;

    private ImageView mCenterStart;
    private ImageView mImage;

    private LinearLayout mTop;
    private ImageView mBack;
    private TextView mTitle;

    private ImageView mSimulation;
    private ImageView mPromptSceneSimulation;

    private LinearLayout mBottom;
    protected ImageView mSwitchVolume;
    private TextView mPosition;
    private TextView mDuration;
    private SeekBar mSeek;
    private ImageView mFullScreen;
    private TextView mClarity;

    private TextView mLength;

    private LinearLayout mLoading;
    private TextView mLoadText;

    private LinearLayout mError;
    private TextView mRetry;
    private TextView mErrorMessage;

    private LinearLayout mCompleted;
    private TextView mReplay;
    /**
     * Holds the last value passed to setTopBottomVisible, and reset clears it; the surface tap in
     * onClick flips it.
     */
    private boolean topBottomVisible;
    /**
     * Created lazily by startDismissTopBottomTimer and then reused; it stays null until the first
     * start, which is why cancelDismissTopBottomTimer checks for null.
     */
    private CountDownTimer mDismissTopBottomCountDownTimer;

    /**
     * When true, the volume button is made INVISIBLE whenever the bars are hidden; when false it
     * stays VISIBLE so the user can always turn sound on.
     */
    private boolean mIsVolumeOpen;


    public MGVideoPlayerController(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Attaches to this view (attachToRoot true), so every findViewById below resolves inside
        // this layout and returns null for ids it lacks.
        LayoutInflater.from(mContext).inflate(R.layout.tx_video_palyer_controller, this, true);
        VideoPlayerLoadingView videoPlayerLoadingView = findViewById(R.id.avi);
        videoPlayerLoadingView.setIndicator(new VideoPlayerLoadingIndicator());

        mCenterStart = findViewById(R.id.center_start);
        mCenterStart.setOnClickListener(this);

        mImage = findViewById(R.id.image);

        mTop = findViewById(R.id.top);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);

        mSimulation = findViewById(R.id.simulation);
        mPromptSceneSimulation = findViewById(R.id.prompt_scene_simulation);

        mBack.setOnClickListener(this);

        mBottom = findViewById(R.id.bottom);
        mPosition = findViewById(R.id.position);
        mDuration = findViewById(R.id.duration);
        mSeek = findViewById(R.id.seek);
        // Seek bar look comes from the skin manager rather than a fixed resource, so it follows
        // the active skin.
        mSeek.setProgressDrawable(SkinManager.getInstance().getResourceManager()
                .getDrawable(R.drawable.skin_player_seekbar_progress_style, "skin_player_seekbar_progress_style"));
        mSeek.setThumb(SkinChangeUtil.getProgressThumb(getResources()));
        mFullScreen = findViewById(R.id.full_screen);
        mClarity = findViewById(R.id.clarity);
        mLength = findViewById(R.id.length);

        mLoading = findViewById(R.id.loading);
        mLoadText = findViewById(R.id.load_text);

        mError = findViewById(R.id.error);
        mRetry = findViewById(R.id.retry);
        mErrorMessage = findViewById(R.id.tx_errormessage);

        mCompleted = findViewById(R.id.completed);
        mReplay = findViewById(R.id.replay);
        mSwitchVolume = findViewById(R.id.ad_switch_volume);
        mFullScreen.setOnClickListener(this);
        mClarity.setOnClickListener(this);
        mRetry.setOnClickListener(this);
        mReplay.setOnClickListener(this);
        mSeek.setOnSeekBarChangeListener(this);
        mSeek.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops a scrolling parent from stealing the drag. Returning false leaves the
                // event to SeekBar's own handling.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        mSwitchVolume.setOnClickListener(this);
        mSimulation.setOnClickListener(this);
        // Taps on the controller surface itself reach onClick with v == this.
        this.setOnClickListener(this);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public ImageView imageView() {
        return mImage;
    }

    @Override
    public void setImage(@DrawableRes int resId) {
        mImage.setImageResource(resId);
    }

    public void setLenght(long length) {
        mLength.setText(MGVideoUtil.formatTime(length));
    }

    public void setMGVideoPlayer(MGVideoPlayInterface mgVideoPlayInterface) {
        super.setMGVideoPlayer(mgVideoPlayInterface);
    }

    @Override
    public void setPlayUrl(String url) {
        this.mMGVideoPlayer.setUp(url, null);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // Any state not listed here leaves every view unchanged.
        switch (playState) {
            case MGBaseVideoPlayer.STATE_PREPARING:
                mImage.setVisibility(View.GONE);
                mLoading.setVisibility(View.VISIBLE);
                mError.setVisibility(View.GONE);
                mCompleted.setVisibility(View.GONE);
                mTop.setVisibility(View.GONE);
                mBottom.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                mLength.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the button's layout space, so nearby views do
                // not shift.
                mSwitchVolume.setVisibility(View.INVISIBLE);
                break;
            case MGBaseVideoPlayer.STATE_PREPARED:
                // Progress polling starts at PREPARED and is stopped again on ERROR, COMPLETED and
                // reset.
                startUpdateProgressTimer();
                break;
            case MGBaseVideoPlayer.STATE_PLAYING:
                mLoading.setVisibility(View.GONE);
                mCenterStart.setImageResource(R.drawable.icon_videoring_pause);
                // With the bottom bar shown the volume button always shows. Otherwise it hides
                // only when sound is on, the same rule setTopBottomVisible applies.
                if (mBottom.getVisibility() == View.VISIBLE) {
                    mSwitchVolume.setVisibility(View.VISIBLE);
                } else {
                    mSwitchVolume.setVisibility(mIsVolumeOpen ? View.INVISIBLE : View.VISIBLE);
                }
                startDismissTopBottomTimer();
                break;
            case MGBaseVideoPlayer.STATE_PAUSED:
                mLoading.setVisibility(View.GONE);
                mCenterStart.setImageResource(R.drawable.icon_videoring_play);
                cancelDismissTopBottomTimer();
                break;
            case MGBaseVideoPlayer.STATE_BUFFERING_PLAYING:
                mLoading.setVisibility(View.VISIBLE);
                mCenterStart.setVisibility(View.GONE);
                mCenterStart.setImageResource(R.drawable.icon_videoring_pause);
                startDismissTopBottomTimer();
                break;
            case MGBaseVideoPlayer.STATE_BUFFERING_PAUSED:
                mLoading.setVisibility(View.VISIBLE);
                mCenterStart.setImageResource(R.drawable.icon_videoring_play);
                cancelDismissTopBottomTimer();
                break;
            case MGBaseVideoPlayer.STATE_ERROR:
                cancelUpdateProgressTimer();
                // Picks the message from network availability at the moment of failure: offline
                // gives the no-network text, anything else the generic play-error text.
                if (!NetUtil.networkAvailable()) {
                    mErrorMessage.setText(getContext().getText(R.string.network_error_content_no));
                } else {
                    mErrorMessage.setText(getContext().getText(R.string.crbt_data_play_error));
                }
                // Hides the bars first, then shows the top bar alone above the error layer.
                setTopBottomVisible(false);
                mTop.setVisibility(View.VISIBLE);
                mError.setVisibility(View.VISIBLE);
                break;
            case MGBaseVideoPlayer.STATE_COMPLETED:
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                // Restarting here loops playback. The completed view is never shown by this
                // branch.
                this.mMGVideoPlayer.restart();
                break;
        }
    }

    @Override
    protected void onPlayModeChanged(int playMode) {
        // Full screen hides the toggle button while still swapping its icon. Normal mode shows it
        // again and also hides the clarity button.
        switch (playMode) {
            case MGBaseVideoPlayer.MODE_FULL_SCREEN:
                mBack.setVisibility(View.VISIBLE);
                mFullScreen.setVisibility(View.GONE);
                mFullScreen.setImageResource(R.drawable.ic_player_shrink);
                break;
            case MGBaseVideoPlayer.MODE_NORMAL:
                mBack.setVisibility(View.GONE);
                mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
                mFullScreen.setVisibility(View.VISIBLE);
                mClarity.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the controls to their idle look: cover image and play icon shown, bottom bar and
     * loading, error and completed layers hidden. Both timers are stopped and the seek bar is
     * zeroed.
     */
    protected void reset() {
        topBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);

        mCenterStart.setImageResource(R.drawable.icon_videoring_play);
        mCenterStart.setVisibility(View.VISIBLE);

        mImage.setVisibility(View.VISIBLE);

        mBottom.setVisibility(View.GONE);
        mSwitchVolume.setVisibility(View.INVISIBLE);
        mFullScreen.setImageResource(R.drawable.ic_player_enlarge);
        mLength.setVisibility(View.GONE);

        mTop.setVisibility(View.VISIBLE);
        mBack.setVisibility(View.GONE);

        mLoading.setVisibility(View.GONE);
        mError.setVisibility(View.GONE);
        mCompleted.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Reports every click to UEMAgent before dispatching on the clicked view.
        UEMAgent.onClick(v);
        if (v == mCenterStart) {
            // The center button cycles states. Idle starts at position 0 with the loading bar.
            // Playing or buffering-playing pauses and marks a user pause in the manager. Paused or
            // buffering-paused clears that mark and resumes.
            if (this.mMGVideoPlayer.isIdle()) {
                this.mMGVideoPlayer.start(0, true);
                MGVideoPlayerManager.instance().mClickPause = false;
            } else if (this.mMGVideoPlayer.isPlaying() || this.mMGVideoPlayer.isBufferingPlaying()) {
                this.mMGVideoPlayer.pause();
                MGVideoPlayerManager.instance().mClickPause = true;
            } else if (this.mMGVideoPlayer.isPaused() || this.mMGVideoPlayer.isBufferingPaused()) {
                MGVideoPlayerManager.instance().mClickPause = false;
                this.mMGVideoPlayer.restart();
            }
        } else if (v == mBack) {
            if (this.mMGVideoPlayer.isFullScreen()) {
                this.mMGVideoPlayer.exitFullScreen();
            }
        } else if (v == mFullScreen) {
            if (this.mMGVideoPlayer.isNormal()) {
                this.mMGVideoPlayer.enterFullScreen();
            } else if (this.mMGVideoPlayer.isFullScreen()) {
                this.mMGVideoPlayer.exitFullScreen();
            }
        } else if (v == mClarity) {
            setTopBottomVisible(false);
        } else if (v == mRetry) {
            this.mMGVideoPlayer.restart();
        } else if (v == mReplay) {
            // Replay forwards to the retry button, so both end in restart.
            UEMAgent.performClick(mRetry);
        } else if (v == mSwitchVolume) {
            if (mIsVolumeOpen) {
                closeVolume();
            } else {
                openVolume();
            }
        } else if (v == this) {
            // While a video is loaded, a tap on the surface toggles the bars; an idle player is
            // started instead.
            if (this.mMGVideoPlayer.isPlaying()
                    || this.mMGVideoPlayer.isPaused()
                    || this.mMGVideoPlayer.isBufferingPlaying()
                    || this.mMGVideoPlayer.isBufferingPaused()) {
                setTopBottomVisible(!topBottomVisible);
            } else if (this.mMGVideoPlayer.isIdle()) {
                this.mMGVideoPlayer.start(0, true);
            }
        }
    }

    public void setTopBottomVisible(boolean topBottomVisible) {
        mTop.setVisibility(topBottomVisible ? View.VISIBLE : View.GONE);
        mBottom.setVisibility(topBottomVisible ? View.VISIBLE : View.GONE);
        mCenterStart.setVisibility(topBottomVisible ? View.VISIBLE : View.GONE);
        this.topBottomVisible = topBottomVisible;
        // The volume button shows when the bars show or when sound is off. For example, bars
        // hidden with volume open gives INVISIBLE.
        if (topBottomVisible || !mIsVolumeOpen) {
            mSwitchVolume.setVisibility(View.VISIBLE);
        } else {
            mSwitchVolume.setVisibility(View.INVISIBLE);
        }
        if (topBottomVisible) {
            // The auto-hide timer runs only when not paused, so controls shown on a paused video
            // stay up.
            if (!this.mMGVideoPlayer.isPaused() && !this.mMGVideoPlayer.isBufferingPaused()) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    public boolean isTopBottomVisible() {
        return topBottomVisible;
    }

    public void setBackVisible(int visible) {
        if (mBack != null) {
            mBack.setVisibility(visible);
        }
    }

    /**
     * Sets the flag only; unlike openVolume or setVolumeOpen it changes neither the icon nor the
     * player's audio.
     */
    public void setOpenVolume(boolean openVolume) {
        mIsVolumeOpen = openVolume;
    }

    public void setLoadingVisible(int visible) {
        // Looks up the loading view by id on each call instead of keeping a field.
        findViewById(R.id.avi).setVisibility(visible);
    }

    public void setSimulationVisible(int visible) {
        if (mSimulation != null) {
            mSimulation.setVisibility(visible);
        }
    }

    public void setPromptSceneSimulationVisible(int visible) {
        if (mPromptSceneSimulation != null) {
            mPromptSceneSimulation.setVisibility(visible);
        }
    }

    public void setStartFullScreenVisible(int visible) {
        if (mFullScreen != null) {
            mFullScreen.setVisibility(visible);
        }
    }

    public void setVolumeVisible(int visible) {
        if (mSwitchVolume != null) {
            mSwitchVolume.setVisibility(visible);
        }
    }

    private void startDismissTopBottomTimer() {
        // Cancelling first means every call gives a fresh full 3 seconds.
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            // The interval equals the total, so onTick has nothing to do and only onFinish
            // matters.
            mDismissTopBottomCountDownTimer = new CountDownTimer(3000, 3000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        mDismissTopBottomCountDownTimer.start();
    }

    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the auto-hide while the user drags, so the bar cannot vanish under the finger.
        cancelDismissTopBottomTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        UEMAgent.onStopTrackingTouch(MGVideoPlayerController.this, seekBar);
        // Resumes a paused player before seeking, so a drag also restarts playback.
        if (this.mMGVideoPlayer.isBufferingPaused() || this.mMGVideoPlayer.isPaused()) {
            this.mMGVideoPlayer.restart();
        }
        // Progress is a percentage (0 to 100) mapped to milliseconds. For example, duration 200000
        // and progress 25 gives 200000 * 25 / 100.0 = 50000.
        int position = (int) (this.mMGVideoPlayer.getDuration() * seekBar.getProgress() / 100.0F);
        this.mMGVideoPlayer.seekTo(position);
        // Re-arms the auto-hide that onStartTrackingTouch cancelled.
        startDismissTopBottomTimer();
    }

    @Override
    protected void updateProgress() {
        long position = this.mMGVideoPlayer.getCurrentPosition();
        long duration = this.mMGVideoPlayer.getDuration();
        // Converts the position to a 0-100 percentage with float division. For example, 45000 of
        // 180000 gives 4500000 / 180000 = 25.
        int progress = (int) ((float) position * 100 / duration);
        mSeek.setProgress(progress);
        mPosition.setText(MGVideoUtil.formatTime(position));
        mDuration.setText(MGVideoUtil.formatTime(duration));
    }

    /**
     * Turns on the player's audio, swaps the icon and updates both the local flag and the static
     * MGBaseVideoPlayer.mOpenVolume shared by all players.
     */
    protected void openVolume() {
        this.mMGVideoPlayer.openVolume();
        mSwitchVolume.setImageResource(R.drawable.icon_volume_on_co1);
        mIsVolumeOpen = true;
        MGBaseVideoPlayer.mOpenVolume = true;
    }

    protected void closeVolume() {
        this.mMGVideoPlayer.closeVolume();
        mSwitchVolume.setImageResource(R.drawable.icon_volume_off_o1);
        mIsVolumeOpen = false;
        MGBaseVideoPlayer.mOpenVolume = false;
    }

    /**
     * Updates only the icon, the flag and the button visibility; it does not touch the player's
     * audio. Sound off always shows the button, and sound on follows the bottom bar.
     */
    protected void setVolumeOpen(boolean isVolumeOpen) {
        mIsVolumeOpen = isVolumeOpen;
        mSwitchVolume.setImageResource(isVolumeOpen ? R.drawable.icon_volume_on_co1 : R.drawable.icon_volume_off_o1);
        if (!isVolumeOpen) {
            mSwitchVolume.setVisibility(View.VISIBLE);
        } else {
            if (mBottom.getVisibility() == View.VISIBLE) {
                mSwitchVolume.setVisibility(View.VISIBLE);
            } else {
                mSwitchVolume.setVisibility(View.INVISIBLE);
            }
        }
    }
}
