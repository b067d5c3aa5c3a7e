/*
 * Plays a song through Android's MediaPlayer on top of BasePlayer, turning MediaPlayer callbacks
 * into numbered play states and calls on the play status listener. A start goes reset, set source,
 * prepareAsync; the prepared callback then applies any seek stored while preparing and starts
 * playback. Seeks made before the player can operate are kept in mInitSeekPositon for that
 * callback, and retry reuses the same path to resume at the last position. With fading on, start
 * and pause also call the base class fade methods.
 */
package com.zendarel.music.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Looper;

import com.zendarel.music.player.base.BasePlayer;
import com.zendarel.utils.LogUtils;

/**
 * 系统MediaPlayer封装
 */
public class AndroidPlayer extends BasePlayer {
    private MediaPlayer mMediaPlayer;

    public AndroidPlayer(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    protected void initPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // Listeners are attached here, so a player rebuilt by startPlayInner gets them too.
        createMediaListener();
        setPlayState(-1);
    }

    @Override
    protected void startPlayInner() {
        // release() nulls the player, so a start after release builds a new one here.
        if (mMediaPlayer == null) {
            initPlayer();
        }
        try {
            // reset() returns MediaPlayer to idle, the only state where setDataSource is allowed,
            // so the same instance can play song after song.
            mMediaPlayer.reset();
            // A Uri source wins over mPlayPath when both are set.
            if (mUri != null) {
                mMediaPlayer.setDataSource(mContext, mUri);
            } else {
                mMediaPlayer.setDataSource(mPlayPath);
            }
            // State 1 is set before the asynchronous prepare; the prepared listener moves it to 2.
            setPlayState(1);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure to set the source or start preparing is logged and passed to
            // processErrorUri instead of being thrown.
            LogUtils.d("musicplay startPlayInner " + e.getMessage());
            processErrorUri();
        }
    }

    @Override
    public Object getPlayer() {
        return mMediaPlayer;
    }

    @Override
    public void start() {
        if (isIsOpenFade()) {
            fadeIn();
        }
        startInner();
    }

    @Override
    protected void startInner() {
        // When the player cannot operate nothing happens, not even the listener call.
        if (mMediaPlayer != null && isCanOperation()) {
            mMediaPlayer.start();
            setPlayState(4);
            if (mPlayStatusListener != null) {
                mPlayStatusListener.onPlayStatus(true);
            }
        }
    }

    @Override
    public void pause() {
        // With fading on, this method does not pause MediaPlayer itself and calls fadeOut instead;
        // state 5 and onPlayStatus(false) are still set at once.
        if (isIsOpenFade()) {
            fadeOut();
        } else {
            pauseInner();
        }
        setPlayState(5);
        if (mPlayStatusListener != null) {
            mPlayStatusListener.onPlayStatus(false);
        }
    }

    @Override
    protected void pauseInner() {
        // The isPlaying check skips pausing a player that is already paused.
        if (mMediaPlayer != null && isCanOperation() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        super.stop();
        // The stop is guarded by isCanStop, yet state 6 is set even when it is skipped.
        if (mMediaPlayer != null && isCanStop()) {
            mMediaPlayer.stop();
        }
        setPlayState(6);
    }

    @Override
    public void reset() {
        super.reset();
        // Unlike release, the MediaPlayer object is kept so startPlayInner can reuse it.
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    @Override
    public void release() {
        super.release();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public boolean retry() {
        // Retry works only while the player exists and a song has been played (isPlayed);
        // otherwise it returns false.
        if (mMediaPlayer != null && isPlayed()) {
            reset();
            // If mPosition is still above 0 after reset, it becomes the seek the prepared listener
            // applies; e.g. 42000 restarts playback at 42 s.
            if (mPosition > 0) {
                mInitSeekPositon = (int) mPosition;
                mIsSeeking = true;
            }
            startPlayInner();
            return true;
        }
        return false;
    }

    @Override
    public void seekTo(int msec) {
        // Negative targets and calls without a player are ignored.
        if (mMediaPlayer == null || msec < 0) {
            return;
        }
        mIsSeeking = true;
        mPosition = msec;
        // mPosition takes the target at once; before the player can operate, the target is stored
        // for the prepared listener instead of being sent.
        if (isCanOperation()) {
            mMediaPlayer.seekTo(msec);
        } else {
            mInitSeekPositon = msec;
        }
    }

    @Override
    public void setMute(boolean isMute) {
        // Unmuting restores FADE_VOLUME_MAX, not the volume used before muting.
        setVolume(isMute ? 0f : FADE_VOLUME_MAX);
    }

    @Override
    public void setVolume(float volume) {
        mFadeVolume = volume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    protected void getDurationInner() {
        // When isCanGet is false, mDuration keeps its last value; the same holds for mPosition
        // below.
        if (mMediaPlayer != null && isCanGet()) {
            mDuration = mMediaPlayer.getDuration();
        }
    }

    @Override
    protected void getCurrentPositionInner() {
        if (mMediaPlayer != null && isCanGet()) {
            mPosition = mMediaPlayer.getCurrentPosition();
        }
    }

    @Override
    public boolean isBufferComplete() {
        // Compares with 1000 because the buffering listener stores MediaPlayer's percent times 10.
        return getBufferPercent() == 1000;
    }

    @Override
    protected void createMediaListener() {
        // The stored seek is used only if it lies strictly between 0 and the duration: 30000 with
        // duration 240000 seeks to 30 s, while 300000 is dropped and play starts at 0. It is
        // cleared either way so a later prepare does not reuse it.
        mMediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(2);
            setPlayed(true);
            int duration = getDuration();
            int seek = 0;
            if (mInitSeekPositon > 0 && mInitSeekPositon < duration) {
                seek = mInitSeekPositon;
            }
            mInitSeekPositon = 0;
            if (mPlayStatusListener != null) {
                mPlayStatusListener.onPlayPrepared(seek, duration);
            }
            if (seek > 0) {
                mp.seekTo(seek);
            }
            // Playback starts right after the seek is issued, without waiting for it to complete.
            startInner();
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            setPlayState(7);
            if (mPlayStatusListener != null) {
                mPlayStatusListener.onComplete(true);
            }
        });
        // MediaPlayer reports 0 to 100; e.g. 45 is stored as 450.
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferPercent = percent * 10);
        mMediaPlayer.setOnSeekCompleteListener(mp -> {
            if (mPlayStatusListener != null) {
                mPlayStatusListener.onSeekComplete();
            }
            mIsSeeking = false;
        });
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
            // Buffering start and end switch between states 3 and 4; returning false leaves info
            // events to default handling.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlayState(3);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlayState(4);
            }
            return false;
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setPlayState(8);
            // A dead media server maps to error type 103 and any other error to 101; returning
            // true marks the error handled, so MediaPlayer does not also call the completion
            // listener.
            mErrorType = what == MediaPlayer.MEDIA_ERROR_SERVER_DIED ? 103 : 101;
            if (mPlayStatusListener != null) {
                mPlayStatusListener.onError(mErrorType, getErrorInfo(), "mediaplayer what=" + what, "extra=" + extra);
            }
            return true;
        });
    }

    @Override
    protected void releaseMediaListener() {
        // Clears every listener set in createMediaListener so a dropped player no longer calls
        // back.
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(null);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setOnBufferingUpdateListener(null);
            mMediaPlayer.setOnSeekCompleteListener(null);
            mMediaPlayer.setOnInfoListener(null);
            mMediaPlayer.setOnErrorListener(null);
        }
    }
}
