/*
 * Generic data-access base for song tables, built on an OrmLite Dao that subclasses assign to
 * mPlayDao. Rows are identified either by the song id column or by the local path MD5 column, and
 * update, delete and query choose between those two keys. Every database error is printed and
 * swallowed, so callers get null, an empty list, zero or no effect instead of an exception.
 * Several interface methods are no-ops here or return null, and the init hook is empty.
 */
package com.zendarel.music.database.base;

import android.text.TextUtils;

import pelmezo.mobilemusic.util.SqliteUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.entity.Song;

import java.util.ArrayList;
import java.util.List;

public class BaseSongDao<T> implements IBaseDatabase<T> {
    /**
     * Set by subclasses. If it is still null, most calls fail inside their try blocks and fall
     * back to their default results. delete(Song) is the exception: it checks for null first and
     * skips the work.
     */
    protected Dao<T, Integer> mPlayDao;

    @Override
    public void init() {
    }

    @Override
    public void add(T object) {
        // A null object is ignored silently rather than reaching the Dao.
        if (object == null) {
            return;
        }
        try {
            mPlayDao.create(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addList(List<T> objectList) {
        // An empty list returns before the Dao is touched.
        if (ListUtils.isEmpty(objectList)) {
            return;
        }
        try {
            // The whole list goes to the Dao in one call, and a failure is only printed, not
            // rethrown.
            mPlayDao.create(objectList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addOrUpdate(T object) {
        if (object == null) {
            return;
        }
        try {
            // OrmLite chooses between insert and update using the entity's id field value.
            mPlayDao.createOrUpdate(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addOrUpdate(Song song) {

    }

    @Override
    public void addSongList(final List<Song> songList) {

    }

    @Override
    public void update(Song song) {
        if (song == null) {
            return;
        }
        // The MD5 key is tried first: if the song has a non-empty local path MD5 and a row with
        // that MD5 exists, an update runs. Otherwise the song id is checked. If neither key finds
        // a row, nothing is written, so this method never inserts. The WHERE clause itself is
        // chosen separately in buildUpdateBuilder, which prefers the song id.
        if (!TextUtils.isEmpty(song.getLocalPathMd5()) && queryByMd5(song.getLocalPathMd5()) != null) {
            updateValue(song);
        } else if (isExist(song.getSongId())) {
            updateValue(song);
        }
    }

    private void updateValue(Song song) {
        try {
            UpdateBuilder<T, Integer> builder = buildUpdateBuilder(song);

            // A null builder means the Dao could not create one, so no update runs.
            if (builder != null) {
                builder.update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteSongList(List<Song> songList) {

    }

    @Override
    public void delete(String songId) {
        try {
            DeleteBuilder<T, Integer> deleBuilder = mPlayDao.deleteBuilder();
            // Every row whose song id equals songId is removed, not only the first.
            deleBuilder.where().eq(DbConstant.SONG_ID, songId);
            deleBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteByMd5(String md5) {
        try {
            DeleteBuilder<T, Integer> deleBuilder = mPlayDao.deleteBuilder();
            // Every row with this local path MD5 is removed; an id-keyed row for the same song is
            // left in place.
            deleBuilder.where().eq(DbConstant.LOCAL_PATH_MD5, md5);
            deleBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(Song song) {
        // Unlike the string-keyed deletes, this method ignores a null song and checks mPlayDao for
        // null before using it.
        if (song != null && mPlayDao != null) {
            try {
                DeleteBuilder<T, Integer> deleBuilder = mPlayDao.deleteBuilder();
                Where<T, Integer> where = deleBuilder.where();
                // The key depends on the song's own check: when it is true, rows are matched by
                // local path MD5, otherwise by song id.
                if (song.isLocalNotMigu()) {
                    where.eq(DbConstant.LOCAL_PATH_MD5, song.getLocalPathMd5());
                } else {
                    where.eq(DbConstant.SONG_ID, song.getSongId());
                }
                deleBuilder.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clear() {

    }

    @Override
    public T query(String songId) {
        T entitys = null;
        try {
            // queryForFirst returns the first matching row, or null when no row matches or the
            // query fails; duplicate song ids are not reported.
            entitys = mPlayDao.queryBuilder().where().eq(DbConstant.SONG_ID, songId).queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entitys;
    }

    @Override
    public List<T> queryList(String songId) {
        // This returns null rather than an empty list, so callers must check for null.
        return null;
    }

    @Override
    public T query(Song song) {
        if (song == null) {
            return null;
        }
        // Only the song id is used here; the MD5 is not consulted, so a song stored only under its
        // MD5 is reported missing by this method and by isExist(Song).
        return query(song.getSongId());
    }

    @Override
    public T queryByMd5(String md5) {
        T entitys = null;
        try {
            entitys = mPlayDao.queryBuilder().where().eq(DbConstant.LOCAL_PATH_MD5, md5).queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entitys;
    }

    @Override
    public boolean isExist(Song song) {
        // A null song makes query return null, so the result is false.
        return query(song) != null;
    }

    @Override
    public boolean isExist(String songId) {
        return query(songId) != null;
    }

    @Override
    public List<T> getList() {
        try {
            // Reads the whole table; on failure an empty list is returned instead.
            return mPlayDao.queryBuilder().query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    @Override
    public int getCount() {
        try {
            // The long count is narrowed to int. A failure returns 0, which callers cannot tell
            // apart from an empty table.
            long count = mPlayDao.countOf();
            return (int) count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds an update that copies every listed column from the song onto the matched rows, so
     * null fields in the song also overwrite stored values. Only the SQL is prepared here;
     * updateValue runs it.
     */
    protected UpdateBuilder<T, Integer> buildUpdateBuilder(Song song){
        UpdateBuilder<T, Integer> updateBuilder = null;
        try {
            updateBuilder = mPlayDao.updateBuilder();
            // The song id wins when it is non-empty and already stored, which costs one extra
            // query. For example, a song with an empty id and MD5 "abc" updates the rows whose
            // mLocalPathMd5 is "abc".
            if(!TextUtils.isEmpty(song.getSongId()) && isExist(song.getSongId())){
                updateBuilder.where().eq(DbConstant.SONG_ID, song.getSongId());
            }else{
                updateBuilder.where().eq(DbConstant.LOCAL_PATH_MD5, song.getLocalPathMd5());
            }
            //  /** 音频ID */
            updateBuilder.updateColumnValue(DbConstant.SONG_ID, song.getSongId());
            //  /** 音频名称 */
            updateBuilder.updateColumnValue("songName", new SelectArg(song.getSongName()));
            //  /** 音频对应的内容ID */
            updateBuilder.updateColumnValue(DbConstant.CONTENT_ID, song.getContentId());
            //  /** 资源类型 */
            updateBuilder.updateColumnValue("resourceType", song.getResourceType());
            //  /** 歌手ID */
            updateBuilder.updateColumnValue("singerId", song.getSingerId());
            //  /** 歌手名称 */
            updateBuilder.updateColumnValue("singer", new SelectArg(song.getSinger()));
            //  /** songType */
            updateBuilder.updateColumnValue("songType", song.getSongType());
            //  /** 专辑ID */
            updateBuilder.updateColumnValue("albumId", song.getAlbumId());
            //  /** digitalAlbumId */
            updateBuilder.updateColumnValue("dalbumId", song.getDalbumId());
            //  /** 专辑名称 */
            updateBuilder.updateColumnValue("album", new SelectArg(song.getAlbum()));
            //  /** isInDAlbum */
            updateBuilder.updateColumnValue("isInDAlbum", song.getIsInDAlbum());
            //  /** isInSideDalbum */
            updateBuilder.updateColumnValue("isInSideDalbum", song.getIsInSideDalbum());
            //  /** digitalColumnId */
            updateBuilder.updateColumnValue("digitalColumnId", song.getDigitalColumnId());
            //  /** 专辑图片 */
            updateBuilder.updateColumnValue("albumImgs", song.getAlbumImgs());
            //  /** isInSalesPeriod */
            updateBuilder.updateColumnValue("isInSalesPeriod", song.getIsInSalesPeriod());
            //  /** invalidateDate */
            updateBuilder.updateColumnValue("invalidateDate", song.getInvalidateDate());
            //  /** 歌词文件 */
            updateBuilder.updateColumnValue("lrcUrl", song.getLrcUrl());
            //  /** mrcUrl 歌词url */
            updateBuilder.updateColumnValue("mrcUrl", song.getMrcUrl());
            //  /** trcUrl */
            updateBuilder.updateColumnValue("trcUrl", song.getTrcUrl());
            //  /** 版权ID */
            updateBuilder.updateColumnValue("copyrightId", song.getCopyrightId());
            //  /** 版权提供商 */
            updateBuilder.updateColumnValue("copyright", song.getCopyright());
            //  /** vipType */
            updateBuilder.updateColumnValue("vipType", song.getVipType());
            //  /** 音乐版权范围 */
            updateBuilder.updateColumnValue("scopeOfcopyright", song.getScopeOfcopyright());
            //  /** 歌曲首图标 */
            updateBuilder.updateColumnValue("firstIcon", song.getFirstIcon());
            //  /** 歌曲的icon */
            updateBuilder.updateColumnValue("songIcon", song.getSongIcon());
            //  /** 试听类型 */
            updateBuilder.updateColumnValue("chargeAuditions", song.getChargeAuditions());
            //  /** mv版权 */
            updateBuilder.updateColumnValue("mvCopyright", song.getMvCopyright());
            //  /** 音效控制名称 */
            updateBuilder.updateColumnValue("toneControl", song.getToneControl());
            //  /** 最高品质 */
            updateBuilder.updateColumnValue("topQuality", song.getTopQuality());
            //  /** 码率信息 */
            updateBuilder.updateColumnValue("newRateFormats", song.getNewRateFormats());
            //  /** relatedSongs */
            updateBuilder.updateColumnValue("relatedSongs", song.getRelatedSongs());
            //  /** effect */
            updateBuilder.updateColumnValue("effect", song.getEffect());
            //  /** effectInfoURL */
            updateBuilder.updateColumnValue("effectInfoURL", song.getEffectInfoURL());
            //  /**
            //   * 自有的数据库的字段
            //   */

            //  /** 播放类型 */
            updateBuilder.updateColumnValue("mMusicType", song.getMusicType());
            //  /** 来源类型 */
            updateBuilder.updateColumnValue("mFromType", song.getFromType());
            //  /** log id */
            updateBuilder.updateColumnValue("mLogId", song.getLogId());

            // Free text such as names, the path, the file name and the pinyin fields is wrapped in
            // SelectArg, so OrmLite binds it as a ? argument instead of writing it into the SQL
            // text.
            updateBuilder.updateColumnValue("mLocalPath", new SelectArg(song.getLocalPath()));
            // Both key columns are rewritten too: a row matched by MD5 takes the song's id, and a
            // row matched by id takes the song's MD5.
            updateBuilder.updateColumnValue("mLocalPathMd5", song.getLocalPathMd5());
            //  /** 文件夹名字 */
            updateBuilder.updateColumnValue("mFolderName", song.getFolderName());
            //  /** 本地音频所在的文件夹全路径 */
            updateBuilder.updateColumnValue("mFullFolder", song.getFullFolder());

            //  /** 文件名 */
            updateBuilder.updateColumnValue("mFileName", new SelectArg(song.getFileName()));
            //  /** 音频长度 */
            updateBuilder.updateColumnValue("mDuration", song.getDuration());
            //  /** 音频大小 */
            updateBuilder.updateColumnValue("mFileSize", song.getFileSize());
            //  /** 匹配状态 */
            updateBuilder.updateColumnValue("mMatchState", song.getMatchState());
            //  /** 下载品质*/
            updateBuilder.updateColumnValue("mDownloadToneQuality", song.getDownloadToneQuality());
            updateBuilder.updateColumnValue("mDownloadToneQuality", song.getDownloadToneQuality());

            //  /** 音频名称拼音 */
            updateBuilder.updateColumnValue("songNamePinyin", new SelectArg(song.getSongNamePinyin()));
            //  /** 音频名称首字母 */
            updateBuilder.updateColumnValue("songNameLetter", song.getSongNameLetter());
            //  /** 歌手名称拼音 */
            updateBuilder.updateColumnValue("singerNamePinyin", new SelectArg(song.getSingerNamePinyin()));
            //  /** 歌手名称首字母 */
            updateBuilder.updateColumnValue("singerNameLetter", song.getSingerNameLetter());

            //  /** 专辑名称拼音 */
            updateBuilder.updateColumnValue("albumNamePinyin", new SelectArg(song.getAlbumNamePinyin()));
            //  /** 专辑名称首字母 */
            updateBuilder.updateColumnValue("albumNameLetter", song.getAlbumNameLetter());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned only when the Dao could not create an update builder.
        return updateBuilder;
    }
}
