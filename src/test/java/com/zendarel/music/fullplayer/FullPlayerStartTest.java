package com.zendarel.music.fullplayer;

import android.os.Looper;

import com.zendarel.music.fullplayer.main.FullPlayerActivity;
import com.zendarel.music.fullplayer.related.RelatedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import pelmezo.mobilemusic.StandIns;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The full player opened as the "song-player" route opens it on a cold start, before any song
 * plays and before the host has connected: the app's own AudioService bind is not answered here,
 * so the host connects late, when the page's calls find no binder and bind it (as on a device,
 * where the bind answers asynchronously).
 */
@RunWith(RobolectricTestRunner.class)
public class FullPlayerStartTest {
    @Before
    public void start() {
        StandIns.start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** The host connects after the page is up: the pager is built again with the related page in front. */
    @Test
    public void withNoSongThePagerTakesTheRelatedPageWhenTheHostConnects() {
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        assertNotNull(FullPlayerScreensTest.find(activity.getSupportFragmentManager(), RelatedFragment.class).getView());
    }
}
