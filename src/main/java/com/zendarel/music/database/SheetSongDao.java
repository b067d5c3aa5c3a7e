/*
 * Stores songs as SheetSong rows in the song database through a singleton built on BaseSongDao,
 * with init assigning the inherited mPlayDao. Any Song that is not already a SheetSong is
 * converted with SheetSong.copySong before a batch insert or createOrUpdate. No lookup by songId
 * or MD5 is done, so an existing row is matched only by entity id. Exceptions are printed rather
 * than thrown.
 */
package com.zendarel.music.database;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.database.base.BaseSongDao;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.db.SheetSong;

import java.util.ArrayList;
import java.util.List;

public class SheetSongDao extends BaseSongDao<SheetSong> {
    private static volatile SheetSongDao sInstance;

    public static SheetSongDao getInstance() {
        if (sInstance == null) {
            synchronized (SheetSongDao.class) {
                if (sInstance == null) {
                    sInstance = new SheetSongDao();
                }
            }
        }

        return sInstance;
    }

    private SheetSongDao() {
        init();
    }

    @Override
    public void init() {
        try {
            // Opens SongDBHelper rather than SongSheetDBHelper, so sheet songs share the song
            // database file.
            mPlayDao = new SongDBHelper(BaseApplication.getApplication()).getDao(SheetSong.class);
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
            List<SheetSong> SheetSongList = new ArrayList<SheetSong>();
            for (Song song : songs) {
                SheetSong sheetSong = SheetSong.copySong(song);
                SheetSongList.add(sheetSong);
            }
            mPlayDao.create(SheetSongList);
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
            if (song instanceof SheetSong) {
                // A SheetSong is written as the same object; a copy is written only for other Song
                // types.
                mPlayDao.createOrUpdate((SheetSong) song);
            } else {
                SheetSong sheetSong = SheetSong.copySong(song);
                mPlayDao.createOrUpdate(sheetSong);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        try {
            // Clears the table by loading every row and deleting that list.
            List<SheetSong> list = mPlayDao.queryForAll();
            mPlayDao.delete(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
