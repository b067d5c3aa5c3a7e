/*
 * Keeps the on-disk music playback cache in step with an in-memory list of finished cache files.
 * It builds cache file names from a song's ids and tone quality, answers cache lookups, and evicts
 * files when the folder grows past a configured limit. The singleton constructor runs
 * initCacheList, which scans the folder, sorts the cached files oldest first and deletes leftover
 * ".download" files. Each lookup hit moves its file to the tail of the list, and size-based
 * eviction removes from the head, so the list order acts as least recently used. After release()
 * nulls the list, most methods lazily recreate an empty one.
 */
package com.zendarel.music.player.cache;

import android.text.TextUtils;

import pelmezo.mobilemusic.util.Constant;
import pelmezo.mobilemusic.util.MiniSharedConfig;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.FileUtils;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.SdcardUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.LogException;
import com.zendarel.music.utils.MusicFileUtils;
import com.zendarel.utils.LogUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class CacheMusicManager {
    /**
     * The value is in bytes, 50 × 1024 × 1024 = 52428800, and is handed to SdcardUtils as the
     * free-space threshold.
     */
    private static final int MIN_SONG_SIZE = 52428800;//50M SD卡最小可用空间
    private static final String MIGU_SUFFIX = ".migu";
    /**
     * Set on every initCacheList call and otherwise filled lazily by getMusicCacheFolder.
     */
    private File mMusicCacheFolder;
    /**
     * Index 0 is the next eviction candidate, and new files and lookup hits go to the tail. Being
     * copy-on-write, for-each loops and iterators work on a snapshot, so removing entries during a
     * loop does not throw.
     */
    private List<File> mCacheFileList;
    /**
     * The limit is in megabytes and is compared with the folder size divided by 1024 * 1024. It is
     * re-read from MiniSharedConfig on every clearCacheData call.
     */
    private int mCacheMusicSize;

    // 单例模式，CacheManagerHolder只有在使用到它时才被加载，从而实现了懒加载
    private static class CacheManagerHolder {
        private static final CacheMusicManager instance = new CacheMusicManager();
    }

    /**
     * The first call builds the instance, which scans the cache folder on the calling thread.
     */
    public static final CacheMusicManager getInsatance() {
        return CacheManagerHolder.instance;
    }

    private CacheMusicManager() {
        initCacheList();
        mCacheMusicSize = MiniSharedConfig.getInstance().getLocalCacheLimit();
    }

    /**
     * 获取本地所有的同音质缓存包
     */
    public void initCacheList() {
        LogUtils.d("musicplay initCacheList start");
        mMusicCacheFolder = MusicFileUtils.getMusicCacheFolder();
        // When there is no usable folder, an existing list is kept as is, and both the scan and
        // the partial-download cleanup are skipped.
        if (mMusicCacheFolder == null || !mMusicCacheFolder.exists() || !mMusicCacheFolder.isDirectory()) {
            if (mCacheFileList == null) {
                mCacheFileList = new CopyOnWriteArrayList<>();
            }
            LogUtils.d("musicplay initCacheList end");
            return;
        }

        // listFiles returns null on an I/O error, and in that case the current list is left
        // untouched.
        File[] allSameToneCacheFiles = mMusicCacheFolder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname != null && !TextUtils.isEmpty(pathname.getName()) && pathname.getName().endsWith(MIGU_SUFFIX)) {// 过滤出本地所有的同音质缓存文件
                    return true;
                }
                return false;
            }
        });

        // 本地有缓存文件才初始化列表
        if (allSameToneCacheFiles != null) {
            // Arrays.asList gives a fixed-size view of the array. It can be sorted in place but
            // not grown, so it is copied into a growable list below.
            List<File> tmpFileList = Arrays.asList(allSameToneCacheFiles);
            // sort cache file sort by modified time
            try {
                // FileComparator sorts by ascending lastModified, so the oldest file ends up at
                // index 0. The sort can throw IllegalArgumentException when it finds comparisons
                // that disagree, for example when a timestamp changes mid-sort; the list is then
                // used in whatever order it had reached.
                Collections.sort(tmpFileList, new FileComparator());
            } catch (IllegalArgumentException e) {
                LogException.getInstance().warning(e);
            }
            mCacheFileList = new CopyOnWriteArrayList<>(tmpFileList);
            LogUtils.d("musicplay initCacheList mCacheFileList size = " + mCacheFileList.size());
        }

        // 清除正在下载的文件
        File[] cacheingFiles = mMusicCacheFolder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname != null && !TextUtils.isEmpty(pathname.getName()) && pathname.getName().endsWith(".download")) {// 过滤出本地所有正在下载的文件
                    return true;
                }
                return false;
            }
        });
        if (cacheingFiles != null && cacheingFiles.length > 0) {
            LogUtils.d("musicplay initCacheList cacheingFiles size = " + cacheingFiles.length);
            for (File cacheingFile : cacheingFiles){
                FileUtils.deleteFile(cacheingFile);
            }
        }

        // Reached when listFiles returned null, so the list is always non-null after init.
        if (mCacheFileList == null) {
            mCacheFileList = new CopyOnWriteArrayList<>();
        }
        LogUtils.d("musicplay initCacheList end");
    }

    /**
     * Synchronized together with clearCacheData, so an append cannot interleave with an eviction
     * pass. Null, missing and duplicate files are ignored, and nothing is added while the list is
     * null after release().
     */
    public synchronized void addCacheList(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        if (mCacheFileList != null && !mCacheFileList.contains(file)) {
            mCacheFileList.add(file);
        }
    }

    /**
     * The name joins "cache-", an id part, and the play tone. For example, songId 11, contentId 22
     * and tone AB give "cache-11-22-AB", and an Ichang song gives "cache-Ichang-22-AB". The Ichang
     * check comes before the ChinaRadio check.
     */
    private String getBaseCacheFileName(Song song) {
        if (song == null) {
            return null;
        }
        StringBuilder fileName = new StringBuilder("cache-");//字符串连接
        if (song.isIChang()) {// 彩铃单独处理
            fileName.append("Ichang-" + song.getContentId() + "-");
        } else if (song.isChinaRadioBack()) {
            fileName.append("ChinaRadio-" + song.getContentId() + "-");
        } else {
            fileName.append(song.getSongId() + "-" + song.getContentId() + "-");
        }
        return fileName//追加
                .append(song.getPlayToneQuality())
                .toString();
    }

    /**
     * A non-empty version adds "-<version>", and withSuffix adds ".migu". For example,
     * "cache-11-22-AB-3.migu".
     */
    public String getCacheFileName(Song song, String version, boolean withSuffix) {
        if (song == null) {
            return null;
        }

        String baseFileName = getBaseCacheFileName(song);
        if (TextUtils.isEmpty(baseFileName)) {
            return null;
        }
        StringBuilder fileName = new StringBuilder(baseFileName);
        // A null or empty version adds nothing, which is how checkCacheExist(Song) gets the
        // versionless name.
        if (!TextUtils.isEmpty(version)){
            fileName.append("-" + version);
        }
        if (withSuffix) {
            fileName.append(MIGU_SUFFIX);//拼接缓存文件的后缀
        }
        return fileName.toString();
    }

    /**
     * Temp names carry no cache suffix and sit in the separate temp folder. deleteSongTempFile
     * later removes them by name.
     */
    public File getTempCacheFile(Song song, String version) {
        String fileName = getCacheFileName(song, version, false);
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        return new File(MusicFileUtils.getMusicCacheTempFolder(), fileName);
    }

    /**
     * 判断改音乐是否存在缓存里面,存在的话，音质是否同等，利用version兼容。
     * @param song
     * @param version
     * @return
     */
    public File checkCacheExist(Song song, String version) {
        if (mCacheFileList == null) {
            mCacheFileList = new CopyOnWriteArrayList<>();
        }

        String fileName = getCacheFileName(song, version, true);
        LogUtils.d("musicplay checkCacheExist fileName = " + fileName);
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        // A hit needs both the file on disk and an entry in the list. A file that is on disk but
        // not listed is treated as a miss.
        File cacheFile = new File(getMusicCacheFolder(), fileName);
        if (cacheFile.exists() && mCacheFileList.contains(cacheFile)) {// 在同音质缓存文件列表里面判断，支持有缓存且音质相同
            LogUtils.d("musicplay checkCacheExist 存在同音质缓存");
            // Removing and re-adding moves the file to the tail, so size-based eviction reaches it
            // last.
            mCacheFileList.remove(cacheFile);
            mCacheFileList.add(cacheFile);
        } else if (!NetUtil.isInWifi(BaseApplication.getApplication())) {
            cacheFile = checkCacheExist(song);
            // The song is known to be non-null here, because a null song yields a null name above.
            // For Ichang, ChinaRadio and user-chosen quality, cacheFile may still be null and is
            // passed on without the other-quality search.
            if (cacheFile != null || song.isIChang() || song.isChinaRadioBack()
                    || song.isUserChangeQuality()) {
                // 只要能找到缓存文件，或者本身是彩铃或者国内或者用户手动更改了音乐品质，就直接返回
            } else {
                // getReduceToneCacheFile also writes the found tone into the song's cache tone
                // quality, so the check at 213 keeps that value.
                cacheFile = getReduceToneCacheFile(song);
                if (cacheFile == null) {
                    return null;
                }
                if (!mCacheFileList.contains(cacheFile)) {// 非无缓存会将文件加入缓存队列
                    mCacheFileList.add(cacheFile);
                }
            }
        } else {
            return null;
        }
        String strTone = song.getPlayToneQuality();
        // When FileUtils.checkFileName rejects the file for the requested tone, the tone is parsed
        // back from the file name instead.
        if (!FileUtils.checkFileName(cacheFile, strTone)) {// 存在缓存，但是音质不同
            strTone = getToneFromFileName(cacheFile);
            LogUtils.d("musicplay checkCacheExist 存在缓存，但是音质不同 strTone = " + strTone);
        }
        // This only fills an empty cache tone, so a value that is already set wins over strTone.
        if (TextUtils.isEmpty(song.getCacheToneQuality())) {
            song.setCacheToneQuality (strTone);
        }
        LogUtils.d("musicplay checkCacheExist mCacheFileList size = " + mCacheFileList.size());
        if (cacheFile != null) {
            LogUtils.d("musicplay checkCacheExist getPath = " + cacheFile.getPath());
        }
        return cacheFile;
    }

    /**
     * This lookup uses the versionless name only and has no network fallback. A hit is likewise
     * moved to the tail.
     */
    public File checkCacheExist(Song song) {
        if (mCacheFileList == null) {
            mCacheFileList = new CopyOnWriteArrayList<>();
        }

        String fileName = getCacheFileName(song, null, true);
        LogUtils.d("musicplay checkCacheExist fileName = " + fileName);
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        File cacheFile = new File(getMusicCacheFolder(), fileName);
        if (cacheFile.exists() && mCacheFileList.contains(cacheFile)) {// 在同音质缓存文件列表里面判断，支持有缓存且音质相同
            LogUtils.d("musicplay checkCacheExist 存在同音质缓存 兼容无version");
            mCacheFileList.remove(cacheFile);
            mCacheFileList.add(cacheFile);
        } else {
            cacheFile = null;
        }
        return cacheFile;
    }

    /**
     * This method only inspects the list and starts nothing. It returns true and marks the song
     * cached when any existing listed file belongs to the song's contentId.
     */
    public boolean checkCacheAndDownload(Song song) {
        boolean isDowloading = false;
        if (song == null) {
            return isDowloading;
        }
        if (mCacheFileList == null) {
            mCacheFileList = new CopyOnWriteArrayList<>();
        }
        String contendId = song.getContentId();
        if (!TextUtils.isEmpty(contendId) && ListUtils.isNotEmpty(mCacheFileList)) {
            for (File file : mCacheFileList) {
                if (file != null) {
                    // Any cached file whose name carries this contentId in its place counts,
                    // whatever its tone or version.
                    if (file.exists() && !TextUtils.isEmpty(file.getName())
                            && file.getName().matches("cache-[^-]*-" + Pattern.quote(contendId) + "-.*")) {
                        isDowloading = true;
                        break;
                    }
                }
            }
            if (isDowloading){
                song.setCached(true);
            }
        }
        return isDowloading;
    }

    private File getReduceToneCacheFile(Song song) {
        if (song == null || ListUtils.isEmpty(mCacheFileList) || song.isIChang()) {
            return null;
        }

        File cacheFile = null;
        File lowHqCacheFile = null;
        File noLossCacheFile = null;
        File lowLossCacheFile = null;
        File superHighCacheFile = null;
        String strTone = null;

        // The prefix is built from songId and contentId, so it only matches names built by the
        // ordinary branch of getBaseCacheFileName.
        String namePrefix = "cache-" + song.getSongId() + "-" + song.getContentId() + "-";

        // 按音质从高到低查找已缓存的文件
        Iterator<File> itr = mCacheFileList.iterator();
        while (itr.hasNext()) {
            File file = itr.next();
            if (file == null) {
                continue;
            }
            if (TextUtils.isEmpty(file.getName())) {
                continue;
            }
            if (!file.exists()) {
                continue;
            }

            String fileName = file.getName();
            // contains is used rather than equality, so versioned names and the suffix still
            // match. The loop stops early only for the top tone; for the other tones, a later
            // match overwrites an earlier one.
            if (fileName.contains(namePrefix + Constant.PLAY_LEVEL_SQ_HIGH)) {
                superHighCacheFile = file;
                break;
            } else if (fileName.contains(namePrefix + Constant.PLAY_LEVEL_320HIGH)) {
                noLossCacheFile = file;
            } else if (fileName.contains(namePrefix + Constant.PLAY_LEVEL_128HIGH)) {
                lowLossCacheFile =  file;
            } else if (fileName.contains(namePrefix + Constant.PLAY_LEVEL_64HIGH)) {
                lowHqCacheFile =  file;
            }
        }

        // exists is checked again because the file could have been deleted after the scan.
        if (superHighCacheFile != null && superHighCacheFile.exists()) {
            cacheFile = superHighCacheFile;
            strTone = Constant.PLAY_LEVEL_SQ_HIGH;
        } else if (noLossCacheFile != null && noLossCacheFile.exists()) {
            cacheFile = noLossCacheFile;
            strTone = Constant.PLAY_LEVEL_320HIGH;
        } else if (lowLossCacheFile != null && lowLossCacheFile.exists()) {
            cacheFile = lowLossCacheFile;
            strTone = Constant.PLAY_LEVEL_128HIGH;
        } else if (lowHqCacheFile != null && lowHqCacheFile.exists()) {
            cacheFile = lowHqCacheFile;
            strTone = Constant.PLAY_LEVEL_64HIGH;
        }
        // This runs even when nothing matched, so the song's cache tone is cleared to null in that
        // case.
        song.setCacheToneQuality(strTone);

        return cacheFile;
    }

    private String getToneFromFileName(File file) {
        String strTone = null;

        if (file == null) {
            return strTone;
        }
        String fileName = file.getName();
        if (TextUtils.isEmpty(fileName)) {
            return strTone;
        }

        // The result is the two characters just before the last '-'. For "cache-11-22-AB-3.migu",
        // the last '-' precedes "3", which yields "AB". At least three characters must come before
        // that '-'.
        int index = fileName.lastIndexOf("-");
        if (index > 0 && (index-2) > 0) {
            strTone = fileName.substring(index-2, index);
        }

        return strTone;
    }

    /**
     * The in-memory entries are gone until initCacheList runs again, while the files stay on disk.
     */
    public void release() {
        if (mCacheFileList != null) {
            mCacheFileList.clear();
            mCacheFileList = null;
        }
    }

    public boolean checkSdcardAvaiableSize() {
        // This delegates to SdcardUtils with the 50 MB threshold.
        return SdcardUtils.checkSdcardAvaiableSize(MIN_SONG_SIZE);
    }

    public synchronized void clearCacheData(boolean isSongDownLoadAfter) {
        mCacheMusicSize = MiniSharedConfig.getInstance().getLocalCacheLimit();
        if (mCacheFileList == null) {
            mCacheFileList = new CopyOnWriteArrayList<>();
        }

        // Passing true keeps only the cache files that belong to the currently used song and
        // deletes every other listed file, whatever the size limit.
        if (isSongDownLoadAfter) {
            String songName = null;
            Song useSong = PlayerController.getUseSong();
            if (null != useSong) {
                songName = getBaseCacheFileName(useSong);
            }
            // The copy-on-write iterator walks a snapshot, so removing from the list inside the
            // loop is allowed.
            Iterator<File> itr = mCacheFileList.iterator();
            while (itr.hasNext()) {
                File file = itr.next();
                if (null == file) {
                    continue;
                }
                // Whether a file counts as the current song's is decided by
                // FileUtils.checkFileName against its base name.
                if (!FileUtils.checkFileName(file, songName)) {// 不是当前播放歌曲的缓存文件,则删除文件及列表
                    try {
                        mCacheFileList.remove(file);
                        file.delete();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.d("musicplay clearCacheData " + e.toString());
                    } catch (SecurityException e) {
                        LogUtils.d("musicplay clearCacheData " + e.toString());
                    }
                }
            }
        } else {
            // Integer division truncates to whole megabytes. For example, 1,610,612,736 bytes
            // gives 1536.
            long total = FileUtils.getFolderSize(getMusicCacheFolder())/(1024*1024);
            // Eviction goes ahead only when the folder is at or above the limit or SdcardUtils
            // reports too little free space; otherwise the method returns.
            if (total >= mCacheMusicSize || !SdcardUtils.checkSdcardAvaiableSize(MIN_SONG_SIZE)) {// SD空间小于50M时清除缓存

            }else {
                return;
            }

            // Files are evicted from the head, that is least recently added or hit, and at least
            // one entry is always kept. For example, with a limit of 500, a total of 520 and a 30
            // MB head file, total drops to 490 and the loop stops.
            while (total >= mCacheMusicSize && mCacheFileList.size() > 1) {
                File file = mCacheFileList.get(0);
                if (null == file) {
                    return;
                }

                // Each file's length is truncated to megabytes before it is subtracted. A file
                // missing from disk reports length 0.
                total = total - file.length() / (1024 * 1024);

                try {
                    if (mCacheFileList.size() > 0) {
                        mCacheFileList.remove(0);
                    }
                    file.delete();
                } catch (ArrayIndexOutOfBoundsException e) {
                    LogUtils.d("musicplay clearCacheData " + e.toString());
                } catch (SecurityException ex) {
                    LogUtils.d("musicplay clearCacheData " + ex.toString());
                }
            }
        }
    }

    /**
     * The list entry is removed even when the file is already gone from disk.
     */
    public void deleteCacheFile(File file) {
        if (file == null) {
            return;
        }
        if (ListUtils.isNotEmpty(mCacheFileList)) {
            mCacheFileList.remove(file);
        }
        FileUtils.deleteFile(file);
    }

    /**
     * Every file in the temp folder that FileUtils.checkFileName does not match to this song's
     * base name is deleted, which keeps only this song's temp data.
     */
    public void deleteSongTempFile(Song song) {
        if (song == null) {
            return;
        }
        File tmpCacheFolder = MusicFileUtils.getMusicCacheTempFolder();
        if (tmpCacheFolder == null || (!tmpCacheFolder.exists() || !tmpCacheFolder.isDirectory())) {
            LogUtils.d("musicplay deleteSongTempFile");
            return;
        }

        File[] cacheFiles = tmpCacheFolder.listFiles();
        if (cacheFiles == null || cacheFiles.length == 0) {
            return;
        }
        String songName = getBaseCacheFileName(song);
        for (File file : cacheFiles) {
            if (file == null) {
                continue;
            }
            if (!FileUtils.checkFileName(file, songName)) {
                file.delete();
            }
        }
        LogUtils.d("musicplay deleteSongTempFile");
    }

    /**
     * This returns null when the song or the folder is unusable, or when listFiles fails.
     */
    private File[] getCacheFiles(Song song) {
        if (song == null) {
            return null;
        }
        final String fileName = song.getContentId();
        File cacheFolder = getMusicCacheFolder();
        if (cacheFolder == null || (!cacheFolder.exists() || !cacheFolder.isDirectory())) {
            return null;
        }

        File[] cacheFiles = cacheFolder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return FileUtils.checkFileName(pathname, fileName);
            }
        });
        return cacheFiles;
    }

    /**
     * Files are deleted on disk but their entries stay in mCacheFileList. The lookups above all
     * call exists(), so such entries are not reported as hits.
     */
    public void deleteCacheFile(Song song) {
        if (song == null) {
            return;
        }
        File[] needDeleteFiles = getCacheFiles(song);
        if (needDeleteFiles != null && needDeleteFiles.length > 0) {
            for (File delFile : needDeleteFiles) {
                FileUtils.deleteFile(delFile);
            }
        }
    }

    /**
     * The folder is fetched once and reused; only initCacheList refreshes it.
     */
    public File getMusicCacheFolder() {
        if (mMusicCacheFolder == null) {
            mMusicCacheFolder = MusicFileUtils.getMusicCacheFolder();
        }
        return mMusicCacheFolder;
    }

    /**
     * Nulls sort first, then files by ascending lastModified. initCacheList relies on this to put
     * the oldest file at index 0.
     */
    static class FileComparator implements Comparator<File> {
        @Override
        public int compare(File file, File newFile) {
            if (file == null && newFile == null) {
                return 0;
            } else if (file == null) {
                return -1;
            } else if (newFile == null) {
                return 1;
            }

            if (file.lastModified() > newFile.lastModified()) {
                return 1;
            } else if (file.lastModified() == newFile.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }
}
