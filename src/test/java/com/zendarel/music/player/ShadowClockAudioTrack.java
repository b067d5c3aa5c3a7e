package com.zendarel.music.player;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;

/**
 * Test shadow: an AudioTrack that plays like a device, in Robolectric clock time. Robolectric's
 * own track takes every byte at once and counts it as played, so ExoPlayer would run through a
 * song as fast as it loads; here the head moves only while the clock moves and a full buffer
 * takes no more bytes.
 */
@Implements(AudioTrack.class)
public class ShadowClockAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack mTrack;
    private long mWrittenFrames;
    private long mPlayedFrames;
    private long mPlayingSince = -1;

    @Override
    @Implementation
    protected void play() {
        super.play();
        mPlayingSince = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void native_pause() {
        head();
        mPlayingSince = -1;
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) head();
    }

    @Override
    @Implementation
    protected int native_write_byte(byte[] data, int offset, int size, int format, boolean blocking) {
        int bytes = room(size);
        return bytes == 0 ? 0 : written(super.native_write_byte(data, offset, bytes, format, blocking));
    }

    @Override
    @Implementation
    protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format, boolean blocking) {
        int bytes = room(size);
        return bytes == 0 ? 0 : written(super.native_write_native_bytes(data, position, bytes, format, blocking));
    }

    private long head() {
        if (mPlayingSince >= 0) {
            long now = SystemClock.uptimeMillis();
            mPlayedFrames += (now - mPlayingSince) * mTrack.getSampleRate() / 1000;
            mPlayingSince = now;
        }
        mPlayedFrames = Math.min(mPlayedFrames, mWrittenFrames);
        return mPlayedFrames;
    }

    private int frameBytes() {
        return mTrack.getChannelCount() * 2;
    }

    private int room(int size) {
        long freeFrames = mTrack.getBufferSizeInFrames() - (mWrittenFrames - head());
        return (int) Math.min(size, Math.max(0, freeFrames) * frameBytes());
    }

    private int written(int bytes) {
        mWrittenFrames += bytes / frameBytes();
        return bytes;
    }
}
