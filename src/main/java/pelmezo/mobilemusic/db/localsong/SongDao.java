/*
 * Keeps the local song library in the localsong table through an ORMLite Dao of Song rows, reached
 * through a lazily created process-wide singleton. Most methods run one query builder or raw SQL
 * statement. Each catches any Exception, prints it and returns a fallback: null, -1, false, 0 or
 * an empty list. Callers must therefore treat these values as "nothing" or "failed". Several
 * listings share one download filter: when isDowndloaded is set, a song is dropped if its local
 * path is non-empty and lacks DOWNLOAD_DIRECTORY_NAME. The grouped singer, album and folder
 * listings re-query each group through getAllSongsByColumn to recount under that filter, and the
 * update methods pick rows by filePathMd5 and, in one case, also contentId.
 */
package pelmezo.mobilemusic.db.localsong;

import android.content.Context;
import android.text.TextUtils;

import pelmezo.mobilemusic.bean.ImgItem;
import pelmezo.mobilemusic.bean.LocalSongAlbumVO;
import pelmezo.mobilemusic.bean.LocalSongFolderVO;
import pelmezo.mobilemusic.bean.LocalSongSingerVO;
import pelmezo.mobilemusic.bean.Song;
import pelmezo.mobilemusic.bean.SongListVo;
import pelmezo.mobilemusic.util.LanguageUtils;
import pelmezo.mobilemusic.util.SqliteUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.zendarel.android.util.ListUtils;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.pinyinsearch.a.b;
import com.pinyinsearch.model.PinyinSearchUnit;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the database helper and the Dao built from it; both are assigned once in the
 * constructor and shared by every method below.
 */
public class SongDao implements Serializable {

    /**
     * Matched with contains rather than startsWith, so the fragment may sit anywhere in a path:
     * "/sdcard/12530/download/a.mp3" counts as downloaded, while "/sdcard/Music/a.mp3" does not.
     */
    public static final String DOWNLOAD_DIRECTORY_NAME = "/12530/download";
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance rather than a partly written reference.
     */
    private volatile static SongDao sInstance;
    private LocalSongDatabase helper;
    /**
     * Stays null if the constructor's lookup throws; every later call then fails inside its own
     * try block and returns that method's fallback value.
     */
    private Dao<Song, Integer> localSongDao;

    /**
     * The outer null test skips locking once the instance exists. The inner test, under the class
     * lock, stops two threads that both saw null from each building a SongDao.
     */
    public static SongDao getInstance() {
        if (sInstance == null) {
            synchronized (SongDao.class) {
                if (sInstance == null) {
                    sInstance = new SongDao(BaseApplication.getApplication());
                }
            }
        }
        return sInstance;
    }

    public SongDao(Context context) {
        try {
            // Passes the application context, so the helper holds no reference to a shorter-lived
            // component such as the calling screen.
            helper = LocalSongDatabase.getHelper(context.getApplicationContext());
            localSongDao = helper.getDao(Song.class);
        } catch (Exception e) {
            // Failures are only printed, so a SongDao can exist with null fields; no exception
            // reaches the caller.
            e.printStackTrace();
        }

    }

    /**
     * A null song is ignored silently. A failed insert is printed, not rethrown, so the caller
     * cannot tell whether the row was written.
     */
    public void add(Song song) {
        if (song == null) {
            return;
        }
        try {
            localSongDao.create(song);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes by primary key; an id with no row deletes nothing and raises no error.
     */
    public void deleteSongById(int songId) {
        try {
            localSongDao.deleteById(songId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertSongList(List<Song> songList) {
        try {
            // A null or empty list is skipped before the batch create, so no statement is issued
            // for it.
            if (ListUtils.isNotEmpty(songList)) {
                localSongDao.create(songList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Song getSongById(int songId) {
        try {
            // Returns null both when no row has this id and when the query fails.
            return localSongDao.queryForId(songId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null, not an empty SongListVo, when the query finds no rows or throws. Otherwise
     * each kept song goes into at most one bucket of the result, and pinyin search units are
     * rebuilt on it in place.
     */
    public SongListVo getAllSong(boolean isGE30, boolean isDowndloaded, boolean isSortBy_SongName) {
        List<Song> songList = new ArrayList<Song>();
        try {
            if (isGE30) {
                // ge on isGe30 keeps rows whose flag is 1 or larger; the other branch takes every
                // row.
                songList = localSongDao.queryBuilder().where().ge("isGe30", 1).query();
            } else {
                songList = localSongDao.queryForAll();
            }
            // An empty result falls through to the final return null.
            if (ListUtils.isNotEmpty(songList)) {
                SongListVo songListVo = new SongListVo();
                for (Song song : songList) {
                    if (song == null) {
                        continue;
                    }
                    // Songs with an empty local path survive the download filter. With
                    // isDowndloaded true, a path of "/sdcard/Music/x.mp3" is skipped, while one
                    // under the download directory is kept.
                    if(isDowndloaded && !TextUtils.isEmpty(song.getLocalPath()) && !song.getLocalPath().contains(DOWNLOAD_DIRECTORY_NAME)){
                        continue;
                    }

                    if (isSortBy_SongName) {
                        // The first branch that matches wins. A letter as the first character of
                        // nameletters sends the song to lettersList. Otherwise the first character
                        // of songName is tested as Japanese, Korean, special and numeric, in that
                        // order, with othersList as the last resort. A song whose nameletters and
                        // songName are both empty joins no bucket but still gets its search units
                        // below.
                        if (!TextUtils.isEmpty(song.getNameletters()) && Character.isLetter(song.getNameletters().charAt(0))) {
                            songListVo.lettersList.add(song);
                        } else if (!TextUtils.isEmpty(song.getSongName())) {
                            if (LanguageUtils.isJapaneseChar(song.getSongName().charAt(0))) {
                                songListVo.japanList.add(song);
                            } else if (LanguageUtils.isKoreaChar(song.getSongName().charAt(0))) {
                                songListVo.koreaList.add(song);
                            } else if (LanguageUtils.isSpecialChar(song.getSongName().charAt(0))) {
                                songListVo.specialCharList.add(song);
                            } else if (LanguageUtils.isNumericChar(song.getSongName().charAt(0))) {
                                songListVo.numberList.add(song);
                            } else {
                                songListVo.othersList.add(song);
                            }

                        }
                    } else {
                        // 歌手
                        if (!TextUtils.isEmpty(song.getSingerletters()) && Character.isLetter(song.getSingerletters().charAt(0))) {
                            // The singer ordering repeats the same precedence, using singerletters
                            // first and then the first character of singer.
                            songListVo.lettersList.add(song);
                        } else if (!TextUtils.isEmpty(song.getSinger())) {
                            if (LanguageUtils.isJapaneseChar(song.getSinger().charAt(0))) {
                                songListVo.japanList.add(song);
                            } else if (LanguageUtils.isKoreaChar(song.getSinger().charAt(0))) {
                                songListVo.koreaList.add(song);
                            } else if (LanguageUtils.isSpecialChar(song.getSinger().charAt(0))) {
                                songListVo.specialCharList.add(song);
                            } else if (LanguageUtils.isNumericChar(song.getSinger().charAt(0))) {
                                songListVo.numberList.add(song);
                            } else {
                                songListVo.othersList.add(song);
                            }

                        }
                    }
                    // Search units are built from title, artists and album for every song that
                    // passed the filter, including songs that joined no bucket. Bucketing used
                    // songName, but this unit is built from getTitle.
                    song.setNamePinyinSearchUnit(new PinyinSearchUnit(song.getTitle()));
                    song.setMatchNameKeywords(new StringBuffer());
                    song.getmSongNameMatchKeywords().delete(0, song.getmSongNameMatchKeywords().length());
                    if (song.getNamePinyinSearchUnit() != null) {
                        b.a(song.getNamePinyinSearchUnit());
                    }

                    // Artist and album units follow the same steps as the title unit: a new unit,
                    // a fresh keyword buffer, then the call to b.a.
                    song.setSongArtistPinyinSearchUnit(new PinyinSearchUnit(song.getArtists()));
                    song.setSongArtistMatchKeywords(new StringBuffer());
                    song.getSongArtistMatchKeywords().delete(0, song.getSongArtistMatchKeywords().length());
                    b.a(song.getSongArtistPinyinSearchUnit());

                    song.setSongAlbumPinyinSearchUnit(new PinyinSearchUnit(song.getAlbum()));
                    song.setSongAlbumMatchKeywords(new StringBuffer());
                    song.getSongAlbumMatchKeywords().delete(0, song.getSongAlbumMatchKeywords().length());
                    b.a(song.getSongAlbumPinyinSearchUnit());

                }
                return songListVo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Song> getAllSongs(boolean isGE30) {
        try {
            // Returns the raw rows with no download filter, bucketing or search units; null on
            // failure.
            return isGE30 ? localSongDao.queryBuilder().where().ge("isGe30", 1).query() : localSongDao.queryForAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Joins one equality test per column with OR. Columns {"singer","album"} with values {"A","B"}
     * give singer = 'A' OR album = 'B'. values must be at least as long as columns, or the index
     * error is caught and null is returned.
     */
    public List<Song> queryByWhere(String[] columns, String[] values) {
        try {
            Where<Song, Integer> where = localSongDao.queryBuilder().where();
            for (int i = 0; i < columns.length; i++) {
                where.eq(columns[i], values[i]);
                // or() goes only between two terms, so the last test is not followed by an
                // operator with nothing after it.
                if (i < columns.length - 1) {
                    where.or();
                }
            }
            return where.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isExistSong(Song item) {
        if (item == null) {
            return false;
        }
        try {
            // Existence means at least one row sharing the item's filePathMd5. A query failure
            // also yields false, the same as "absent".
            List<Song> list = localSongDao.queryBuilder()
                    .where().eq("filePathMd5", item.getFilePathMd5()).query();
            if (list != null && list.size() > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isExistSongByPathMd5(String filePathMd5) {
        // An empty hash returns false without touching the database.
        if (TextUtils.isEmpty(filePathMd5)) {
            return false;
        }
        try {
            List<Song> list = localSongDao.queryBuilder()
                    .where().eq("filePathMd5", filePathMd5).query();
            if (list != null && list.size() > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public Song querySongByPathMD5(String filePathMd5) {
        if (TextUtils.isEmpty(filePathMd5)) {
            return null;
        }
        try {
            List<Song> list = localSongDao.queryBuilder()
                    .where().eq("filePathMd5", filePathMd5).query();
            // Returns the first of possibly several rows with this hash; null when there is none,
            // the input is empty, or the query fails.
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void clearLocalSong() {
        try {
            // Removes every row in localsong.
            localSongDao.executeRaw("delete from localsong");
            // Resetting the table's entry in sqlite_sequence makes the next autoincrement id start
            // again at 1 rather than after the highest id used before.
            localSongDao.executeRaw("update sqlite_sequence SET seq = 0 where name ='localsong'");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getLocalSongCount(boolean isGE30) {
        long count = 0;
        try {
            if (isGE30) {
                // countOf returns a long that is narrowed to int on return. A failure leaves count
                // at 0, which looks the same as an empty table.
                count = localSongDao.queryBuilder().where().ge("isGe30", 1).countOf();
            } else {
                count = localSongDao.countOf();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) count;
    }

    /**
     * Raw rows are read by position: 0 singer, 1 singerletters, 2 count, 3 singerId, 4 ext1 used
     * as the image URL. The isGE30 query takes max(singerId) and max(ext1) per group. The other
     * query names the bare columns, which SQLite fills from some row of each group.
     */
    public List<LocalSongSingerVO> queryLocalSongGroupSinger(boolean isGE30, boolean isDowndloaded) {
        List<LocalSongSingerVO> localSongSingerList = new ArrayList<>();
        try {
            GenericRawResults<String[]> rawResults = null;
            if (isGE30) {
                rawResults = localSongDao
                        .queryRaw(
                                "select singer, singerletters, count(*) as count, max(singerId), max(ext1), mLocalUrl from localsong where isGe30 = '1' group by singer");
            } else {
                rawResults = localSongDao
                        .queryRaw("select singer, singerletters, count(*) as count, singerId, ext1, mLocalUrl from localsong group by singer");
            }
            for (String[] resultArray : rawResults) {
                LocalSongSingerVO vo = new LocalSongSingerVO();
                // With isDowndloaded set, a named singer's count is replaced by the size of a
                // filtered re-query, and singers with nothing left are dropped. Example: 5 rows, 2
                // under the download directory and 3 elsewhere, give a count of "2". A group with
                // an empty singer skips the filter and keeps the SQL count.
                if (isDowndloaded && !TextUtils.isEmpty(resultArray[0])) {
                    List<Song> songList = getAllSongsByColumn(BizzSettingParameter.SINGER, resultArray[0], isGE30, isDowndloaded);
                    if (songList != null && songList.size() != 0) {
                        vo.setArtists(resultArray[0]);
                        vo.setSingerletters(resultArray[1]);
                        vo.setCount("" + songList.size());
                        vo.setSingerId(resultArray[3]);
                        vo.setSingerImgUrl(resultArray[4]);
                        localSongSingerList.add(vo);
                    }
                } else {
                    vo.setArtists(resultArray[0]);
                    vo.setSingerletters(resultArray[1]);
                    vo.setCount(resultArray[2]);
                    vo.setSingerId(resultArray[3]);
                    vo.setSingerImgUrl(resultArray[4]);
                    localSongSingerList.add(vo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localSongSingerList;
    }

    /**
     * An exact match on the singer column; null for an empty name or a failed query.
     */
    public List<Song> querySongsBySinger(String singerName) {
        if (TextUtils.isEmpty(singerName)) {
            return null;
        }

        try {
            List<Song> list = localSongDao.queryBuilder()
                    .where().eq("singer", singerName).query();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same shape as the singer grouping, but grouped by album. The DataType array tells ORMLite
     * how to convert each of the six columns, and albumMiddle is read as SERIALIZABLE. As a
     * result, index 5 arrives as a deserialized object and is cast to ImgItem.
     */
    public List<LocalSongAlbumVO> getSongByAlbum(boolean isGE30, boolean isDowndloaded) {
        List<LocalSongAlbumVO> localSongAlbumList = new ArrayList<>();
        try {
            GenericRawResults<Object[]> rawResults = null;
            if (isGE30) {
                rawResults = localSongDao
                        .queryRaw(
                                "select album, singer, albumletters, count(*) as count, mLocalUrl, albumMiddle from localsong where isGe30 = '1' group by album",
                                new DataType[]{DataType.STRING, DataType.STRING, DataType.STRING, DataType.STRING, DataType.STRING, DataType.SERIALIZABLE});
            } else {
                rawResults = localSongDao
                        .queryRaw(
                                "select album, singer, albumletters, count(*) as count, mLocalUrl, albumMiddle from localsong group by album",
                                new DataType[]{DataType.STRING, DataType.STRING, DataType.STRING, DataType.STRING, DataType.STRING, DataType.SERIALIZABLE});
            }
            for (Object[] strings : rawResults) {
                LocalSongAlbumVO vo = new LocalSongAlbumVO();
                // Each raw value may be null, so every field is set only when present. The
                // filtered branch takes its count from the re-query size instead of index 3.
                if (isDowndloaded && strings[0] != null) {
                    List<Song> songList = getAllSongsByColumn(BizzSettingParameter.ALBUM, strings[0].toString(), isGE30, isDowndloaded);
                    if (songList != null && songList.size() != 0) {
                        if (strings[0] != null) {
                            vo.setAlbumName(strings[0].toString());
                        }
                        if (strings[1] != null) {
                            vo.setArtists(strings[1].toString());
                        }
                        if (strings[2] != null) {
                            vo.setAlbumLetter(strings[2].toString());
                        }
                        vo.setCount("" + songList.size());
                        if (strings[4] != null) {
                            vo.setLocalPath(strings[4].toString());
                        }
                        if (strings[5] != null) {
                            vo.setAlbumMiddle((ImgItem) strings[5]);
                        }
                        localSongAlbumList.add(vo);
                    }
                } else {
                    // Unfiltered groups, and groups with a null album, copy the SQL count at index
                    // 3 unchanged.
                    if (strings[0] != null) {
                        vo.setAlbumName(strings[0].toString());
                    }
                    if (strings[1] != null) {
                        vo.setArtists(strings[1].toString());
                    }
                    if (strings[2] != null) {
                        vo.setAlbumLetter(strings[2].toString());
                    }
                    if (strings[3] != null) {
                        vo.setCount(strings[3].toString());
                    }
                    if (strings[4] != null) {
                        vo.setLocalPath(strings[4].toString());
                    }
                    if (strings[5] != null) {
                        vo.setAlbumMiddle((ImgItem) strings[5]);
                    }
                    localSongAlbumList.add(vo);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return localSongAlbumList;
    }

    /**
     * Groups by foldername. folder and folderletters come from an arbitrary row of each group. The
     * count is kept as the string SQLite returns; with isDowndloaded set, a named folder's count is
     * the size of the filtered re-query, and folders with nothing left are dropped.
     */
    public List<LocalSongFolderVO> getLocalSongsByFolder(boolean isGE30, boolean isDowndloaded) {
        List<LocalSongFolderVO> folderVOList = new ArrayList<>();
        try {
            GenericRawResults<String[]> rawResults = null;
            if (isGE30) {
                // The isGE30 variant adds the isGe30 = '1' condition before grouping; otherwise
                // both queries return the same four columns.
                rawResults = localSongDao.queryRaw("select folder, foldername, folderletters, count(*) as count from localsong where isGe30 = '1' group by foldername;");
            } else {
                rawResults = localSongDao.queryRaw("select folder, foldername, folderletters, count(*) as count from localsong group by foldername");
            }
            for (String[] resultArray : rawResults) {
                LocalSongFolderVO vo = new LocalSongFolderVO();
                if (isDowndloaded && !TextUtils.isEmpty(resultArray[1])) {
                    // The folder name passes through sqliteReEscape here, then through
                    // sqliteEscape inside getAllSongsByColumn, before it is compared with the
                    // stored foldername column.
                    List<Song> songList = getAllSongsByColumn("foldername", SqliteUtils.sqliteReEscape(resultArray[1]), isGE30, isDowndloaded);
                    if (songList == null || songList.size() == 0) {
                        continue;
                    }
                    // The filtered count is written back into the row array so that the shared
                    // assignments below can use index 3 for both paths.
                    resultArray[3] = "" + songList.size();
                }
                vo.setFolder(resultArray[0]);
                vo.setFolderName(resultArray[1]);
                vo.setFolderletters(resultArray[2]);
                vo.setCount(resultArray[3]);
                folderVOList.add(vo);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return folderVOList;
    }

    /**
     * Returns the number of rows deleted, which is 0 when nothing matched, or -1 for an empty hash
     * or a failed delete.
     */
    public int deleteSongByPathMd5(String filePathMd5) {
        if (TextUtils.isEmpty(filePathMd5)) {
            return -1;
        }
        try {
            DeleteBuilder<Song, Integer> deleteBuilder = localSongDao.deleteBuilder();
            deleteBuilder.where().eq("filePathMd5", filePathMd5);
            return deleteBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;

    }

    /**
     * Every row sharing the contentId is removed, so the result can exceed 1.
     */
    public int deleteSongByContentId(String contentId) {
        if (TextUtils.isEmpty(contentId)) {
            return -1;
        }
        try {
            DeleteBuilder<Song, Integer> deleteBuilder = localSongDao.deleteBuilder();
            deleteBuilder.where().eq("contentId", contentId);
            return deleteBuilder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void deleteSongs() {
        try {
            // Loads every row and deletes each one whose non-empty local path no longer exists on
            // disk; rows with an empty path are kept. Each delete is its own statement, so an
            // exception part way stops the loop but keeps the deletions already made.
            List<Song> localSongList = localSongDao.queryForAll();
            if (localSongList != null && localSongList.size() > 0) {
                // 验证本地是否在
                for (int i = 0; i < localSongList.size(); i++) {
                    Song local = localSongList.get(i);
                    String path = local.getLocalPath();
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    File file = new File(path);
                    if (!file.exists()) {
                        localSongDao.delete(local);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public List<Song> getAllSongSortByDate(boolean isGE30, boolean isDowndloaded) {
        List<Song> songList = new ArrayList<Song>();
        try {
            if (isGE30) {
                // orderBy with false sorts by addTime descending, newest first.
                songList = localSongDao.queryBuilder().orderBy("addTime", false).where()
                        .ge("isGe30", 1).query();
            } else {
                songList = localSongDao.queryForAll();
            }
            List<Song> retList = new ArrayList<Song>();
            if (songList != null && songList.size() != 0) {
                for (int i = 0; i < songList.size(); i++) {
                    // Keeps a song when no filtering is asked for, when its path is empty, or when
                    // its path lies under the download directory. This is the same rule as the
                    // skip test in getAllSong, written in positive form.
                    if (!isDowndloaded || TextUtils.isEmpty(songList.get(i).getLocalPath()) || songList.get(i).getLocalPath().contains(DOWNLOAD_DIRECTORY_NAME)) {
                        retList.add(songList.get(i));
                    }
                }
            }
            // Returns an empty list, not null, when no row survives; null only on failure.
            return retList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Song> querySongByContentId(String subId) {
        if (TextUtils.isEmpty(subId)) {
            return null;
        }
        try {
            // Returns every row with this contentId; null for an empty id or a failed query.
            List<Song> list = localSongDao.queryBuilder().where()
                    .eq("contentId", subId).query();
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches rows by filePathMd5, not by id, and rewrites only three columns. songName takes the
     * escaped title, while artists and singer are stored as given. Returns the number of rows
     * changed, or -1.
     */
    public int updateSongById(Song song) {
        if (song == null) {
            return -1;
        }
        try {
            UpdateBuilder<Song, Integer> updateBuilder = localSongDao.updateBuilder();
            updateBuilder.updateColumnValue("songName", SqliteUtils.sqliteEscape(song.getTitle()));
            updateBuilder.updateColumnValue("artists", song.getArtists());
            updateBuilder.updateColumnValue("singer", song.getSinger());
            updateBuilder.where().eq("filePathMd5", song.getFilePathMd5());
            return updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int deleteSongList(List<Song> songList) {
        // Returns -1 both for an empty list and for a failure part way through; in the second case
        // earlier deletions stay in effect.
        if (ListUtils.isEmpty(songList)) {
            return -1;
        }
        int result = 0;
        try {
            for (int i = 0; i < songList.size(); i++) {
                DeleteBuilder<Song, Integer> deleteBuilder = localSongDao.deleteBuilder();
                // A song whose mMusicType is 1 is deleted by filePathMd5, and any other song by
                // contentId. Example: a type-1 song matching one row plus another song whose
                // contentId matches two rows sums to 3.
                if (songList.get(i).getmMusicType() == 1) {
                    deleteBuilder.where().eq("filePathMd5", songList.get(i).getFilePathMd5());
                } else {
                    deleteBuilder.where().eq("contentId", songList.get(i).getContentId());
                }

                result += deleteBuilder.delete();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public List<Song> getAllSongsByColumn(String column, String columnValue, boolean isGE30, int type) {
        try {
            // Column name and value come from the caller unescaped. The rows must also match the
            // download type, and with isGE30 they must have an isGe30 flag of 1 or more.
            return isGE30 ? localSongDao.queryBuilder().where().eq(column, columnValue).and().eq("downloadRingOrFullSong", type).and().ge("isGe30", 1).query() : localSongDao
                    .queryBuilder().where().eq(column, columnValue).and().eq("downloadRingOrFullSong", type).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定columns的歌曲
     */
    public List<Song> getDownRing(String column, String columnValue) {
        try {
            // A single equality test with no type or isGe30 condition; null on failure.
            return localSongDao
                    .queryBuilder().where().eq(column, columnValue).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Song> getAllSongsByColumns(String column, String columnValue, String column1, String columnValue1, boolean isGE30, int type) {
        try {
            if (isGE30) {
                // An empty second value drops the second column test, leaving the first column
                // plus the type and, for isGE30, the flag conditions.
                if (TextUtils.isEmpty(columnValue1)) {
                    return localSongDao.queryBuilder().where()
                            .eq(column, columnValue)
                            .and()
                            .eq("downloadRingOrFullSong", type)
                            .and()
                            .ge("isGe30", 1).query();
                } else {
                    // With a second value present, the chain reads column OR column1 followed by
                    // the type condition and, here, the isGe30 condition, in the order ORMLite
                    // builds from these calls.
                    return localSongDao.queryBuilder().where()
                            .eq(column, columnValue).or()
                            .eq(column1, columnValue1)
                            .and()
                            .eq("downloadRingOrFullSong", type)
                            .and()
                            .ge("isGe30", 1).query();
                }
            } else {
                if (TextUtils.isEmpty(columnValue1)) {
                    return localSongDao.queryBuilder().where()
                            .eq(column, columnValue)
                            .and()
                            .eq("downloadRingOrFullSong", type).query();
                } else {
                    return localSongDao.queryBuilder().where()
                            .eq(column, columnValue).or()
                            .eq(column1, columnValue1)
                            .and()
                            .eq("downloadRingOrFullSong", type).query();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取所有歌单歌曲，或者彩铃
     */
    public List<Song> getAllFullSong(boolean isGE30, int type) {
        try {
            // Filters on downloadRingOrFullSong alone, adding the isGe30 condition when isGE30 is
            // set.
            return isGE30 ? localSongDao.queryBuilder().where().eq("downloadRingOrFullSong", type).and().ge("isGe30", 1).query()
                    : localSongDao.queryBuilder().where().eq("downloadRingOrFullSong", type).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Song> getAllSongsByColumn(String column, String columnValue, boolean isGE30, boolean isDowndloaded) {
        try {
            // The value is escaped before comparison. The update methods store singer, album and
            // foldername in escaped form, so a raw name from the caller can still match.
            columnValue = SqliteUtils.sqliteEscape(columnValue);
            List<Song> songList;
            if (isGE30) {
                songList = localSongDao.queryBuilder().where()
                        .eq(column, columnValue)
                        .and()
                        .ge("isGe30", 1)
                        .query();
            } else {
                songList = localSongDao.queryBuilder().where()
                        .eq(column, columnValue).query();
            }
            // Applies the same download filter as getAllSongSortByDate. Returns an empty list when
            // nothing matches and null only when the query fails.
            List<Song> retList = new ArrayList<Song>();
            if (songList != null && songList.size() != 0) {
                for (int i = 0; i < songList.size(); i++) {
                    if (!isDowndloaded || TextUtils.isEmpty(songList.get(i).getLocalPath()) || songList.get(i).getLocalPath().contains(DOWNLOAD_DIRECTORY_NAME)) {
                        retList.add(songList.get(i));
                    }
                }
            }
            return retList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public SongListVo getAllSongsByFolder(String column, String foldername, boolean isGE30, boolean isDowndloaded) {
        try {
            // The caller picks the column; the name is escaped to match how foldername is stored
            // by the update methods.
            foldername = SqliteUtils.sqliteEscape(foldername);
            List<Song> songList;
            if (isGE30) {
                songList = localSongDao.queryBuilder().where()
                        .eq(column, foldername)
                        .and()
                        .ge("isGe30", 1).query();
            } else {
                songList = localSongDao.queryBuilder().where()
                        .eq(column, foldername).query();
            }
            // Unlike getAllSong, an empty result yields an empty SongListVo rather than null, and
            // no pinyin search units are built.
            SongListVo songListVo = new SongListVo();
            if (songList != null && songList.size() != 0) {
                for (int i = 0; i < songList.size(); i++) {
                    if (isDowndloaded && !TextUtils.isEmpty(songList.get(i).getLocalPath()) && !songList.get(i).getLocalPath().contains(DOWNLOAD_DIRECTORY_NAME)) {
                        continue;
                    }
                    // 歌曲名
                    if (!TextUtils.isEmpty(songList.get(i).getNameletters()) && Character.isLetter(songList.get(i).getNameletters().charAt(0))) {
                        songListVo.lettersList.add(songList.get(i));
                    } else if (!TextUtils.isEmpty(songList.get(i).getSongName())) {
                        if (LanguageUtils.isJapaneseChar(songList.get(i).getSongName().charAt(0))) {
                            songListVo.japanList.add(songList.get(i));
                        } else if (LanguageUtils.isKoreaChar(songList.get(i).getSongName().charAt(0))) {
                            songListVo.koreaList.add(songList.get(i));
                        } else if (LanguageUtils.isSpecialChar(songList.get(i).getSongName().charAt(0))) {
                            songListVo.specialCharList.add(songList.get(i));
                        } else if (LanguageUtils.isNumericChar(songList.get(i).getSongName().charAt(0))) {
                            songListVo.numberList.add(songList.get(i));
                        } else {
                            songListVo.othersList.add(songList.get(i));
                        }
                    }
                }

            }
            return songListVo;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 更新专辑名、歌手名、歌曲名、专辑id、歌曲播放地址
     */
    public int updateSongByContentId(Song itemData) {
        // A null song returns -1 before any statement is built.
        if (itemData == null) {
            return -1;
        }
        try {
            // Builds one UPDATE that overwrites most columns with the item's values, nulls
            // included. Only album, mTitleAbbre, titlePinYin, foldername, mLocalUrl, songName,
            // singer and artists pass through sqliteEscape.
            UpdateBuilder<Song, Integer> updateBuilder = localSongDao.updateBuilder();
            updateBuilder.updateColumnValue("toneControl", itemData.getToneControl());
            updateBuilder.updateColumnValue("pqFormatBean",itemData.getPqFormatBean());
            updateBuilder.updateColumnValue("hqFormatBean",itemData.getHqFormatBean());
            updateBuilder.updateColumnValue("sqFormatBean",itemData.getSqFormatBean());
            updateBuilder.updateColumnValue("bit24FormatBean",itemData.getBit24FormatBean());
            updateBuilder.updateColumnValue("m3DFormatBean",itemData.get3DFormatBean());
            updateBuilder.updateColumnValue("lqFormatBean",itemData.getLqFormatBean());

            updateBuilder.updateColumnValue("album", SqliteUtils.sqliteEscape(itemData.getAlbum()));
            updateBuilder.updateColumnValue("albumId", itemData.getAlbumId());
            updateBuilder.updateColumnValue("dalbumId", itemData.getDalbumId());
            updateBuilder.updateColumnValue("isInSideDalbum", itemData.getIsInSideDalbum());
            updateBuilder.updateColumnValue("isInDAlbum", itemData.getIsInDAlbum());

            updateBuilder.updateColumnValue("contentId", itemData.getContentId());
            updateBuilder.updateColumnValue("copyrightId", itemData.getCopyrightId());
            updateBuilder.updateColumnValue("mMusicType", itemData.getmMusicType());
            updateBuilder.updateColumnValue("mIsHQ", itemData.ismIsHQ());

            updateBuilder.updateColumnValue("singerId", itemData.getSingerId());

            updateBuilder.updateColumnValue("mIsSQ", itemData.ismIsSQ());
            updateBuilder.updateColumnValue("ringTone", itemData.getRingTone());
            updateBuilder.updateColumnValue("ringFlag", itemData.getRingFlag());
            updateBuilder.updateColumnValue("mrcUrl", itemData.getWordsUrl());
            updateBuilder.updateColumnValue("lrcUrl", itemData.getLrcUrl());
            updateBuilder.updateColumnValue("mMvId", itemData.getmMvId());
            updateBuilder.updateColumnValue("albumSmall", itemData.getAlbumSmall());
            updateBuilder.updateColumnValue("albumMiddle", itemData.getAlbumMiddle());
            updateBuilder.updateColumnValue("albumBig", itemData.getAlbumBig());
            updateBuilder.updateColumnValue("resourceType", itemData.getResourceType());
            updateBuilder.updateColumnValue("mPlayUrl", itemData.getmPlayUrl());
            updateBuilder.updateColumnValue("musicListId", itemData.getMusicListId());
            updateBuilder.updateColumnValue("songId", itemData.getSongId());
            updateBuilder.updateColumnValue("albumletters", itemData.getAlbumletters());
            updateBuilder.updateColumnValue("folderletters", itemData.getFolderletters());
            updateBuilder.updateColumnValue("singerletters", itemData.getSingerletters());

            updateBuilder.updateColumnValue("mTitleAbbre", SqliteUtils.sqliteEscape(itemData.getmTitleAbbre()));
            updateBuilder.updateColumnValue("titlePinYin", SqliteUtils.sqliteEscape(itemData.getTitlePinYin()));

            updateBuilder.updateColumnValue("nameletters", itemData.getNameletters());
            updateBuilder.updateColumnValue("foldername", SqliteUtils.sqliteEscape(itemData.getFoldername()));
            updateBuilder.updateColumnValue("mLocalUrl", SqliteUtils.sqliteEscape(itemData.getLocalPath()));
            updateBuilder.updateColumnValue("songName", SqliteUtils.sqliteEscape(itemData.getSongName()));
            updateBuilder.updateColumnValue("singer", SqliteUtils.sqliteEscape(itemData.getSinger()));
            updateBuilder.updateColumnValue("artists", SqliteUtils.sqliteEscape(itemData.getArtists()));
            updateBuilder.updateColumnValue("downloadQuality", itemData.getDownloadQuality());
            updateBuilder.updateColumnValue("downloadRingOrFullSong", itemData.getDownloadRingOrFullSong());
            updateBuilder.updateColumnValue("trcUrl", itemData.getTrcUrl());
            updateBuilder.updateColumnValue("Suffix", itemData.getSuffix());
            updateBuilder.updateColumnValue("filePathMd5", itemData.getFilePathMd5());
            updateBuilder.updateColumnValue("effect", itemData.getEffect());
            updateBuilder.updateColumnValue("effectInfoURL", itemData.getEffectInfoURL());

            updateBuilder.updateColumnValue("chargeAuditions", itemData.getChargeAuditions());
            updateBuilder.updateColumnValue("scopeOfcopyright", itemData.getScopeOfcopyright());
            updateBuilder.updateColumnValue("mvCopyright", itemData.getMvCopyright());

            updateBuilder.updateColumnValue("uriId", itemData.getUriId());
            updateBuilder.updateColumnValue("playSource", itemData.getPlaySource());// 播放来源

            // The linked ring, full-song, MV and digital objects are written only when present, so
            // a null in the item keeps the stored value instead of clearing it.
            if (itemData.getRingToneRelateSong() != null) {
                updateBuilder.updateColumnValue("ringToneRelateSong", itemData
                        .getRingToneRelateSong());
            }

            if (itemData.getFullSong() != null) {
                updateBuilder.updateColumnValue("fullSong", itemData.getFullSong());
            }

            if (itemData.getSongRing() != null) {
                updateBuilder.updateColumnValue("songRing", itemData.getSongRing());
            }

            if (itemData.getSongMv() != null) {
                updateBuilder.updateColumnValue("songMv", itemData.getSongMv());
            }

            if (itemData.getSongDigtal() != null) {
                updateBuilder.updateColumnValue("songDigtal", itemData.getSongDigtal());
            }


            // With no contentId the row is found by filePathMd5 only. Otherwise a row matching
            // either key is updated, which can touch several rows. Column settings added after
            // this line still apply, because the statement is assembled when update() runs.
            if (TextUtils.isEmpty(itemData.getContentId())) {
                updateBuilder.where().eq("filePathMd5", itemData.getFilePathMd5());
            } else {
                updateBuilder.where().eq("filePathMd5", itemData.getFilePathMd5()).or().eq("contentId", itemData.getContentId());
            }

            // 入库的时候，避免动作链数据被洗掉。
            if (!TextUtils.isEmpty(itemData.getActionUrlParams())) {
                updateBuilder.updateColumnValue("actionUrlParams", itemData.getActionUrlParams());
            }
            if (!TextUtils.isEmpty(itemData.getActionImg())) {
                updateBuilder.updateColumnValue("actionImg", itemData.getActionImg());
            }

            // Written even when null, unlike the guarded fields around it, so a missing value
            // clears the stored one.
            updateBuilder.updateColumnValue("mgVideoParam4Adr", itemData.getMgVideoParam4Adr());

            // defaultPlayQuality and scene change only when the item carries a non-empty value.
            if (!TextUtils.isEmpty(itemData.getDefaultPlayQuality())) {
                updateBuilder.updateColumnValue("defaultPlayQuality", itemData.getDefaultPlayQuality());
            }

            if (!TextUtils.isEmpty(itemData.getScene())) {
                updateBuilder.updateColumnValue("scene", itemData.getScene());
            }
            // Returns the number of rows changed; -1 on failure.
            return updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * Writes the image into ext1 of every row with this singerId. ext1 is the column
     * queryLocalSongGroupSinger returns as the singer image URL. Returns the row count, or -1 for
     * an empty id or a failure.
     */
    public int updateSingerImgBySingerId(String singerId, String img) {
        if (TextUtils.isEmpty(singerId)) {
            return -1;
        }
        try {
            UpdateBuilder<Song, Integer> updateBuilder = localSongDao.updateBuilder();
            updateBuilder.updateColumnValue("ext1", img);
            updateBuilder.where().eq("singerId", singerId);
            return updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;

    }

    /**
     * The update has no WHERE clause, so every row in the table receives this
     * localSongListContentid; the affected-row count is discarded.
     */
    public void upadateLocalSongsContentId(String contentId) {
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        try {
            UpdateBuilder<Song, Integer> updateBuilder = localSongDao.updateBuilder();
            updateBuilder.updateColumnValue("localSongListContentid", contentId);
            updateBuilder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 检测是否存在当前下载行
     */
    public boolean existDownItemByContentId(String contentId) {
        // False for an empty id, when no row has this contentId, or when the query fails.
        boolean isExist = false;
        if (!TextUtils.isEmpty(contentId)) {
            try {
                List<Song> songList = localSongDao.queryBuilder().where().eq("contentId", contentId).query();
                isExist = songList != null && songList.size() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    public boolean isExistRing(String contentId) {
        boolean isExist = false;
        // Requires both the contentId and a downloadRingOrFullSong value of exactly 2.
        if (!TextUtils.isEmpty(contentId)) {
            try {
                List<Song> list = localSongDao.queryBuilder().where().eq("contentId", contentId).and().eq("downloadRingOrFullSong", 2).query();
                isExist = list != null && list.size() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }


    /**
     * 单纯更新数据库原有的生涯数据
     */
    public void upadateLocalSongsFileMd5(Song item) {
        // Updates only when a row with the item's filePathMd5 already exists; otherwise nothing is
        // written and nothing is reported.
        if (item == null) return;
        try {
            if (!TextUtils.isEmpty(item.filePathMd5)) {
                // The stored row is read first because several columns below are rewritten from it
                // rather than from the item.
                Song localsong = localSongDao.queryBuilder().where().eq("filePathMd5", item.getFilePathMd5()).queryForFirst();
                if (localsong != null) {
                    UpdateBuilder<Song, Integer> updateBuilder = localSongDao.updateBuilder();
                    updateBuilder.updateColumnValue("toneControl", item.getToneControl());
                    updateBuilder.updateColumnValue("pqFormatBean",item.getPqFormatBean());
                    updateBuilder.updateColumnValue("hqFormatBean",item.getHqFormatBean());
                    updateBuilder.updateColumnValue("sqFormatBean",item.getSqFormatBean());
                    updateBuilder.updateColumnValue("bit24FormatBean",item.getBit24FormatBean());
                    updateBuilder.updateColumnValue("m3DFormatBean",item.get3DFormatBean());
                    updateBuilder.updateColumnValue("lqFormatBean",item.getLqFormatBean());

                    // Shares most column writes with updateSongByContentId but also writes
                    // isMatched, vipType and isReback, and matches on filePathMd5 alone.
                    updateBuilder.updateColumnValue("album", SqliteUtils.sqliteEscape(item.getAlbum()));
                    updateBuilder.updateColumnValue("albumId", item.getAlbumId());
                    updateBuilder.updateColumnValue("dalbumId", item.getDalbumId());
                    updateBuilder.updateColumnValue("isInSideDalbum", item.getIsInSideDalbum());
                    updateBuilder.updateColumnValue("isInDAlbum", item.getIsInDAlbum());

                    updateBuilder.updateColumnValue("contentId", item.getContentId());
                    updateBuilder.updateColumnValue("copyrightId", item.getCopyrightId());
                    updateBuilder.updateColumnValue("mMusicType", item.getmMusicType());
                    updateBuilder.updateColumnValue("mIsHQ", item.ismIsHQ());

                    updateBuilder.updateColumnValue("singerId", item.getSingerId());

                    updateBuilder.updateColumnValue("mIsSQ", item.ismIsSQ());
                    updateBuilder.updateColumnValue("ringTone", item.getRingTone());
                    updateBuilder.updateColumnValue("ringFlag", item.getRingFlag());
                    updateBuilder.updateColumnValue("mrcUrl", item.getWordsUrl());
                    updateBuilder.updateColumnValue("lrcUrl", item.getLrcUrl());
                    updateBuilder.updateColumnValue("mMvId", item.getmMvId());

                    updateBuilder.updateColumnValue("albumSmall", item.getAlbumSmall());
                    updateBuilder.updateColumnValue("albumMiddle", item.getAlbumMiddle());
                    updateBuilder.updateColumnValue("albumBig", item.getAlbumBig());
                    updateBuilder.updateColumnValue("resourceType", item.getResourceType());
                    updateBuilder.updateColumnValue("mPlayUrl", item.getmPlayUrl());
                    updateBuilder.updateColumnValue("musicListId", item.getMusicListId());
                    updateBuilder.updateColumnValue("songId", item.getSongId());
                    updateBuilder.updateColumnValue("albumletters", item.getAlbumletters());
                    updateBuilder.updateColumnValue("folderletters", item.getFolderletters());

                    updateBuilder.updateColumnValue("singerletters", item.getSingerletters());
                    // mTitleAbbre is taken from the stored row, so the item's abbreviation never
                    // replaces it here.
                    updateBuilder.updateColumnValue("mTitleAbbre", SqliteUtils.sqliteEscape(localsong.getmTitleAbbre()));
                    updateBuilder.updateColumnValue("titlePinYin",SqliteUtils.sqliteEscape(item.getTitlePinYin()));
                    updateBuilder.updateColumnValue("nameletters", item.getNameletters());
                    updateBuilder.updateColumnValue("foldername", SqliteUtils.sqliteEscape(item.getFoldername()));
                    updateBuilder.updateColumnValue("mLocalUrl", SqliteUtils.sqliteEscape(item.getLocalPath()));
                    updateBuilder.updateColumnValue("songName", SqliteUtils.sqliteEscape(item.getSongName()));
                    updateBuilder.updateColumnValue("singer", SqliteUtils.sqliteEscape(item.getSinger()));
                    updateBuilder.updateColumnValue("artists", SqliteUtils.sqliteEscape(item.getArtists()));
                    updateBuilder.updateColumnValue("downloadQuality", item.getDownloadQuality());
                    updateBuilder.updateColumnValue("downloadRingOrFullSong", item.getDownloadRingOrFullSong());

                    updateBuilder.updateColumnValue("trcUrl", item.getTrcUrl());
                    updateBuilder.updateColumnValue("Suffix", item.getSuffix());
                    updateBuilder.updateColumnValue("isMatched", item.isMatched());
                    updateBuilder.updateColumnValue("vipType", item.getVipType());
                    updateBuilder.updateColumnValue("isReback", item.isReback());

                    updateBuilder.updateColumnValue("chargeAuditions", item.getChargeAuditions());
                    updateBuilder.updateColumnValue("scopeOfcopyright", item.getScopeOfcopyright());
                    updateBuilder.updateColumnValue("mvCopyright", item.getMvCopyright());

                    // uriId, like playSource on the next line, comes from the stored row.
                    updateBuilder.updateColumnValue("uriId", localsong.getUriId());
                    updateBuilder.updateColumnValue("playSource", localsong.getPlaySource());// 用backup的playSource。

                    // 入库的时候，避免动作链数据被洗掉。
                    if (!TextUtils.isEmpty(item.getActionImg())) {  // 有则覆盖
                        updateBuilder.updateColumnValue("actionImg", item.getActionImg());
                    }
                    if (!TextUtils.isEmpty(item.getActionUrlParams())) {  // 有则覆盖
                        updateBuilder.updateColumnValue("actionUrlParams", item.getActionUrlParams());
                    }
                    if (item.getRingToneRelateSong() != null) {
                        updateBuilder.updateColumnValue("ringToneRelateSong", item.getRingToneRelateSong());
                    }
                    if (item.getFullSong() != null) {
                        updateBuilder.updateColumnValue("fullSong", item.getFullSong());
                    }
                    if (item.getSongRing() != null) {
                        updateBuilder.updateColumnValue("songRing", item.getSongRing());
                    }
                    if (item.getSongMv() != null) {
                        updateBuilder.updateColumnValue("songMv", item.getSongMv());
                    }
                    if (item.getSongDigtal() != null) {
                        updateBuilder.updateColumnValue("songDigtal", item.getSongDigtal());
                    }

                    // effect and effectInfoURL are written only when non-null here, whereas
                    // updateSongByContentId writes them every time.
                    if (item.getEffect() != null) {
                        updateBuilder.updateColumnValue("effect", item.getEffect());
                    }
                    if (item.getEffectInfoURL() != null) {
                        updateBuilder.updateColumnValue("effectInfoURL", item.getEffectInfoURL());
                    }

                    updateBuilder.updateColumnValue("mgVideoParam4Adr", item.getMgVideoParam4Adr());

                    updateBuilder.where().eq("filePathMd5", item.getFilePathMd5());
                    // Both values come from the stored row and are written back only when
                    // non-empty, so the item's defaultPlayQuality and scene are ignored by this
                    // method.
                    if (!TextUtils.isEmpty(localsong.getDefaultPlayQuality())) {  // 有则覆盖
                        updateBuilder.updateColumnValue("defaultPlayQuality", localsong.getDefaultPlayQuality());
                    }
                    if (!TextUtils.isEmpty(localsong.getScene())) {  // 有则覆盖
                        updateBuilder.updateColumnValue("scene", localsong.getScene());
                    }
                    // The affected-row count is discarded; a failure is only printed.
                    updateBuilder.update();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
