/*
 * Drives the singleton play list manager over songs a, b and c, checking how each play mode picks
 * the next and previous song, how adding and deleting change the list, and that Song equality goes
 * by content id. The manager's state outlives a test, so setUp restores the list and cycle mode
 * each time.
 */
package com.zendarel.music.player;

import com.zendarel.music.entity.Song;
import com.zendarel.music.player.base.PLMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PlayListManagerTest {
    private final PlayListManager mManager = PlayListManager.getInstance();
    private final Song mA = song("a");
    private final Song mB = song("b");
    private final Song mC = song("c");

    /**
     * Also used by PlayerControllerTest; the content id is "content-" plus the id.
     */
    static Song song(String id) {
        Song song = new Song();
        song.setSongId(id);
        song.setContentId("content-" + id);
        return song;
    }

    @Before
    public void setUp() {
        mManager.setPlayList(Arrays.asList(mA, mB, mC));
        mManager.setPlayMode(PLMode.PLAYLIST_MODE_CYCLE);
    }

    @Test
    public void cycleModeWrapsAroundBothWays() {
        assertEquals(mA, mManager.autoGetSong(mC));
        assertEquals(mC, mManager.getPreSong(mA, false));
        assertEquals(mB, mManager.getNextSong(mA, false));
    }

    /**
     * autoGetSong, the pick when a song ends by itself, repeats b, while getNextSong still moves
     * on to c.
     */
    @Test
    public void singleModeRepeatsOnlyWhenPlayingOnByItself() {
        mManager.setPlayMode(PLMode.PLAYLIST_MODE_SINGLE);
        assertEquals(mB, mManager.autoGetSong(mB));
        assertEquals(mC, mManager.getNextSong(mB, false));
    }

    @Test
    public void orderModeStopsAtTheEndButTheUserMayGoOn() {
        mManager.setPlayMode(PLMode.PLAYLIST_MODE_ORDER);
        // After the last song autoGetSong returns null in order mode, yet getNextSong wraps to a.
        assertNull(mManager.autoGetSong(mC));
        assertEquals(mA, mManager.getNextSong(mC, false));
    }

    @Test
    public void randomModePlaysEverySongOnceAndGoesBackThroughThePlayedList() {
        mManager.setPlayMode(PLMode.PLAYLIST_MODE_RANDOM);
        List<Song> played = new ArrayList<>();
        Song current = mA;
        // Two rounds record a and then each random pick, checking every pick is new; after the
        // loop current is the third song.
        for (int i = 0; i < 2; i++) {
            played.add(current);
            mManager.addSongToPlayedList(current);
            current = mManager.getNextSong(current, false);
            assertFalse(played.contains(current));
        }
        // AudioService.pre() records the song it leaves before asking for the previous one.
        mManager.addSongToPlayedList(current);
        // Going back walks the played list in reverse: third song to played[1], then to played[0].
        Song back = mManager.getPreSong(current, false);
        assertEquals(played.get(1), back);
        mManager.addSongToPlayedList(back);
        assertEquals(played.get(0), mManager.getPreSong(back, false));
    }

    @Test
    public void aSongPlayedFromOutsideTheListIsAppended() {
        Song outside = song("d");
        mManager.addSong(outside);
        // A song already listed stays in place; the outside song d is appended after c and becomes
        // its next.
        mManager.addSong(mA);
        assertEquals(Arrays.asList(mA, mB, mC, outside), mManager.getPLList());
        assertEquals(outside, mManager.getNextSong(mC, false));
    }

    @Test
    public void previousSongAfterTheCurrentAndAnotherSongWereDeleted() {
        mManager.resetSongList(mC);
        mManager.deleteSong(mC);
        mManager.deleteSong(mB);
        assertEquals(mA, mManager.getPreSong(mC, false));
    }

    @Test
    public void songsWithTheSameContentIdAreOneInAHashSet() {
        Song other = song("x");
        other.setContentId(mA.getContentId());
        Song noSongId = song("");
        noSongId.setContentId(mA.getContentId());
        // a, x and the empty-id song share one content id, so the set keeps one.
        assertEquals(1, new HashSet<>(Arrays.asList(mA, other, noSongId)).size());
    }
}
