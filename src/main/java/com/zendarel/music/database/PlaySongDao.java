/*
 * Stores songs as PlaySong rows in the song database through a singleton built on BaseSongDao; the
 * constructor's init assigns the inherited mPlayDao. Incoming Song objects are converted with
 * PlaySong.copySong before a batch create or delete. addOrUpdate routes a song that has no songId
 * but has a stored MD5 match to update; every other song is handed to createOrUpdate as a
 * PlaySong. Exceptions are printed, not thrown.
 */
package com.zendarel.music.database;

import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.database.base.BaseSongDao;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.db.PlaySong;

import java.util.ArrayList;
import java.util.List;

public class PlaySongDao extends BaseSongDao<PlaySong> {
    private static volatile PlaySongDao sInstance;

    /**
     * Double-checked locking on the volatile field, so at most one instance is built even under
     * concurrent first calls.
     */
    public static PlaySongDao getInstance() {
        if (sInstance == null) {
            synchronized (PlaySongDao.class) {
                if (sInstance == null) {
                    sInstance = new PlaySongDao();
                }
            }
        }

        return sInstance;
    }

    private PlaySongDao() {
        init();
    }

    @Override
    public void init() {
        try {
            // A failure leaves mPlayDao unset, so later calls fail inside their own try blocks and
            // do nothing.
            mPlayDao = new SongDBHelper(BaseApplication.getApplication()).getDao(PlaySong.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addSongList(List<Song> songs) {
        if (ListUtils.isEmpty(songs)) {
            return;
        }
        try {
            List<PlaySong> playSongList = new ArrayList<PlaySong>();
            for (Song song : songs) {
                PlaySong playSong = PlaySong.copySong(song);
                playSongList.add(playSong);
            }
            // Inserts the whole converted list in one call. A failure partway is caught and
            // printed, so rows inserted before it may remain.
            mPlayDao.create(playSongList);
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
            // Without a songId, an existing record is matched by its local file MD5
            if (TextUtils.isEmpty(song.getSongId()) && !TextUtils.isEmpty(song.getLocalPathMd5())
                    && queryByMd5(song.getLocalPathMd5()) != null) {
                update(song);
            } else {
                PlaySong playSong = null;
                // A PlaySong argument is persisted as the same object; any other Song is copied
                // first, so the caller's object is not the one stored.
                if (song instanceof PlaySong) {
                    playSong = (PlaySong) song;
                } else {
                    playSong = PlaySong.copySong(song);
                }
                mPlayDao.createOrUpdate(playSong);
            }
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
            List<PlaySong> playSongList = new ArrayList<PlaySong>();
            for (Song song : songs) {
                // ORMLite deletes a collection by each entity's id, so a row is removed only when
                // its copy carries the stored id.
                PlaySong playSong = PlaySong.copySong(song);
                playSongList.add(playSong);
            }
            mPlayDao.delete(playSongList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        try {
            List<PlaySong> list = mPlayDao.queryForAll();
            // An empty table skips the delete call entirely.
            if (ListUtils.isNotEmpty(list)) {
                mPlayDao.delete(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
