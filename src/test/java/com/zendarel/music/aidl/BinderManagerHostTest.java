/*
 * Binds BinderManager to a host app installed under Robolectric, then checks that album play,
 * pause, resume, play mode, skipping and favouring reach the host's player control. It reads
 * results both from the host and from the manager.
 */
package com.zendarel.music.aidl;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.host.HostApp;
import stubs.host.HostPlayerControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pages drive the host's player through BinderManager. */
@RunWith(RobolectricTestRunner.class)
public class BinderManagerHostTest {
    private HostPlayerControl host;

    @Before
    public void bindHost() {
        host = HostApp.install(RuntimeEnvironment.getApplication()).getControl();
        BinderManager.getInstance().initBinder();
        // Runs the main-looper work queued within one second of fake time, so anything initBinder
        // posted there has finished before a test uses the manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static com.zendarel.music.entity.Song song(String id) {
        com.zendarel.music.entity.Song song = new com.zendarel.music.entity.Song();
        song.setSongId(id);
        song.setAlbumId("album1");
        song.setSongName("song " + id);
        return song;
    }

    @Test
    public void playsAnAlbumOnTheHostAndDrivesIt() {
        List<com.zendarel.music.entity.Song> songs = new ArrayList<>(Arrays.asList(song("s1"), song("s2"), song("s3")));
        BinderManager manager = BinderManager.getInstance();

        // Starting at index 1 makes "s2" the host's current song.
        manager.playAlbum(songs, songs.get(1));
        assertEquals("s2", host.currentSong().getMiguSongId());
        assertTrue(manager.isPlaying());

        manager.pause();
        assertFalse(manager.isPlaying());
        manager.play();
        assertTrue(manager.isPlaying());

        manager.setPlayMode(HostPlayerControl.MODE_CYCLE);
        // In cycle mode, skipping from "s2" moves to "s3", the next song in list order.
        manager.next(false);
        assertEquals("s3", host.currentSong().getMiguSongId());
        assertEquals(HostPlayerControl.MODE_CYCLE, manager.getPlayMode());

        manager.favSong("s3", true);
        // A one-element array lets the lambda store its result, since lambdas only capture
        // effectively final locals.
        final Song[] current = new Song[1];
        manager.getCurrentSong(song -> current[0] = song);
        // The callback runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("s3", current[0].getMiguSongId());
        assertEquals(1, current[0].getFavorite());
    }
}
