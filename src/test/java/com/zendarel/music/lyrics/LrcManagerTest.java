/*
 * Checks the lyric store through LrcManager, the LRC parser and the line splitter. Each test names
 * a current song with song(), feeds lyrics from a temp file or lets parseLrcOrMrc fetch them, then
 * reads the shared mLrcLineList back as "startTime text" strings through lines(). The manager, its
 * list and isStaticLrc outlive a test, so setUp resets them first. The translation and split tests
 * call LyricsParserUtil and SplitUtil directly.
 */
package com.zendarel.music.lyrics;

import android.graphics.Paint;
import android.os.Looper;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.R;
import com.zendarel.music.entity.Song;
import com.zendarel.music.fullplayer.util.SplitUtil;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.lyrics.model.TranslateLrcLineInfo;
import com.zendarel.music.lyrics.utils.LyricsParserUtil;
import com.zendarel.music.player.AudioService;
import com.zendarel.music.player.PlayerController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lyric store: LRC parsing rules (stamps, tags, static lyrics, translations), the no-lyrics
 * line, loading from the backend, and splitting word-timed lines for the views.
 */
@RunWith(RobolectricTestRunner.class)
public class LrcManagerTest {
    /**
     * Singleton shared by every test in the class, so its line list carries over unless cleared.
     */
    private final LrcManager mManager = LrcManager.getLrcIntance();

    @Before
    public void setUp() {
        // PlayerController is process-wide; a second Initialize would replace the service that
        // another test class set up, so it runs only when nothing is there yet.
        if (!PlayerController.isInitFinishsing()) {
            PlayerController.Initialize(Robolectric.buildService(AudioService.class).create().get());
        }
        // Static and set by parsing, so without this reset a later test would see the true left by
        // firstLineMarkerMakesStaticLyrics.
        LrcManager.isStaticLrc = false;
        mManager.mLrcLineList.clear();
    }

    private static Song song(String contentId, String lrcUrl) {
        Song song = new Song();
        song.setSongId(contentId);
        song.setContentId(contentId);
        song.setLrcUrl(lrcUrl);
        // parseLrcOrMrc takes no song, so the song has to be the controller's current one before
        // it is called.
        PlayerController.setMcurSong(song);
        return song;
    }

    private static String lrcFile(String text) throws Exception {
        File file = File.createTempFile("lyric", ".lrc");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file.getPath();
    }

    private List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (LyricsLineInfo info : mManager.mLrcLineList) {
            lines.add(info.getStartTime() + " " + info.getLineLyrics());
        }
        return lines;
    }

    @Test
    public void parsesStampsSeveralStampsOnOneLineAndTitleArtistTags() throws Exception {
        Song song = song("lrc-1", "http://lyrics/1.lrc");
        // The line with two stamps yields two lines, and the expected list shows them ordered by
        // time: 1500 before 5000. "[01:23.45]" is 60000 + 23000 + 450 = 83450 ms.
        String path = lrcFile("[ti:Song]\n[ar:Singer]\n[offset:500]\n[00:05.00][00:01.50]Hello\n[01:23.45]World\n");

        assertFalse(mManager.parseLrcFromFile(path, song));

        // ti/ar become lines at 0, offset is dropped, ".45" counts hundredths, each stamp is a line.
        assertEquals("[0 Song, 0 Singer, 1500 Hello, 5000 Hello, 83450 World]", lines().toString());
        assertFalse(LrcManager.isStaticLrc);
    }

    @Test
    public void firstLineMarkerMakesStaticLyrics() throws Exception {
        Song song = song("lrc-2", "http://lyrics/2.lrc");

        // The file starts with a byte order mark and then the marker line; that first line alone
        // makes the lyrics static here.
        mManager.parseLrcFromFile(lrcFile("\ufeff@migu music@\n[00:00.00]Line\n"), song);

        assertTrue(LrcManager.isStaticLrc);
    }

    @Test
    public void songWithoutLyricsShowsTheNoLyricsLine() {
        // A null lrcUrl is the no-lyrics case: the list gets exactly one line holding the app's
        // no-lyrics string.
        song("lrc-3", null);

        mManager.parseLrcOrMrc();

        assertEquals(1, mManager.mLrcLineList.size());
        assertEquals(BaseApplication.getApplication().getString(R.string.oppo_player_no_lrc),
                mManager.mLrcLineList.get(0).getLineLyrics());
    }

    @Test
    public void downloadsTheSongsLyricsFromTheBackendAndParsesThem() throws Exception {
        String baseUrl = MusicBackendServer.start(0);
        song("600100000001", baseUrl + "/lyric/600100000001.lrc");

        mManager.parseLrcOrMrc();
        // Loading is asynchronous: the loop runs the main looper and sleeps until the five
        // expected lines arrive or 10 seconds pass.
        long end = System.currentTimeMillis() + 10000;
        while (mManager.mLrcLineList.size() < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals("[0 Morning Light, 0 Lin Yue, 500 Morning light on the window, "
                + "2000 Coffee and a quiet street, 4000 The day begins again]", lines().toString());
    }

    @Test
    public void translationCreditLinesAreBlankedButKept() throws Exception {
        List<TranslateLrcLineInfo> list = new ArrayList<>();

        // The credit line stays in the list with empty text, so there are still two entries and
        // "Hi" keeps its 2000 ms stamp.
        new LyricsParserUtil(null).pareTrc("[00:01.00]作词 Someone\n[00:02.00]Hi\n", list);

        assertEquals(2, list.size());
        assertEquals("", list.get(0).getLineLyrics());
        assertEquals(2000, list.get(1).getStartTime());
        assertEquals("Hi", list.get(1).getLineLyrics());
    }

    @Test
    public void translationStampWithMillisecondsStartsOnTime() throws Exception {
        List<TranslateLrcLineInfo> list = new ArrayList<>();

        // Three fraction digits count as milliseconds: 28 s + 106 ms = 28106.
        new LyricsParserUtil(null).pareTrc("[00:28.106]Hi\n", list);

        assertEquals(28106, list.get(0).getStartTime());
    }

    @Test
    public void wordTimedLineSplitsBetweenWordsKeepingTheirTimes() {
        LyricsLineInfo line = new LyricsLineInfo();
        line.setStartTime(1000);
        line.setLineLyrics("abcdef");
        line.setLyricsWords(new String[]{"ab", "cd", "ef"});
        line.setWordsDisInterval(new int[]{100, 200, 300});
        TreeMap<Integer, LyricsLineInfo> map = new TreeMap<>();
        map.put(0, line);
        Paint paint = new Paint();

        // The width is exactly that of "ab", so each two-letter word gets its own piece. A piece
        // starts after the intervals before it: "cd" at 1000 + 100 = 1100, "ef" at 1100 + 200 =
        // 1300, ending at 1300 + 300 = 1600.
        List<LyricsLineInfo> pieces = SplitUtil.getSplitLyrics(map, (int) paint.measureText("ab"), paint, true)
                .get(0).getSplitLyricsLineInfos();

        assertEquals(3, pieces.size());
        assertEquals("cd", pieces.get(1).getLineLyrics());
        assertEquals(1100, (int) pieces.get(1).getStartTime());
        assertArrayEquals(new int[]{300}, pieces.get(2).getWordsDisInterval());
        assertEquals(1600, pieces.get(2).getEndTime());
    }
}
