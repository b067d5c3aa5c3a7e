/*
 * Plays a WAV file served by the local backend server through MGBaseVideoPlayer under Robolectric.
 * It checks the state changes, the error view and the volume switch. setUp starts the server on a
 * free port, attaches a list controller and points the player at the audio url; tearDown releases
 * the player before stopping the server. Tests start playback and then use waitFor to advance the
 * shadow clock until the player reports the expected state.
 */
package pelmezo.mobilemusic.videoplayer.videocrbt;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.os.Looper;

import java.time.Duration;

import pelmezo.mobilemusic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MGBaseVideoPlayerTest {

    private Activity activity;
    private MGBaseVideoPlayer player;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port; hostAndPort() below gives the one actually used.
        MusicBackendServer.start(0);
        MusicBackendServer.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new MGBaseVideoPlayer(activity);
        player.setController(new MGVideoListController(activity));
        player.userManager(true);
        player.setUp("http://" + MusicBackendServer.hostAndPort() + "/audio/100000001.wav", null);
    }

    @After
    public void tearDown() {
        // The player is released while the server still answers, and only then is the server
        // stopped.
        player.release();
        MusicBackendServer.stop();
    }

    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each moving the shadow clock 50 ms and sleeping 20 ms of real time.
        // On a timeout it returns quietly, so the assertions that follow report the failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // The player's own thread runs on the shadow clock, so the clock is moved along.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void playsPausesSeeksAndRestartsTheStandInStream() throws Exception {
        player.start(0, false);
        // Straight after start the player is only preparing; it reaches playing once the clock is
        // moved in waitFor.
        assertTrue(player.isPreparing());

        waitFor(player::isPlaying);
        assertEquals(MGBaseVideoPlayer.STATE_PLAYING, player.mCurrentState);
        assertTrue(player.getDuration() > 0);

        player.pause();
        assertTrue(player.isPaused());

        player.seekTo(500);
        // Seeking buffers (701) and comes back to paused when the buffer is filled (702).
        waitFor(() -> player.isPaused() && player.getCurrentPosition() >= 500);
        assertTrue(player.isPaused());
        // The position may be anywhere within 100 ms of the 500 ms target.
        assertEquals(500, player.getCurrentPosition(), 100);

        player.restart();
        assertTrue(player.isPlaying());
    }

    @Test
    public void aStreamThatCannotBeOpenedShowsTheError() {
        // A card without a play url: the player cannot open it.
        player.setUp(null, null);
        player.start(0, false);

        // The error state and view are checked with no looper idling, so they must be set
        // synchronously inside start.
        assertTrue(player.isError());
        assertEquals(View.VISIBLE, player.findViewById(R.id.error).getVisibility());
    }

    @Test
    public void theVolumeSwitchMutesAndUnmutesPlayback() throws Exception {
        player.start(0, true);
        waitFor(player::isPlaying);
        ImageView volumeSwitch = player.findViewById(R.id.ad_switch_volume);
        // The drawable's source resource id, read from its shadow, tells which icon is shown.
        assertEquals(R.drawable.icon_volume_on_co1, shadowOf(volumeSwitch.getDrawable()).getCreatedFromResId());

        volumeSwitch.performClick();
        assertEquals(R.drawable.icon_volume_off_o1, shadowOf(volumeSwitch.getDrawable()).getCreatedFromResId());
        // mOpenVolume is a static field, so muting here is shared by every player instance.
        assertFalse(MGBaseVideoPlayer.mOpenVolume);

        volumeSwitch.performClick();
        assertEquals(R.drawable.icon_volume_on_co1, shadowOf(volumeSwitch.getDrawable()).getCreatedFromResId());
        // Muting and unmuting leave playback running.
        assertTrue(player.isPlaying());
    }
}
