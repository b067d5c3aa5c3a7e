/*
 * Keeps a recent-play list of RecentPlaySong rows in the song database through a singleton built
 * on BaseSongDao. Every addOrUpdate stamps playDate with the current time, and getList returns
 * rows newest first. The Song overload converts its argument and delegates to the RecentPlaySong
 * overload. That overload updates an existing row matched by local file MD5 or otherwise calls
 * createOrUpdate. buildUpdateBuilder is overridden so that updates also write playDate.
 */
package com.zendarel.music.database;

import android.text.TextUtils;

import com.j256.ormlite.stmt.UpdateBuilder;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.database.base.BaseSongDao;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.db.RecentPlaySong;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RecentPlayDao extends BaseSongDao<RecentPlaySong> {
    private static volatile RecentPlayDao sInstance;

    public static RecentPlayDao getInstance() {
        if (sInstance == null) {
            synchronized (RecentPlayDao.class) {
                if (sInstance == null) {
                    sInstance = new RecentPlayDao();
                }
            }
        }

        return sInstance;
    }

    private RecentPlayDao() {
        init();
    }

    @Override
    public void init() {
        try {
            mPlayDao = new SongDBHelper(BaseApplication.getApplication()).getDao(RecentPlaySong.class);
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
            List<RecentPlaySong> recentPlaySongList = new ArrayList<RecentPlaySong>();
            for (Song song : songs) {
                RecentPlaySong recentPlaySong = RecentPlaySong.copySong(song);
                recentPlaySongList.add(recentPlaySong);
            }
            mPlayDao.create(recentPlaySongList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addOrUpdate(RecentPlaySong song) {
        if (song == null) {
            return;
        }
        try {
            // Matching here uses only the MD5, whatever the songId. Both branches set playDate
            // before writing, so an update and an insert both record the current time.
            if (!TextUtils.isEmpty(song.getLocalPathMd5()) && queryByMd5(song.getLocalPathMd5()) != null) {
                song.setPlayDate(System.currentTimeMillis());
                update(song);
            } else {
                song.setPlayDate(System.currentTimeMillis());
                mPlayDao.createOrUpdate(song);
            }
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
            // The argument's static type is RecentPlaySong, so this call resolves to the other
            // overload rather than recursing.
            addOrUpdate(song instanceof RecentPlaySong ? (RecentPlaySong) song : RecentPlaySong.copySong(song));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<RecentPlaySong> getList() {
        try {
            // Passing false sorts descending, so a row with playDate 200 comes before one with
            // 100.
            return mPlayDao.queryBuilder().orderBy("playDate", false).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    public void deleteSongList(List<Song> songs) {
        if (ListUtils.isEmpty(songs)) {
            return;
        }
        try {
            List<RecentPlaySong> recentPlaySongList = new ArrayList<RecentPlaySong>();
            for (Song song : songs) {
                // Deletion relies on each copy carrying the stored id, because ORMLite deletes a
                // collection by id.
                RecentPlaySong recentPlaySong = RecentPlaySong.copySong(song);
                recentPlaySongList.add(recentPlaySong);
            }
            mPlayDao.delete(recentPlaySongList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        try {
            List<RecentPlaySong> list = mPlayDao.queryForAll();
            mPlayDao.delete(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected UpdateBuilder<RecentPlaySong, Integer> buildUpdateBuilder(Song song) {
        UpdateBuilder<RecentPlaySong, Integer> builder = super.buildUpdateBuilder(song);
        if (builder != null && song instanceof RecentPlaySong) {
            try {
                builder.updateColumnValue("playDate", ((RecentPlaySong) song).getPlayDate());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return builder;
    }

}
