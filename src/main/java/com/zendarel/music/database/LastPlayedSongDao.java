/*
 * Keeps the last-played songs as LastPlayedSong rows through the ORMLite DAO held in mPlayDao,
 * which the private constructor fills once before getInstance shares the single instance. Adds,
 * updates and deletes all convert an incoming Song with LastPlayedSong.copySong, and addOrUpdate
 * skips the copy when the object already has that type. Exceptions are caught and printed in every
 * method, so a failed call changes nothing visible to the caller.
 */
package com.zendarel.music.database;

import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.database.base.BaseSongDao;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.db.LastPlayedSong;

import java.util.ArrayList;
import java.util.List;

public class LastPlayedSongDao extends BaseSongDao<LastPlayedSong> {

    /**
     * Volatile double-checked locking: the lock is taken only while the instance is still null,
     * and the volatile read keeps a half-built object from being seen.
     */
    private static volatile LastPlayedSongDao sInstance = null;

    public static LastPlayedSongDao getInstance() {
        if (sInstance == null) {
            synchronized (LastPlayedSongDao.class) {
                if (sInstance == null) {
                    sInstance = new LastPlayedSongDao();
                }
            }
        }
        return sInstance;
    }

    private LastPlayedSongDao() {
        init();
    }

    @Override
    public void init() {
        try {
            SongDBHelper helper = new SongDBHelper(BaseApplication.getApplication());
            // On failure the error is only printed and mPlayDao is not assigned here.
            mPlayDao = helper.getDao(LastPlayedSong.class);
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
            List<LastPlayedSong> list = new ArrayList<>();
            for (Song song : songList) {
                list.add(LastPlayedSong.copySong(song));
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
            // A song with no songId but with an md5 that is already stored is passed to the
            // inherited update instead of createOrUpdate.
            if (TextUtils.isEmpty(song.getSongId()) && !TextUtils.isEmpty(song.getLocalPathMd5()) && queryByMd5(song.getLocalPathMd5()) != null) {
                update(song);
                return;
            }
            LastPlayedSong lastPlayedSong = song instanceof LastPlayedSong ? (LastPlayedSong) song : LastPlayedSong
                    .copySong(song);
            mPlayDao.createOrUpdate(lastPlayedSong);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteSongList(List<Song> songs) {
        if (ListUtils.isEmpty(songs)) {
            return;
        }
        try {
            List<LastPlayedSong> list = new ArrayList<>();
            for (Song song : songs) {
                // Deletes through converted copies, so ORMLite matches rows by whatever id each
                // copy carries. A null or empty list returns before any copy is made.
                list.add(LastPlayedSong.copySong(song));
            }
            mPlayDao.delete(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        try {
            // Loads every row and deletes them as a collection; on an empty table this deletes
            // nothing.
            mPlayDao.delete(mPlayDao.queryForAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
