/*
 * Plays songs end to end through PlayerController's static calls against PlayerTestServer, turning
 * listener callbacks into short strings in mEvents for the assertions. setUp points NetConfig at
 * the loopback server, swaps in a new AudioService through reflection, waits for the service
 * thread and leaves the test's listener as the only one. Tests move the Robolectric clock with
 * playUntil when the player must run, or only drain the main looper with waitFor when it must
 * stand still; both poll through step.
 */
package com.zendarel.music.player;

import android.os.Looper;

import com.google.gson.Gson;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.listen.DialogInfoBean;
import com.zendarel.music.player.cache.CacheMusicManager;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.netcofig.NetConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The engine driven through PlayerController as the pages call it, against a loopback backend
 * (listen-url + WAV audio). ExoPlayer runs on the Robolectric clock (ShadowClockAudioTrack): it plays only while the tests
 * advance time (playUntil), so pause/seek are issued at a known point.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {
    /**
     * Static, so the first setUp creates it and every later test reuses the same port and hit
     * counts.
     */
    private static PlayerTestServer sServer;
    /**
     * Appended to by listener callbacks while the polling loops read it; a copy-on-write list
     * allows both without locking.
     */
    private final List<String> mEvents = new CopyOnWriteArrayList<>();
    /**
     * Each callback becomes a string such as "error:106:440001", so tests can check events with
     * contains and indexOf.
     */
    private final DefaultPlayStatusListener mListener = new DefaultPlayStatusListener() {
        @Override
        public void onPlayPreparing() {
            mEvents.add("preparing");
        }

        @Override
        public void onPlayStatus(boolean playStatus) {
            mEvents.add("playing:" + playStatus);
        }

        @Override
        public void onError(int errorType, String errorToast, String errorCode, String businessInfo) {
            mEvents.add("error:" + errorType + ":" + errorCode);
        }

        @Override
        public void onComplete(boolean playStatus) {
            mEvents.add("complete");
        }
    };

    @Before
    public void setUp() throws Exception {
        if (sServer == null) {
            sServer = new PlayerTestServer();
        }
        // Sends the app's backend requests to the loopback server.
        NetConfig.HOST_ADDRESS = sServer.host();
        // No host music app here: its service is unbindable, as on a phone without it.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.heytap.music.service.migu");
        // Statics outlive a test while Robolectric empties every looper queue after it, which
        // strands a player made earlier (here or by another class): each test gets a fresh
        // service, and the one before is destroyed so its late answers cannot play.
        Field instance = PlayerController.class.getDeclaredField("mIntance");
        instance.setAccessible(true);
        if (PlayerController.isInitFinishsing()) {
            ((PlayerController) instance.get(null)).getAudioService().onDestroy();
        }
        // Clearing the singleton field lets Initialize below install the new service.
        instance.set(null, null);
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        PlayerController.Initialize(service);
        // The service's thread picks up the play list manager only after Initialize returns.
        Field listManager = AudioService.class.getDeclaredField("mPlayListManager");
        listManager.setAccessible(true);
        // Polls up to 500 × 20 ms, 10 seconds, for the field; setUp goes on even if it stays null.
        for (int i = 0; i < 500 && listManager.get(service) == null; i++) {
            Thread.sleep(20);
        }
        // Screens of earlier test classes are gone but still listen, and act on the player's events.
        Field listeners = PlayerStatusManager.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(PlayerStatusManager.getInstance())).clear();
        // Added after the clear, so this listener is the only one.
        PlayerStatusManager.getInstance().addPlayerListener(mListener);
    }

    @After
    public void tearDown() {
        // Detaches the listener so it records nothing once its test is over.
        PlayerStatusManager.getInstance().removePlayerListener(mListener);
    }

    private static Song song(String id) {
        Song song = PlayListManagerTest.song(id);
        // "PQ" is the quality the server reports as formatType.
        song.setPlayToneQuality("PQ");
        return song;
    }

    /**
     * Waits for the service thread without moving the clock (the player stands still meanwhile).
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        step(condition, Duration.ZERO);
    }

    /**
     * Lets the player run on the Robolectric clock until the condition holds.
     */
    private static void playUntil(BooleanSupplier condition) throws InterruptedException {
        step(condition, Duration.ofMillis(10));
    }

    /**
     * Each round moves the clock by clockStep and runs due main-looper tasks, checks the
     * condition, then sleeps 20 ms real time so the service thread can progress. With 10 ms steps,
     * 500 rounds advance at most 5 s of player time before the test fails.
     */
    private static void step(BooleanSupplier condition, Duration clockStep) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    @Test
    public void playsAListFromTheServerAndThePositionAdvances() throws Exception {
        Song first = song("a1");
        PlayerController.play(Arrays.asList(first, song("a2")), first);
        playUntil(PlayerController::isRealPlaying);
        assertEquals(first, PlayerController.getUseSong());
        // preparing has to be reported before the first playing:true.
        assertTrue(mEvents.indexOf("preparing") < mEvents.indexOf("playing:true"));
        playUntil(() -> PlayerController.getPlayTime() > 0);
        // The server's WAV lasts SECONDS = 60 s, so the duration is 60000 ms.
        assertEquals(PlayerTestServer.SECONDS * 1000, PlayerController.getDurTime());
    }

    @Test
    public void pausesAndResumes() throws Exception {
        Song first = song("b1");
        PlayerController.play(Arrays.asList(first, song("b2")), first);
        playUntil(PlayerController::isRealPlaying);
        PlayerController.pause();
        waitFor(PlayerController::isPause);
        PlayerController.play();
        waitFor(PlayerController::isRealPlaying);
    }

    @Test
    public void seeksAndASeekIntoTheLastSecondCompletesTheSong() throws Exception {
        Song first = song("c1");
        PlayerController.play(Arrays.asList(first, song("c2")), first);
        playUntil(PlayerController::isRealPlaying);
        PlayerController.seek(20000);
        // waitFor does not move the clock, so the position stays exactly at the seek target.
        waitFor(() -> PlayerController.getPlayTime() == 20000);
        // 60000 − 500 = 59500 ms lands in the final second, which should end in a complete event.
        PlayerController.seek(PlayerController.getDurTime() - 500);
        waitFor(() -> mEvents.contains("complete"));
    }

    @Test
    public void goesToTheNextAndThePreviousSong() throws Exception {
        Song first = song("d1");
        Song second = song("d2");
        PlayerController.play(Arrays.asList(first, second), first);
        playUntil(PlayerController::isRealPlaying);
        PlayerController.next();
        playUntil(() -> second.equals(PlayerController.getUseSong()) && PlayerController.isRealPlaying());
        // After next, the song left behind is recorded as the last song.
        assertEquals(first, PlayerController.getLastSong());
        PlayerController.pre();
        playUntil(() -> first.equals(PlayerController.getUseSong()) && PlayerController.isRealPlaying());
    }

    @Test
    public void followsThePlayModeForTheNextSong() throws Exception {
        Song first = song("e1");
        Song last = song("e2");
        PlayerController.play(Arrays.asList(first, last), last);
        playUntil(PlayerController::isRealPlaying);
        // With mode 3 the song after the last wraps to the first; mode 0 is random, where
        // getNextSongId gives null for the last song; mode 2 gives the first song's content id.
        PlayerController.setPLMode(3);
        assertEquals(first, PlayerController.getNextSong(last));
        PlayerController.setPLMode(0);
        assertTrue(PlayerController.isRandomMode());
        assertNull(PlayerController.getNextSongId(last));
        PlayerController.setPLMode(2);
        assertEquals(first.getContentId(), PlayerController.getNextSongId(last));
    }

    @Test
    public void reportsTheErrorOfARefusedSongAndMovesOn() throws Exception {
        Song refused = song("refused");
        Song next = song("f1");
        PlayerController.play(Arrays.asList(refused, next), refused);
        // The server answers "refused" with cannot code 440001, expected back as an error of type
        // 106 with that code and player state 8.
        waitFor(() -> mEvents.contains("error:106:440001"));
        assertEquals(8, PlayStatusUtils.mPlayerState);
        // After the error, stepping to the next song still plays it.
        PlayerController.next();
        playUntil(() -> next.equals(PlayerController.getUseSong()) && PlayerController.isRealPlaying());
    }

    @Test
    public void aPlayedSongLandsInTheCacheAndIsPlayedFromItNextTime() throws Exception {
        Song first = song("g1");
        Song second = song("g2");
        PlayerController.play(Arrays.asList(first, second), first);
        // The lookup uses a new Song with the same ids; the wait lasts until g1 plays and is found
        // in the cache under "1".
        playUntil(() -> PlayerController.isRealPlaying()
                && CacheMusicManager.getInsatance().checkCacheExist(song("g1"), "1") != null);
        PlayerController.next();
        playUntil(() -> second.equals(PlayerController.getUseSong()) && PlayerController.isRealPlaying());
        PlayerController.play(first);
        playUntil(() -> first.equals(PlayerController.getUseSong()) && PlayerController.isRealPlaying());
        assertNotNull(CacheMusicManager.getInsatance().checkCacheExist(first, "1"));
        // One audio request for g1 proves the second play came from the cache.
        assertEquals(1, sServer.hits("g1"));
    }

    @Test
    public void aLoggedOutUserIsToldToLogInWhenTheErrorButtonHasNoAddress() {
        // The only button has text but no address; with code "000000" the call returns false and
        // shows a toast.
        DialogInfoBean info = new Gson().fromJson("{\"showType\":\"dialog\",\"buttonList\":[{\"buttonText\":\"OK\"}]}", DialogInfoBean.class);
        assertFalse(PlayerController.handleErrorDialogWithLoginCheck(song("h1"), info, "000000"));
        assertNotNull(ShadowToast.getLatestToast());
    }
}
