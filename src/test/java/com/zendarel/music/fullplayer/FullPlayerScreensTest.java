package com.zendarel.music.fullplayer;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.arrondi.fragment.MusicListManagerFragment;
import com.zendarel.music.entity.Song;
import com.zendarel.music.fullplayer.main.FullPlayerActivity;
import com.zendarel.music.fullplayer.oppo.OppoPlayerMiddleFragment;
import com.zendarel.music.miniplayer.OppoMiniPlayerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player screens over the host music app stand-in: the full player's now-playing card, the
 * mini player bar and the play-queue sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class FullPlayerScreensTest {
    private HostPlayerControl mHost;

    @Before
    public void playAnAlbumOnTheHost() {
        mHost = HostApp.install(RuntimeEnvironment.getApplication()).getControl();
        BinderManager.getInstance().initBinder();
        idle();
        List<Song> songs = new ArrayList<>(Arrays.asList(song("s1", "First"), song("s2", "Second"), song("s3", "Third")));
        BinderManager.getInstance().playAlbum(songs, songs.get(0));
        idle();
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

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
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

        card.findViewById(R.id.next_iv).performClick();
        idle();
        assertEquals("s2", mHost.currentSong().getMiguSongId());
        assertEquals("Second", text(card, R.id.song_name_tv));

        card.findViewById(R.id.play_iv).performClick();
        assertFalse(mHost.isPlaying());

        int mode = mHost.getPlayMode();
        card.findViewById(R.id.play_mode_iv).performClick();
        assertNotEquals(mode, mHost.getPlayMode());
    }

    @Test
    public void queueSheetListsTheQueuePlaysAnItemAndDeletesOne() {
        FullPlayerActivity activity = Robolectric.buildActivity(FullPlayerActivity.class).setup().get();
        idle();
        find(activity.getSupportFragmentManager(), OppoPlayerMiddleFragment.class).getView()
                .findViewById(R.id.play_list_iv).performClick();
        idle();
        MusicListManagerFragment sheet = find(activity.getSupportFragmentManager(), MusicListManagerFragment.class);
        assertNotNull(sheet);
        RecyclerView list = sheet.getView().findViewById(R.id.music_list_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals("s3", mHost.currentSong().getMiguSongId());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.del_handle).performClick();
        idle();
        assertEquals(2, mHost.getPlayList().size());
    }

    @Test
    public void miniPlayerBarShowsTheSongAndItsButtonsAct() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OppoMiniPlayerFragment bar = new OppoMiniPlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        idle();

        assertEquals("First", text(bar.getView(), R.id.tv_song_name));

        bar.getView().findViewById(R.id.iv_next).performClick();
        idle();
        assertEquals("s2", mHost.currentSong().getMiguSongId());
        assertEquals("Second", text(bar.getView(), R.id.tv_song_name));

        bar.getView().findViewById(R.id.iv_play).performClick();
        assertFalse(mHost.isPlaying());
    }
}
