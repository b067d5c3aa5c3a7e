/*
 * Stores and reads DownloadSong rows through the ORMLite DAO kept in the inherited mPlayDao field.
 * The private constructor fills that field once through init, and getInstance then hands out the
 * single shared instance. A Song passed in is converted with DownloadSong.copySong before it is
 * written, unless it is already a DownloadSong. Every method that touches the database catches its
 * exception and prints it, so a failure shows up only as a skipped write or a null query result.
 */
package com.zendarel.music.database;

import android.text.TextUtils;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.database.base.BaseSongDao;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.db.DownloadSong;

import java.util.ArrayList;
import java.util.List;

public class DownloadSongDao extends BaseSongDao<DownloadSong> {

    /**
     * Volatile so that a thread which sees a non-null value in the unlocked first check also sees
     * a fully built instance. The second check inside the lock stops two racing threads from each
     * building one.
     */
    private static volatile DownloadSongDao sInstance = null;

    public static DownloadSongDao getInstance() {
        if (sInstance == null) {
            synchronized (DownloadSongDao.class) {
                if (sInstance == null) {
                    sInstance = new DownloadSongDao();
                }
            }
        }
        return sInstance;
    }

    private DownloadSongDao() {
        init();
    }

    @Override
    public void init() {
        try {
            SongDBHelper helper = new SongDBHelper(BaseApplication.getApplication());
            // If opening the helper or getting the DAO throws, mPlayDao is not assigned here and
            // the error is only printed, so later calls fail inside their own try blocks.
            mPlayDao = helper.getDao(DownloadSong.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addSongList(List<Song> songList) {
        if (ListUtils.isEmpty(songList)) {
            return;
        }
        try {
            List<DownloadSong> list = new ArrayList<>();
            for (Song song : songList) {
                list.add(DownloadSong.copySong(song));
            }
            mPlayDao.create(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addOrUpdate(Song song) {
        if (song == null) {
            return;
        }
        try {
            // A song with no songId whose local-file md5 already has a stored row goes to the
            // inherited update, and the method returns without calling createOrUpdate.
            if (TextUtils.isEmpty(song.getSongId()) && !TextUtils.isEmpty(song.getLocalPathMd5()) && queryByMd5(song.getLocalPathMd5()) != null) {
                update(song);
                return;
            }
            // Reuses the object when it is already a DownloadSong; any other Song is copied into
            // one first.
            DownloadSong downloadSong = song instanceof DownloadSong ? (DownloadSong)song : DownloadSong.copySong(song);
            mPlayDao.createOrUpdate(downloadSong);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        try {
            mPlayDao.delete(mPlayDao.queryForAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<DownloadSong> getAllUnfinished() {
        List<DownloadSong> result = null;
        try {
            QueryBuilder qb = mPlayDao.queryBuilder();
            Where where = qb.where();
            where.ne("downloadState", 5);
            result = qb.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
