/*
 * Checks what the Amber reporting helpers write to Robolectric's captured log under the
 * AmberServiceManager tag. A play start appears at once. The matching play end appears only after
 * the main looper advances one second and the play-assist handler's looper drains. A seek delay
 * measured over a real 600 ms sleep produces one nature_buffer event carrying reason=30004.
 * amberEvents filters the captured log by each message's leading event id.
 */
package com.zendarel.music.report;

import android.os.Looper;

import com.zendarel.music.entity.Song;
import com.zendarel.music.player.AudioService;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.MusicHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A song's play start and play end (AmberListenReportUtils) and its stalls (AmberBufferReportUtils) go to the Amber statistics service. */
@RunWith(RobolectricTestRunner.class)
public class PlayReportTest {

    @Test
    public void playStartIsReportedAtOnceAndPlayEndOneSecondLater() {
        Song song = new Song();
        song.setContentId("600907000001");
        song.setSongId("1001");
        song.setSongName("First Song");

        AmberListenReportUtils.uploadPlayStart(song);
        AmberListenReportUtils.uploadPlayEnd(song);

        List<String> start = amberEvents("play_start");
        assertEquals(1, start.size());
        assertTrue(start.get(0).contains("source_id=600907000001"));
        assertTrue(start.get(0).contains("source_name=First Song"));
        // The end event is not written synchronously, so it must still be absent at this point.
        assertTrue(amberEvents("play_end").isEmpty());

        // Both loopers are run in this order: first one second on the main looper, then the
        // play-assist handler's looper, because the end event is only expected after both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(MusicHandler.getInstance().getPlayAssistHandler().getLooper()).idle();
        List<String> end = amberEvents("play_end");
        assertEquals(1, end.size());
        assertTrue(end.get(0).contains("source_id=600907000001"));
    }

    @Test
    public void aSeekThatStallsLongIsReportedAsASeek() throws InterruptedException {
        // PlayerController is process-wide, so it is initialised with a Robolectric-built
        // AudioService only when no earlier test has done so.
        if (!PlayerController.isInitFinishsing()) {
            PlayerController.Initialize(Robolectric.buildService(AudioService.class).create().get());
        }
        Song song = new Song();
        song.setContentId("600907000002");
        PlayerController.setMcurSong(song);

        AmberBufferReportUtils.resetSeekStartTime(song);
        // This is a real sleep, not Robolectric clock time, so at least 600 ms of wall time passes
        // between the reset and the report.
        Thread.sleep(600);
        AmberBufferReportUtils.reportSeekDelay();

        List<String> stalls = amberEvents("nature_buffer");
        assertEquals(1, stalls.size());
        assertTrue(stalls.get(0), stalls.get(0).contains("reason=30004"));
    }

    private static List<String> amberEvents(String eventId) {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AmberServiceManager")) {
            // The event id must be followed by a space, so an id that is only a prefix of a longer
            // one does not count as a match.
            if (item.msg.startsWith(eventId + " ")) {
                events.add(item.msg);
            }
        }
        return events;
    }
}
