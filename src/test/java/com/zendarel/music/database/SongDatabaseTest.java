/*
 * Checks the play list, recent-play and play-progress DAO singletons by adding, updating, querying
 * and deleting rows through each one. The play-list tests key songs by id, or by local path MD5
 * for local songs. The progress tests show that one row can be found by content id, MD5 or song
 * id. Songs are built by the song helper with only an id and a name, because these DAOs need
 * nothing more to store a row.
 */
package com.zendarel.music.database;

import com.zendarel.music.entity.PlayBackProgressInfo;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.db.PlaySong;
import com.zendarel.music.entity.db.RecentPlaySong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The song databases: the play list, recent plays and play progress. */
@RunWith(RobolectricTestRunner.class)
public class SongDatabaseTest {

    private static Song song(String id, String name) {
        Song song = new Song();
        song.setSongId(id);
        song.setSongName(name);
        return song;
    }

    @Test
    public void playListStoresQueriesAndDeletesSongsAcrossARestart() throws Exception {
        PlaySongDao dao = PlaySongDao.getInstance();
        dao.addSongList(Arrays.asList(song("s1", "One"), song("s2", "Two")));
        // An id already in the list is replaced rather than added, so the count stays at 2 and s2
        // now carries the new name.
        dao.addOrUpdate(song("s2", "Two again"));
        assertEquals(2, dao.getCount());
        assertEquals("Two again", dao.query("s2").getSongName());

        dao.delete("s1");
        assertFalse(dao.isExist("s1"));
        // A new helper on the same file, as after a restart, reads what was stored.
        List<PlaySong> stored = new SongDBHelper(RuntimeEnvironment.getApplication()).getDao(PlaySong.class).queryForAll();
        assertEquals(1, stored.size());
        assertEquals("s2", stored.get(0).getSongId());
    }

    @Test
    public void playListUpdateOfALocalSongKeepsItsNameAsGiven() {
        PlaySongDao dao = PlaySongDao.getInstance();
        // A local song has an empty id, so the two adds can only match on the shared local path
        // MD5, which leaves a single row renamed.
        Song local = song("", "Old name");
        local.setLocalPathMd5("md5-local");
        dao.addOrUpdate(local);
        // Slashes, an underscore and parentheses in the name show that the update stores it
        // exactly as given.
        Song renamed = song("", "AC/DC_Live (1979)");
        renamed.setLocalPathMd5("md5-local");
        dao.addOrUpdate(renamed);
        assertEquals("AC/DC_Live (1979)", dao.queryByMd5("md5-local").getSongName());
    }

    @Test
    public void recentPlaysComeNewestFirst() throws Exception {
        RecentPlayDao dao = RecentPlayDao.getInstance();
        dao.addOrUpdate(song("r1", "First"));
        // The sleeps put the three adds in distinct milliseconds, so the newest-first order cannot
        // come down to a tie.
        Thread.sleep(5);
        dao.addOrUpdate(song("r2", "Second"));
        Thread.sleep(5);
        // Playing r1 again moves it to the front instead of adding a row, giving two rows: r1,
        // then r2.
        dao.addOrUpdate(song("r1", "First"));
        List<RecentPlaySong> list = dao.getList();
        assertEquals(2, list.size());
        assertEquals("r1", list.get(0).getSongId());
        assertEquals("r2", list.get(1).getSongId());
        dao.clear();
        assertEquals(0, dao.getCount());
    }

    @Test
    public void playProgressIsUpdatedInPlaceAndFoundByAnyKey() {
        PlayProgressDao dao = PlayProgressDao.getInstance();
        PlayBackProgressInfo info = new PlayBackProgressInfo();
        info.setContentId("c1");
        info.setFileMd5("md5-1");
        info.setPosition(1000);
        dao.addOrUpdate(info);

        PlayBackProgressInfo later = new PlayBackProgressInfo();
        later.setContentId("c1");
        later.setFileMd5("md5-1");
        later.setPosition(5000);
        later.setDuration(10000);
        // Same content id and MD5 as the first row, so position 1000 becomes 5000 and a duration
        // is added, while the table still holds one row.
        dao.addOrUpdate(later);

        assertEquals(1, dao.getList().size());
        assertEquals(5000, dao.queryByMd5("md5-1").getPosition());
        assertEquals(10000, dao.queryByContentId("c1").getDuration());
        assertTrue(dao.isExistByMd5("md5-1"));
        // An unknown song id gives null rather than an exception.
        assertNull(dao.queryBySongId("none"));
    }

    @Test
    public void progressUpdatedByContentIdKeepsTheSongIdAndMd5() {
        PlayProgressDao dao = PlayProgressDao.getInstance();
        PlayBackProgressInfo keyed = new PlayBackProgressInfo();
        keyed.setSongId("s9");
        keyed.setContentId("c9");
        keyed.setFileMd5("md5-9");
        dao.addOrUpdate(keyed);
        PlayBackProgressInfo byContent = new PlayBackProgressInfo();
        // Only the content id is set, yet both lookups below find the row with position 7000, so
        // the update keeps s9 and md5-9 that this object does not carry.
        byContent.setContentId("c9");
        byContent.setPosition(7000);
        dao.addOrUpdate(byContent);
        assertEquals(7000, dao.queryBySongId("s9").getPosition());
        assertEquals(7000, dao.queryByMd5("md5-9").getPosition());
    }
}
