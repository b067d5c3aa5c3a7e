/*
 * Serves the local song library from the Song table, which the raw queries address as LocalSong,
 * through the singleton's mPlayDao that init fills once. Writes add, update or remove Song rows,
 * and deletion is keyed on the local path md5. Reads return flat lists, songs bucketed into a
 * SongListVo by the first character of the title or singer, or album, singer and folder summaries
 * built from raw GROUP BY queries. Two filters recur: isFilterDuration keeps songs whose mDuration
 * is at least 60 or exactly 0, and isDownloadHide keeps songs whose local path is empty or
 * contains DOWNLOAD_DIRECTORY_NAME.
 */
package com.zendarel.music.database;

import android.text.TextUtils;

import pelmezo.mobilemusic.bean.ImgItem;
import pelmezo.mobilemusic.bean.LocalSongAlbumVO;
import pelmezo.mobilemusic.bean.LocalSongFolderVO;
import pelmezo.mobilemusic.bean.LocalSongSingerVO;
import pelmezo.mobilemusic.util.LanguageUtils;
import pelmezo.mobilemusic.util.PingYinUtil;
import pelmezo.mobilemusic.util.SqliteUtils;

import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.database.base.BaseSongDao;
import com.zendarel.music.entity.Song;
import pelmezo.mobilemusic.bean.SongListVo;
import com.pinyinsearch.a.b;
import com.pinyinsearch.model.PinyinSearchUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地歌曲
 */

public class LocalSongDao extends BaseSongDao<Song> {
    /**
     * Path fragment that the isDownloadHide filters look for. With that flag on,
     * /sdcard/12530/download/a.mp3 is kept and /sdcard/Music/a.mp3 is dropped, while a song with
     * no local path is kept.
     */
    public static final String DOWNLOAD_DIRECTORY_NAME = "/12530/download";

    /**
     * Volatile so the unlocked first check in getInstance never sees a partly built instance.
     */
    private static volatile LocalSongDao sInstance = null;

    public static LocalSongDao getInstance() {
        if (sInstance == null) {
            synchronized (LocalSongDao.class) {
                if (sInstance == null) {
                    sInstance = new LocalSongDao();
                }
            }
        }
        return sInstance;
    }

    private LocalSongDao() {
        init();
    }

    @Override
    public void init() {
        try {
            SongDBHelper helper = new SongDBHelper(BaseApplication.getApplication());
            mPlayDao = helper.getDao(Song.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void addSongList(List<Song> songList) {
        // Passes the Song objects straight to the inherited addList, with no conversion.
        addList(songList);
    }

    @Override
    public void addOrUpdate(Song song) {
        if (song == null) {
            return;
        }
        try {
            // A song lacking a songId whose md5 matches a stored row goes to update; this
            // override's queryByMd5 supplies that lookup.
            if (TextUtils.isEmpty(song.getSongId()) && !TextUtils.isEmpty(song.getLocalPathMd5()) && queryByMd5(song.getLocalPathMd5()) != null) {
                update(song);
                return;
            }
            // Song is the stored entity itself, so it is written without a copy.
            mPlayDao.createOrUpdate(song);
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
            for (Song song : songs) {
                // Songs without an md5 are skipped, because deletion is keyed only on it. An
                // exception on one song ends the loop and leaves the later songs in place.
                if (TextUtils.isEmpty(song.getLocalPathMd5())) {
                    continue;
                }
                deleteByMd5(song.getLocalPathMd5());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        try {
            // Reads the whole table and deletes those rows as one collection.
            mPlayDao.delete(mPlayDao.queryForAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCount(boolean isFilterDuration) {
        long count = 0;
        try {
            if (isFilterDuration) {
                QueryBuilder<Song, Integer> queryBuilder = mPlayDao.queryBuilder();
                // A 45-second song fails this test, while durations of 0 and 200 pass the
                // ge(60)-or-eq(0) condition.
                queryBuilder.where().ge("mDuration", 60).or().eq("mDuration", 0);
                count = queryBuilder.countOf();
            } else {
                count = mPlayDao.countOf();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The long count is narrowed to int, and it stays 0 if the query threw.
        return (int) count;
    }

    @Override
    public List<Song> queryList(String songId) {
        // An empty songId returns null without querying. A failed query also yields null, while no
        // match yields an empty list.
        if (TextUtils.isEmpty(songId)) {
            return null;
        }
        List<Song> list = null;
        try {
            QueryBuilder qb = mPlayDao.queryBuilder();
            Where where = qb.where();
            where.eq("songId", songId);
            list = qb.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public Song queryByMd5(String md5) {
        Song song = null;
        try {
            QueryBuilder qb = mPlayDao.queryBuilder();
            Where where = qb.where();
            where.eq("mLocalPathMd5", md5);
            // queryForFirst gives the first matching row or null, so duplicate md5 rows resolve to
            // whichever row the database returns first.
            song = (Song) qb.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return song;
    }

    /**
     * Same first-match lookup on contentId, returning null both when nothing matches and when the
     * query fails.
     */
    public Song queryByContentId(String contentId) {
        Song song = null;
        try {
            QueryBuilder qb = mPlayDao.queryBuilder();
            Where where = qb.where();
            where.eq("contentId", contentId);
            song = (Song) qb.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return song;
    }

    public List<Song> getAllSongs(boolean isFilterDuration) {
        try {
            if (isFilterDuration) {
                QueryBuilder<Song, Integer> queryBuilder = mPlayDao.queryBuilder();
                queryBuilder.where().ge("mDuration", 60).or().eq("mDuration", 0);
                return queryBuilder.query();
            } else {
                return mPlayDao.queryForAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failure gives null here, not an empty list.
            return null;
        }
    }

    public List<Song> getAllSongs(boolean isFilterDuration, boolean isSortByAddTime) {
        // Leaves isDownloadHide off.
        return getAllSongs(isFilterDuration, isSortByAddTime, false);
    }

    public List<Song> getAllSongs(boolean isFilterDuration, boolean isSortByAddTime, boolean isDownloadHide) {
        try {
            List<Song> list = new ArrayList<>();
            // With every flag off the whole table comes back unordered. Otherwise a single builder
            // carries both the addTime ordering and the duration clause.
            if (isFilterDuration || isSortByAddTime || isDownloadHide) {
                QueryBuilder<Song, Integer> queryBuilder = mPlayDao.queryBuilder();
                if (isSortByAddTime) {
                    // The false argument sorts descending, so the most recently added song comes
                    // first.
                    queryBuilder.orderBy("addTime", false);
                }
                List<Song> query;
                if (isFilterDuration) {
                    query = queryBuilder.where().ge("mDuration", 60).or().eq("mDuration", 0).query();
                } else {
                    query = queryBuilder.query();
                }
                if (ListUtils.isNotEmpty(query)) {
                    for (Song song : query) {
                        // The hide filter runs in memory after the query, so the database order is
                        // kept. A song stays when hiding is off, its path is empty, or its path
                        // contains the download directory.
                        if (!isDownloadHide || TextUtils.isEmpty(song.getLocalPath()) || song.getLocalPath().contains
                                (DOWNLOAD_DIRECTORY_NAME)) {
                            list.add(song);
                        }
                    }
                }
            } else {
                list = mPlayDao.queryForAll();
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public SongListVo getAllSongByLetter(boolean isFilterDuration, boolean isDownloadHide, boolean isGroupByTitle) {
        // No add-time sort here; the songs are only bucketed.
        List<Song> allSongs = getAllSongs(isFilterDuration, false, isDownloadHide);
        if (ListUtils.isEmpty(allSongs)) {
            return null;
        }
        try {
            SongListVo vo = new SongListVo();
            for (Song song : allSongs) {
                if (song == null) {
                    continue;
                }
                if (isGroupByTitle) {
                    // A letter field starting with a letter puts the song in lettersList.
                    // Otherwise the title's first character is tested in a fixed order (Japanese,
                    // Korean, special, numeric, other), and the earliest match wins. A song with
                    // neither a usable letter nor a title lands in no bucket but still gets its
                    // search units below.
                    if (!TextUtils.isEmpty(song.getSongNameLetter()) && Character.isLetter(song.getSongNameLetter().charAt(0))) {
                        vo.lettersList.add(song);
                    } else if (!TextUtils.isEmpty(song.getSongName())) {
                        if (LanguageUtils.isJapaneseChar(song.getSongName().charAt(0))) {
                            vo.japanList.add(song);
                        } else if (LanguageUtils.isKoreaChar(song.getSongName().charAt(0))) {
                            vo.koreaList.add(song);
                        } else if (LanguageUtils.isSpecialChar(song.getSongName().charAt(0))) {
                            vo.specialCharList.add(song);
                        } else if (LanguageUtils.isNumericChar(song.getSongName().charAt(0))) {
                            vo.numberList.add(song);
                        } else {
                            vo.othersList.add(song);
                        }
                    }
                } else {
                    // Same bucketing rules, driven by the singer letter and singer name.
                    if (!TextUtils.isEmpty(song.getSingerNameLetter()) && Character.isLetter(song.getSingerNameLetter()
                            .charAt(0))) {
                        vo.lettersList.add(song);
                    } else if (!TextUtils.isEmpty(song.getSinger())) {
                        if (LanguageUtils.isJapaneseChar(song.getSinger().charAt(0))) {
                            vo.japanList.add(song);
                        } else if (LanguageUtils.isKoreaChar(song.getSinger().charAt(0))) {
                            vo.koreaList.add(song);
                        } else if (LanguageUtils.isSpecialChar(song.getSinger().charAt(0))) {
                            vo.specialCharList.add(song);
                        } else if (LanguageUtils.isNumericChar(song.getSinger().charAt(0))) {
                            vo.numberList.add(song);
                        } else {
                            vo.othersList.add(song);
                        }
                    }
                }
                // Each non-null song gets a PinyinSearchUnit for its title, singer and album, each
                // with a fresh empty keyword buffer, and each unit is passed to b.a. These are set
                // on the Song objects themselves, which the buckets hold.
                song.setSongNamePinyinSearchUnit(new PinyinSearchUnit(song.getTitle()));
                song.setSongNameMatchKeywords(new StringBuffer());
                song.getSongNameMatchKeywords().delete(0, song.getSongNameMatchKeywords().length());
                if (song.getSongNamePinyinSearchUnit() != null) {
                    b.a(song.getSongNamePinyinSearchUnit());
                }
                song.setSingerPinyinSearchUnit(new PinyinSearchUnit(song.getSinger()));
                song.setSingerMatchKeywords(new StringBuffer());
                song.getSingerMatchKeywords().delete(0, song.getSingerMatchKeywords().length());
                b.a(song.getSingerPinyinSearchUnit());

                song.setAlbumPinyinSearchUnit(new PinyinSearchUnit(song.getAlbum()));
                song.setAlbumMatchKeywords(new StringBuffer());
                song.getAlbumMatchKeywords().delete(0, song.getAlbumMatchKeywords().length());
                b.a(song.getAlbumPinyinSearchUnit());
            }
            return vo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * columnValue is escaped before the match. Returns an empty vo when nothing matches and null
     * on failure.
     */
    public SongListVo getAllSongsByFolder(String column, String columnValue, boolean isFilterDuration, boolean isDownloadHide) {
        try {
            List<Song> songs = null;
            columnValue = SqliteUtils.sqliteEscape(columnValue);
            if (isFilterDuration) {
                QueryBuilder<Song, Integer> queryBuilder = mPlayDao.queryBuilder();
                songs = queryBuilder.where().ge("mDuration", 60).or().eq("mDuration", 0).and().eq(column, columnValue).query();
            } else {
                QueryBuilder<Song, Integer> queryBuilder = mPlayDao.queryBuilder();
                songs = queryBuilder.where().eq(column, columnValue).query();
            }
            SongListVo vo = new SongListVo();
            if (ListUtils.isEmpty(songs)) {
                return vo;
            }
            for (Song song : songs) {
                // The keep rule of getAllSongs, written as a skip: a song is dropped only when
                // hiding is on and its path is non-empty and lacks the download directory.
                if (isDownloadHide && !TextUtils.isEmpty(song.getLocalPath()) && !song.getLocalPath().contains
                        (DOWNLOAD_DIRECTORY_NAME)) {
                    continue;
                }
                // Buckets by title only, in the same order as getAllSongByLetter, without building
                // search units.
                if (!TextUtils.isEmpty(song.getSongNameLetter()) && Character.isLetter(song.getSongNameLetter().charAt
                        (0))) {
                    vo.lettersList.add(song);
                } else if (!TextUtils.isEmpty(song.getSongName())) {
                    if (LanguageUtils.isJapaneseChar(song.getSongName().charAt(0))) {
                        vo.japanList.add(song);
                    } else if (LanguageUtils.isKoreaChar(song.getSongName().charAt(0))) {
                        vo.koreaList.add(song);
                    } else if (LanguageUtils.isSpecialChar(song.getSongName().charAt(0))) {
                        vo.specialCharList.add(song);
                    } else if (LanguageUtils.isNumericChar(song.getSongName().charAt(0))) {
                        vo.numberList.add(song);
                    } else {
                        vo.othersList.add(song);
                    }
                }
            }
            return vo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<LocalSongAlbumVO> getSongByAlbum(boolean isFilterDuration, boolean isDownloadHide) {
        List<LocalSongAlbumVO> list = new ArrayList<>();
        try {
            // Groups all rows by album. singer, albumNameLetter, mLocalPath and albumImgs are not
            // grouped on, so SQLite takes them from one row of each group. The DataType array
            // decodes result indexes 0 to 4 as strings and 5 as a serialized object.
            GenericRawResults<Object[]> genericRawResults = mPlayDao.queryRaw("select album, singer, albumNameLetter, " +
                    "count(*) as count, mLocalPath, albumImgs from LocalSong group by album", new DataType[]{DataType
                    .STRING, DataType.STRING, DataType.STRING, DataType.STRING, DataType.STRING, DataType.SERIALIZABLE});
            List<Object[]> resultList = genericRawResults.getResults();
            for (Object[] result : resultList) {
                LocalSongAlbumVO vo = new LocalSongAlbumVO();
                // With hiding on and a non-null album, that album is re-queried through
                // getAllSongsByColumn so both filters apply. An album left empty is dropped, and
                // its count is the filtered size. Any other album uses count(*), which covers all
                // of its rows whatever isFilterDuration is.
                if (isDownloadHide && result[0] != null) {
                    List<Song> songs = getAllSongsByColumn(BizzSettingParameter.ALBUM, result[0].toString(), isFilterDuration, isDownloadHide);
                    if (songs == null || songs.size() == 0) {
                        continue;
                    }
                    if (result[0] != null) {
                        vo.setAlbumName(result[0].toString());
                    }
                    if (result[1] != null) {
                        vo.setArtists(result[1].toString());
                    }
                    if (result[2] != null) {
                        vo.setAlbumLetter(result[2].toString());
                    }
                    vo.setCount(songs.size() + "");
                    if (result[4] != null) {
                        vo.setLocalPath(result[4].toString());
                    }
                    if (result[5] != null) {
                        ArrayList<ImgItem> items = (ArrayList<ImgItem>) result[5];
                        if (ListUtils.isNotEmpty(items)) {
                            // The loop does not break, so the last item with a non-empty image and
                            // size type 02 becomes the middle cover.
                            for (ImgItem item : items) {
                                if (!TextUtils.isEmpty(item.getImg()) && TextUtils.equals(item.getImgSizeType(),
                                        "02")) {
                                    vo.setAlbumMiddle(item);
                                }
                            }
                        }
                    }
                    list.add(vo);
                    continue;
                }

                if (result[0] != null) {
                    vo.setAlbumName(result[0].toString());
                }
                if (result[1] != null) {
                    vo.setArtists(result[1].toString());
                }
                if (result[2] != null) {
                    vo.setAlbumLetter(result[2].toString());
                }
                if (result[3] != null) {
                    vo.setCount(result[3].toString());
                }
                if (result[4] != null) {
                    vo.setLocalPath(result[4].toString());
                }
                if (result[5] != null) {
                    ArrayList<ImgItem> items = (ArrayList<ImgItem>) result[5];
                    if (ListUtils.isNotEmpty(items)) {
                        for (ImgItem item : items) {
                            if (!TextUtils.isEmpty(item.getImg()) && TextUtils.equals(item.getImgSizeType(),
                                    "02")) {
                                vo.setAlbumMiddle(item);
                            }
                        }
                    }
                }
                list.add(vo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception partway through returns the albums gathered so far, never null.
        return list;
    }

    /**
     * columnValue is matched as stored. Returns an empty list when nothing matches and null on
     * failure.
     */
    public List<Song> getAllSongsByColumn(String column, String columnValue, boolean isFilterDuration, boolean
            isDownloadHide) {
        try {
            List<Song> songs = null;
            if (isFilterDuration) {
                QueryBuilder<Song, Integer> queryBuilder = mPlayDao.queryBuilder();
                // SelectArg binds the value as a query parameter instead of writing it into the
                // SQL.
                songs = queryBuilder.where().ge("mDuration", 60).or().eq("mDuration", 0).and().eq(column, new SelectArg(columnValue)).query();
            } else {
                QueryBuilder<Song, Integer> queryBuilder = mPlayDao.queryBuilder();
                songs = queryBuilder.where().eq(column, new SelectArg(columnValue)).query();
            }
            List<Song> list = new ArrayList<>();
            // No match gives an empty list; only an exception reaches the final null.
            if (songs == null || songs.size() == 0) {
                return list;
            }
            for (int i = 0; i < songs.size(); i++) {
                if (!isDownloadHide || TextUtils.isEmpty(songs.get(i).getLocalPath()) || songs.get(i).getLocalPath()
                        .contains(DOWNLOAD_DIRECTORY_NAME)) {
                    list.add(songs.get(i));
                }
            }
            return list;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<LocalSongSingerVO> queryLocalSongGroupSinger(boolean isFilterDuration, boolean isDownloadHide) {
        List<LocalSongSingerVO> list = new ArrayList<>();
        try {
            // Rows arrive as String arrays in select order. singerNameLetter and singerId come
            // from one row of each singer group.
            GenericRawResults<String[]> genericRawResults = mPlayDao.queryRaw("select singer, singerNameLetter, " +
                    "count(*) as count, singerId, mLocalPath from LocalSong group by singer");
            List<String[]> resultList = genericRawResults.getResults();
            for (String[] result : resultList) {
                LocalSongSingerVO vo = new LocalSongSingerVO();
                // With hiding on and a non-empty singer, that singer's songs are re-queried, a
                // singer left empty is dropped, and only the survivors are counted. An empty or
                // null singer keeps the raw count.
                if (isDownloadHide && !TextUtils.isEmpty(result[0])) {
                    List<Song> songs = getAllSongsByColumn(BizzSettingParameter.SINGER, result[0], isFilterDuration,
                            isDownloadHide);
                    if (songs == null || songs.size() == 0) {
                        continue;
                    }
                    vo.setArtists(result[0]);
                    vo.setSingerletters(getSingerLetters(result[0], result[1]));
                    vo.setCount(songs.size() + "");
                    vo.setSingerId(result[3]);
                    list.add(vo);
                    continue;
                }
                vo.setArtists(result[0]);
                vo.setSingerletters(getSingerLetters(result[0], result[1]));
                vo.setCount(result[2]);
                vo.setSingerId(result[3]);
                list.add(vo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private String getSingerLetters(String name, String letters) {
        if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(letters)) {
            // A missing letter is filled from the first character of the name's pinyin,
            // lowercased. When the name is empty, the stored value, which may be empty or null, is
            // returned as is.
            return PingYinUtil.getPingYin(name).substring(0, 1).toLowerCase();
        }
        return letters;
    }

    public List<LocalSongFolderVO> getLocalSongsByFolder(boolean isFilterDuration, boolean isDownloadHide) {
        List<LocalSongFolderVO> list = new ArrayList<>();
        try {
            // Groups by mFullFolder, taking the folder name and letter from one row of each group.
            // The raw count ignores isFilterDuration unless the hiding branch below recounts.
            GenericRawResults<String[]> genericRawResults = mPlayDao.queryRaw("select mFullFolder, mFolderName, " +
                    "folderNameLetter, count(*) as count from LocalSong group by mFullFolder");
            List<String[]> resultList = genericRawResults.getResults();
            for (String[] result : resultList) {
                LocalSongFolderVO vo = new LocalSongFolderVO();
                // Like the album and singer lists, a folder whose filtered list is empty is
                // dropped, and its count comes from the filtered list.
                if (isDownloadHide && !TextUtils.isEmpty(result[0])) {
                    List<Song> songs = getAllSongsByColumn("mFullFolder", result[0], isFilterDuration,
                            isDownloadHide);
                    if (songs == null || songs.size() == 0) {
                        continue;
                    }
                    vo.setFolder(result[0]);
                    vo.setFolderName(result[1]);
                    vo.setFolderletters(result[2]);
                    vo.setCount(songs.size() + "");
                    list.add(vo);
                    continue;
                }
                vo.setFolder(result[0]);
                vo.setFolderName(result[1]);
                vo.setFolderletters(result[2]);
                vo.setCount(result[3]);
                list.add(vo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On an exception the folders collected so far are returned.
        return list;
    }
}
