// Stand-in for the native video player SDK (com.miguplayer.player): the video view, playing through the served ExoPlayer.
package com.miguplayer.player.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;
import com.miguplayer.player.IMGPlayer;
import com.miguplayer.player.IMGPlayerListener;
import com.miguplayer.player.playerConfig.MGPlayerConfig;

/**
 * A view that plays one stream: setVideoPath prepares it and reports onPrepared; start/pause/seekTo
 * drive it; playing, buffering, completion and errors come back through the registered listener
 * with the info codes 3, 701 and 702.
 */
public class MGBaseVideoView extends FrameLayout implements IMGPlayer, MediaController.MediaPlayerControl {

    private static final int MEDIA_ERROR_UNKNOWN = 1;

    private final TextureView mTextureView;
    private SimpleExoPlayer mPlayer;
    private IMGPlayerListener mListener;
    private MGPlayerConfig mConfig;
    private MGVideoView.MGScaleMode mScaleMode = MGVideoView.MGScaleMode.MG_SCALE_MODE_FIT;
    private boolean mMute;
    private boolean mPrepared;
    private boolean mRenderingStarted;
    private boolean mBuffering;
    private int mVideoWidth;
    private int mVideoHeight;

    public MGBaseVideoView(Context context) {
        this(context, null);
    }

    public MGBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextureView = new TextureView(context);
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void configure(MGPlayerConfig config) {
        mConfig = config;
    }

    public void setScaleMode(MGVideoView.MGScaleMode scaleMode) {
        mScaleMode = scaleMode;
        requestLayout();
    }

    public void registerListener(IMGPlayerListener listener) {
        mListener = listener;
    }

    public void setVideoPath(String path) {
        releasePlayer();
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(getContext());
        if (mConfig != null && mConfig.getPlayerPropertyConfig().bufferingTimeLimit > 0) {
            int limit = mConfig.getPlayerPropertyConfig().bufferingTimeLimit;
            builder.setLoadControl(new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(Math.max(limit, DefaultLoadControl.DEFAULT_MIN_BUFFER_MS),
                            Math.max(limit, DefaultLoadControl.DEFAULT_MAX_BUFFER_MS), limit, limit)
                    .build());
        }
        mPlayer = builder.build();
        mPlayer.setVideoTextureView(mTextureView);
        mPlayer.setVolume(mMute ? 0f : 1f);
        mPlayer.setPlayWhenReady(false);
        mPlayer.addListener(new PlayerListener());
        mPrepared = false;
        mRenderingStarted = false;
        mBuffering = false;
        mPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(path)));
        mPlayer.prepare();
    }

    @Override
    public void start() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void seekTo(int msec) {
        if (mPlayer != null) {
            mPlayer.seekTo(msec);
        }
    }

    @Override
    public void setMutePlay(boolean mute) {
        mMute = mute;
        if (mPlayer != null) {
            mPlayer.setVolume(mute ? 0f : 1f);
        }
    }

    public void stopPlayback() {
        releasePlayer();
    }

    public void onDestroy() {
        releasePlayer();
        mListener = null;
    }

    @Override
    public int getDuration() {
        if (mPlayer == null || mPlayer.getDuration() == C.TIME_UNSET) {
            return 0;
        }
        return (int) mPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mPlayer == null ? 0 : (int) mPlayer.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return mPlayer == null ? 0 : mPlayer.getBufferedPercentage();
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return mPlayer == null ? 0 : mPlayer.getAudioSessionId();
    }

    /**
     * MG_SCALE_MODE_FIT keeps the video's aspect ratio inside the view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();
        if (mScaleMode == MGVideoView.MGScaleMode.MG_SCALE_MODE_FIT && mVideoWidth > 0 && mVideoHeight > 0
                && width > 0 && height > 0) {
            float scale = Math.min((float) width / mVideoWidth, (float) height / mVideoHeight);
            int fitWidth = Math.round(mVideoWidth * scale);
            int fitHeight = Math.round(mVideoHeight * scale);
            if (params.width != fitWidth || params.height != fitHeight) {
                params.width = fitWidth;
                params.height = fitHeight;
                mTextureView.setLayoutParams(params);
                measureChild(mTextureView, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private class PlayerListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int state) {
            if (mListener == null) {
                return;
            }
            if (state == Player.STATE_READY && !mPrepared) {
                mPrepared = true;
                mListener.onPrepared(MGBaseVideoView.this);
            } else if (state == Player.STATE_BUFFERING && mPrepared && !mBuffering) {
                mBuffering = true;
                mListener.onInfo(MGBaseVideoView.this, IMGPlayerListener.MEDIA_INFO_BUFFERING_START, 0);
            } else if (state == Player.STATE_READY && mBuffering) {
                mBuffering = false;
                mListener.onInfo(MGBaseVideoView.this, IMGPlayerListener.MEDIA_INFO_BUFFERING_END, 0);
            } else if (state == Player.STATE_ENDED) {
                mListener.onCompletion(MGBaseVideoView.this, 0);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // The first start of playback stands for the first rendered frame (an audio-only
            // stream never renders one).
            if (isPlaying && !mRenderingStarted && mListener != null) {
                mRenderingStarted = true;
                mListener.onInfo(MGBaseVideoView.this, IMGPlayerListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            if (mListener != null) {
                mListener.onBufferingUpdate(MGBaseVideoView.this, getBufferPercentage());
            }
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            if (reason == Player.DISCONTINUITY_REASON_SEEK && mListener != null) {
                mListener.onSeekComplete(MGBaseVideoView.this);
            }
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            mVideoWidth = videoSize.width;
            mVideoHeight = videoSize.height;
            requestLayout();
            if (mListener != null) {
                mListener.onVideoSizeChanged(MGBaseVideoView.this, videoSize.width, videoSize.height, 1, 1);
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (mListener != null) {
                mListener.onError(MGBaseVideoView.this, MEDIA_ERROR_UNKNOWN, error.type);
            }
        }
    }
}
