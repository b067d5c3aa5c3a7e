/*
 * Inflates the list player's control overlay and drives it from player callbacks.
 * onPlayStateChanged switches the loading, error, cover and control views for each state and
 * forwards that state to an optional VideoPlayListener. onClick routes taps to pause, restart,
 * full-screen exit, volume toggling or the OnTouchPlayListener. setTopBottomVisible shows the top
 * and bottom bars, and a three-second CountDownTimer hides them again; the timer is restarted
 * while playing and cancelled when paused or hidden. Progress is held as a 0–100 percentage shared
 * by the thin ProgressBar and the SeekBar, and the mute state is kept both in mIsVolumeOpen and in
 * the static MGBaseVideoPlayer.mOpenVolume.
 */
package pelmezo.mobilemusic.videoplayer.videocrbt;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.CountDownTimer;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import pelmezo.mobilemusic.videoplayer.view.VideoPlayerLoadingIndicator;
import pelmezo.mobilemusic.videoplayer.view.VideoPlayerLoadingView;

import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.lib_common_widget.R;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * 列表的视频控制器
 */
public class MGVideoListController extends MGBaseVideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private Context mContext;

    private LinearLayout mLoading, mError, mCompleted;
    private ProgressBar progressBar;
    private LinearLayout mTop;
    private ImageView mBack;
    private TextView mTitle;
    private ImageView mCenterStart;
    private ImageView mShadowImage;//影阴显示图片
    private RelativeLayout rlShadow;//整个影阴
    private ImageView mImage;
    private LinearLayout mBottom;
    protected ImageView mSwitchVolume;//切换音量开关
    private TextView mPosition;
    private TextView mDuration;
    private SeekBar mSeek;
    private TextView mClarity;//清晰度
    private ImageView mSimulation, mPromptSceneSimulation;//场景仿真
    private TextView mRetry;
    private TextView mErrorMessage;//读取失败信息
    private TextView mReplay;
    private TextView mLength;//视频时长

    //定时隐藏
    private CountDownTimer mDismissTopBottomCountDownTimer;
    //是否显示顶部底部栏
    private boolean topBottomVisible;
    //触摸播放回调
    private OnTouchPlayListener listener;

    public MGVideoListController(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // The layout is attached to this controller as root, and every findViewById call below
        // depends on that.
        LayoutInflater.from(mContext).inflate(R.layout.video_list_palyer_controller, this, true);
        VideoPlayerLoadingView avi = findViewById(R.id.avi);
        VideoPlayerLoadingIndicator indicator = new VideoPlayerLoadingIndicator();
        avi.setIndicator(indicator);
        mCenterStart = findViewById(R.id.center_start);
        mShadowImage = findViewById(R.id.shadow_image);
        rlShadow = findViewById(R.id.rl_shadow);
        mImage = findViewById(R.id.image);
        mTop = findViewById(R.id.top);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mSimulation = findViewById(R.id.simulation);
        mPromptSceneSimulation = findViewById(R.id.prompt_scene_simulation);
        mBottom = findViewById(R.id.bottom);
        mPosition = findViewById(R.id.position);
        mDuration = findViewById(R.id.duration);
        mSeek = findViewById(R.id.seek);
        // The seek bar drawable is fetched through SkinManager so that it follows the current skin
        // instead of a fixed resource.
        mSeek.setProgressDrawable(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_player_seekbar_progress_style, "skin_player_seekbar_progress_style"));
        progressBar = findViewById(R.id.progress);
        //设置进度条为主题色
        int color = SkinManager.getInstance().getResourceManager().getColor(R.color.skin_color_app_theme, "skin_color_app_theme");
        // The cast requires the layout's progress drawable to be a LayerDrawable with an
        // android.R.id.progress layer. That layer is swapped for a solid theme-colored drawable.
        LayerDrawable layer = (LayerDrawable) progressBar.getProgressDrawable();
        ColorDrawable drawable = new ColorDrawable();
        drawable.setColor(color);
        // A horizontal ClipDrawable anchored at START reveals a share of its width matching the
        // drawable level, which ProgressBar sets from the progress value.
        ClipDrawable drawable1 = new ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL);
        layer.setDrawableByLayerId(android.R.id.progress, drawable1);
        progressBar.setProgressDrawable(layer);

        mClarity = findViewById(R.id.clarity);
        mLength = findViewById(R.id.length);
        mLoading = findViewById(R.id.loading);
        mError = findViewById(R.id.error);
        mRetry = findViewById(R.id.retry);
        mErrorMessage = findViewById(R.id.tx_errormessage);//读取失败信息
        mCompleted = findViewById(R.id.completed);
        mReplay = findViewById(R.id.replay);
        mSwitchVolume = findViewById(R.id.ad_switch_volume);

        mCenterStart.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mClarity.setOnClickListener(this);
        mRetry.setOnClickListener(this);
        mReplay.setOnClickListener(this);
        mSeek.setOnSeekBarChangeListener(this);

        mSeek.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //禁止父容器拦截触摸事件，交给SeekBar处理
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so the SeekBar still receives and
                // handles the drag itself.
                return false;
            }
        });
        mSwitchVolume.setOnClickListener(this);
        mSimulation.setOnClickListener(this);
        // Taps on the controller's own background reach the v == this branch of onClick, which
        // toggles the bars.
        setOnClickListener(this);
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public ImageView imageView() {
        return mImage;
    }
   public ImageView shadowImageView(){
      return mShadowImage;
    }
    public RelativeLayout getRlShadow() {
      return rlShadow;
    }

    public void setImage(@DrawableRes int resId) {
        mImage.setImageResource(resId);
    }

    /**
     * 设置视频时长
     *
     * @param length 时长
     */
    @Override
    public void setLenght(long length) {
        mLength.setText(MGVideoUtil.formatTime(length));
    }

    @Override
    public void setPlayUrl(String url) {
        //重置进度为0
        progressBar.setProgress(0);
        // The thin bar is cleared before the new URL is passed on, so a reused list item does not
        // show the previous video's progress.
        mMGVideoPlayer.setUp(url, null);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case MGBaseVideoPlayer.STATE_IDLE://正常状态，未播放
                progressBar.setVisibility(GONE);
                break;
            case MGBaseVideoPlayer.STATE_PREPARING://准备状态
                if (null != mVideoPlayListener) {
                    mVideoPlayListener.onPreparing();
                }
                // While preparing, only the loading view and the thin progress bar stay visible.
                // The volume button is made INVISIBLE rather than GONE, so it keeps its layout
                // space.
                progressBar.setVisibility(VISIBLE);
                mLoading.setVisibility(VISIBLE);
                mError.setVisibility(View.GONE);
                mCompleted.setVisibility(View.GONE);
                mTop.setVisibility(View.GONE);
                mBottom.setVisibility(View.GONE);
                mCenterStart.setVisibility(View.GONE);
                mLength.setVisibility(View.GONE);
                mSwitchVolume.setVisibility(View.INVISIBLE);
                break;
            case MGBaseVideoPlayer.STATE_PREPARED://准备完成
                if (null != mVideoPlayListener) {
                    mVideoPlayListener.onPrepared();
                }
                //设置进度的更新
                startUpdateProgressTimer();
                // The progress timer starts at PREPARED and is cancelled on error, on completion
                // and in reset.
                break;
            case MGBaseVideoPlayer.STATE_PLAYING://正在播放
                if (null != mVideoPlayListener) {
                    mVideoPlayListener.onPlaying();
                }
                mLoading.setVisibility(GONE);
                mImage.setVisibility(GONE);
                mShadowImage.setVisibility(GONE);
                rlShadow.setVisibility(GONE);
                mCenterStart.setImageResource(R.drawable.icon_videoring_pause);
                // The volume button follows the bottom bar, so it is only shown while the controls
                // are up.
                if (mBottom.getVisibility()==View.VISIBLE){
                    mSwitchVolume.setVisibility(View.VISIBLE);
                }else{
                    mSwitchVolume.setVisibility(View.INVISIBLE);
                }
                // Entering playback starts the auto-hide countdown for the bars.
                startDismissTopBottomTimer();
                break;
            case MGBaseVideoPlayer.STATE_PAUSED://暂停播放
                if (null != mVideoPlayListener) {
                    mVideoPlayListener.onPaused();
                }
                mLoading.setVisibility(GONE);
                mCenterStart.setImageResource(R.drawable.icon_videoring_play);
                // Pausing cancels the countdown, so any bars currently shown stay up while paused.
                cancelDismissTopBottomTimer();
                break;
            case MGBaseVideoPlayer.STATE_BUFFERING_PLAYING://缓冲播放
                if (null != mVideoPlayListener) {
                    mVideoPlayListener.onBufferPlaying();
                }
                mLoading.setVisibility(View.VISIBLE);
                mCenterStart.setVisibility(View.GONE);
                mCenterStart.setImageResource(R.drawable.icon_videoring_pause);
                startDismissTopBottomTimer();
                break;
            case MGBaseVideoPlayer.STATE_BUFFERING_PAUSED://缓冲暂停
                if (null != mVideoPlayListener) {
                    mVideoPlayListener.onBufferPaused();
                }
                mLoading.setVisibility(View.VISIBLE);
                mCenterStart.setImageResource(R.drawable.icon_videoring_play);
                cancelDismissTopBottomTimer();
                break;
            case MGBaseVideoPlayer.STATE_ERROR://播放错误
                if (null != mVideoPlayListener) {
                    mVideoPlayListener.onError();
                }
                // Progress updates stop on error. The message tells a missing network apart from
                // other playback failures by checking NetUtil.networkAvailable.
                cancelUpdateProgressTimer();
                if (!NetUtil.networkAvailable()){
                    mErrorMessage.setText(getContext().getText(R.string.network_error_content_no));
                }else{
                    mErrorMessage.setText(getContext().getText(R.string.crbt_data_play_error));
                }
                // The bars are hidden and the timer cancelled first; then the top bar is shown
                // again alongside the error panel, which keeps the title and back button
                // reachable.
                setTopBottomVisible(false);
                mTop.setVisibility(View.VISIBLE);
                mError.setVisibility(View.VISIBLE);
                break;
            case MGBaseVideoPlayer.STATE_COMPLETED://播放完成
                if (null != mVideoPlayListener) {
                    mVideoPlayListener.onCompleted();
                }
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                // On completion the player is restarted at once, so the list video loops; the
                // mCompleted panel is not shown by this branch.
                mMGVideoPlayer.restart();
                break;
        }
    }

    @Override
    protected void onPlayModeChanged(int playMode) {
        // Normal mode hides both the back and clarity buttons. Full-screen mode shows back only
        // and leaves clarity as it was.
        if (playMode == MGBaseVideoPlayer.MODE_NORMAL) {//普通模式
            mBack.setVisibility(View.GONE);
            mClarity.setVisibility(View.GONE);
        } else if (playMode == MGBaseVideoPlayer.MODE_FULL_SCREEN) {//全屏模式
            mBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void reset() {
        // Returns the overlay to its idle look: cover image and play icon visible, bars and status
        // panels hidden, both timers cancelled and both progress views zeroed.
        topBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);
        progressBar.setProgress(0);
        progressBar.setVisibility(GONE);

        mCenterStart.setImageResource(R.drawable.icon_videoring_play);
        mCenterStart.setVisibility(VISIBLE);
        mImage.setVisibility(VISIBLE);
        mBottom.setVisibility(View.GONE);
        mSwitchVolume.setVisibility(View.INVISIBLE);
        mLength.setVisibility(View.GONE);

        mTop.setVisibility(View.VISIBLE);
        mBack.setVisibility(View.GONE);

        mLoading.setVisibility(View.GONE);
        mError.setVisibility(View.GONE);
        mCompleted.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to UEMAgent before it is dispatched below.
        UEMAgent.onClick(v);
        if (v == mCenterStart) {
            // In the idle state the start button does not start the player itself. It calls
            // onTouchBack and clears the manager's mClickPause flag, leaving playback to the
            // listener.
            if (mMGVideoPlayer.isIdle()) {
                if (listener != null) {
                    listener.onTouchBack();
                }
                MGVideoPlayerManager.instance().mClickPause = false;
            } else if (mMGVideoPlayer.isPlaying() || mMGVideoPlayer.isBufferingPlaying()) {
                mMGVideoPlayer.pause();
                // The manager's mClickPause flag records that the user paused by tapping. Both the
                // resume and the start branches clear it.
                MGVideoPlayerManager.instance().mClickPause = true;

            } else if (mMGVideoPlayer.isPaused() || mMGVideoPlayer.isBufferingPaused()) {
                MGVideoPlayerManager.instance().mClickPause = false;
                mMGVideoPlayer.restart();
            }
        } else if (v == mBack) {
            if (mMGVideoPlayer.isFullScreen()) {
                mMGVideoPlayer.exitFullScreen();
            }
        } else if (v == mClarity) {
            setTopBottomVisible(false);
        } else if (v == mRetry) {
            mMGVideoPlayer.restart();
        } else if (v == mReplay) {//重播
            UEMAgent.performClick(mRetry);
        } else if (v == mSwitchVolume) {
            // The tap toggles on the controller's mIsVolumeOpen flag, which setOpenVolume and
            // setVolumeOpen can also change.
            if (mIsVolumeOpen) {
                closeVolume();
            } else {
                openVolume();
            }
        } else if (v == this) {
            // During playback, pause or buffering, a background tap toggles the bars. In idle it
            // falls through to onTouchBack, and in the preparing, error and completed states it
            // does nothing.
            if (mMGVideoPlayer.isPlaying() || mMGVideoPlayer.isPaused() || mMGVideoPlayer.isBufferingPlaying() || mMGVideoPlayer.isBufferingPaused()) {
                setTopBottomVisible(!topBottomVisible);
            } else {
                if (mMGVideoPlayer.isIdle()) {
                    if (listener != null) {
                        listener.onTouchBack();
                    }
                }
            }
        }
    }

    public void setTopBottomVisible(boolean visible) {
        // The thin progress bar stands in for the seek bar. It is shown only when the bars are
        // hidden and the player is playing, and it is hidden whenever the bars are shown.
        int a = mMGVideoPlayer.isPlaying() ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(visible ? GONE : a);
        mTop.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
        mCenterStart.setVisibility(visible ? View.VISIBLE : View.GONE);
        topBottomVisible = visible;
        if (!visible) {
            mSwitchVolume.setVisibility(View.INVISIBLE);
        } else {
            mSwitchVolume.setVisibility(View.VISIBLE);
        }

        if (visible) {
            // The countdown starts only when the player is not paused, so bars shown during a
            // pause stay until the next tap or state change.
            if (!mMGVideoPlayer.isPaused() && !mMGVideoPlayer.isBufferingPaused()) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    public boolean isTopBottomVisible() {
        return topBottomVisible;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setBackVisible(int backVisible) {
        if (mBack != null)
            mBack.setVisibility(backVisible);
    }

    /**
     * Decides which branch the volume button takes on a tap.
     */
    private boolean mIsVolumeOpen;

    /**
     * Only the flag changes here; the icon keeps its current image until openVolume, closeVolume
     * or setVolumeOpen runs.
     */
    public void setOpenVolume(boolean openVolume) {
        mIsVolumeOpen = openVolume;
    }

    public void setLoadingVisible(int loadingVisible) {
        findViewById(R.id.avi).setVisibility(loadingVisible);
    }

    public void setSimulationVisible(int visible) {
        if (mSimulation != null){
            mSimulation.setVisibility(visible);
        }
    }

    public void setPromptSceneSimulationVisible(int visible){
        if (mPromptSceneSimulation != null){
            mPromptSceneSimulation.setVisibility(visible);
        }
    }

    public void setVolumeVisible(int volumeVisible) {
        if (mSwitchVolume != null)
            mSwitchVolume.setVisibility(volumeVisible);
    }


    private void startDismissTopBottomTimer() {
        // Cancelling first means repeated calls restart the window instead of stacking timers. For
        // example, a call at 0 s and another at 2 s hide the bars at 5 s.
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            // Because the tick interval equals the total time, onTick does nothing useful; only
            // onFinish, which hides the bars, matters.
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
        // The countdown is cancelled while the user drags, so the bars cannot hide mid-seek;
        // onStopTrackingTouch starts it again.
        cancelDismissTopBottomTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        UEMAgent.onStopTrackingTouch(this, seekBar);
        // A paused or buffering-paused player is restarted before the seek, so releasing the thumb
        // also resumes playback.
        if (mMGVideoPlayer.isBufferingPaused() || mMGVideoPlayer.isPaused()) {
            mMGVideoPlayer.restart();
        }
        // The progress is taken as a percentage of the duration. For example, progress 25 with a
        // duration of 200000 seeks to 50000.
        int position = (int) (mMGVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        mMGVideoPlayer.seekTo(position);
        startDismissTopBottomTimer();
    }

    @Override
    protected void updateProgress() {
        long position = mMGVideoPlayer.getCurrentPosition();
        long duration = mMGVideoPlayer.getDuration();
        // The position becomes a 0–100 percentage for both bars. For example, 30000 of 120000
        // gives 25.
        int pos = (int) (position * 100f / duration);
            progressBar.setProgress(pos);
            mSeek.setProgress(pos);
        mPosition.setText(MGVideoUtil.formatTime(position));//格式化获得的时间
        mDuration.setText(MGVideoUtil.formatTime(duration));
    }

    /**
     * 打开音量
     */
    @Override
    protected void openVolume() {
        mMGVideoPlayer.openVolume();
        mSwitchVolume.setImageResource(R.drawable.icon_volume_on_co1);
        mIsVolumeOpen = true;
        // The static flag shares the volume choice with other player instances, which the
        // per-controller field cannot do.
        MGBaseVideoPlayer.mOpenVolume = true;

    }

    @Override
    protected void closeVolume() {
        mMGVideoPlayer.closeVolume();//静音
        mSwitchVolume.setImageResource(R.drawable.icon_volume_off_o1);
        mIsVolumeOpen = false;
        MGBaseVideoPlayer.mOpenVolume = false;
    }

    /**
     * 设置开关音量图标
     *
     * @param volumeOpen 音量是否打开
     */
    @Override
    protected void setVolumeOpen(boolean volumeOpen) {
        mIsVolumeOpen = volumeOpen;
        mSwitchVolume.setImageResource(volumeOpen ? R.drawable.icon_volume_on_co1 : R.drawable.icon_volume_off_o1);
        // When muted, the button is shown whether or not the bars are up; when the sound is on, it
        // follows the bottom bar's visibility, as in the PLAYING branch.
        if (volumeOpen == false) {
            mSwitchVolume.setVisibility(View.VISIBLE);
        } else {
            if (mBottom.getVisibility() == View.VISIBLE) {
                mSwitchVolume.setVisibility(View.VISIBLE);
            } else {
                mSwitchVolume.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setListener(OnTouchPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Called when the start button or the background is tapped while the player is idle.
     */
    public interface OnTouchPlayListener {
        void onTouchBack();

    }

    /**
     * Optional, and may be null; every state case checks it before calling.
     */
    private VideoPlayListener mVideoPlayListener;

    /**
     * 设置播放状态监听
     *
     * @param mVideoPlayListener 播放状态回调
     */
    public void setOnVideoPlayListener(VideoPlayListener mVideoPlayListener) {
        this.mVideoPlayListener = mVideoPlayListener;
    }

    /**
     * onPlayStateChanged calls one method for each state except idle.
     */
    public interface VideoPlayListener {

        //准备状态时执行
        void onPreparing();

        //准备完成
        void onPrepared();

        // 正在播放的视频
        void onPlaying();

        // 暂停播放
        void onPaused();

        //缓冲播放
        void onBufferPlaying();

        // 缓冲暂停
        void onBufferPaused();

        //播放完成
        void onCompleted();

        //播放错误
        void onError();
    }
}
