/*
 * Base for the overlay that a player attaches with setController: it keeps a back reference to the
 * player interface, which the player calls on state, mode and sound changes through the abstract
 * hooks. Touches are handed to a gesture controller only in full screen, and that controller gets
 * the video view through setPlayer, which the player calls while setting up playback. A one-second
 * timer posts updateProgress onto the view's thread for subclasses to refresh their progress
 * display.
 */
package pelmezo.mobilemusic.videoplayer.videocrbt;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;

import pelmezo.mobilemusic.videoplayer.concert.VideoGestureController;

import com.miguplayer.player.view.MGBaseVideoView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class MGBaseVideoPlayerController extends FrameLayout {
    /**
     *视频播放器
     */
    protected MGVideoPlayInterface mMGVideoPlayer;
    /**
     * 进度计时器
     */
    private Timer mUpdateProgressTimer;
    /**
     *计时器任务
     */
    private TimerTask mUpdateProgressTimerTask;

    /**
     * Created in the constructor and anchored to this view.
     */
    private VideoGestureController mVideoGestureController;

    public MGBaseVideoPlayerController(@NonNull Context context) {
        super(context);
        mVideoGestureController = new VideoGestureController(context);
        mVideoGestureController.setAnchorView(this);
    }

    /**
     * mMGVideoPlayer is read without a null check, so setMGVideoPlayer must come before any touch;
     * the event still goes to the normal FrameLayout handling, whose result is returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(mVideoGestureController!=null &&mMGVideoPlayer.isFullScreen()){
            mVideoGestureController.dispatchTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * The video view is cast to MediaController.MediaPlayerControl, so it must implement that
     * interface or the cast throws.
     */
    public void setPlayer(MGBaseVideoView mediaPlayerControl){
        mVideoGestureController.setMediaPlayer((MediaController.MediaPlayerControl) mediaPlayerControl);
    }
    /**
     * 设置MGVideoPlayInterface
     * @param mgVideoPlayer
     */
    public void setMGVideoPlayer(MGVideoPlayInterface mgVideoPlayer) {
        mMGVideoPlayer = mgVideoPlayer;
    }

    /**
     * 开始更新进度的计时器。
     */
    protected void startUpdateProgressTimer() {
        // Cancelling first means repeated calls never leave two timers running; the cancel also
        // nulls both fields, so a fresh Timer and task are always made. The task starts at once
        // and repeats every 1000 ms, and it posts to this view so updateProgress runs on the UI
        // thread, not the timer thread.
        cancelUpdateProgressTimer();
        if (mUpdateProgressTimer == null) {
            mUpdateProgressTimer = new Timer();
        }
        if (mUpdateProgressTimerTask == null) {
            mUpdateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 1000);
    }

    /**
     * 取消更新进度的计时器。
     */
    protected void cancelUpdateProgressTimer() {
        // Both fields are nulled because a cancelled Timer or TimerTask cannot be scheduled again.
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer.cancel();
            mUpdateProgressTimer = null;
        }
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask.cancel();
            mUpdateProgressTimerTask = null;
        }
    }

    /**
     * 更新进度，包括进度条进度，时间等
     */
    protected abstract void updateProgress();

    /**
     * 全屏或者非全屏切换时，更改对应的ui
     *
     * @param playMode 播放器当前模式
     *                 {@link MGBaseVideoPlayer#MODE_NORMAL}
     *                 {@link MGBaseVideoPlayer#MODE_FULL_SCREEN}
     */
    protected abstract void onPlayModeChanged(int playMode);

    /**
     * 打开或关闭声音时，更改对应的ui
     *
     * @param isVolumeOpen
     */
    protected abstract void setVolumeOpen(boolean isVolumeOpen);

    /**
     * 播放状态发生变化，比如开始播放、暂停等。
     *
     * @param playState 播放器的各种状态
     *{@link MGBaseVideoPlayer#STATE_IDLE}
     *{@link MGBaseVideoPlayer#STATE_PREPARING}
     *{@link MGBaseVideoPlayer#STATE_PREPARED}
     *{@link MGBaseVideoPlayer#STATE_PLAYING}
     *{@link MGBaseVideoPlayer#STATE_PAUSED}
     *{@link MGBaseVideoPlayer#STATE_BUFFERING_PLAYING}
     *{@link MGBaseVideoPlayer#STATE_BUFFERING_PAUSED}
     *{@link MGBaseVideoPlayer#STATE_COMPLETED}
     *{@link MGBaseVideoPlayer#STATE_ERROR}
     */
    protected abstract void onPlayStateChanged(int playState);

    /**
     * 重置控制器，将控制器恢复到初始状态。
     */
    protected abstract void reset();

    /**
     *打开音量
     */
    protected abstract void openVolume();

    /**
     * 关闭音量
     */
    protected abstract void closeVolume();

    /**
     * 设置播放器的地址
     * @param url
     */
    public abstract void setPlayUrl(String url);

    /**
     * 设置视频的时长
     * @param time
     */
    public abstract void setLenght(long time);

    /**
     * 设置视频的标题
     * @param title
     */
    public abstract void setTitle(String title);

    /**
     * 设置播放器的默认图片
     * @param resId
     */
    public abstract void setImage(@DrawableRes int resId);

    /**
     * 获得图片的控件方便加载图片
     * @return
     */
    public abstract ImageView imageView();

}
