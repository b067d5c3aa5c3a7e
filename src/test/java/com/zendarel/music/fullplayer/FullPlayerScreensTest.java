package com.zendarel.music.fullplayer;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.MiniPlayerListenerManager;
import com.zendarel.music.arrondi.fragment.MusicListManagerFragment;
import com.zendarel.music.collect.OPPOCollectView;
import com.zendarel.music.entity.Song;
import com.zendarel.music.fullplayer.main.FullPlayerActivity;
import com.zendarel.music.fullplayer.oppo.OPPOLyricFragment;
import com.zendarel.music.fullplayer.oppo.OppoPlayerMiddleFragment;
import com.zendarel.music.fullplayer.related.RelatedFragment;
import com.zendarel.music.fullplayer.view.BreatheSeekBar;
import com.zendarel.music.miniplayer.OppoMiniPlayerFragment;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.FullPlayerManager;
import com.zendarel.music.player.PlayerTestServer;
import com.zendarel.music.radio.RadioListManagerFragment;
import com.zendarel.netcofig.NetConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import pelmezo.mobilemusic.AppRunner;
import pelmezo.mobilemusic.StandIns;
import stubs.host.HostPlayerControl;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player screens over the host music app stand-in: the full player's now-playing card, the
 * mini player bar and the play-queue sheet.
 */
@RunWith(AppRunner.class)
public class FullPlayerScreensTest {
    private HostPlayerControl mHost;

    @Before
    public void playAnAlbumOnTheHost() throws Exception {
        dropTheEngine();
        // The start binds AudioService, whose player binds the host; the host hands songs to it.
        mHost = StandIns.start().getControl();
        idleUntil(PlayerController::isInitFinishsing);
        idle();
        List<Song> songs = new ArrayList<>(Arrays.asList(song("s1", "First"), song("s2", "Second"), song("s3", "Third")));
        BinderManager.getInstance().playAlbum(songs, songs.get(0));
        idle();
    }

    /**
     * Runs what the last tap posted: ButterKnife's click guard is switched back on by a post,
     * and the queue is dropped when a test ends, which would leave later taps ignored.
     */
    @After
    public void runTheLastTapsPosts() {
        idle();
    }

    /**
     * An engine of an earlier test outlives it with its loopers emptied: it is destroyed and
     * dropped, so the AudioService the start binds in this test becomes the engine.
     */
    private static void dropTheEngine() throws Exception {
        Field instance = PlayerController.class.getDeclaredField("mIntance");
        instance.setAccessible(true);
        if (PlayerController.isInitFinishsing()) {
            ((PlayerController) instance.get(null)).getAudioService().onDestroy();
        }
        instance.set(null, null);
    }

    private static Song song(String id, String name) {
        Song song = new Song();
        song.setSongId(id);
        song.setContentId(id);
        song.setAlbumId("album1");
        song.setSongName(name);
        song.setSinger("Singer " + id);
        return song;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
    }

    /**
     * Waits out the wall-clock guards before tapping: Utils.isFastDoubleClick drops a tap within a
     * second of the last one, and the full player ignores previous/next in its first 1.5 seconds.
     * Butter Knife's click listeners stay off until the main looper runs the post that turns them on.
     */
    private static void tap(View view) {
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting the app's own threads work, until the condition holds (at most 5 s). */
    private static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper, moving the clock by clockMillis a step, while the app's threads work,
     * until the condition holds (at most 10 s). ExoPlayer plays only while the clock moves: pause
     * and resume are awaited with the clock still.
     */
    private static void playUntil(BooleanSupplier condition, long clockMillis) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockMillis));
            Thread.sleep(20);
        }
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void fullPlayerShowsTheSongAndItsButtonsDriveTheHost() {
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        View card = find(activity.getSupportFragmentManager(), OppoPlayerMiddleFragment.class).getView();

        assertEquals("First", text(card, R.id.song_name_tv));
        assertEquals("Singer s1", text(card, R.id.singer_tv));

        tap(card.findViewById(R.id.next_iv));
        idleUntil(() -> "Second".equals(text(card, R.id.song_name_tv)));
        assertEquals("s2", mHost.currentSong().getMiguSongId());
        assertEquals("Second", text(card, R.id.song_name_tv));

        // From list loop the mode button goes to random, then to single loop; the song ends in
        // the engine each time.
        tap(card.findViewById(R.id.play_mode_iv));
        MiniPlayerListenerManager.getInstance().onCompletion();
        assertNotEquals("s2", mHost.currentSong().getMiguSongId());
        String song = mHost.currentSong().getMiguSongId();
        tap(card.findViewById(R.id.play_mode_iv));
        MiniPlayerListenerManager.getInstance().onCompletion();
        assertEquals(song, mHost.currentSong().getMiguSongId());
    }

    /** The play button toggles on the engine's own play state, so the engine must really play the song. */
    @Test
    public void fullPlayerPlayButtonPausesAndResumesThePlayingSongAndPreviousGoesBack() throws Exception {
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        View card = find(activity.getSupportFragmentManager(), OppoPlayerMiddleFragment.class).getView();
        // With a loopback backend the engine really plays the song the host hands it again.
        NetConfig.HOST_ADDRESS = new PlayerTestServer().host();
        mHost.setQueuePosition(0);
        playUntil(PlayerController::isRealPlaying, 10);

        tap(card.findViewById(R.id.play_iv));
        playUntil(PlayerController::isPause, 0);
        assertTrue(PlayerController.isPause());
        assertFalse(mHost.isPlaying());

        tap(card.findViewById(R.id.play_iv));
        playUntil(PlayerController::isRealPlaying, 0);
        assertTrue(PlayerController.isRealPlaying());
        assertTrue(mHost.isPlaying());

        tap(card.findViewById(R.id.pre_iv));
        playUntil(() -> "Third".equals(text(card, R.id.song_name_tv)), 0);
        assertEquals("s3", mHost.currentSong().getMiguSongId());
        assertEquals("Third", text(card, R.id.song_name_tv));
    }

    /** A song the host user collected in the host shows as collected in the full player. */
    @Test
    public void fullPlayerShowsTheSongTheHostUserCollectedAsCollected() {
        mHost.sendFavoriteNotify(new ArrayList<>(Collections.singletonList("s1")), HostPlayerControl.FAVORITE_SONG, true);
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        View card = find(activity.getSupportFragmentManager(), OppoPlayerMiddleFragment.class).getView();
        assertTrue(((OPPOCollectView) card.findViewById(R.id.collection_iv)).isCollect());
    }

    @Test
    public void lyricsPageOfASongTheBackendHasNoLyricsForSaysSo() throws Exception {
        NetConfig.HOST_ADDRESS = MusicBackendServer.start(0);
        List<Song> songs = Collections.singletonList(song("100000003", "Paper Boats"));
        BinderManager.getInstance().playAlbum(songs, songs.get(0));
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        playUntil(PlayerController::isRealPlaying, 10);
        View lyrics = find(activity.getSupportFragmentManager(), OPPOLyricFragment.class).getView();

        assertEquals(View.VISIBLE, lyrics.findViewById(R.id.no_lrc_rl).getVisibility());
        assertEquals("暂无歌词", text(lyrics, R.id.no_lrc_tv));
    }

    @Test
    public void relatedPageListsTheArtistSongsTheHostRecommends() {
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        RecyclerView singers = find(activity.getSupportFragmentManager(), RelatedFragment.class).getView()
                .findViewById(R.id.singer_recycler);
        idleUntil(() -> singers.getAdapter().getItemCount() > 0);
        singers.measure(0, 0);
        singers.layout(0, 0, 1080, 1920);
        RecyclerView songs = singers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.popular_songs_recycler);
        songs.measure(0, 0);
        songs.layout(0, 0, 1080, 1920);

        assertEquals(1, singers.getAdapter().getItemCount());
        assertEquals("1.  First", text(songs.findViewHolderForAdapterPosition(0).itemView, R.id.song_name_tv));
    }

    /** A song of the host's personality radio swaps collect for like and dislike and tightens the card. */
    @Test
    public void personalityRadioSongShowsLikeAndDislikeInATighterCard() throws Exception {
        com.zendarel.music.aidl.Song radioSong = new com.zendarel.music.aidl.Song();
        radioSong.setOppoSongId("7001");
        radioSong.setSongType(com.zendarel.music.aidl.Song.SONG_TYPE_PERSONALITY_RADIO);
        radioSong.setTrackName("Radio Song");
        mHost.playPersonalityRadio(Collections.singletonList(radioSong));
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        View card = find(activity.getSupportFragmentManager(), OppoPlayerMiddleFragment.class).getView();

        assertEquals("Radio Song", text(card, R.id.song_name_tv));
        assertEquals(View.VISIBLE, card.findViewById(R.id.like_iv).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.collection_iv).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.play_list_iv).getVisibility());
        assertEquals(DisplayUtil.dip2px(108), card.findViewById(R.id.middle_rl).getLayoutParams().height);
    }

    @Test
    public void queueSheetListsTheQueuePlaysAnItemAndDeletesOne() {
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        tap(find(activity.getSupportFragmentManager(), OppoPlayerMiddleFragment.class).getView()
                .findViewById(R.id.play_list_iv));
        // The queue is read on a background thread, which then opens the sheet on the main thread.
        MusicListManagerFragment sheet = null;
        for (int i = 0; i < 100 && sheet == null; i++) {
            idle();
            sheet = find(activity.getSupportFragmentManager(), MusicListManagerFragment.class);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(sheet);
        RecyclerView list = sheet.getView().findViewById(R.id.music_list_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());

        tap(list.findViewHolderForAdapterPosition(2).itemView);
        idle();
        assertEquals("s3", mHost.currentSong().getMiguSongId());

        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.del_handle));
        idle();
        assertEquals(2, mHost.getPlayList().size());
        assertEquals("s1", mHost.getPlayList().get(0).getMiguSongId());
        assertEquals("s3", mHost.getPlayList().get(1).getMiguSongId());
    }

    /** The classic style (the skin sheet's "经典"): its head shows the song, its bar runs and seeks in per-mille. */
    @Test
    public void classicStyleShowsTheSongAndItsBarSeeksWhereDragged() throws Exception {
        // The style is kept in the preferences, which outlive the test: the default comes back at the end.
        FullPlayerManager.setMode(FullPlayerManager.MODE_MG);
        try {
            classicStyle();
        } finally {
            FullPlayerManager.setMode(FullPlayerManager.MODE_OPPO);
        }
    }

    private void classicStyle() throws Exception {
        NetConfig.HOST_ADDRESS = new PlayerTestServer().host();
        mHost.setQueuePosition(0);
        playUntil(PlayerController::isRealPlaying, 10);
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        TextView name = activity.findViewById(R.id.tv_player_song_name);
        assertEquals("First", name.getText().toString());
        assertTrue(name.getHeight() > 0);

        SeekBar bar = activity.findViewById(R.id.player_seek_bar);
        float x = bar.getPaddingLeft() + 0.3f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        playUntil(() -> PlayerController.getPlayTime() > 10000, 0);
        idle();
        assertEquals(0.3 * PlayerTestServer.SECONDS * 1000, PlayerController.getPlayTime(), 1000);
        assertTrue(bar.getProgress() < bar.getMax());

        // The bar's light effect runs its frames, and a stop in its zoom-out, its zoom-in or its pause
        // ends it. Each frame is a task that moves the clock: 680 ms of zoom-out, 520 of zoom-in, 800 of pause.
        int[] frames = {0};
        BreatheSeekBar light = new BreatheSeekBar(activity) {
            @Override
            public void invalidate() {
                frames[0]++;
                super.invalidate();
            }
        };
        activity.addContentView(light, new ViewGroup.LayoutParams(300, 60));
        for (long phase : new long[]{300, 900, 1400}) {
            long start = SystemClock.uptimeMillis();
            int before = frames[0];
            light.startLightAnim();
            while (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() < start + phase) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertTrue(frames[0] > before);
            light.stopAnim();
            before = frames[0];
            idle();
            assertEquals(before, frames[0]);
        }
    }

    /** The queue sheet of a radio song lists its episodes. */
    @Test
    public void radioQueueSheetListsTheEpisodes() {
        List<com.zendarel.music.aidl.Song> episodes = new ArrayList<>();
        for (String id : Arrays.asList("7101", "7102", "7103")) {
            com.zendarel.music.aidl.Song episode = new com.zendarel.music.aidl.Song();
            episode.setMiguSongId(id);
            episode.setOppoSongId(id);
            episode.setTrackName("Episode " + id);
            episode.setSongType(com.zendarel.music.aidl.Song.SONG_TYPE_MIGU_RADIO);
            episodes.add(episode);
        }
        try {
            mHost.playAlbum("radio1", "7101", episodes);
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
        idleUntil(() -> BinderManager.getInstance().isMiguRadioSong());
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        tap(find(activity.getSupportFragmentManager(), OppoPlayerMiddleFragment.class).getView()
                .findViewById(R.id.play_list_iv));
        RadioListManagerFragment sheet = null;
        for (int i = 0; i < 100 && sheet == null; i++) {
            idle();
            sheet = find(activity.getSupportFragmentManager(), RadioListManagerFragment.class);
        }
        assertNotNull(sheet);
        idle();
        assertEquals("共3首", text(sheet.getView(), R.id.num_tv));
        assertEquals(3, ((RecyclerView) sheet.getView().findViewById(R.id.radio_recycler)).getChildCount());
    }

    /** The radio queue sheet, open while the screen turns, closes instead of crashing the player. */
    @Test
    public void radioQueueSheetOpenWhileTheScreenTurnsCloses() {
        ActivityController<FullPlayerActivity> player = Robolectric.buildActivity(FullPlayerActivity.class).setup();
        idle();
        com.zendarel.music.aidl.Song episode = new com.zendarel.music.aidl.Song();
        episode.setTrackName("Episode 7101");
        new RadioListManagerFragment(Collections.singletonList(episode), player.get()).show(player.get());
        idle();
        player.recreate();
        idle();
        assertNull(find(player.get().getSupportFragmentManager(), RadioListManagerFragment.class));
    }

    @Test
    public void miniPlayerBarShowsTheSongAndItsButtonsAct() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OppoMiniPlayerFragment bar = new OppoMiniPlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        idle();

        assertEquals("First", text(bar.getView(), R.id.tv_song_name));

        tap(bar.getView().findViewById(R.id.iv_next));
        idle();
        assertEquals("s2", mHost.currentSong().getMiguSongId());
        assertEquals("Second", text(bar.getView(), R.id.tv_song_name));

        tap(bar.getView().findViewById(R.id.iv_play));
        assertFalse(mHost.isPlaying());
    }
}
