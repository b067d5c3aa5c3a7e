package com.nearme.playerwrapper.ui;

import android.support.annotation.Nullable;

/**
 * A seek bar of the player: shows position, buffered position and duration, and reports scrubbing.
 */
public interface TimeBar {

    void addListener(ScrubListener listener);

    void removeListener(ScrubListener listener);

    void setKeyTimeIncrement(long time);

    void setKeyCountIncrement(int count);

    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);

    void setDuration(long duration);

    void setEnabled(boolean enabled);

    void setAdGroupTimesMs(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups, int adGroupCount);

    /** Told when the user starts, moves and stops dragging the scrubber. */
    interface ScrubListener {

        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}
