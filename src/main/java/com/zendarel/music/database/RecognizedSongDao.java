/*
 * Stores songs as RecognizedSong rows in the song database through a singleton built on
 * BaseSongDao, with init assigning the inherited mPlayDao. Songs of other types are converted with
 * RecognizedSong.copySong. Unlike PlaySongDao and RecentPlayDao, addOrUpdate does no lookup by MD5
 * or songId: it always calls createOrUpdate, so matching rests on the entity id alone. Exceptions
 * are printed, not thrown.
 */
package com.zendarel.music.database;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.database.base.BaseSongDao;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.db.RecognizedSong;

import java.util.ArrayList;
import java.util.List;

public class RecognizedSongDao extends BaseSongDao<RecognizedSong> {
    private static volatile RecognizedSongDao sInstance;

    /**
     * Double-checked locking on the volatile field guarantees a single instance.
     */
    public static RecognizedSongDao getInstance() {
        if (sInstance == null) {
            synchronized (RecognizedSongDao.class) {
                if (sInstance == null) {
                    sInstance = new RecognizedSongDao();
                }
            }
        }

        return sInstance;
    }

    private RecognizedSongDao() {
        init();
    }

    @Override
    public void init() {
        try {
            mPlayDao = new SongDBHelper(BaseApplication.getApplication()).getDao(RecognizedSong.class);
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
            List<RecognizedSong> recognizedSongList = new ArrayList<RecognizedSong>();
            for (Song song : songs) {
                RecognizedSong recognizedSong = RecognizedSong.copySong(song);
                recognizedSongList.add(recognizedSong);
            }
            // Batch insert of the converted list. A failure partway is caught, and rows already
            // inserted may stay.
            mPlayDao.create(recognizedSongList);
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
            if (song instanceof RecognizedSong) {
                // createOrUpdate updates the row whose id matches, and otherwise inserts a new
                // row.
                mPlayDao.createOrUpdate((RecognizedSong) song);
            } else {
                RecognizedSong recognizedSong = RecognizedSong.copySong(song);
                mPlayDao.createOrUpdate(recognizedSong);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        try {
            // Reads all rows and deletes them. An empty list still reaches delete.
            List<RecognizedSong> list = mPlayDao.queryForAll();
            mPlayDao.delete(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
