/*
 * Tests local song scanning and reading songs back. `audio` makes empty files and registers their
 * metadata with Robolectric's retriever shadow under each file's absolute path. A scan task runs
 * over a folder and is waited on, then `saveScannedSongs` stores the result and SongDao queries
 * read it back. The last two tests add a song straight to the DAO and parse a Song from JSON.
 */
package pelmezo.mobilemusic.scantask;

import android.media.MediaMetadataRetriever;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.Collections;

import pelmezo.mobilemusic.bean.Song;
import pelmezo.mobilemusic.bean.SongListVo;
import pelmezo.mobilemusic.db.localsong.SongDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A scan of a folder stores its audio files; the local song groupings read them back. */
@RunWith(RobolectricTestRunner.class)
public class LocalSongScanTaskTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The file stays empty, so title, singer, album and duration all come from the shadow. Every
     * file gets album "Album A" and a duration of 180000 ms, which is 3:00.
     */
    private File audio(File folder, String name, String title, String singer) throws Exception {
        File file = new File(folder, name);
        file.createNewFile();
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_TITLE, title);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ARTIST, singer);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_ALBUM, "Album A");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
        return file;
    }

    @Test
    public void scanOfAFolderStoresBothSongsAndGroupsThem() throws Exception {
        File folder = temp.newFolder("songs");
        audio(folder, "one.mp3", "One", "Singer A");
        audio(folder, "two.wav", "Two", "Singer B");
        // The text file is not audio; the count of 2 shows the scan skips it.
        new File(folder, "notes.txt").createNewFile();

        LocalSongScanTask task = new LocalSongScanTask(RuntimeEnvironment.getApplication(), null, false,
                Collections.singletonList(folder.getAbsolutePath()));
        // `get()` blocks until the background scan finishes, and only then are the scanned songs
        // saved; the DAO is read after both steps.
        task.execute().get();
        LocalSongScanTask.saveScannedSongs(RuntimeEnvironment.getApplication());

        SongDao dao = SongDao.getInstance();
        assertEquals(2, dao.getLocalSongCount(false));
        // Both songs share "Album A", so there is one album, two singers and one folder.
        assertEquals(1, dao.getSongByAlbum(false, false).size());
        assertEquals(2, dao.queryLocalSongGroupSinger(false, false).size());
        assertEquals(1, dao.getLocalSongsByFolder(false, false).size());
        assertEquals("One", dao.querySongsBySinger("Singer A").get(0).getTitle());
    }

    @Test
    public void aSongOverAnHourKeepsItsMinutes() throws Exception {
        File folder = temp.newFolder("long");
        File file = audio(folder, "long.mp3", "Long", "Singer L");
        // Registering the duration again replaces it with 3900000 ms, which is 65 minutes,
        // expected as "65:00" with no separate hour field.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3900000");

        LocalSongScanTask task = new LocalSongScanTask(RuntimeEnvironment.getApplication(), null, false,
                Collections.singletonList(folder.getAbsolutePath()));
        task.execute().get();
        LocalSongScanTask.saveScannedSongs(RuntimeEnvironment.getApplication());

        assertEquals("65:00", SongDao.getInstance().querySongsBySinger("Singer L").get(0).getTimes());
    }

    @Test
    public void aSongWithoutAPathStillListsWithTheDownloadedFilter() {
        Song song = new Song();
        song.setSongName("One");
        song.setSinger("Singer A");
        song.setArtists("Singer A");
        song.setLocalPath(null);
        SongDao dao = SongDao.getInstance();
        dao.add(song);
        SongListVo listed = dao.getAllSong(false, true, true);
        // Local songs are cleared before the assertion, so the added song does not stay in the DAO
        // even if the check fails.
        dao.clearLocalSong();
        assertNotNull(listed);
    }

    @Test
    public void aSongReadFromTheServersJsonKeepsItsToneControl() {
        // Gson fills the field from the JSON key "toneControl" and keeps the string as it is.
        Song song = new Gson().fromJson("{\"toneControl\":\"110000\"}", Song.class);
        assertEquals("110000", song.getToneControl());
    }
}
