/*
 * Manages lyrics for the song PlayerController reports as in use, through one lazily created
 * instance: it finds a cached mrc or lrc file, downloads a missing one through LrcDownloadUtils,
 * parses the text into LyricsLineInfo lists, and posts RxBus events after the lists change. It
 * keeps three sets of state side by side: display state (mLrcLineList, lyricsParser,
 * lyricsLineTreeMap, isMrc), audio search state (the mAudioSearch and audioSearch fields), and a
 * share list. On a song switch, switchSongUpdateLrc clears the display state and then calls
 * parseLrcOrMrc. That call tries the mrc file first, falls back to lrc, and ends in
 * parseLrcFromFile or a download. parseTrc loads translated lines in the same way. A song's timing
 * offset is saved and read back as an offset tag on the first line of its lrc file.
 */
package com.zendarel.music.lyrics;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.FileUtils;
import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.bizz_v2.util.ThreadManager;
import com.zendarel.music.entity.Song;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.lyrics.model.TranslateLrcLineInfo;
import com.zendarel.music.lyrics.utils.LrcDownloadUtils;
import com.zendarel.music.lyrics.utils.LyricsParserUtil;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.MusicFileUtils;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 歌词管理类
 */
public class LrcManager {

    /**
     * Created by the first call to getLrcIntance and returned by every later call.
     */
    private static LrcManager mLrcIntance = null;
    private Bitmap mLocalBitmap = null;
    /**
     * The song that mLocalBitmap belongs to. getLocalBitmap returns the bitmap only while
     * PlayerController reports this song as playing.
     */
    private Song id3Song = null;
    /**
     * Static, so it is shared across the whole process. parseLrcOrMrc resets it to false, and
     * parseLrcFromFile sets it to true when the first line of an lrc file equals the static-lyrics
     * marker.
     */
    public static boolean isStaticLrc = false;

    private String mLocalImgFile = "";
    /**
     * Display lines. For lrc files they are sorted by start time; for mrc files they follow the
     * parser's tree-map key order. After parseLrcFromFile passes its song check, the list holds at
     * least one line, which may be the placeholder.
     */
    public List<LyricsLineInfo> mLrcLineList = new ArrayList<LyricsLineInfo>();

    /**
     * Translated lines, filled by parseTrc. Each fill posts event 1073741880L instead of the one
     * posted for display lines.
     */
    public List<TranslateLrcLineInfo> mLrcTrcsLineList = new ArrayList<>();

    /**
     * Parser for the current mrc file. It is null after a switch, and also when parseLrcFromFile
     * fell back to the bundled no-lyrics text.
     */
    public LyricsParserUtil lyricsParser;
    public TreeMap<Integer, LyricsLineInfo> lyricsLineTreeMap;

    /**
     * Audio search lines. parseLrcOrMrc(Song) and parseAudioSearchLrcFromFile fill this list
     * independently of mLrcLineList, and the background task holds its monitor while doing so.
     */
    public List<LyricsLineInfo> mAudioSearchLrcLineList = new ArrayList<LyricsLineInfo>();
    public LyricsParserUtil audioSearchLyricsParser;
    /**
     * True only when the audio search lines came from an .mrc file.
     */
    public boolean isAudioSearchKrc = false;
    public TreeMap<Integer, LyricsLineInfo> audioSearchLyricsLineTreeMap;

    /**
     * True while mLrcLineList holds lines from an mrc parser. It is cleared whenever the list
     * falls back to lrc, default or placeholder lines.
     */
    public boolean isMrc = false;
    /**
     * Share lines. parseLrcFromFile fills this list from the mrc tree map, and setLrc or setLrc2
     * append to it only when both isDefault and isNeedAdd are false.
     */
    public List<LyricsLineInfo> lrcShareList = new ArrayList<LyricsLineInfo>();
    public LyricsParserUtil shareLyricsParser;
    public TreeMap<Integer, LyricsLineInfo> shareLyricsLineTreeMap;
    private static boolean isKrcLoadFailed = false;

    /**
     * Private so that instances come only from getLrcIntance.
     */
    private LrcManager() {

    }

    public LyricsParserUtil getLyricsParser() {
        return lyricsParser;
    }

    /**
     * 是否有静态歌词
     *
     * @return
     */
    public boolean isStaticLrc() {
        return isStaticLrc;
    }

    public void setStaticLrc(boolean staticLrc) {
        isStaticLrc = staticLrc;
    }

    public static LrcManager getLrcIntance() {
        if (mLrcIntance == null) {
            mLrcIntance = new LrcManager();
        }
        return mLrcIntance;
    }

    /**
     * 拼接封面ImgUrl
     *
     * @return
     */
    public String getIcon() {
        return "file://" + mLocalImgFile;
    }

    /**
     * Raw lyric text read by getLrc and hasLrc.
     */
    private String mLrcStr;

    /**
     * 设置歌词
     */

    private void getLrcShow() {
        // Writes the placeholder into the field itself. After a getLrc call on empty text, hasLrc
        // keeps returning false until mLrcStr is replaced.
        if (TextUtils.isEmpty(mLrcStr)) {
            mLrcStr = "[00:00.00]没有歌词哦";
        }
    }

    /**
     * 是否含有歌词
     *
     * @return
     */
    public boolean isExistLrc() {
        // Also true when the only line is the "暂无歌词" placeholder that the parse methods add, so a
        // true result does not mean real lyrics exist.
        return mLrcLineList != null && !mLrcLineList.isEmpty();//判断非空
    }

    /**
     * 是否含有歌词
     *
     * @return
     */
    private boolean hasLrc() {
        // Compares against the exact placeholder text that getLrcShow writes. Changing one string
        // without the other makes hasLrc report the placeholder as real lyrics.
        return !TextUtils.isEmpty(mLrcStr) && !TextUtils.equals(mLrcStr, "[00:00.00]没有歌词哦");
    }

    /**
     * bitmap
     *
     * @return
     */
    public Bitmap getLocalBitmap() {
        //是否正在播放的是当前歌曲
        if (PlayerController.bPlayingSong(id3Song)) {
            return mLocalBitmap;
        }
        return null;
    }

    /**
     * 获取歌词
     *
     * @return
     */
    public String getLrc() {
        // Fills in the placeholder first, so the result is never empty.
        getLrcShow();
        return mLrcStr;
    }

    public static String getShareKrcPath(Song song) {
        return getLrcPath(song);
    }

    /**
     * Prefers the cached mrc file over the cached lrc file for the same song. It returns an empty
     * string when neither exists, and new File("") then reports that it does not exist, which
     * sends parseLrcOrMrc(Song) down the download branch.
     */
    public static String getLrcPath(Song song) {
        File file = LrcFileManager.getLrcFile(song, "mrc");
        File file2 = null;
        if (FileUtils.isFileExists(file)) {
            return file.getPath();
        } else {

            file2 = LrcFileManager.getLrcFile(song, "lrc");
            if (FileUtils.isFileExists(file2)) {
                return file2.getPath();
            }
        }
        return "";
    }

    /**
     * 搜索歌词
     */
    public void parseLrcOrMrc(final Song song) {
        // Runs on the ThreadManager pool. Locking on the audio search list keeps two searches from
        // interleaving their clear and fill steps. Any exception still posts the update event, so
        // listeners refresh even on failure.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (mAudioSearchLrcLineList) {
                    try {
                        // Search state is reset before every load, because the parse and download
                        // paths only append to the list.
                        mAudioSearchLrcLineList.clear();
                        if (audioSearchLyricsLineTreeMap != null) {
                            audioSearchLyricsLineTreeMap.clear();
                        }
                        isAudioSearchKrc = false;
                        String path = getLrcPath(song);
                        File lrcFile = new File(path);
                        if (!lrcFile.exists()) {
                            // Marks the download as an audio search operation with isDownload
                            // false, so the "暂无歌词" placeholder goes only into the audio search
                            // list.
                            downloadLrc(song, true, false);
                        } else {
                            parseAudioSearchLrcFromFile(path);
                        }
                    } catch (Exception e) {
                        RxBus.getInstance().post(1073741879L, "");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Only appends to the lists; callers must clear them first. When there is no URL, the same
     * LyricsLineInfo object may go into both lists.
     */
    public void downloadLrc(Song song, boolean isAudioSearchOperator, boolean isDownload) {
        String url = "";
        String name = "";
        // An mrc URL wins over an lrc URL. With neither, the "暂无歌词" placeholder goes into the audio
        // search list, and into the display list only when this is not an audio search.
        if (!TextUtils.isEmpty(song.getMrcUrl())) {
            url = song.getMrcUrl();
            name = LrcFileManager.getLrcFileName(song, "mrc");
        } else if (!TextUtils.isEmpty(song.getLrcUrl())) {
            url = song.getLrcUrl();
            name = LrcFileManager.getLrcFileName(song, "lrc");
        }
        if (TextUtils.isEmpty(url)) {
            LyricsLineInfo lyricsLineInfo = new LyricsLineInfo();
            lyricsLineInfo.setStartTime(0);
            lyricsLineInfo.setLineLyrics("暂无歌词");
            if (!isAudioSearchOperator) {
                mLrcLineList.add(lyricsLineInfo);
            }
            mAudioSearchLrcLineList.add(lyricsLineInfo);
            RxBus.getInstance().post(1073741879L, "");
        } else {
            // Passes no callback, so no mrc-to-lrc fallback happens after this download.
            LrcDownloadUtils.lrcDownload(url, BaseApplication.getApplication(), name, MusicFileUtils.getLrcCacheDirPath(), isAudioSearchOperator, song, isDownload, null);
        }
    }

    /**
     * Locks both the instance and mLrcLineList, so a second call waits until the clear-and-fill
     * finishes. A null song returns right after clearing the list and posts no event, so listeners
     * keep their last state.
     */
    public synchronized void parseLrcOrMrc() {
        LogUtils.d("musicplay parseLrcOrMrc");
        synchronized (mLrcLineList) {
            try {
                isStaticLrc = false;
                mLrcLineList.clear();
                Song song = PlayerController.getUseSong();
                if (song == null) {
                    return;
                }
                song = song.copySong();
                // When getFullSongOrRing returns 2, the bundled ring asset is shown instead of any
                // file. setLrc is called with isDefault true, so nothing reaches the share list.
                if (song.getFullSongOrRing() == 2) {
                    isMrc = false;
                    String defaultLrc = getDefaultRingLrc();
                    String[] lrcs = defaultLrc.split("\n");
                    for (String lrc : lrcs) {
                        LyricsLineInfo lineInfo = setLrc(lrc, true, false);
                        if (lineInfo != null) {
                            mLrcLineList.add(lineInfo);
                        }
                    }
                    RxBus.getInstance().post(1073741879L, "");
                } else {
                    // Tries a cached mrc, then a download, then the lrc path, without releasing
                    // the locks held here.
                    getMrcData(song);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Clears any partly added lines, so listeners never see a half-filled list after a
                // failure.
                getLrcIntance().mLrcLineList.clear();
                RxBus.getInstance().post(1073741879L, "");
            }
        }
    }

    /**
     * Does nothing when the song has no trc URL. With a cached file, the list is refilled
     * synchronously and the event is posted. Without one, only a download starts, so the list
     * keeps its current lines, which switchSongUpdateLrc empties first. Exceptions are only
     * printed.
     */
    public synchronized void parseTrc() {
        try {
            Song song = PlayerController.getUseSong();
            if (song == null) {
                return;
            }
            if (!TextUtils.isEmpty(song.getTrcUrl())) {
                File lrcFile = LrcFileManager.getTrcLrcFile(song);
                if (FileUtils.isFileExists(lrcFile)) {
                    mLrcTrcsLineList.clear();
                    String lrc = getLrcText(lrcFile.getPath());
                    LyricsParserUtil lyricsParserUtil = new LyricsParserUtil(null);
                    lyricsParserUtil.pareTrc(lrc, mLrcTrcsLineList);
                    RxBus.getInstance().post(1073741880L, "");
                } else {
                    String trcUrl = song.getTrcUrl();
                    String name = LrcFileManager.getTrcLrcFileName(song);
                    LrcDownloadUtils.trcDownload(trcUrl, BaseApplication.getApplication(), name, MusicFileUtils.getTrcLrcCacheDirPath(), song);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when a cached mrc file fails to parse; getMrcData and the download
     * callback use that result to fall back to lrc. When the song is no longer the one in use, or
     * its lrc or mrc URL differs, the method returns false without touching any list, so a late
     * download for an old song is ignored.
     */
    public boolean parseLrcFromFile(String filePath, Song song) {
        Song useSong = PlayerController.getUseSong();
        if (useSong == null || song == null || !useSong.getContentId().equals(song.getContentId()) || !TextUtils.equals(useSong.getLrcUrl(), song.getLrcUrl()) || !TextUtils.equals(useSong.getMrcUrl(), song.getMrcUrl())) {
            return false;
        }
        boolean error = false;
        if (filePath.endsWith(".lrc")) {
            mLrcLineList.clear();
            isMrc = false;
            String lrc = getLrcText(filePath);
            String[] lrcs = lrc.split("\n");
            for (String lyrics : lrcs) {
                // Only the first line of the file is checked. A leading U+FEFF byte-order mark is
                // removed before the marker comparison, so a file saved with a BOM still counts as
                // static.
                String line = lrcs[0].trim();
                if (line.length() > 0 && line.charAt(0) == 65279/*\ufeff*/) {//判断是否ANSI编码的静态歌词首行为‘\ufeff@migu music@’
                    line = line.substring(1);
                }
                if ("@migu music@".equals(line)) {
                    isStaticLrc = true;
                }
                RxBus.getInstance().post(1073741945L, "");
                // Handles lines with several time tags. For "[00:01.00][00:05.00]hi", splitting on
                // "][" gives "[00:01.00" and "00:05.00]hi". The label is "hi", and the rebuilt
                // lines are "[00:01.00]hi" and "[00:05.00]hi". A middle piece "b" becomes "[b]hi".
                // When no text follows the last tag, lrcFlag has one element and the whole line is
                // dropped.
                String[] lines = lyrics.split("\\]\\[");//首先处理这种情况 [1][2][3]
                if (lines.length > 1) {
                    String[] lrcFlag = lines[lines.length - 1].split("\\]");
                    if (lrcFlag.length > 1) {
                        String label = lrcFlag[1];
                        for (int i = 0; i < lines.length; i++) {
                            if (i == lines.length - 1) {
                                lines[i] = "[" + lines[i];
                            } else if (i < 1) {
                                lines[i] = lines[i] + "]" + label;
                            } else {
                                lines[i] = "[" + lines[i] + "]" + label;
                            }
                            split(lines[i]);
                        }
                    }
                } else {
                    split(lyrics);
                }
            }

            // Sorting is needed because the expanded multi-tag lines are appended in tag order,
            // not time order. Collections.sort is stable, so lines with equal start times keep
            // their file order.
            Collections.sort(mLrcLineList, new Comparator<LyricsLineInfo>() {
                @Override
                public int compare(LyricsLineInfo lhs, LyricsLineInfo rhs) {
                    return lhs.getStartTime().compareTo(rhs.getStartTime());
                }
            });
        } else {
            // This branch appends without clearing mLrcLineList and relies on parseLrcOrMrc having
            // cleared it. The share list, however, is cleared here before the tree-map lines are
            // copied into both lists.
            if (filePath.endsWith(".mrc")) {
                File mrcFile = new File(filePath);
                if (mrcFile.exists()) {
                    try {
                        isMrc = true;
                        lyricsParser = new LyricsParserUtil(mrcFile);
                        lyricsLineTreeMap = lyricsParser.getDefLyricsLineTreeMap();
                        lrcShareList.clear();
                        if (lyricsLineTreeMap != null) {
                            for (Integer key : lyricsLineTreeMap.keySet()) {
                                lrcShareList.add(lyricsLineTreeMap.get(key));
                                mLrcLineList.add(lyricsLineTreeMap.get(key));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        error = true;
                        mrcFile.delete();
                        isMrc = false;
                        getLrcIntance().mLrcLineList.clear();
                    }
                }
            } else {
                // Any other extension shows the bundled no-lyrics text and drops the mrc parser
                // state, so isMrc and lyricsParser agree.
                isMrc = false;
                String defaultLrc = getDefaultLrc();
                String[] lrcs = defaultLrc.split("\n");
                for (String lrc : lrcs) {
                    LyricsLineInfo lineInfo = setLrc(lrc, true, true);
                    if (lineInfo != null) {
                        mLrcLineList.add(lineInfo);
                    }
                }
                lyricsParser = null;
                lyricsLineTreeMap = null;
            }
        }
        // A single line with empty text is treated as no lyrics. The next check then replaces it
        // with the placeholder, which keeps mLrcLineList from being left empty.
        if (mLrcLineList.size() == 1 && StringUtils.isEmpty(mLrcLineList.get(0).getLineLyrics())) {
            mLrcLineList.clear();
        }
        if (mLrcLineList.size() == 0) {
            isMrc = false;
            LyricsLineInfo lineInfo = new LyricsLineInfo();
            lineInfo.setStartTime(0);
            lineInfo.setLineLyrics("暂无歌词");
            mLrcLineList.add(lineInfo);
        }
        // The song in use is read again because it can change during parsing. The event is posted
        // only when there was no error and the same song is still current.
        Song useSong2 = PlayerController.getUseSong();
        if (!error && useSong2 != null && useSong2.getContentId().equals(song.getContentId())) {
            RxBus.getInstance().post(1073741879L, "");
        }
        return error;
    }

    /**
     * Splits one line on "[" and parses each timed piece. For "[00:01.00]a[00:02.00]b", the pieces
     * "00:01.00]a" and "00:02.00]b" get their "[" back, while piece 0 (text before the first
     * bracket) is dropped. A line with no "[" is passed whole to setLrc.
     */
    private void split(String lineStr) {
        String[] lrcs = lineStr.split("\\[");
        if (lrcs.length > 1) {
            for (int i = 1; i < lrcs.length; i++) {
                lrcs[i] = "[" + lrcs[i];
                LyricsLineInfo lineInfo = setLrc(lrcs[i], true, false);
                if (lineInfo != null) {
                    mLrcLineList.add(lineInfo);
                }
            }
        } else {
            LyricsLineInfo lineInfo = setLrc(lineStr, true, false);
            if (lineInfo != null) {
                mLrcLineList.add(lineInfo);
            }
        }
    }

    /**
     * A simpler form of parseLrcFromFile for the audio search list: lrc lines are not expanded for
     * multiple tags or sorted, and the song is not checked. It only appends. Parser exceptions go
     * to the caller, whose catch still posts the event. A successful run always ends with at least
     * one line and one post.
     */
    public void parseAudioSearchLrcFromFile(String filePath) throws Exception {
        if (filePath.endsWith(".lrc")) {
            isAudioSearchKrc = false;
            String lrc = getLrcText(filePath);
            String[] lrcs = lrc.split("\n");
            for (String lyrics : lrcs) {
                LyricsLineInfo lineInfo = setLrc(lyrics, true, false);
                if (lineInfo != null) {
                    mAudioSearchLrcLineList.add(lineInfo);
                }
            }
        } else if (filePath.endsWith(".mrc")) {
            isAudioSearchKrc = true;
            audioSearchLyricsParser = new LyricsParserUtil(new File(filePath));
            audioSearchLyricsLineTreeMap = audioSearchLyricsParser.getDefLyricsLineTreeMap();
            if (audioSearchLyricsLineTreeMap != null) {
                for (Integer key : audioSearchLyricsLineTreeMap.keySet()) {
                    mAudioSearchLrcLineList.add(audioSearchLyricsLineTreeMap.get(key));
                }
            }
        } else {
            isAudioSearchKrc = false;
            String defaultLrc = getDefaultLrc();
            String[] lrcs = defaultLrc.split("\n");
            for (String lrc : lrcs) {
                LyricsLineInfo lineInfo = setLrc(lrc, true, true);
                if (lineInfo != null) {
                    mAudioSearchLrcLineList.add(lineInfo);
                }
            }
            audioSearchLyricsParser = null;
            audioSearchLyricsLineTreeMap = null;
        }
        if (mAudioSearchLrcLineList.size() == 0) {
            LyricsLineInfo lineInfo = new LyricsLineInfo();
            lineInfo.setStartTime(0);
            lineInfo.setLineLyrics("暂无歌词");
            mAudioSearchLrcLineList.add(lineInfo);
        }
        RxBus.getInstance().post(1073741879L, "");
    }


    /**
     * 获取歌词的文本
     */
    public static String getLrcText(String localLrcPath) {
        // Reads the whole file into an array sized by File.length and decodes it with the encoding
        // that guessEncoding picks for that path. It returns an empty string when the file is
        // missing or empty, when read returns no bytes, or on any exception.
        byte[] bytes;
        FileInputStream fis = null;
        try {
            File file = new File(localLrcPath);
            if (!file.exists()) return "";
            bytes = new byte[(int) file.length()];
            fis = new FileInputStream(file);
            if (fis.read(bytes) > 0) {
                return new String(bytes, 0, bytes.length, com.zendarel.music.lyrics.utils.FileUtils.guessEncoding(localLrcPath));
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads the asset through the application class's resource lookup and decodes it as UTF-8. A
     * missing resource gives a null stream, InputStreamToByte then throws, and the result is an
     * empty string. setLrc turns that empty string into null, so callers add no lines.
     */
    public static String getDefaultLrc() {
        InputStream in = null;
        String string;
        try {
            in = BaseApplication.getApplication().getClass().getResourceAsStream("/assets/nolrc.lrc");
            string = new String(InputStreamToByte(in), "utf-8");
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getDefaultRingLrc() {
        InputStream in = null;
        String string;
        try {
            in = BaseApplication.getApplication().getClass().getResourceAsStream("/assets/ringlrc.lrc");
            string = new String(InputStreamToByte(in), "utf-8");
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies one byte at a time until read returns -1. A null stream throws NullPointerException,
     * which both asset loaders catch.
     */
    private static byte[] InputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestreams = new ByteArrayOutputStream();
        int ch;
        while ((ch = is.read()) != -1) {
            bytestreams.write(ch);
        }
        byte bytes[] = bytestreams.toByteArray();
        bytestreams.close();
        return bytes;
    }


    /**
     * lrc专用,当歌词独行的时候才使用
     *
     * @param lrc
     */
    public LyricsLineInfo setLrc(String lrc, boolean isNeedAdd, boolean isDefault) {
        try {
            LyricsLineInfo lineInfo = null;
            lrc = lrc.replace("[", "");
            lrc = lrc.replace("]", "@");
            String[] temps = lrc.split("@");
            // A line that ends with "]" has no lyric text after its last tag, so only ti and ar
            // tags can produce a line here.
            if (lrc.endsWith("@")) {
                String line = lrc.replace("[", "");
                if (!TextUtils.isEmpty(line)) {
                    String[] s = line.split(":");
                    if (s != null && s.length > 1) {
                        if (!TextUtils.isEmpty(s[0])) {
                            // Only the text up to the next colon is kept, so "[ti:a:b]" gives "a".
                            if (TextUtils.equals(s[0], "ar") || TextUtils.equals(s[0], "ti")) {
                                LyricsLineInfo info = new LyricsLineInfo();
                                info.setStartTime(0);
                                info.setLineLyrics(s[1].replace("@", ""));
                                return info;
                            }
                        }
                    }
                }
            } else {
                lineInfo = new LyricsLineInfo();
                String laster = temps[temps.length - 1];
                for (int i = 0; i < temps.length - 1; i++) {
                    laster = temps[temps.length - 1];
                    String[] duration = temps[i].replace(":", ".").replace(".", "@").split("@");
                    if (duration.length == 3) {
                        // Worked example: "[01:23.45]text" becomes "01:23.45@text", the time part
                        // is split into 01, 23 and 45, and the start is (1*60+23)*1000 + 45*10 =
                        // 83450 ms. The third field is read as hundredths of a second, or as
                        // milliseconds when it has three digits.
                        int minSeconds = (parseInt(duration[0].replace("[", "").replace("]", "")) * 60 + parseInt(duration[1].replace("[", "").replace("]", ""))) * 1000;
                        String sub = duration[2].replace("[", "").replace("]", "");
                        lineInfo.setStartTime(minSeconds + parseInt(sub) * (sub.length() >= 3 ? 1 : 10));
                    }
                }
                // Lines whose lyric text is empty, or only the "\r" left by CRLF files, are
                // skipped by returning null.
                if (TextUtils.isEmpty(laster) || laster.equals("\r")) {
                    return null;
                } else {
                    lineInfo.setLineLyrics(laster);
                    if (!isDefault) {
                        if (!isNeedAdd) {
                            lrcShareList.add(lineInfo);
                        }
                    }
                }
            }
            return lineInfo;
        } catch (Exception e) {
            return null;
        }
    }

    private void lrcHasMore(String lrc, boolean isNeedAdd, boolean isDefault) {
        String[] lrcs = lrc.split("\\[");
        if (lrcs.length > 1) {
            for (int i = 0; i < lrcs.length - 1; i++) {
                lrcs[i] = "[" + lrcs[i];
                setLrc2(lrcs[i], isNeedAdd, isDefault);
            }
        } else {
            setLrc2(lrc, isNeedAdd, isDefault);
        }
    }

    /**
     * Differs from setLrc. A tag-like line containing "ti" or "ar" with no colon is kept whole at
     * time 0. A line without "]" is kept as text at time 0. The third time field is always
     * multiplied by 10, so "[00:05.20]hi" gives 5000 + 20*10 = 5200 ms with the text "hi".
     */
    public LyricsLineInfo setLrc2(String lrc, boolean isNeedAdd, boolean isDefault) {
        try {
            LyricsLineInfo lineInfo = null;
            lrc = lrc.replace("[", "");
            lrc = lrc.replace("]", "@");
            if (TextUtils.isEmpty(lrc)) {
                return null;
            }
            // The check for "ti" or "ar" looks anywhere in the line, not only at the tag name, so
            // the exact name test below decides which lines get the time-0 tag treatment.
            if (lrc.endsWith("@") && (lrc.contains("ti") || lrc.contains("ar"))) {
                String line = lrc.replace("[", "");
                if (!TextUtils.isEmpty(line)) {
                    String[] s = line.split(":");
                    if (s == null || s.length <= 1) {
                        LyricsLineInfo info = new LyricsLineInfo();
                        info.setStartTime(0);
                        info.setLineLyrics(line.replace("@", ""));
                        return info;
                    } else if (!TextUtils.isEmpty(s[0])) {
                        if (TextUtils.equals(s[0], "ar") || TextUtils.equals(s[0], "ti")) {
                            LyricsLineInfo info = new LyricsLineInfo();
                            info.setStartTime(0);
                            info.setLineLyrics(s[1].replace("@", ""));
                            return info;
                        }
                    }
                }
            } else {
                lineInfo = new LyricsLineInfo();
                if (lrc.contains("@")) {
                    String[] temps = lrc.split("@");
                    if (temps.length > 1) {
                        String laster = "";
                        for (int i = 0; i < temps.length - 1; i++) {
                            String[] duration = temps[i].replace(":", ".").replace(".", "@").split("@");
                            if (duration.length == 3) {
                                int minSeconds = (parseInt(duration[0].replace("[", "").replace("]", "")) * 60 + parseInt(duration[1].replace("[", "").replace("]", ""))) * 1000;
                                lineInfo.setStartTime(minSeconds + parseInt(duration[2].replace("[", "").replace("]", "")) * 10);
                            }
                            laster = temps[temps.length - 1];
                        }
                        lrc = laster;
                    } else {
                        lineInfo.setStartTime(0);
                    }
                } else {
                    lineInfo.setStartTime(0);
                }
                if (lrc.equals("\r")) {
                    return null;
                } else {
                    lineInfo.setLineLyrics(lrc);
                    if (!isDefault) {
                        if (!isNeedAdd) {
                            lrcShareList.add(lineInfo);
                        }
                    }
                }
            }
            return lineInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Compiles the pattern on every call and returns true when any digit appears anywhere in the
     * string.
     */
    public boolean isContainNumber(String string) {
        Pattern p = Pattern.compile("[0-9]");
        Matcher m = p.matcher(string);
        return m.find();
    }

    /**
     * Removes spaces and returns 0 for empty or digit-free input, so "[:]" fields count as zero.
     * Input such as "1a" has a digit, reaches Integer.parseInt and throws, and setLrc and setLrc2
     * turn that exception into null.
     */
    private int parseInt(String string) {
        if (string.contains(" ")) {
            string = string.replace(" ", "");
        }
        return StringUtils.isNotEmpty(string) && isContainNumber(string) ? Integer.parseInt(string) : 0;
    }

    /**
     * 在本地生成一份歌词文件，保存修改后的偏移时间
     *
     * @param seekTo
     */
    public void saveTimeOffsetFile(int seekTo) {
        String path = getLrcPath(
                PlayerController.getUseSong());
        if (path.endsWith(".mrc")) {
            return;
        }
        String lrc = getLrcText(path);
        String[] lrcs = lrc.split("\n");
        StringBuilder builder = new StringBuilder("[");
        if (lrcs.length > 1) {
            if (lrcs[0].contains("offset")) {
                saveOffsetTime(lrcs, builder, 1, seekTo);
            } else {
                saveOffsetTime(lrcs, builder, 0, seekTo);
            }
        } else return;
        FileWriter fw = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            fw = new FileWriter(path);
            fw.flush();
            fw.write(builder.toString());
        } catch (Exception e) {
            Logger.getLogger("musicplay").warning(e.toString());
        } finally {
            try {
                if (fw != null) {
                    fw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Completes the header that the caller opened with "[". An index of 1 skips the old offset
     * line. Lines are copied as they are, including any trailing "\r", because the text was split
     * on "\n" only.
     */
    public void saveOffsetTime(String[] laster, StringBuilder builder, int index, int seekTime) {
        builder.append("offset");
        builder.append(":");
        builder.append(seekTime);
        builder.append("]");
        builder.append("\n");
        for (int i = index; i < laster.length; i++) {
            builder.append(laster[i]);
            builder.append("\n");
        }
    }

    /**
     * 获取时间偏移量
     */
    public int getDefaultOffsetTime() {
        // Reads the number from a first line such as "[offset:500]": splitting on ":" gives
        // "500]", the last character is removed, and 500 is returned. It returns 0 when there is
        // no offset line, the file has one line or less, or parsing fails.
        String path = getLrcPath(PlayerController.getUseSong());
        String lrc = getLrcText(path);
        String[] lrcs = lrc.split("\n");
        if (lrcs.length > 1 && lrcs[0].contains("offset")) {
            try {
                String[] s = lrcs[0].split(":");
                String temp = s[1];
                String s1 = temp.substring(0, temp.length() - 1);
                return Integer.valueOf(s1);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * 切歌更新歌词
     */
    public void switchSongUpdateLrc() {
        // Clears the display and translation state before reparsing, so listeners never combine
        // lines from two songs. Both parse steps run on the calling thread, and exceptions are
        // only printed.
        try {
            isMrc = false;
            mLrcLineList.clear();
            mLrcTrcsLineList.clear();
            lyricsParser = null;
            parseLrcOrMrc();
            parseTrc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets downloadMrc continue after the download finishes: success parses the file, and error
     * falls back to lrc.
     */
    public interface MrcDownloadCallBack {
        void success();

        void error();
    }

    /**
     * Order of attempts: a cached mrc is parsed, a failed parse falls back to lrc, a missing
     * cached mrc starts a download, and a song without an mrc URL goes straight to lrc.
     */
    private void getMrcData(final Song song) {
        if (!TextUtils.isEmpty(song.getMrcUrl())) {
            File file = LrcFileManager.getLrcFile(song, "mrc");
            if (FileUtils.isFileExists(file)) {
                boolean error = parseLrcFromFile(file.getPath(), song);
                if (error) {
                    getLrcData(song);
                }
            } else {
                downloadMrc(song);
            }
        } else {
            getLrcData(song);

        }
    }

    /**
     * Parses the cached lrc file when it exists and otherwise downloads it. There is no further
     * fallback after this step.
     */
    private void getLrcData(Song song) {
        File file = LrcFileManager.getLrcFile(song, "lrc");
        if (FileUtils.isFileExists(file)) {
            parseLrcFromFile(file.getPath(), song);
        } else {
            downloadLrc(song);
        }
    }

    /**
     * 下载mrc歌词
     *
     * @param song
     */
    private void downloadMrc(final Song song) {
        // Marks the download as a display operation (isAudioSearchOperator false, isDownload
        // true). The success callback still checks that the file exists and falls back to lrc when
        // it does not.
        if (song != null && !TextUtils.isEmpty(song.getMrcUrl())) {
            String name = LrcFileManager.getLrcFileName(song, "mrc");
            LrcDownloadUtils.lrcDownload(song.getMrcUrl(), BaseApplication.getApplication(), name, MusicFileUtils.getLrcCacheDirPath(), false, song, true, new MrcDownloadCallBack() {
                @Override
                public void success() {
                    File file = LrcFileManager.getLrcFile(song, "mrc");
                    if (FileUtils.isFileExists(file)) {
                        boolean error = parseLrcFromFile(file.getPath(), song);
                        if (error) {
                            getLrcData(song);
                        }
                    } else {
                        getLrcData(song);
                    }
                }

                @Override
                public void error() {
                    getLrcData(song);
                }
            });
        }
    }

    /**
     * 下载lrc歌词
     */
    private void downloadLrc(final Song song) {
        // Unlike the public overload, this method looks only at the lrc URL, writes the
        // placeholder only into mLrcLineList, and passes no callback.
        if (song == null) {
            return;
        }
        if (TextUtils.isEmpty(song.getLrcUrl())) {
            LyricsLineInfo lineInfo = new LyricsLineInfo();
            lineInfo.setStartTime(0);
            lineInfo.setLineLyrics("暂无歌词");
            mLrcLineList.add(lineInfo);
            RxBus.getInstance().post(1073741879L, "");
        } else {
            String name = LrcFileManager.getLrcFileName(song, "lrc");
            LrcDownloadUtils.lrcDownload(song.getLrcUrl(), BaseApplication.getApplication(), name, MusicFileUtils.getLrcCacheDirPath(), false, song, true, null);
        }
    }

    /**
     * Returns its argument unchanged and reads or writes no state.
     */
    public int getMiguSearchMsgType(int miguSearchMsgType) {
        return miguSearchMsgType;
    }
}
