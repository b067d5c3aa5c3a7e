/*
 * Keeps a single process-wide reference to the current MGBaseVideoPlayer and forwards start,
 * pause, seek, resume and back-press calls to it. Setting a different player releases the previous
 * one first. pause records whether the player was actually playing, and restart resumes only in
 * that case, unless setmCanResumePlaying overrides it. Resuming or releasing resets the stored
 * crbt position in RingSharedPreferences to 0.
 */
package pelmezo.mobilemusic.videoplayer.videocrbt;

import pelmezo.mobilemusic.util.RingSharedPreferences;

public class MGVideoPlayerManager {
    private boolean mCanResumePlaying = true;
    /**
     * Written by the controller's center button: true after a user pause, false after a start or
     * resume.
     */
    public boolean mClickPause = false;

    private MGVideoPlayerManager() {

    }

    private MGBaseVideoPlayer mVideoPlayer;

    private static MGVideoPlayerManager sInstance;

    public MGBaseVideoPlayer getCurrentVideoPlayer() {
        return mVideoPlayer;
    }

    /**
     * Synchronized lazy creation, so concurrent first calls get the same instance.
     */
    public static synchronized MGVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new MGVideoPlayerManager();
        }
        return sInstance;
    }

    public void setCurrentVideoPlayer(MGBaseVideoPlayer videoPlayer) {
        // Passing the current player again is a no-op, so it is never released by its own
        // re-registration.
        if (mVideoPlayer != videoPlayer) {
            releaseVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    public void pause() {
        if (mVideoPlayer != null) {
            // Captured before pausing. For example, pausing an already paused player stores false,
            // so a later restart will not resume it.
            mCanResumePlaying = mVideoPlayer.isPlaying();
            mVideoPlayer.pause();
        }
    }

    public void seekTo(int position) {
        if (mVideoPlayer != null) {
            mVideoPlayer.seekTo(position);
        }
    }

    public void restart() {
        // Acts only on a paused or buffering-paused player, and only if the last pause found it
        // playing.
        if (mVideoPlayer != null && (mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPaused())) {
            if (mCanResumePlaying) {
                mVideoPlayer.restart();
                RingSharedPreferences.setCrbtPosition(0);
            }
        }
    }

    public MGBaseVideoPlayer getPlayer() {
        return mVideoPlayer;
    }

    public void startPlay(int position, boolean isShowLoadingBar) {
        if (mVideoPlayer != null) {
            mVideoPlayer.start(position, isShowLoadingBar);
        }
    }

    public void releaseVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
            // Resets to the default so the next player starts with resume allowed.
            mCanResumePlaying = true;
            RingSharedPreferences.setCrbtPosition(0);
        }
    }

    public void releasePlayerOnViewDetachedFromWindow(MGBaseVideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            // Releases the given player without clearing mVideoPlayer, even if it is the same
            // object.
            videoPlayer.release();
        }
    }

    /**
     * Returns exitFullScreen's result when in full screen; otherwise false, so the caller handles
     * back itself.
     */
    public boolean onBackPressd() {
        if (mVideoPlayer != null) {
            if (mVideoPlayer.isFullScreen()) {
                return mVideoPlayer.exitFullScreen();
            }
        }
        return false;
    }

    /**
     * 设置 restart 方法是否可以恢复播放
     * @param canResumePlaying true:可以恢复，false:不可以恢复 默认为true
     */
    public void setmCanResumePlaying(boolean canResumePlaying)
    {
        this.mCanResumePlaying = canResumePlaying;
    }

}
