/*
 * Hosts a black container that holds the inflated video view and a pluggable controller overlay,
 * and drives playback through a small state machine kept in mCurrentState. The controller must be
 * set before start, because start, restart, pause and the player callbacks call it without a null
 * check. start configures audio, looks up and configures the player view and opens the url from
 * setUp; onPrepared, onInfo, onCompletion and onError then move the state forward and report each
 * change to the controller through onPlayStateChanged. The sound flag mOenVolume is shared by
 * openVolume, closeVolume, the volume broadcast receiver and onPrepared, and audio focus loss
 * pauses playback. release undoes everything start set up, including the broadcast registration.
 */
package pelmezo.mobilemusic.videoplayer.videocrbt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import pelmezo.mobilemusic.util.RingSharedPreferences;

import com.zendarel.lib_common_widget.R;
import com.miguplayer.player.IMGPlayer;
import com.miguplayer.player.IMGPlayerListener;
import com.miguplayer.player.playerConfig.MGPlayerConfig;
import com.miguplayer.player.sqm.MGSqm;
import com.miguplayer.player.view.MGBaseVideoView;
import com.miguplayer.player.view.MGTimedText;
import com.miguplayer.player.view.MGVideoView;

import java.util.Map;

/**
 * 视频播放器
 */

public class MGBaseVideoPlayer extends FrameLayout implements MGVideoPlayInterface, IMGPlayerListener {

    /**
     * Values of mCurrentState sent to the controller; the two buffering states record whether
     * buffering began while playing or paused, so that buffering end can return to the matching
     * state.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;  //开始播放
    public static final int STATE_PAUSED = 4;  //播放暂停
    public static final int STATE_BUFFERING_PLAYING = 5; //播放中缓冲
    public static final int STATE_BUFFERING_PAUSED = 6; //暂停中缓冲
    public static final int STATE_COMPLETED = 7;
    public static final int STATE_ERROR = -1;

    //全屏标志
    public static final int MODE_NORMAL = 10;
    /**
     * Values of mCurrentMode; full screen moves mContainer out of this view into the activity
     * content view.
     */
    public static final int MODE_FULL_SCREEN = 11;

    /**
     * Static, so one value is shared by every player instance; start copies the requested sound
     * flag into it only when userManager was set.
     */
    public static boolean mOpenVolume = false;
    /**
     * Last percentage from onBufferingUpdate, returned as is by getBufferPercentage; 0 until the
     * first callback.
     */
    private int mBufferPercentage;
    /**
     * Set by setUp and passed to setVideoPath; getPlayUrl maps null or empty to "".
     */
    private String mUrl;
    /**
     * Holds both the video view and the controller, so moving this one view in and out of full
     * screen carries the whole player with it.
     */
    private FrameLayout mContainer;
    private Context mContext;
    private MGBaseVideoPlayerController mController;
    //播放器当前播放状态
    public int mCurrentState = STATE_IDLE;
    //播放器当前播放模式
    private int mCurrentMode = MODE_NORMAL;
    //视频播放器
    private MGBaseVideoView mMediaPlayer;
    //音量控制
    private AudioManager mAudioManager;
    /**
     * Created once together with mAudioManager in initAudioManager and dropped in release.
     */
    private AudioFocusListener mAudioFocusListener;
    /**
     * Registered on mContext in initAudioManager and unregistered in release; the null check keeps
     * a second start from registering it twice.
     */
    private VolumeReceiver mVolumeReceiver;
    //跳到指定位置
    private int skipToPosition;
    /**
     * Last known STREAM_MUSIC volume, taken at start and on each volume broadcast; openVolume
     * writes it back to the system.
     */
    public int mVolume;
    /**
     * When true, onPrepared seeks to the position saved in RingSharedPreferences.
     */
    private boolean continueFromLastPosition = false;//是否从上次的位置继续播放
    /**
     * Sound on or off; onPrepared applies it as setMutePlay(!mOenVolume), and restart asks for
     * audio focus only when it is true.
     */
    private boolean mOenVolume = false;
    private IMGBaseSimpleListener imgBaseSimpleListener;
    /**
     * Decides whether start also copies the sound flag into the static mOpenVolume.
     */
    private boolean userManager = false;
    private UploadResourceListener uploadResourceListener;

    /**
     * Receives play reports from restart, pause, onPrepared and onCompletion when the view carries
     * the video_player tag.
     */
    public void setUploadResourceListener(UploadResourceListener uploadResourceListener) {
        this.uploadResourceListener = uploadResourceListener;
    }

    public MGBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public MGBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * The layout is inflated with attachToRoot false and added by hand; initMediaPlayer later
     * finds mg_crbt_player inside this container.
     */
    private void init() {
        mContainer = new FrameLayout(mContext);
        mContainer.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.crbt_video_view, mContainer, false);
        mContainer.addView(view);
        addView(mContainer, params);
    }

    public void setIMGBaseSimpleListener(IMGBaseSimpleListener imgBaseSimpleListener) {
        this.imgBaseSimpleListener = imgBaseSimpleListener;
    }

    /**
     * Stores the url that openMediaPlayer passes to the player; call before start.
     */
    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
    }

    public String getPlayUrl() {
        return TextUtils.isEmpty(mUrl) ? "" : mUrl;
    }

    /**
     * The old controller is taken out first, the new one is reset and linked back to this player,
     * and it is added after the video view so it draws on top of it.
     */
    public void setController(MGBaseVideoPlayerController controller) {
        mContainer.removeView(mController);
        mController = controller;
        mController.reset();
        mController.setMGVideoPlayer(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mContainer.addView(mController, params);
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    public void userManager(boolean userManager) {
        this.userManager = userManager;
    }

    /**
     * The arguments are stored before the state check, so a call while not idle still changes the
     * skip point and sound flag used by a later reopen or restart. Only from STATE_IDLE does it
     * build audio, the player and open the url; releasePlayer returns the state to idle so start
     * can run again.
     */
    @Override
    public void start(int skipToPosition, boolean mOenVolume) {
        this.skipToPosition = skipToPosition;
        this.mOenVolume = mOenVolume;
        if (mCurrentState != STATE_IDLE) {
            return;
        }
        if (userManager) {
            mOpenVolume = mOenVolume;
        }
        initAudioManager();
        initMediaPlayer();
        openMediaPlayer();
    }

    /**
     * Resumes from paused or buffering-paused, or reopens the url after completion or error; in
     * idle, preparing or playing states it only may request audio focus.
     */
    @Override
    public void restart() {
        if (mOenVolume) {
            gainAudioFocus();
        }
        if (mCurrentState == STATE_PAUSED) {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
            }
            mCurrentState = STATE_PLAYING;
            mController.onPlayStateChanged(mCurrentState);
            // Play reports are sent only when this view carries a tag under R.id.video_player, and
            // the tag's string goes out as the resId. uploadResourceListener must be set whenever
            // that tag is set.
            if (getTag(R.id.video_player) != null) {
                uploadResourceListener.upload(getTag(R.id.video_player).toString(), STATE_PLAYING);
            }

        } else if (mCurrentState == STATE_BUFFERING_PAUSED) {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
            }
            mCurrentState = STATE_BUFFERING_PLAYING;
            mController.onPlayStateChanged(mCurrentState);

        } else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_ERROR) {
            if (mMediaPlayer != null) {
                mMediaPlayer.stopPlayback();
            }
            // Clearing the saved position makes a reopen with continueFromLastPosition start from
            // 0.
            RingSharedPreferences.setCrbtPosition(0);
            openMediaPlayer();
        }
    }

    /**
     * The two checks are separate ifs, but the first one leaves STATE_PAUSED, which the second
     * does not match, so one call makes at most one transition; only the playing-to-paused case is
     * reported upstream.
     */
    @Override
    public void pause() {
        if (mCurrentState == STATE_PLAYING) {
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
            }
            mCurrentState = STATE_PAUSED;
            mController.onPlayStateChanged(mCurrentState);
            if (getTag(R.id.video_player) != null) {
                uploadResourceListener.upload(getTag(R.id.video_player).toString(), STATE_PAUSED);
            }
        }

        if (mCurrentState == STATE_BUFFERING_PLAYING) {
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
            }
            mCurrentState = STATE_BUFFERING_PAUSED;
            mController.onPlayStateChanged(mCurrentState);
        }
    }

    @Override
    public void seekTo(int time) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(time);
        }
    }

    /**
     * Writes the system STREAM_MUSIC volume with no flags; does nothing before start has created
     * the audio manager.
     */
    @Override
    public void setVolume(int volume) {
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    @Override
    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    @Override
    public boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    @Override
    public boolean isPrepared() {
        return mCurrentState == STATE_PREPARED;
    }

    @Override
    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    @Override
    public boolean isBufferingPaused() {
        return mCurrentState == STATE_BUFFERING_PAUSED;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    @Override
    public boolean isError() {
        return mCurrentState == STATE_ERROR;
    }

    @Override
    public boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    @Override
    public boolean isFullScreen() {
        return mCurrentMode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isNormal() {
        return mCurrentMode == MODE_NORMAL;
    }

    /**
     * Returns 0 before initAudioManager or after releasePlayer, since both leave mAudioManager
     * null.
     */
    @Override
    public int getVolume() {
        if (mAudioManager != null) {
            return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    @Override
    public int getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    /**
     * Tells the controller the sound flag first, creates the manager, focus listener and receiver
     * only once, and refreshes mVolume on every call.
     */
    private void initAudioManager() {
        mController.setVolumeOpen(mOenVolume);
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioFocusListener = new AudioFocusListener();
            //音量键改变的监听广播
            if (mVolumeReceiver == null) {
                mVolumeReceiver = new VolumeReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
                mContext.registerReceiver(mVolumeReceiver, intentFilter);
            }
        }
        mVolume = getVolume();
    }


    /**
     * Runs on every start: finds the video view in the inflated layout, applies a new config with
     * the fixed values below, hands the view to the controller for gestures and sets fit scaling.
     */
    private void initMediaPlayer() {
        mMediaPlayer = mContainer.findViewById(R.id.mg_crbt_player);
        // 开启 SQM
        MGSqm.getSqmInstance().setEnableSQM(true);
        MGPlayerConfig config = new MGPlayerConfig();
        config.getPlayerPropertyConfig().addrFamilyPriority = 2;
        config.getPlayerPropertyConfig().hlsKeyPath = null;
        config.getPlayerPropertyConfig().bufferingTimeLimit = 100;
        config.getPlayerPropertyConfig().httpKeepAlive = false;
        config.getPlayerPropertyConfig().isHwDecoder = true;
        config.getPlayerPropertyConfig().hlsQuickStart = true;
        mMediaPlayer.configure(config);
        mController.setPlayer(mMediaPlayer);
        mMediaPlayer.setScaleMode(MGVideoView.MGScaleMode.MG_SCALE_MODE_FIT);
    }

    /**
     * The screen stays on until onCompletion. If setVideoPath throws, the state moves to STATE_ERROR.
     */
    private void openMediaPlayer() {
        // 屏幕常亮
        mContainer.setKeepScreenOn(true);
        // 设置监听
        mMediaPlayer.registerListener(this);
        //设置播放地址
        try {
            // The listener is registered before the path is set so prepare and error callbacks
            // reach this object; the state becomes STATE_PREPARING only if setVideoPath returns.
            mMediaPlayer.setVideoPath(mUrl);
            mCurrentState = STATE_PREPARING;
            mController.onPlayStateChanged(mCurrentState);
        } catch (Exception e) {
            mContainer.setKeepScreenOn(false);
            mCurrentState = STATE_ERROR;
            mController.onPlayStateChanged(mCurrentState);
        }
    }

    /**
     * Stays in STATE_PREPARED until onInfo reports rendering start. The saved position is sought
     * first and a nonzero skipToPosition after it, so with saved 30000 and skip 5000 the seeks go
     * 30000 then 5000. Audio focus is requested even when muted.
     */
    @Override
    public void onPrepared(IMGPlayer imgPlayer) {
        mCurrentState = STATE_PREPARED;
        mController.onPlayStateChanged(mCurrentState);
        //静音或开启声音
        imgPlayer.setMutePlay(!mOenVolume);
        gainAudioFocus();
        if (continueFromLastPosition) {
            imgPlayer.seekTo(RingSharedPreferences.getCrbtPosition());
        }
        //从指定位置开始播放
        if (skipToPosition != 0) {
            imgPlayer.seekTo(skipToPosition);
        }
        imgPlayer.start();
        if (getTag(R.id.video_player) != null) {
            uploadResourceListener.upload(getTag(R.id.video_player).toString(), STATE_PREPARED);
        }
        if (imgBaseSimpleListener != null) {
            imgBaseSimpleListener.onPrepared(imgPlayer);
        }
    }

    @Override
    public void onDotSeekComplete(IMGPlayer iMGPlayer) {

    }

    @Override
    public void onVideoSizeChanged(IMGPlayer iMGPlayer, int i, int i1, int i2, int i3) {

    }

    @Override
    public void onSeekComplete(IMGPlayer iMGPlayer) {

    }

    /**
     * Clearing skipToPosition makes a restart from the completed state begin at the saved or start
     * position instead of the old skip point.
     */
    @Override
    public void onCompletion(IMGPlayer imgPlayer, int i) {
        mCurrentState = STATE_COMPLETED;
        mController.onPlayStateChanged(mCurrentState);
        skipToPosition = 0;
        mContainer.setKeepScreenOn(false);
        if (getTag(R.id.video_player) != null) {
            uploadResourceListener.upload(getTag(R.id.video_player).toString(), STATE_COMPLETED);
        }
        if (imgBaseSimpleListener != null) {
            imgBaseSimpleListener.onCompletion(imgPlayer);
        }
    }

    @Override
    public void onAudioRenderDataCallback(IMGPlayer iMGPlayer, byte[] bytes) {

    }

    @Override
    public boolean dataCallback(IMGPlayer iMGPlayer, int i, int i1, byte[] bytes) {
        return false;
    }

    @Override
    public boolean onBitrateChangeReq(IMGPlayer iMGPlayer, int i, int i1) {
        return false;
    }

    @Override
    public void onPreCompletion(IMGPlayer iMGPlayer) {

    }


    @Override
    public void onPlayPercent(IMGPlayer iMGPlayer, int i) {

    }

    /**
     * Only stores the percentage; no state change.
     */
    @Override
    public void onBufferingUpdate(IMGPlayer imgPlayer, int i) {
        mBufferPercentage = i;
    }

    /**
     * This overload changes no state and returns false.
     */
    @Override
    public boolean onError(IMGPlayer imgPlayer, int i, int i1, int i2) {
        return false;
    }

    @Override
    public void onTimedText(IMGPlayer iMGPlayer, MGTimedText mgTimedText) {

    }

    /**
     * Any code other than 10000023 moves to STATE_ERROR; that code still reaches the simple
     * listener, and true is returned in both cases.
     */
    @Override
    public boolean onError(IMGPlayer imgPlayer, int what, int extra) {
        if (what != 10000023) {
            mCurrentState = STATE_ERROR;
            mController.onPlayStateChanged(mCurrentState);
        }
        if (imgBaseSimpleListener != null) {
            imgBaseSimpleListener.onError(imgPlayer, what, extra);
        }
        return true;
    }

    @Override
    public void onHttpProxyError(IMGPlayer iMGPlayer, String s, int i) {

    }

    @Override
    public void onAIInfo(IMGPlayer iMGPlayer, int i, String s) {

    }

    /**
     * Rendering start is what turns STATE_PREPARED into STATE_PLAYING. Buffering start keeps the
     * paused side: paused or buffering-paused becomes buffering-paused, anything else
     * buffering-playing. At buffering end the two ifs never both fire, because the first leaves
     * STATE_PLAYING.
     */
    @Override
    public boolean onInfo(IMGPlayer imgPlayer, int infoCode, int extra) {
        // 3: 开始渲染, 701: 缓冲开始, 702: 缓冲结束
        if (infoCode == IMGPlayerListener.MEDIA_INFO_VIDEO_RENDERING_START) {
            mCurrentState = STATE_PLAYING;
            mController.onPlayStateChanged(mCurrentState);

        } else if (infoCode == IMGPlayerListener.MEDIA_INFO_BUFFERING_START) {
            if (mCurrentState == STATE_PAUSED || mCurrentState == STATE_BUFFERING_PAUSED) {
                mCurrentState = STATE_BUFFERING_PAUSED;

            } else {
                mCurrentState = STATE_BUFFERING_PLAYING;
            }
            mController.onPlayStateChanged(mCurrentState);

        } else if (infoCode == IMGPlayerListener.MEDIA_INFO_BUFFERING_END) {
            if (mCurrentState == STATE_BUFFERING_PLAYING) {
                mCurrentState = STATE_PLAYING;
                mController.onPlayStateChanged(mCurrentState);

            }
            if (mCurrentState == STATE_BUFFERING_PAUSED) {
                mCurrentState = STATE_PAUSED;
                mController.onPlayStateChanged(mCurrentState);
            }
        }
        if (imgBaseSimpleListener != null) {
            imgBaseSimpleListener.onInfo(imgPlayer, infoCode, extra);
        }
        return true;
    }

    /**
     * The early return keeps a second call from adding mContainer to the content view twice; the
     * container is detached here before being added there with full size.
     */
    public void enterFullScreen() {
        if (mCurrentMode == MODE_FULL_SCREEN) return;

        MGVideoUtil.hideActionBar(mContext);
        MGVideoUtil.scanForActivity(mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ViewGroup contentView = MGVideoUtil.scanForActivity(mContext).findViewById(android.R.id.content);
        removeView(mContainer);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentView.addView(mContainer, params);
        mCurrentMode = MODE_FULL_SCREEN;
        mController.onPlayModeChanged(mCurrentMode);
    }

    /**
     * Reverses enterFullScreen and returns whether the player was in full screen and so was
     * changed.
     */
    @SuppressWarnings(value = {"all"})
    public boolean exitFullScreen() {
        if (mCurrentMode == MODE_FULL_SCREEN) {
            MGVideoUtil.showActionBar(mContext);
            MGVideoUtil.scanForActivity(mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            ViewGroup contentView = MGVideoUtil.scanForActivity(mContext).findViewById(android.R.id.content);
            contentView.removeView(mContainer);
            LayoutParams params = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            this.addView(mContainer, params);
            mCurrentMode = MODE_NORMAL;
            mController.onPlayModeChanged(mCurrentMode);
            return true;
        }
        return false;
    }

    /**
     * Drops audio focus and the player view reference and returns to STATE_IDLE so start can open
     * again; the volume receiver stays registered, and since mVolumeReceiver is still set a later
     * start does not register it again.
     */
    @Override
    public void releasePlayer() {
        if (mAudioManager != null) {
            releaseAudioFocus();
            mAudioManager = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.onDestroy();
            mMediaPlayer.stopPlayback();
            mMediaPlayer = null;
        }
        mCurrentState = STATE_IDLE;
    }

    /**
     * Full teardown: the receiver is unregistered, full screen is left before the player is
     * released, and the controller is reset with sound off.
     */
    @Override
    public void release() {
        if (mVolumeReceiver != null) {
            mContext.unregisterReceiver(mVolumeReceiver);
            mVolumeReceiver = null;
        }
        if (isFullScreen()) {
            exitFullScreen();
        }
        mCurrentMode = MODE_NORMAL;
        releasePlayer();
        mOenVolume = false;
        if (mController != null) {
            mController.setVolumeOpen(mOenVolume);
            mController.reset();
        }
        mAudioFocusListener = null;
        mAudioManager = null;
        Runtime.getRuntime().gc();
    }

    /**
     * Without an audio manager only the flag is set, which onPrepared applies later; otherwise the
     * saved system volume is restored, the player unmuted and focus requested.
     */
    @Override
    public void openVolume() {
        mOenVolume = true;
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolume, 0);
            mMediaPlayer.setMutePlay(!mOenVolume);
            mController.setVolumeOpen(mOenVolume);
            gainAudioFocus();
        }
    }

    /**
     * Only mutes the player; system volume and audio focus stay as they are.
     */
    @Override
    public void closeVolume() {
        mOenVolume = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.setMutePlay(!mOenVolume);
        }
        mController.setVolumeOpen(mOenVolume);
    }

    /**
     * Focus changes are then delivered to AudioFocusListener.
     */
    public void gainAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public void releaseAudioFocus() {
        if (mAudioManager != null && mAudioFocusListener != null) {
            mAudioManager.abandonAudioFocus(mAudioFocusListener);
        }
    }

    /**
     * Lets outside code force a state; unlike most callers here it checks the controller for null.
     */
    public void setPlayState(int playState) {
        mCurrentState = playState;
        if (mController != null) {
            mController.onPlayStateChanged(mCurrentState);
        }
    }

    /**
     * On every volume change broadcast, reads STREAM_MUSIC and mirrors it into mVolume, the mute
     * setting and the controller: 1 to 0 mutes, 0 to 1 unmutes.
     */
    private class VolumeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (TextUtils.equals("android.media.VOLUME_CHANGED_ACTION", intent.getAction())) {
                    if (mAudioManager != null) {
                        int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        mVolume = streamVolume;
                        if (streamVolume > 0) {
                            mOenVolume = true;
                            mMediaPlayer.setMutePlay(!mOenVolume);
                            mController.setVolumeOpen(mOenVolume);
                        } else {
                            mOenVolume = false;
                            mMediaPlayer.setMutePlay(!mOenVolume);
                            mController.setVolumeOpen(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Both transient and permanent loss pause, ducking is ignored, and there is no case for
     * regaining focus, so playback resumes only through restart.
     */
    private class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    //暂时失去Audiofocus的事件。当临时事件完成后，当前程序可以继续播放，例如你已经从电话中恢复到播放程序。
                    pause();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // 表示你可以继续播放，但要降低音量
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    //失去Audiofocus，你将不能再播放声音。必须尝试获取focus，一旦获取成功，可以认为获取的是上次暂停的节目。
                    pause();
                    break;
            }
        }
    }

    /**
     * resId is the view's video_player tag as a string; state is one of STATE_PREPARED,
     * STATE_PLAYING, STATE_PAUSED or STATE_COMPLETED.
     */
    public interface UploadResourceListener {
        void upload(String resId, int state);
    }
}
