/*
 * A controller passes the stream URL and its request headers to setUp, then drives playback,
 * volume and screen mode through the other methods and reads the current state back through the
 * boolean queries.
 */
package pelmezo.mobilemusic.videoplayer.videocrbt;

import java.util.Map;

/**
 * What a video player controller drives: the stream, playback, volume, screen mode and the state
 * queries.
 */
public interface MGVideoPlayInterface {

    void setUp(String url, Map<String, String> headers);

    /**
     * openVolume picks whether playback starts with sound.
     */
    void start(int skipToPosition, boolean openVolume);

    void restart();

    void pause();

    void seekTo(int time);

    void setVolume(int volume);

    void openVolume();

    void closeVolume();

    boolean isIdle();

    boolean isPreparing();

    boolean isPrepared();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isPlaying();

    boolean isPaused();

    boolean isError();

    boolean isCompleted();

    boolean isFullScreen();

    boolean isNormal();

    int getVolume();

    int getDuration();

    int getCurrentPosition();

    int getBufferPercentage();

    void enterFullScreen();

    boolean exitFullScreen();

    void releasePlayer();

    void release();
}
