package com.zendarel.music.control;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.listen.CanListenResponseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A list played from a page keeps only the songs the server says can be listened to. */
@RunWith(RobolectricTestRunner.class)
public class CanListenUrlUtilsTest {

    private static Song song(String contentId) {
        Song song = new Song();
        song.setSongId("s" + contentId);
        song.setContentId(contentId);
        return song;
    }

    @Test
    public void aSongMarkedUnplayableIsLeftOut() {
        // Gson parses the server-style answer: c1 is listenable and c2 is not.
        List<CanListenResponseItem> items = Arrays.asList(new Gson().fromJson(
                "[{\"contentId\":\"c1\",\"canListen\":true},{\"contentId\":\"c2\",\"canListen\":false}]",
                CanListenResponseItem[].class));

        // c3 has no answer at all and is kept: only an explicit false drops a song, and the order
        // of the rest is unchanged.
        List<Song> playable = CanListenUrlUtils.filterCanlistenSong(Arrays.asList(song("c1"), song("c2"), song("c3")), items);

        assertEquals(Arrays.asList("c1", "c3"), Arrays.asList(playable.get(0).getContentId(), playable.get(1).getContentId()));
        assertEquals(2, playable.size());
    }

    @Test
    public void nextSongWithCopyrightIsNoneWhenNoLaterSongHasIt() {
        Song licensed = song("c3");
        licensed.setCopyrightId("r3");
        licensed.setCopyright(1);

        assertNull(CopyrightUtils.getNextHasCopyrightSong(Arrays.asList(song("c1"), song("c2"))));
        // assertSame requires the very element of the list, not a copy of it.
        assertSame(licensed, CopyrightUtils.getNextHasCopyrightSong(Arrays.asList(song("c1"), song("c2"), licensed)));
    }

    @Test
    public void nothingToCheckLeavesNoLoaderShowing() {
        // An activity is running for any dialog the request might show.
        Robolectric.buildActivity(FragmentActivity.class).setup();
        boolean[] answered = {false};

        // The empty string means there is nothing to check.
        CanListenUrlUtils.requestCanListenUrl("", true, (songItems, curSongItem, errormsg) -> answered[0] = true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(answered[0]);
        Dialog loader = ShadowDialog.getLatestDialog();
        assertFalse(loader != null && loader.isShowing());
    }
}
