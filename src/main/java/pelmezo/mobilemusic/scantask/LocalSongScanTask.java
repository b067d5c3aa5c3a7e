/*
 * Scans device storage for audio files, reads each file's tags into a Song, and keeps songs not
 * yet stored in the static SCANNED_SONGS list until saveScannedSongs writes them through SongDao.
 * onPreExecute publishes the running task in instance and sends a start message. doScan estimates
 * a total, gathers root and preset directories, and walks them through scanPath, scanRecursive and
 * scanFile. scanFile sends each Song to addSong or discardSong based on its duration, and all of
 * these steps share the counters and the stopped flag. Progress and final totals go to the
 * optional Handler as Messages, and the scan ends by deleting stored rows whose files no longer
 * exist.
 */
package pelmezo.mobilemusic.scantask;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import pelmezo.mobilemusic.action.MusicActionUtil;
import pelmezo.mobilemusic.bean.Song;
import pelmezo.mobilemusic.db.localsong.SongDao;
import pelmezo.mobilemusic.util.Constant;
import pelmezo.mobilemusic.util.MediaUriUtil;
import pelmezo.mobilemusic.util.PingYinUtil;
import pelmezo.mobilemusic.util.SqliteUtils;

import com.zendarel.android.util.StringCodingUtils;
import com.zendarel.bizz_v2.BizzSharedPreferences;
import com.zendarel.bizz_v2.util.FileUtils;
import com.zendarel.bizz_v2.util.MD5;
import com.zendarel.bizz_v2.util.SdcardUtils;
import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.lib_common_entity.R;
import com.zendarel.rx.rxbus.RxBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class LocalSongScanTask extends BackgroundTask {
    /**
     * Set in onPreExecute and cleared in onResult and onCancelled, so it is non-null only while a
     * scan is running.
     */
    public static LocalSongScanTask instance = null;
    /**
     * These four directories, plus the sandbox LocalMusic folder and the second storage volume,
     * are walked after the main pass, and only in full scans.
     */
    private static final String PRELOADED_MUSIC_DIR = "/hw_init/product/media/Pre-loaded/Music";
    private static final String WECHAT_DOWNLOAD_DIR = "/tencent/MicroMsg/Download";
    private static final String QQ_RECV_DIR = "/tencent/QQfile_recv";
    private static final String APP_DOWNLOAD_DIR = "/Android/data/pelmezo.mobilemusic/files/download";
    /**
     * Static and copy-on-write, so other threads can iterate it while the scan appends. It is
     * cleared at the start of each scan and again after saveScannedSongs stores its contents.
     */
    public static List<Song> SCANNED_SONGS = new CopyOnWriteArrayList<>();
    private int scanMode;
    private List<Song> localSongs = new ArrayList<>();
    private List<Song> tempSongs = new ArrayList<>();
    private Context context;
    private Handler handler;
    /**
     * Public so callers can stop a scan. The directory loop, scanPath and targeted-mode scanFile
     * check it and return early.
     */
    public boolean stopped = false;
    /**
     * Guards against adding the same song twice in one run, because addSong only continues when
     * add returns true. Cleared in onResult.
     */
    private Set<Song> addedSongs = new HashSet<>();
    /**
     * Counts songs rejected by the duration rules. Reported as arg1 of the final message.
     */
    private int shortSongCount = 0;
    private int resultCount = 0;
    /**
     * Counts songs queued into SCANNED_SONGS. Sent as arg2 in both progress and final messages.
     */
    private int addedCount = 0;
    /**
     * Counts directories entered through scanPath and every file seen, audio or not, so it can
     * exceed the number of songs.
     */
    private int scannedFileCount = 0;
    /**
     * Stamped on every Song built by this task. It is read from preferences and generated only
     * when empty.
     */
    private String localSonglistId = "";
    private String iconPath = "";
    private boolean scanShortOnly = false;
    private List<String> targetPaths = new ArrayList<>();
    /**
     * True when no target paths were given. It switches on the MediaStore estimate, the preset and
     * extra directories, and the recorder-file filter.
     */
    private boolean scanAll = true;
    /**
     * Case-sensitive substrings. For example, scanRecursive on the WeChat download folder still
     * scans files directly inside it, but each subdirectory passes through scanPath, whose path
     * contains "tencent", so those subdirectories are skipped.
     */
    private String[] excludedKeywords = {"tencent", "ichang", "Tencent", "Android", "QQfile_recv"};
    private long lastProgressTime = 0L;

    @Override
    protected Object doInBackground(String... params) {
        // Delegates to doScan, which always returns 0 boxed as Integer, so the cast in
        // onPostExecute holds.
        return doScan((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onResult((Integer) result);
    }

    public LocalSongScanTask(Context context, Handler handler, boolean scanShortOnly) {
        super(context);
        this.handler = handler;
        this.context = context;
        this.stopped = false;
        // The first scan generates the songlist id and persists it, so later scans reuse the same
        // id and their songs share one local list.
        this.localSonglistId = BizzSharedPreferences.getLocalSonglistContentid();
        if (TextUtils.isEmpty(this.localSonglistId)) {
            this.localSonglistId = MusicActionUtil.generateLocalSonglistContentId();
            BizzSharedPreferences.setLocalSonglistContentid(this.localSonglistId);
        }
        this.scanShortOnly = scanShortOnly;
    }

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    public LocalSongScanTask(Context context, Handler handler, boolean scanShortOnly, List<String> paths) {
        this(context, handler, scanShortOnly);
        // Runs after the three-argument constructor, so a null or empty list here replaces the
        // initial empty list and leaves scanAll true.
        this.targetPaths = paths;
        this.scanAll = paths == null || paths.size() == 0;
    }

    @Override
    protected void onPreExecute() {
        // Published before any work starts, so other code can reach the running task, for example
        // to set stopped.
        instance = this;
        Message message = new Message();
        // Start message with a total of 0. doScan later resends the same code with the real
        // estimate.
        message.arg1 = 0;
        message.what = 1008702;
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendMessage(message);
        }
        super.onPreExecute();
    }

    @Override
    protected Integer doScan(String... params) {
        // The estimate is either the row count of the MediaStore files collection or, for targeted
        // scans, each existing target plus everything beneath it.
        if (this.scanAll) {
            this.resultCount = countMediaStoreFiles();
        } else {
            this.resultCount = countScanPaths();
        }
        Message message = new Message();
        message.arg1 = this.resultCount;
        message.what = 1008702;
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendMessage(message);
        }
        List<String> paths = this.targetPaths;
        if (paths != null && paths.size() > 0) {
            // Shows the first target path straight away. Later progress messages are throttled by
            // sendProgress.
            sendProgress(this.targetPaths.get(0));
        }
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.sendEmptyMessage(1008705);
        }
        SCANNED_SONGS.clear();
        this.tempSongs.clear();
        this.localSongs.clear();
        List<String> selectedPaths = this.targetPaths;
        // Full scans start from the external storage roots reported by SdcardUtils. Targeted scans
        // start from the given paths.
        String[] rootPaths = (selectedPaths == null || selectedPaths.size() <= 0) ? SdcardUtils.getExtSDCardPath(this.taskContext) : this.targetPaths.toArray(new String[selectedPaths.size()]);
        ArrayList<File> presetDirs = new ArrayList<>();
        ArrayList<File> rootFiles = new ArrayList<>();
        ArrayList<File> dirsToScan = new ArrayList<>();
        if (rootPaths != null && rootPaths.length > 0) {
            for (int i = 0; i < rootPaths.length; i++) {
                File file = new File(rootPaths[i]);
                if (file.exists()) {
                    // A directory root contributes its immediate children as top-level entries. A
                    // file root is counted and, if audio, scanned at once.
                    if (file.isDirectory()) {
                        File[] children = file.listFiles();
                        if (children != null) {
                            rootFiles.addAll(Arrays.asList(children));
                        }
                    } else {
                        this.scannedFileCount++;
                        if (isAudioFile(file.getName())) {
                            scanFile(file.getAbsolutePath());
                        }
                    }
                }
            }
            if (this.scanAll) {
                // Each preset path under primary external storage is scanned first. Matching uses
                // contains against the lowercased preset name, and only the first matching root
                // entry is removed.
                for (int i = 0; i < Constant.scanPaths.length; i++) {
                    File presetDir = new File(Environment.getExternalStorageDirectory() + File.separator + Constant.scanPaths[i]);
                    if (presetDir.exists()) {
                        presetDirs.add(presetDir);
                        // Drop the matching root entry so the preset directory is not scanned twice
                        for (int j = 0; j < rootFiles.size(); j++) {
                            if (rootFiles.get(j).getAbsolutePath().contains(Constant.scanPaths[i].toLowerCase())) {
                                rootFiles.remove(j);
                                break;
                            }
                        }
                    }
                }
            }
            dirsToScan.addAll(presetDirs);
            dirsToScan.addAll(rootFiles);
            // The stop flag is checked between top-level entries. A directory already in progress
            // only stops where scanPath and scanFile check the flag.
            for (int i = 0; i < dirsToScan.size() && !this.stopped; i++) {
                scanPath(dirsToScan.get(i).getAbsolutePath());
            }
            if (!this.stopped && this.scanAll) {
                // These calls use scanRecursive directly, so the top folder skips the exclusion
                // and hidden checks of scanPath, while its subfolders still pass through them.
                scanRecursive(new File(Environment.getDataDirectory().getPath() + PRELOADED_MUSIC_DIR));
                scanRecursive(new File(Environment.getExternalStorageDirectory().getPath() + WECHAT_DOWNLOAD_DIR));
                scanRecursive(new File(Environment.getExternalStorageDirectory().getPath() + QQ_RECV_DIR));
                scanRecursive(new File(FileUtils.getDstDir(SdcardUtils.getSandboxMusicDir(), "LocalMusic").getPath()));
                try {
                    String[] sdCardPaths = SdcardUtils.getExtSDCardPath(this.taskContext);
                    // Index 1 is the second reported storage root. Any exception here is printed
                    // and the scan still finishes.
                    if (sdCardPaths != null && sdCardPaths.length >= 2) {
                        scanRecursive(new File(sdCardPaths[1] + APP_DOWNLOAD_DIR));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Prunes stored songs whose file is gone, keyed by path MD5. This runs even when the task
        // was stopped.
        List<Song> allSongs = SongDao.getInstance().getAllSongs(BizzSharedPreferences.getScan30m());
        if (allSongs != null && allSongs.size() > 0) {
            for (int i = 0; i < allSongs.size(); i++) {
                if (!new File(allSongs.get(i).getLocalPath()).exists()) {
                    SongDao.getInstance().deleteSongByPathMd5(allSongs.get(i).getFilePathMd5());
                }
            }
        }
        return 0;
    }

    /**
     * Counts every entry beneath a directory, recursing into subdirectories. For example, 2 files
     * plus a subfolder holding 3 files gives 3 + 3 = 6. Null, missing, non-directory or unlistable
     * input gives 0.
     */
    private int countFiles(File file) {
        if (file == null || !file.exists() || !file.isDirectory()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return 0;
        }
        int length = children.length + 0;
        for (File child : children) {
            if (child.isDirectory()) {
                length += countFiles(child);
            }
        }
        return length;
    }

    /**
     * Each existing target adds 1, and a directory also adds countFiles. For example, a folder
     * holding 4 files gives 5, and a missing path gives 0.
     */
    private int countScanPaths() {
        int i = 0;
        for (String str : this.targetPaths) {
            File file = new File(str);
            if (file.exists()) {
                i++;
                if (file.isDirectory()) {
                    i += countFiles(file);
                }
            }
        }
        return i;
    }

    @Override
    protected void onResult(Integer result) {
        super.onResult(result);
        // Final message with the short-song count in arg1 and the added count in arg2.
        // SCANNED_SONGS is kept so saveScannedSongs can still store it.
        Message message = new Message();
        message.what = 1008704;
        message.arg1 = this.shortSongCount;
        message.arg2 = this.addedCount;
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendMessage(message);
        }
        instance = null;
        this.addedSongs.clear();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Only the static handle is cleared on cancel. No final message is sent and the counters
        // are left as they are.
        instance = null;
    }

    public void scanFile(String str) {
        // Full scans filter only recorder paths here. Targeted scans return at once when stopped
        // or given an empty path.
        if (this.scanAll) {
            if (isRecorderFile(str)) {
                return;
            }
        } else if (this.stopped || TextUtils.isEmpty(str)) {
            return;
        }
        File file = new File(str);
        if (!file.exists()) {
            return;
        }
        sendProgress(str);
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // Prefers a content Uri for the path and falls back to the raw path. If setting the
            // source fails, the retriever is released and the file is skipped without a Song.
            Uri mediaUriFromPath = MediaUriUtil.getMediaUriFromPath(this.taskContext, str);
            if (mediaUriFromPath != null) {
                mediaMetadataRetriever.setDataSource(this.taskContext, mediaUriFromPath);
            } else {
                mediaMetadataRetriever.setDataSource(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseRetriever(mediaMetadataRetriever);
            return;
        }
        String title = "";
        String artist = "";
        String album = "";
        int durationMs = 0;
        // Duration is parsed last, so a missing or non-numeric duration throws after title, artist
        // and album are read and leaves durationMs at 0. The retriever is released either way.
        try {
            title = mediaMetadataRetriever.extractMetadata(7);
            artist = mediaMetadataRetriever.extractMetadata(2);
            album = mediaMetadataRetriever.extractMetadata(1);
            durationMs = Integer.parseInt(mediaMetadataRetriever.extractMetadata(9));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            releaseRetriever(mediaMetadataRetriever);
        }
        try {
            // Empty artist and album fall back to a fixed placeholder label, so both are non-empty
            // from here on.
            String albumName = "未知";
            if (TextUtils.isEmpty(artist)) {
                artist = "未知";
            }
            if (TextUtils.isEmpty(title)) {
                String name = file.getName();
                // An empty title is replaced by the file name without its extension, for example
                // "song.mp3" gives "song".
                title = name.substring(0, name.lastIndexOf("."));
            }
            if (!TextUtils.isEmpty(album)) {
                albumName = album;
            }
            // Checks both the task's own flag and AsyncTask cancellation before any Song is built.
            if (this.stopped) {
                return;
            }
            if (isCancelled()) {
                return;
            }
            // The MD5 of the full path is the key SongDao uses for existence checks and deletions,
            // so the same path always maps to the same row.
            String md5 = MD5.md5(str);
            if (!TextUtils.isEmpty(artist)) {
                // Two bracketed site tags are removed from the artist and, further down, from the
                // title and album.
                artist = artist.replace("[music.migu.cn]", "").replace("[12530.com]", "");
            }
            // The suffix is the text after the last dot, for example "/sdcard/Music/a.mp3" gives
            // "mp3".
            String suffix = StringUtils.isNotEmpty(str) ? str.substring(str.lastIndexOf(".") + 1, str.length()) : "";
            String folderPath = "";
            String folderName = "";
            if (StringUtils.isNotEmpty(str)) {
                // For "/sdcard/Music/a.mp3", folderPath is "/sdcard/Music". Splitting gives ["",
                // "sdcard", "Music", "a.mp3"], length 4, so folderName is "Music".
                folderPath = str.substring(0, str.lastIndexOf("/"));
                String[] split = str.split("/");
                if (split.length > 2) {
                    folderName = split[split.length - 2];
                }
            }
            Song song = new Song();
            song.setLocalSongListContentid(this.localSonglistId);
            song.setFilePathMd5(md5);
            song.setContentId("");
            song.setAlbumPath("");
            song.setSuffix(suffix);
            // setFolder receives the folder name and setFoldername the full folder path, both
            // escaped for SQLite.
            song.setFolder(SqliteUtils.sqliteEscape(folderName));
            song.mLocalFlag = true;
            // Each Song gets a fresh random id, so the same file gets a different id on each scan.
            // Identity across scans rests on the path MD5.
            song.setSongId(UUID.randomUUID().toString());
            song.setFoldername(SqliteUtils.sqliteEscape(folderPath));
            if (!TextUtils.isEmpty(title)) {
                title = title.replace("[music.migu.cn]", "").replace("[12530.com]", "");
            }
            song.setTitle(title);
            song.setSongName(title);
            song.setAddTime(System.currentTimeMillis());
            if (StringUtils.isNotEmpty(title)) {
                // Pinyin failures are printed and only leave these fields unset. The song is still
                // kept.
                try {
                    song.setmTitleAbbre(PingYinUtil.getPingYinShort(title));
                    song.setTitlePinYin(PingYinUtil.getPingYin(title));
                    song.setNameletters(PingYinUtil.getPingYin(title));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (StringUtils.isNotEmpty(artist)) {
                try {
                    song.setSingerletters(PingYinUtil.getPingYin(artist));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (StringUtils.isNotEmpty(folderName)) {
                try {
                    // Stores only the lowercased first letter of the folder's pinyin.
                    song.setFolderletters(PingYinUtil.getPingYin(folderName).substring(0, 1).toLowerCase());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // albumName is never empty at this point because of the placeholder, so this always
            // runs.
            if (StringUtils.isNotEmpty(albumName)) {
                try {
                    song.setAlbumletters(PingYinUtil.getPingYin(albumName).substring(0, 1).toLowerCase());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                song.setmAlbum(!TextUtils.isEmpty(albumName) ? albumName.replace("[music.migu.cn]", "").replace("[12530.com]", "") : albumName);
                if (!TextUtils.isEmpty(artist)) {
                    artist = artist.replace("[music.migu.cn]", "").replace("[12530.com]", "");
                }
                song.setArtists(artist);
                song.setArtistsAbbre(PingYinUtil.getPingYinShort(artist));
                song.setArtistPinYin(PingYinUtil.getPingYin(artist));
                song.setmSinger(artist);
            } catch (Exception e) {
                e.printStackTrace();
            }
            song.setDuration(durationMs);
            song.setTimes(formatDuration(durationMs));
            song.setmMusicType(1);
            song.setLocalPath(str);
            song.setSize(0L);
            song.setDownloadRingOrFullSong(1);
            // Example: with the preference on and scanShortOnly false, 59,999 ms gives 59 s, which
            // is under 60, so the song is discarded, while 60,000 ms is added. With scanShortOnly
            // true, the preference is ignored and only songs under 7 s are dropped.
            if (!this.scanShortOnly && BizzSharedPreferences.getScan30m()) {
                if (durationMs / 1000 < 60) {
                    discardSong(song);
                    return;
                } else {
                    addSong(song);
                    return;
                }
            } else if (this.scanShortOnly && durationMs / 1000 < 7) {
                discardSong(song);
                return;
            } else {
                addSong(song);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts null and swallows release errors, so it can be called from any failure path.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        if (retriever == null) {
            return;
        }
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also deletes any stored row for this path, so a file that now fails the duration rule leaves
     * the library. Then it counts the song and marks it with flag 0.
     */
    private void discardSong(Song song) {
        if (song != null) {
            SongDao.getInstance().deleteSongByPathMd5(song.getFilePathMd5());
            this.shortSongCount++;
            song.setIsGe60(0);
        }
    }

    /**
     * Whole seconds only, with minutes not wrapped at an hour. For example, 125,000 ms gives
     * "02:05" and 3,725,000 ms gives "62:05".
     */
    public static String formatDuration(int durationMs) {
        int totalSeconds = durationMs / 1000;
        int minutes = totalSeconds / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(totalSeconds % 60));
    }

    /**
     * Returns 0 unless the storage permission check passes. On Android Q and later it counts
     * cursor rows one by one. Earlier versions ask for COUNT(*) in the projection and read the
     * first column. The finally block closes the cursor, including on the early returns.
     */
    private int countMediaStoreFiles() {
        Uri contentUri = MediaStore.Files.getContentUri("external");
        if (ContextCompat.checkSelfPermission(this.taskContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            this.taskContext.grantUriPermission("pelmezo.mobilemusic", contentUri, 1);
            Cursor cursor = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    cursor = this.taskContext.getContentResolver().query(contentUri, new String[]{"bucket_id"}, null, null, null);
                    int count = 0;
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            count++;
                        } while (cursor.moveToNext());
                    }
                    return count;
                }
                cursor = this.taskContext.getContentResolver().query(contentUri, new String[]{"COUNT(*)"}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getInt(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return 0;
    }

    /**
     * New songs are only queued here, not written to the database. They are stored later by
     * saveScannedSongs.
     */
    public void addSong(Song song) {
        try {
            if (new File(song.getLocalPath()).exists()) {
                // The short circuit means the set is touched only when no stored row exists for
                // this path MD5.
                if (!SongDao.getInstance().isExistSongByPathMd5(song.getFilePathMd5()) && this.addedSongs.add(song)) {
                    SCANNED_SONGS.add(song);
                    this.addedCount++;
                }
                return;
            }
            // A path that vanished between scanning and adding has its stored row removed instead.
            SongDao.getInstance().deleteSongByPathMd5(song.getFilePathMd5());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and independent of any running task. Each queued song is inserted unless a row with
     * its path MD5 already exists, then the list is cleared. The RxBus event is posted even when
     * nothing was queued.
     */
    public static void saveScannedSongs(Context context) {
        SongDao songDao = new SongDao(context);
        List<Song> list = SCANNED_SONGS;
        if (list != null && list.size() != 0) {
            for (Song song : SCANNED_SONGS) {
                if (!songDao.isExistSongByPathMd5(song.getFilePathMd5())) {
                    songDao.add(song);
                }
            }
            SCANNED_SONGS.clear();
        }
        RxBus.getInstance().post(1008704L, "");
    }

    public void scanPath(String str) {
        File file = new File(str);
        // A hidden directory or a path containing any excluded keyword is skipped with its whole
        // subtree, and it is not counted.
        if (this.stopped || isExcludedPath(str) || file.isHidden()) {
            return;
        }
        this.scannedFileCount++;
        sendProgress(str);
        scanRecursive(file);
    }

    /**
     * Recurses together with scanPath, so every subdirectory goes through the stop, exclusion and
     * hidden checks, while files are only filtered by extension. A non-directory input, even a
     * missing one, is scanned if its name looks like audio.
     */
    private void scanRecursive(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isFile()) {
                        String name = child.getName();
                        this.scannedFileCount++;
                        if (isAudioFile(name)) {
                            scanFile(child.getAbsolutePath());
                        }
                    } else {
                        scanPath(child.getAbsolutePath());
                    }
                }
            }
        } else if (isAudioFile(file.getName())) {
            scanFile(file.getAbsolutePath());
        }
    }

    private boolean isExcludedPath(String str) {
        if (!TextUtils.isEmpty(str)) {
            String[] keywords = this.excludedKeywords;
            for (String keyword : keywords) {
                // Plain case-sensitive contains. For example, "/storage/emulated/0/Android/data"
                // matches "Android", but "/x/android" does not.
                if (str.contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The path is lowercased and compared against each recorder folder from the string-array
     * resource, prefixed with the external storage path. A finished or destroyed Activity context
     * gives false, so such files are then scanned.
     */
    private boolean isRecorderFile(String str) {
        String lowerCase = str.toLowerCase();
        if (!isContextAlive(this.context) || TextUtils.isEmpty(lowerCase)) {
            return false;
        }
        for (String recorderDir : this.context.getResources().getStringArray(R.array.music_recorder_file)) {
            if (lowerCase.contains(resolveExternalPath(recorderDir))) {
                return true;
            }
        }
        return false;
    }

    private String resolveExternalPath(String str) {
        return Environment.getExternalStorageDirectory().getPath().concat(str);
    }

    /**
     * Any non-Activity context counts as alive. An Activity counts as alive unless it is finishing
     * or, on API 17 and later, destroyed. An exception counts as alive.
     */
    private static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        try {
            if (!(context instanceof Activity)) {
                return true;
            }
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    private boolean isAudioFile(String str) {
        String lowerCase = str.toLowerCase();
        // Matches on the lowercased file name's ending only. An empty name is not audio.
        return !TextUtils.isEmpty(lowerCase) && (lowerCase.endsWith(".flac") || lowerCase.endsWith(".mp3") || lowerCase.endsWith(".aac") || lowerCase.endsWith(".ac3") || lowerCase.endsWith(".m4a") || lowerCase.endsWith(".mka") || lowerCase.endsWith(".ogg") || lowerCase.endsWith(".ra") || lowerCase.endsWith(".wav") || lowerCase.endsWith("mid") || lowerCase.endsWith("ape"));
    }

    // Progress updates are throttled to one every 50 ms
    private void sendProgress(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // The first call always passes because lastProgressTime starts at 0. Calls inside the
        // window are dropped, not queued, so the final path may never be shown.
        if (currentTimeMillis - this.lastProgressTime < 50) {
            return;
        }
        this.lastProgressTime = currentTimeMillis;
        Message message = new Message();
        // Progress carries files seen in arg1, songs added in arg2 and the current path in obj.
        message.arg1 = this.scannedFileCount;
        message.arg2 = this.addedCount;
        message.obj = str;
        message.what = 1008703;
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    /**
     * Null, empty or undecodable bytes write nothing.
     */
    private void saveCoverFromBytes(byte[] bytes, String str) {
        if (bytes != null && bytes.length != 0) {
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (decodeByteArray != null) {
                saveBitmapAsPng(decodeByteArray, str);
            }
        }
    }

    /**
     * An existing icon file is deleted and rewritten as PNG. The quality value does not matter
     * because PNG is lossless. The stream is closed in finally.
     */
    private void saveBitmapAsPng(Bitmap bitmap, String str) {
        initIconPath(str);
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(this.iconPath);
            if (file.exists()) {
                file.delete();
            }
            fileOutputStream = new FileOutputStream(this.iconPath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The path is set only once. Later calls keep the first value, so every later cover is written
     * to the same file. An empty icon directory leaves the path empty.
     */
    private void initIconPath(String str) {
        String currentPath = this.iconPath;
        if (currentPath == null || "".equals(currentPath)) {
            String iconDir = MusicActionUtil.getIconDir();
            if (iconDir == null || "".equals(iconDir)) {
                return;
            }
            this.iconPath = iconDir + str + "icon.png";
        }
    }

    private String detectEncoding(byte[] bytes) throws UnsupportedEncodingException {
        // Decodes the bytes as GBK, lets StringCodingUtils guess the encoding of that text, and
        // prints the guess.
        String encoding = StringCodingUtils.getEncoding(new String(bytes, "GBK"));
        System.out.println("encoding --" + encoding);
        return encoding;
    }

    private boolean hasSpecialChars(String str) {
        try {
            // Whitespace and Unicode punctuation are removed first. The method then returns true
            // at the first character that is neither a letter or digit nor in the ideograph range.
            // For example, "Hello, World!" gives false, but "a+b" gives true because '+' is a
            // symbol, not punctuation. An exception gives false.
            char[] charArray = Pattern.compile("\\s*|\t*|\r*|\n*").matcher(str).replaceAll("").replaceAll("\\p{P}", "").trim().toCharArray();
            int length = charArray != null ? charArray.length : 0;
            for (int i = 0; i < length; i++) {
                if (!Character.isLetterOrDigit(charArray[i]) && !("" + charArray[i]).matches("[一-龥]+")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
