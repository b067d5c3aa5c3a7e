/*
 * Persists playback progress (percent, position and duration) through an ORMLite DAO held by a
 * lazily created singleton. A record is identified by songId first, then contentId, then local
 * file MD5. getPlayInfoKeyArray picks the first of these keys that is non-empty and already has a
 * stored row. addOrUpdate uses that choice to either update columns on the matched row or fall
 * back to createOrUpdate. The DAO is opened once in the constructor, and database exceptions are
 * caught and printed rather than thrown, so callers see null, an empty list or no effect.
 */
package com.zendarel.music.database;

import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.entity.PlayBackProgressInfo;

import java.util.ArrayList;
import java.util.List;

public class PlayProgressDao {
    /**
     * Volatile so that a thread reading a non-null reference outside the lock sees a fully
     * constructed instance.
     */
    private static volatile PlayProgressDao sInstance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each constructing one.
     */
    public static PlayProgressDao getInstance() {
        if (sInstance == null) {
            synchronized (PlayProgressDao.class) {
                if (sInstance == null) {
                    sInstance = new PlayProgressDao();
                }
            }
        }

        return sInstance;
    }

    /**
     * Stays null if init fails. Every later use then throws a NullPointerException inside a try
     * block, which is caught, so methods quietly return null, an empty list or nothing.
     */
    protected Dao<PlayBackProgressInfo, Integer> mPlayDao;

    private PlayProgressDao() {
        init();
    }

    private void init() {
        try {
            // A new helper is built here on the application context, and only the DAO it returns
            // is kept.
            mPlayDao = new PlayProgressDBHelper(BaseApplication.getApplication()).getDao(PlayBackProgressInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void add(PlayBackProgressInfo info) {
        if (info == null) {
            return;
        }
        try {
            addOrUpdate(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No try block is needed because addOrUpdate skips null elements and catches its own
     * exceptions, so one failing record does not stop the rest of the list.
     */
    public void addPlayInfoList(List<PlayBackProgressInfo> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (PlayBackProgressInfo info : list) {
            addOrUpdate(info);
        }
    }

    /**
     * Example: if info has songId "a" and a row with songId "a" is stored, the key array is
     * {"songId","a"} and the update path runs. If no key matches a stored row, createOrUpdate
     * inserts or updates by the entity id instead.
     */
    public void addOrUpdate(PlayBackProgressInfo info) {
        if (info == null) {
            return;
        }
        try {
            String[] keyStrings = getPlayInfoKeyArray(info);
            if (keyStrings != null && keyStrings.length == 2) {
                update(info);
            } else {
                mPlayDao.createOrUpdate(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(PlayBackProgressInfo info) {
        if (info == null) {
            return;
        }
        updateValue(info);
    }

    /**
     * Only the first non-empty key is tried. If songId "s1" is set but not stored while contentId
     * "c1" is stored, this returns null, whereas getPlayInfoKeyArray falls through to the
     * contentId key.
     */
    public PlayBackProgressInfo query(PlayBackProgressInfo info) {
        if (info == null) {
            return null;
        }
        PlayBackProgressInfo result = null;
        try {
            if (!TextUtils.isEmpty(info.getSongId())) {
                result = queryBySongId(info.getSongId());
            } else if (!TextUtils.isEmpty(info.getContentId())) {
                result = queryByContentId(info.getContentId());
            } else if (!TextUtils.isEmpty(info.getFileMd5())) {
                result = queryByMd5(info.getFileMd5());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * queryForFirst returns the first matching row, or null when none match. The column name
     * strings used by this and the next two queries must equal the entity's column names.
     */
    public PlayBackProgressInfo queryBySongId(String songId) {
        try {
            return mPlayDao.queryBuilder().where().eq("songId", songId).queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public PlayBackProgressInfo queryByContentId(String contentId) {
        try {
            return mPlayDao.queryBuilder().where().eq("contentId", contentId).queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public PlayBackProgressInfo queryByMd5(String md5) {
        try {
            // The MD5 is stored in the column named mLocalPathMd5, not fileMd5.
            return mPlayDao.queryBuilder().where().eq("mLocalPathMd5", md5).queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same key precedence as query, so only the first non-empty key decides existence.
     */
    public boolean isExist(PlayBackProgressInfo info) {
        PlayBackProgressInfo playBackProgressInfo = query(info);
        return playBackProgressInfo != null;
    }

    public boolean isExistByContentId(String contentId) {
        PlayBackProgressInfo playBackProgressInfo = queryByContentId(contentId);
        return playBackProgressInfo != null;
    }

    public boolean isExistByMd5(String md5) {
        PlayBackProgressInfo playBackProgressInfo = queryByMd5(md5);
        return playBackProgressInfo != null;
    }

    public boolean isExistBySongId(String songId) {
        PlayBackProgressInfo playBackProgressInfo = queryBySongId(songId);
        return playBackProgressInfo != null;
    }

    /**
     * Runs the same query as getAllPlayBackProgressInfo. The two differ only on failure: this
     * returns an empty list, the other returns null.
     */
    public List<PlayBackProgressInfo> getList() {
        try {
            return mPlayDao.queryBuilder().query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Loads every row and then deletes that collection, rather than issuing a bulk delete.
     */
    public void clear() {
        try {
            List<PlayBackProgressInfo> list = mPlayDao.queryForAll();
            mPlayDao.delete(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The where clause and the set columns are added only when a stored key is found; otherwise
     * the builder comes back without them. It returns null only for a null info, or when creating
     * the builder itself throws.
     */
    protected UpdateBuilder<PlayBackProgressInfo, Integer> buildUpdateBuilder(PlayBackProgressInfo info) {
        if (info == null) {
            return null;
        }
        UpdateBuilder<PlayBackProgressInfo, Integer> updateBuilder = null;
        try {
            updateBuilder = mPlayDao.updateBuilder();
            String[] keyStrings = getPlayInfoKeyArray(info);

            if (keyStrings != null && keyStrings.length == 2) {
                // Filters on the same column that matched during lookup. Id columns that are empty
                // in info are left unchanged in the row.
                updateBuilder.where().eq(keyStrings[0], keyStrings[1]);
                if (!TextUtils.isEmpty(info.getSongId())) {
                    updateBuilder.updateColumnValue("songId", info.getSongId());
                }
                if (!TextUtils.isEmpty(info.getContentId())) {
                    updateBuilder.updateColumnValue("contentId", info.getContentId());
                }
                if (!TextUtils.isEmpty(info.getFileMd5())) {
                    updateBuilder.updateColumnValue("mLocalPathMd5", info.getFileMd5());
                }
                // The progress fields are written unconditionally, so a zero in info overwrites
                // the stored percent, position or duration.
                updateBuilder.updateColumnValue("percent", info.getPercent());
                updateBuilder.updateColumnValue("position", info.getPosition());
                updateBuilder.updateColumnValue("duration", info.getDuration());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updateBuilder;
    }

    private void updateValue(PlayBackProgressInfo info) {
        try {
            UpdateBuilder<PlayBackProgressInfo, Integer> updateBuilder = buildUpdateBuilder(info);
            if (updateBuilder != null) {
                updateBuilder.update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<PlayBackProgressInfo> getAllPlayBackProgressInfo() {
        try {
            return mPlayDao.queryBuilder().query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * query already catches its own exceptions, so the outer catch here only guards query's own
     * code.
     */
    public PlayBackProgressInfo getCurrentPlayBackInfo(PlayBackProgressInfo playBackProgressInfo) {
        try {
            return query(playBackProgressInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns {columnName, value} for the first non-empty key that has a stored row, or null when
     * none does. Each check is a separate database lookup, so a miss on all three keys costs three
     * queries.
     */
    private String[] getPlayInfoKeyArray(PlayBackProgressInfo info) {
        if (info == null) {
            return null;
        }
        String[] keyArray = null;
        if (!TextUtils.isEmpty(info.getSongId()) && isExistBySongId(info.getSongId())) {
            keyArray = new String[]{"songId", info.getSongId()};
        } else if (!TextUtils.isEmpty(info.getContentId()) && isExistByContentId(info.getContentId())) {
            keyArray = new String[]{"contentId", info.getContentId()};
        } else if (!TextUtils.isEmpty(info.getFileMd5()) && isExistByMd5(info.getFileMd5())) {
            keyArray = new String[]{"mLocalPathMd5", info.getFileMd5()};
        }
        return keyArray;
    }
}
