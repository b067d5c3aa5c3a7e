/*
 * Base for media players that track playback in an integer state, mInnerState, and report to an
 * OnPlayStatusListener. Subclasses create the player in initPlayer and start it in startPlayInner
 * once setDataSource has checked the source; they move through states with setPlayState, which
 * starts or stops the periodic progress, buffer-check and cache-progress tasks on mHandler.
 * Getters run their inner hook directly on the player's looper thread, post it from other threads,
 * and return the cached field. fadeOut and fadeIn ramp the volume in 10 ms ticks on the same
 * handler, then pause or settle at full volume.
 */
package com.zendarel.music.player.base;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zendarel.music.player.listener.OnFadeInListener;
import com.zendarel.music.player.listener.OnFadeOutListener;
import com.zendarel.music.player.listener.OnPlayStatusListener;
import com.zendarel.utils.LogUtils;

public abstract class BasePlayer implements IMiguPlayer {

    /**
     * Sent through onBuffering to say why buffering is reported; the buffer check in this class
     * sends only SEEK or PLAYING.
     */
    public static final int BUFFER_TYPE_FIRST = 0;//解决初始化时的缓冲
    public static final int BUFFER_TYPE_SEEK = 1;//解决seek时的缓冲
    public static final int BUFFER_TYPE_PLAYING = 2;//解决正常播放中无网的缓冲
    public static final int BUFFER_TYPE_STOP = 3;//解决stop时的缓冲

    public static final String HLS_POSTFIX = ".m3u8";
    public static final String CACHE_POSTFIX = ".migu";
    public static final String CACHE_TEMP_POSTFIX = ".download";
    public static final String USER_AGENT = "migu";

    protected Context mContext;
    protected Looper mLooper;
    protected Handler mHandler;
    protected OnPlayStatusListener mPlayStatusListener;
    protected boolean mIsM3u8;//是否在线播放hls
    protected boolean mIsOpenDirac;//是否打开Dirac音效
    /**
     * Seek target that resetData keeps while a seek is in progress.
     */
    protected int mInitSeekPositon = 0;
    protected long mDuration = 0;
    protected long mPosition;
    protected int mErrorType = 0;
    protected String mErrorInfo = null;
    protected int mBufferPercent;
    /**
     * State codes used here: 1 preparing, 3 buffering, 4 playing, 5 paused, 8 error, -1 after
     * reset or release. States 2 to 5 allow operations and 2 to 6 allow stop.
     */
    protected int mInnerState;
    protected boolean mIsCloseMessage = false;
    protected boolean mIsSeeking;
    /**
     * Cleared by resetData whenever the player re-prepares or resets; isCanResumePlay and isCanGet
     * need it set.
     */
    private boolean mIsPlayed;
    public static final int UPDATE_PROGRESS_MAX = 300;
    public static final int UPDATE_BUFFER_PROGRESS = 1000;
    /**
     * Progress poll interval in ms. It is static, so setUpdateProgressTime changes it for every
     * player.
     */
    public static long UPDATE_PROGRESS_TIME = 100;
    public static final float FADE_VOLUME_MIN = 0f;
    public static final float FADE_VOLUME_MAX = 1f;
    /**
     * Fade length in ms; at 10 ms per tick one fade takes 40 ticks.
     */
    public static final long FADE_DURATION = 400;
    public static final float FADE_VOLUME_GAP = 0.025f;//音量变换的最小单位
    /**
     * Static switch shared by all players, read through isIsOpenFade.
     */
    public static boolean mIsOpenFade;
    private OnFadeOutListener mOnFadeOutListener;
    private OnFadeInListener mOnFadeInListener;
    /**
     * Drops by 10 on each fade tick, and the fade ends only when it equals exactly 0, so it must
     * start at a multiple of 10.
     */
    private long mFadeDuration = FADE_DURATION;
    protected float mFadeVolume = FADE_VOLUME_MAX;//渐变的Volume
    private Runnable mProgressRunnable;
    private Runnable mBufferRunnable;
    private Runnable mFadeRunnable;
    protected Runnable mCacheProgressRunnable;
    protected float mVolume;
    protected Uri mUri;
    protected String mPlayPath;

    public BasePlayer(Context context) {
        init(context, null, true);
    }

    public BasePlayer(Context context, Looper looper) {
        init(context, looper, true);
    }

    public BasePlayer(Context context, Looper looper, boolean isOpenDirac) {
        init(context, looper, isOpenDirac);
    }

    @Override
    public void setDataSource(Object path) {
        // Keeps just one of mUri and mPlayPath per call. Null or an empty string reports error 110
        // through processErrorUri, any other object type reports 103 through processErrorPlayer,
        // and a valid source goes straight to startPlayInner.
        if (path == null) {
            processErrorUri();
            return;
        }
        if (path instanceof Uri) {
            mPlayPath = null;
            mUri = (Uri) path;
            startPlayInner();
        } else if (path instanceof String) {
            mUri = null;
            String playPath = (String) path;
            if (TextUtils.isEmpty(playPath)) {
                processErrorUri();
                return;
            }
            mPlayPath = playPath;
            startPlayInner();
        } else {
            processErrorPlayer();
        }
    }

    @Override
    public void setDataSource(String url, String lrcurl) {

    }

    /**
     * A null looper falls back to the main looper, and mHandler and isSameThread both use that
     * thread. initPlayer runs inside the base constructor, before any subclass field initializers.
     */
    private void init(Context mContext, Looper looper, boolean openDirac) {
        this.mContext = mContext;
        this.mLooper = looper;
        if (this.mLooper == null) {
            this.mLooper = Looper.getMainLooper();
        }
        mHandler = new Handler(this.mLooper);
        this.mIsOpenDirac = openDirac;
        initPlayer();
    }

    protected abstract void initPlayer();

    protected void startInner() {

    }

    protected void pauseInner() {

    }

    /**
     * With isResetIgnoreSeek true, mInitSeekPositon survives while a seek is in progress, so the
     * pending seek outlives re-preparing; with false it is always dropped. mIsSeeking is cleared
     * after that check in both cases.
     */
    protected void resetData(boolean isResetIgnoreSeek) {
        mPosition = 0;
        mDuration = 0;
        mBufferPercent = 0;
        if (isResetIgnoreSeek) {
            mIsCloseMessage = false;
            if (!mIsSeeking) {
                mInitSeekPositon = 0;
            }
        } else {
            mInitSeekPositon = 0;
        }
        mIsSeeking = false;
        setPlayed(false);
    }

    protected void resetData() {
        resetData(true);
    }

    protected void setPlayState(int state) {
        mInnerState = state;
        switch (mInnerState) {
            case 1://准备中
                resetData();
                if (mPlayStatusListener != null) {
                    mPlayStatusListener.onPlayPreparing();
                }
                break;
            // States -1 and 6 reset the data and then fall through into the branch for 2, 5, 7 and
            // 8, which stops the buffer, progress and cache tasks.
            case -1:
            case 6:
                resetData();
            case 2:
            case 5:
            case 7:
            case 8:
                cancelBufferCheck();
                cancelUpdateProgress();
                cancelUpdateCacheProgress();
                break;
            case 3://缓冲中
                // Passes mIsSeeking so that a seek gets the shorter delay and the SEEK buffer
                // type.
                startBufferCheck(mIsSeeking);
                break;
            case 4://播放中
                // Entering state 4 starts both periodic tasks; any of the cancelling states stops
                // them again.
                updateProgress();
                updateCacheProgress();
                break;
            default:
                break;
        }
    }

    protected abstract void startPlayInner();

    protected abstract void createMediaListener();

    protected abstract void releaseMediaListener();

    protected void processErrorUri() {
        // Entering error state 8 first stops the periodic tasks; the code and its message are then
        // reported.
        setPlayState(8);
        mErrorType = 110;
        if (mPlayStatusListener != null) {
            mPlayStatusListener.onError(mErrorType, getErrorInfo(), null, null);
        }
    }

    protected void processErrorPlayer() {
        setPlayState(8);
        mErrorType = 103;
        if (mPlayStatusListener != null) {
            mPlayStatusListener.onError(mErrorType, getErrorInfo(), null, null);
        }
    }

    @Override
    public void setPlayStatusListener(OnPlayStatusListener listener) {
        this.mPlayStatusListener = listener;
    }

    @Override
    public void closeMessage() {
        mIsCloseMessage = true;
    }

    @Override
    public int getErrorType() {
        return mErrorType;
    }

    @Override
    public String getErrorInfo() {
        // Stores the message in mErrorInfo as well as returning it; unknown codes, including the
        // initial 0, get the generic failure text.
        switch (mErrorType) {
            default:
                mErrorInfo = "播放失败";
                break;
            case 103:
                mErrorInfo = "播放器异常";
                break;
            case 104:
                mErrorInfo = "播放格式不支持，歌曲文件可能存在问题";
                break;
            case 113:
                mErrorInfo = "播放失败，歌曲文件可能存在问题";
                break;
            case 102:
                mErrorInfo = "当前网络不可用，请检查你的网络设置";
                break;
            case 110:
                mErrorInfo = "播放地址无效";
                break;
            case 111:
                mErrorInfo = "请求播放缓存失败";
                break;
            case 109:
                mErrorInfo = "请求播放地址失败";
                break;
            case 116:
                mErrorInfo = "当前试听人数太多啦，请稍后再试";
                break;
        }
        return mErrorInfo;
    }

    @Override
    public void stop() {
        // Stops the fade and progress tasks but leaves mInnerState unchanged.
        cancelUpdateVolume();
        cancelUpdateProgress();
    }

    @Override
    public void reset() {
        cancelUpdateVolume();
        cancelUpdateProgress();
        setPlayState(-1);
    }

    @Override
    public void release() {
        // clearHandler runs first, so the cancel calls inside setPlayState(-1) find a null handler
        // and skip; media listeners are released last.
        clearHandler();
        setPlayState(-1);
        releaseMediaListener();
    }

    protected void getCurrentPositionInner() {
    }

    @Override
    public int getCurrentPosition() {
        try {
            // On the looper thread the inner hook runs before mPosition is read. From any other
            // thread the hook is only posted, so the caller gets the value cached earlier and the
            // refresh lands afterwards.
            if (isSameThread()) {
                getCurrentPositionInner();
            } else {
                if (mHandler != null) {
                    mHandler.post(() -> getCurrentPositionInner());
                }
            }
        } catch (Exception e) {
            LogUtils.e("musicplay getCurrentPosition " + e.getMessage());
        }
        return (int) mPosition;
    }

    protected void getDurationInner() {

    }

    @Override
    public int getDuration() {
        try {
            // Same pattern as getCurrentPosition, applied to mDuration.
            if (isSameThread()) {
                getDurationInner();
            } else {
                if (mHandler != null) {
                    mHandler.post(() -> getDurationInner());
                }
            }
        } catch (Exception e) {
            LogUtils.e("musicplay getDuration " + e.getMessage());
        }
        return (int) mDuration;
    }

    protected void getBufferPercentInner() {
    }

    @Override
    public int getBufferPercent() {
        try {
            // Same pattern as getCurrentPosition, applied to mBufferPercent.
            if (isSameThread()) {
                getBufferPercentInner();
            } else {
                if (mHandler != null) {
                    mHandler.post(() -> getBufferPercentInner());
                }
            }
        } catch (Exception e) {
            LogUtils.e("musicplay getBufferPercent " + e.getMessage());
        }
        return mBufferPercent;
    }

    private void clearHandler() {
        // cancelUpdateVolume has to run first, since it returns at once when mHandler is null.
        // Afterwards the handler and runnables are null; updateProgress and updateVolume create a
        // new main-looper handler if they are called again.
        cancelUpdateVolume();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mLooper = null;
        mProgressRunnable = null;
        mBufferRunnable = null;
        mCacheProgressRunnable = null;
        mHandler = null;
    }

    protected void updateCacheProgress() {

    }

    protected void cancelUpdateCacheProgress() {
        if (mHandler != null && mCacheProgressRunnable != null) {
            mHandler.removeCallbacks(mCacheProgressRunnable);
        }
    }

    private void cancelUpdateProgress() {
        if (mHandler != null && mProgressRunnable != null) {
            mHandler.removeCallbacks(mProgressRunnable);
        }
    }

    protected void updateProgress() {
        // The runnable calls this method again, and the method removes any queued copy before
        // re-posting itself every UPDATE_PROGRESS_TIME ms, even when not playing. Only
        // cancelUpdateProgress or clearHandler stops the loop.
        if (mProgressRunnable == null) {
            mProgressRunnable = () -> updateProgress();
        }
        cancelUpdateProgress();
        if (isPlaying() && !mIsSeeking) {
            mPosition = getCurrentPosition();
            long duration = getDuration();
            if (mPlayStatusListener != null) {
                int percent = 0;
                if (duration > 0) {
                    // Progress in thousandths: 30000 ms of 120000 gives 30000 * 1000 / 120000 =
                    // 250. A zero duration leaves 0 rather than dividing.
                    percent = (int) (mPosition * 1000 / duration);
                }
                mPlayStatusListener.onPositionChanged((int) mPosition, percent, (int)duration, null);
            }
        }
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(mProgressRunnable, UPDATE_PROGRESS_TIME);
    }

    private void startBufferCheck(boolean isSeek) {
        // A new runnable is built on each call because it captures isSeek. If the state is still 3
        // after 1 s (seek) or 3 s (playing), onBuffering is sent once; if the state has changed by
        // then, nothing is reported.
        cancelBufferCheck();
        mBufferRunnable = null;
        if (mBufferRunnable == null) {
            mBufferRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isBuffering() && mPlayStatusListener != null) {
                        if (isSeek) {
                            mPlayStatusListener.onBuffering(BUFFER_TYPE_SEEK);
                        } else {
                            mPlayStatusListener.onBuffering(BUFFER_TYPE_PLAYING);
                        }
                    }
                }
            };
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mBufferRunnable);
            if (isSeek) {
                mHandler.postDelayed(mBufferRunnable, 1000);
            } else {
                mHandler.postDelayed(mBufferRunnable, 3 * 1000);
            }
        }
    }

    private void cancelBufferCheck() {
        if (mHandler != null && mBufferRunnable != null) {
            mHandler.removeCallbacks(mBufferRunnable);
        }
    }

    protected boolean isBuffering() {
        return mInnerState == 3;
    }

    protected boolean isPreparing() {
        return mInnerState == 1;
    }

    @Override
    public boolean isCanResumePlay() {
        // True only for a paused player that has actually started playing.
        return mIsPlayed && isPause();
    }

    @Override
    public boolean isPlaying() {
        return mInnerState == 4;
    }

    @Override
    public boolean isPause() {
        return mInnerState == 5;
    }

    @Override
    public boolean isError() {
        return mInnerState == 8;
    }


    protected boolean isCanOperation() {
        return mInnerState >= 2 && mInnerState <= 5;
    }

    protected boolean isCanGet() {
        // Getters need a player that has started and is in an operable state.
        return mIsPlayed && isCanOperation();
    }

    protected boolean isCanStop() {
        return mInnerState >= 2 && mInnerState <= 6;
    }

    protected boolean isSameThread() {
        // Compares with the looper stored at init; after clearHandler mLooper is null, so this
        // holds only on threads that have no looper.
        return mLooper == Looper.myLooper();
    }

    public void setPlayed(boolean played) {
        mIsPlayed = played;
    }

    @Override
    public boolean isPlayed() {
        return mIsPlayed;
    }

    public static void setUpdateProgressTime(long time) {
        UPDATE_PROGRESS_TIME = time;
    }

    public static boolean isIsOpenFade() {
        return mIsOpenFade;
    }

    public static void setIsOpenFade(boolean isOpenFade) {
        mIsOpenFade = isOpenFade;
    }

    protected void cancelUpdateVolume() {
        // Without a handler it returns early and leaves mFadeRunnable in place.
        if (mHandler == null) {
            return;
        }
        if (mFadeRunnable != null) {
            mHandler.removeCallbacks(mFadeRunnable);
        }
        mFadeRunnable = null;
    }


    protected void updateVolume(boolean isFadeOut) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // The runnable is created once per fade and captures isFadeOut, so fadeOut and fadeIn
        // cancel first to drop a runnable pointing the wrong way. From 400, the 40 ticks are 39
        // volume steps of 0.025 followed by the listener call.
        if (mFadeRunnable == null) {
            mFadeRunnable = () -> {
                mFadeDuration = mFadeDuration - 10;
                if (mFadeDuration == 0) {
                    if (isFadeOut) {
                        if (mOnFadeOutListener != null) {
                            mOnFadeOutListener.onFadeOut();
                        }
                    } else {
                        if (mOnFadeInListener != null) {
                            mOnFadeInListener.onFadeIn();
                        }
                    }
                } else {
                    if (isFadeOut) {
                        // Fade out: 1.0 minus 39 steps of 0.025 leaves 0.025 just before the
                        // listener pauses.
                        mFadeVolume = mFadeVolume - FADE_VOLUME_GAP;
                    } else {
                        // Fade in: 0 plus 39 steps reaches 0.975, and then the listener sets
                        // exactly 1.0.
                        mFadeVolume = mFadeVolume + FADE_VOLUME_GAP;
                    }
                    setVolume(mFadeVolume);
                    updateVolume(isFadeOut);
                }
            };
        }
        mHandler.postDelayed(mFadeRunnable, 10);
    }

    protected void fadeOut() {
        LogUtils.d("musicplay fadeOut");
        // Restarts the countdown from full volume; the listener, created only once, pauses through
        // pauseInner when the ramp ends.
        mFadeDuration = FADE_DURATION;
        mFadeVolume = FADE_VOLUME_MAX;
        if (mOnFadeOutListener == null) {
            mOnFadeOutListener = () -> pauseInner();
        }
        cancelUpdateVolume();
        updateVolume(true);
    }

    protected void fadeIn() {
        LogUtils.d("musicplay fadeIn");
        // Starts from silence; the listener, created only once, sets FADE_VOLUME_MAX when the ramp
        // ends.
        mFadeDuration = FADE_DURATION;
        mFadeVolume = FADE_VOLUME_MIN;
        if (mOnFadeInListener == null) {
            mOnFadeInListener = () -> {
                mFadeVolume = FADE_VOLUME_MAX;
                setVolume(FADE_VOLUME_MAX);
            };
        }
        cancelUpdateVolume();
        updateVolume(false);
    }
}
