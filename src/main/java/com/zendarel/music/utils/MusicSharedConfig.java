/*
 * Reads and writes music-module settings and playback state in one private SharedPreferences file.
 * Callers use either the typed accessors, each tied to a fixed key with its own default, or the
 * generic get/put methods taking any key. Every single-value write goes through one shared Editor
 * with apply(), so the in-memory value changes at once and the disk write happens later. Arbitrary
 * objects are stored as Base64 text of their Java serialization. getInstance provides a lazily
 * built, process-wide instance on the application context.
 */
package com.zendarel.music.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import pelmezo.mobilemusic.util.MiguSharedPreferences;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.entity.Song;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class MusicSharedConfig {

    /**
     * Preference keys. Each private key is read and written only by its own accessor pair below,
     * so the same key string must be used on both sides.
     */
    public static final String PLAY_MODE = "PLAY_MODE";
    private static final String IS_OPEN_BULUE_LRC = "IS_OPEN_BULUE_LRC";
    private static final String MUSIC_WIDGET_ON = "MUSIC_WIDGET_ON";
    private static final String isAllowBackPlayUse4G = "isAllowBackPlayUse4G";
    private static final String isOpenFlow = "isOpenFlow";
    private static final String IS_OPEN_STATUS_BAR_LRC = "IS_OPEN_STATUS_BAR_LRC";
    private static final String MUSIC_WIDGET_BG = "MUSIC_WIDGET_BG";
    private static final String TODAY_START_LISTEN_SONG_TIME = "today_start_listen_song_time";
    private static final String LISTEN_TIME_STATISTICS = "listen_time_statistics";
    private static final String LISTEN_SONGS_STATISTICS = "listen_songs_statistics";
    private static final String PLAYER_STATE_SONG_ID = "player_state_song_id";
    private static final String PLAYER_STATE_TIME = "player_state_time";
    private static final String PLAYER_STATE_DUR_TIME = "player_state_dur_time";
    private static final String MIGU_3D_TYPE = "migu_3d_type";
    private static final String MIGU_WIFI_LISTEN_TYPE = "migu_wifi_listen_type";
    private static final String MIGU_4G_LISTEN_TYPE = "migu_4g_listen_type";
    private static final String DESK_LRC_SWITCH = "desk_lrc_switch";
    private static final String DESK_LRC_LOCK_STATE = "desk_lrc_lock_state";
    private static final String NOTIFY_STYLE = "notify_style";
    private static final String LOCK_SCREEN_STYLE = "lock_screen_style";
    /**
     * Values stored under LOCK_SCREEN_STYLE. Since the stored default is 0, a device that never
     * chose a style counts as LOCK_SCREEN_STYLE_MIGU.
     */
    public static final int LOCK_SCREEN_STYLE_MIGU = 0;
    public static final int LOCK_SCREEN_STYLE_SYSTEM = 1;
    public static final int LOCK_SCREEN_STYLE_CLOSE = 2;
    private static final String RECENT_SONG_CACHE_SIZE = "recent_song_cache_size";
    private static final String FIRST_SCAN_SONGS = "first_scan_songs";

    private static final String MUSIC_WIDGET_INFO = "MUSIC_WIDGET_INFO";
    private static final String HICAR_USE_PERMISSION = "HICAR_USE_PERMISSION";
    private static final String LRC_COLOR = "lrcColor";
    private static final String LRC_SIZE = "lrcSize";
    public static final String IS_HTTPS_PLAY = "is_https_play";
    public static final String EQUALIZERDATA_OBJ = "equalizerdata_obj";
    public static final String EFFECT_OBJ = "effectObj";

    /**
     * Public keys with no dedicated accessor here; they are meant for the generic
     * getBoolean/getString/getLong/saveObject methods.
     */
    public static final String IS_FIRST_IN_EQ_VALUE = "isFirstInEq";
    public static final String IS_FIRST_IN_SOUND_EFFECT = "isFirstInSoundEffect";
    public static final String RADIO_MAIN_PAGE_SELECTED_TAB = "radio_main_page_selected_tab";

    public static final String EAR_PHONE_SWITCH = "phoneHeadSwitch";
    public static final String SOUND_EFFECT_SWITCH = "soundeffectSwitch";
    public static final String EQ_SWITCH = "eqSwitch";
    public static final String EFFECT_MASTER_GATE_ON_TIME = "effectMasterGateOnTime";
    public static final String EARPHONE = "earphone";
    private static String LOCAL_MUSIC_CACHE_LIMIT = "local_music_cache_limit";
    private static final String MORE_OUT_HEADPHONE_CTRL = "more_out_headphone_ctrl";

    /**
     * Name of the preferences file. Every instance opens this same file, so separate instances see
     * the same values.
     */
    private static final String SP_NAME = "migu_music_module";
    private SharedPreferences mSharedPreferences;
    /**
     * One Editor kept for the object's lifetime. Each put followed by apply() commits everything
     * pending on it, so methods that call several puts before a single apply() write those keys as
     * one batch.
     */
    private SharedPreferences.Editor mEditor;

    private static MusicSharedConfig mInstance;

    /**
     * The Editor is created once here and reused by every setter instead of being opened per
     * write.
     */
    public MusicSharedConfig(Context context) {
        mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * Built on the first call from the application context, then reused.
     */
    public static MusicSharedConfig getInstance() {
        if (null == mInstance) {
            mInstance = new MusicSharedConfig(BaseApplication.getApplication());
        }
        return mInstance;
    }

    public boolean getBoolean(String key, boolean defaultVal) {
        return mSharedPreferences.getBoolean(key, defaultVal);
    }

    /**
     * Missing keys come back as an empty string, never null.
     */
    public String getString(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        mEditor.putString(key, value).apply();
    }

    public long getLong(String key) {
        return mSharedPreferences.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        mEditor.putLong(key, value).apply();
    }

    /**
     * Serializes the object with Java serialization, Base64-encodes the bytes and stores the text
     * under key. Any failure, such as an object that is not Serializable, is only printed, and
     * nothing is stored. This method uses its own Editor rather than the shared one.
     */
    public void saveObject(String key, Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Base64.DEFAULT inserts line breaks; getObject decodes with the same flag, so both
            // sides must keep matching flags.
            String objectVal = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(key, objectVal);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reverses saveObject: takes the stored string, Base64-decodes it and deserializes one object.
     * clazz only fixes T for the caller; the object is returned exactly as read.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        // An absent key returns null at once, before any decoding.
        boolean exist = mSharedPreferences.contains(key);
        if (!exist) {
            return null;
        }
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            String objectVal = mSharedPreferences.getString(key, null);
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            bais = new ByteArrayInputStream(buffer);
            ois = new ObjectInputStream(bais);
            // The cast to T is unchecked after erasure, so nothing is verified here; the caller's
            // use of the result decides the type.
            T value = (T) ois.readObject();
            return (T) value;
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bais != null) {
                    bais.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a caught I/O, corrupt-stream or unknown-class error, so a failed read
        // looks the same as a missing key.
        return null;
    }

    public void putBoolean(String key, boolean bool) {
        mEditor.putBoolean(key, bool).apply();
    }

    public void removeKey(String key) {
        mEditor.remove(key).apply();
    }

    /**
     * Defaults to true when the setting has never been written.
     */
    public boolean isAllowBackPlayUse4G() {
        return mSharedPreferences.getBoolean(isAllowBackPlayUse4G, true);
    }

    public void setAllowBackPlayUse4G(boolean allowBackPlayUse4G) {
        mEditor.putBoolean(isAllowBackPlayUse4G, allowBackPlayUse4G).apply();
    }

    public boolean isOpenFlow() {
        return mSharedPreferences.getBoolean(isOpenFlow, true);
    }

    public void setOpenFlow(boolean bool) {
        mEditor.putBoolean(isOpenFlow, bool).apply();
    }

    public boolean isOpenBulueLrc() {
        return mSharedPreferences.getBoolean(IS_OPEN_BULUE_LRC, false);
    }

    public void setOpenBulueLrc(boolean bo) {
        mEditor.putBoolean(IS_OPEN_BULUE_LRC, bo).apply();
    }


    public boolean isOpenStatusBarLrc() {
        return mSharedPreferences.getBoolean(IS_OPEN_STATUS_BAR_LRC, true);
    }

    public void setOpenStatusBarLrc(boolean isOpenStatusBarLrc) {
        mEditor.putBoolean(IS_OPEN_STATUS_BAR_LRC, isOpenStatusBarLrc).apply();
    }

    /**
     * Copies only an "on" state from the separate MiguSharedPreferences store into this file; if
     * that store reports off, nothing is written and the local value stays as it was.
     */
    public void initWidgetState() {
        boolean isWidgetOpen = MiguSharedPreferences.isMusicWidgetOn();
        if (isWidgetOpen) {
            setMusicWidgetOn(true);
        }
    }

    public void setMusicWidgetOn(boolean b) {
        mEditor.putBoolean(MUSIC_WIDGET_ON, b).apply();
    }

    public boolean isMusicWidgetOn() {
        return mSharedPreferences.getBoolean(MUSIC_WIDGET_ON, false);
    }

    public void setMusicWidgetBg(int position) {
        mEditor.putInt(MUSIC_WIDGET_BG, position).apply();
    }

    public int getMusicWidgetBg() {
        return mSharedPreferences.getInt(MUSIC_WIDGET_BG, 0);
    }

    public void saveMusicWidgetInfo(String info) {
        mEditor.putString(MUSIC_WIDGET_INFO, info).apply();
    }

    public String getMusicWidgetInfo() {
        return mSharedPreferences.getString(MUSIC_WIDGET_INFO, "");
    }

    /**
     * Defaults to mode 2 when nothing is stored.
     */
    public int getPlayMode() {
        return mSharedPreferences.getInt(PLAY_MODE, 2);
    }

    public void setPlayMode(int mode) {
        mEditor.putInt(PLAY_MODE, mode).apply();
    }

    public long getCurrentDate() {
        return mSharedPreferences.getLong(TODAY_START_LISTEN_SONG_TIME, 0L);
    }

    public void setCurrentDate(long date) {
        mEditor.putLong(TODAY_START_LISTEN_SONG_TIME, date).apply();
    }

    /**
     * Keeps one counter per date by appending the date text to the key: date "d1" is stored as
     * "listen_time_statistics_d1", so each date's counter is separate. getListenSongs and
     * setListenSongs follow the same pattern with their own prefix.
     */
    public void setListenTime(int time, String date) {
        mEditor.putInt(LISTEN_TIME_STATISTICS + "_" + date, time).apply();
    }

    public int getListenTime(String date) {
        return mSharedPreferences.getInt(LISTEN_TIME_STATISTICS + "_" + date, 0);
    }

    public int getListenSongs(String date) {
        return mSharedPreferences.getInt(LISTEN_SONGS_STATISTICS + "_" + date, 0);
    }

    public void setListenSongs(int count, String date) {
        mEditor.putInt(LISTEN_SONGS_STATISTICS + "_" + date, count).apply();
    }

    public void setPlaySongId(String songId) {
        mEditor.putString(PLAYER_STATE_SONG_ID, songId).apply();
    }

    public String getPlaySongId() {
        return mSharedPreferences.getString(PLAYER_STATE_SONG_ID, "");
    }

    public long getDurTime() {
        return mSharedPreferences.getLong(PLAYER_STATE_DUR_TIME, 0L);
    }

    public void setDurTime(long durTime) {
        mEditor.putLong(PLAYER_STATE_DUR_TIME, durTime).apply();
    }

    public long getPlayTime() {
        return mSharedPreferences.getLong(PLAYER_STATE_TIME, 0L);
    }

    public void setPlayTime(long playTime) {
        mEditor.putLong(PLAYER_STATE_TIME, playTime).apply();
    }

    /**
     * Writes position and duration in one apply(), so both keys change together; the int arguments
     * are widened to long.
     */
    public void setPlayTime(int currentPosition, int duration) {
        mEditor.putLong(PLAYER_STATE_TIME, currentPosition);
        mEditor.putLong(PLAYER_STATE_DUR_TIME, duration);
        mEditor.apply();
    }

    /**
     * A null song is ignored. Local-only songs are identified by their path MD5 and others by
     * their song id, and both go under the same key. Position and duration are reset to 0 in the
     * same batch, so a restored state never pairs the new song with the old song's progress.
     */
    public void savePlaySongInfo(Song song) {
        if (null == song) {
            return;
        }
        if (song.isLocalNotMigu()) {
            mEditor.putString(PLAYER_STATE_SONG_ID, song.getLocalPathMd5());
        } else {
            mEditor.putString(PLAYER_STATE_SONG_ID, song.getSongId());
        }
        mEditor.putLong(PLAYER_STATE_TIME, 0L);
        mEditor.putLong(PLAYER_STATE_DUR_TIME, 0L);
        mEditor.apply();
    }

    public void set3DPlayState(boolean state) {
        mEditor.putBoolean(MIGU_3D_TYPE, state).apply();
    }

    public boolean is3DPlayState() {
        return mSharedPreferences.getBoolean(MIGU_3D_TYPE, false);
    }

    public void setWifiListenType(String type) {
        mEditor.putString(MIGU_WIFI_LISTEN_TYPE, type).apply();
    }

    /**
     * Defaults to "HQ"; get4GListenType defaults to "PQ".
     */
    public String getWifiListenType() {
        return mSharedPreferences.getString(MIGU_WIFI_LISTEN_TYPE, "HQ");
    }

    public void set4GListenType(String type) {
        mEditor.putString(MIGU_4G_LISTEN_TYPE, type).apply();
    }

    public String get4GListenType() {
        return mSharedPreferences.getString(MIGU_4G_LISTEN_TYPE, "PQ");
    }

    /**
     * Despite its name, this writes DESK_LRC_SWITCH, the key getDeskLrcSwitch reads, not the
     * lock-state key.
     */
    public void setDeskLrcLockSwitch(boolean open) {
        mEditor.putBoolean(DESK_LRC_SWITCH, open).apply();
    }

    public boolean getDeskLrcSwitch() {
        return mSharedPreferences.getBoolean(DESK_LRC_SWITCH, false);
    }

    public void setDeskLrcLockState(boolean locked) {
        mEditor.putBoolean(DESK_LRC_LOCK_STATE, locked).apply();
    }

    public boolean getDeskLrcLockState() {
        return mSharedPreferences.getBoolean(DESK_LRC_LOCK_STATE, false);
    }

    public void setNotifyStyle(int style) {
        mEditor.putInt(NOTIFY_STYLE, style).apply();
    }

    public int getNotifyStyle() {
        return mSharedPreferences.getInt(NOTIFY_STYLE, 0);
    }

    public void setLockScreenStyle(int style) {
        mEditor.putInt(LOCK_SCREEN_STYLE, style).apply();
    }

    /**
     * Defaults to 0, the same value as LOCK_SCREEN_STYLE_MIGU.
     */
    public int getLockScreenStyle() {
        return mSharedPreferences.getInt(LOCK_SCREEN_STYLE, 0);
    }

    /**
     * These checks and setters go through getInstance(), so they always act on the shared
     * instance's store rather than on this object's fields.
     */
    public boolean isSystemLockScreenStyle() {
        return MusicSharedConfig.getInstance().getLockScreenStyle() == LOCK_SCREEN_STYLE_SYSTEM;
    }

    public boolean isMiguLockScreenStyle() {
        return MusicSharedConfig.getInstance().getLockScreenStyle() == LOCK_SCREEN_STYLE_MIGU;
    }

    public boolean isNoLockScreenStyle() {
        return MusicSharedConfig.getInstance().getLockScreenStyle() == LOCK_SCREEN_STYLE_CLOSE;
    }

    public void setSystemLockScreenStyle() {
        MusicSharedConfig.getInstance().setLockScreenStyle(LOCK_SCREEN_STYLE_SYSTEM);
    }

    public void setMiguLockScreenStyle() {
        MusicSharedConfig.getInstance().setLockScreenStyle(LOCK_SCREEN_STYLE_MIGU);
    }

    public void setNoLockScreenStyle() {
        MusicSharedConfig.getInstance().setLockScreenStyle(LOCK_SCREEN_STYLE_CLOSE);
    }


    /**
     * In-memory copy of the recent-song size; 0 means "not loaded yet".
     */
    private int mRecentSongSize = 0;

    public void setRecentSongSize(int size) {
        mRecentSongSize = size;
        mEditor.putInt(RECENT_SONG_CACHE_SIZE, size).apply();
    }

    /**
     * Reads from preferences only while the cache holds 0. With nothing stored, the first call
     * caches and returns 200, and later calls skip the read. If 0 is stored, every call reads
     * again and returns 0.
     */
    public int getRecentSongSize() {
        if (mRecentSongSize == 0) {
            mRecentSongSize = mSharedPreferences.getInt(RECENT_SONG_CACHE_SIZE, 200);
        }
        return mRecentSongSize;
    }

    public void setHiCarUsePermission(boolean permission) {
        mEditor.putBoolean(HICAR_USE_PERMISSION, permission).apply();
    }

    public boolean getHiCarUsePermission() {
        return mSharedPreferences.getBoolean(HICAR_USE_PERMISSION, false);
    }

    public void setLrcColor(String color) {
        mEditor.putString(LRC_COLOR, color).apply();
    }

    public String getLrcColor(String defaultColor) {
        return mSharedPreferences.getString(LRC_COLOR, defaultColor);
    }

    public void setLrcSize(int size) {
        mEditor.putInt(LRC_SIZE, size).apply();
    }

    public int getLrcSize(int defaultSize) {
        return mSharedPreferences.getInt(LRC_SIZE, defaultSize);
    }

    public void setIsHttpsPlay(boolean flag) {
        mEditor.putBoolean(IS_HTTPS_PLAY, flag).apply();
    }

    public boolean getIsHttpsPlay() {
        return mSharedPreferences.getBoolean(IS_HTTPS_PLAY, false);
    }

    public void setFirstScanFlag(boolean scaned) {
        mEditor.putBoolean(FIRST_SCAN_SONGS, scaned).apply();
    }

    /**
     * Defaults to true, so the first scan counts as pending until set otherwise.
     */
    public boolean isFirstScanFlag() {
        return mSharedPreferences.getBoolean(FIRST_SCAN_SONGS, true);
    }

    /**
     * Defaults to 500 when no limit is stored.
     */
    public int getLocalCacheLimit() {
        return mSharedPreferences.getInt(LOCAL_MUSIC_CACHE_LIMIT, 500);
    }

    public void setLocalCacheLimit(int limit) {
        mEditor.putInt(LOCAL_MUSIC_CACHE_LIMIT, limit).apply();
    }

    public void setHeadponeCtrl(boolean flag) {
        mEditor.putBoolean(MORE_OUT_HEADPHONE_CTRL, flag).apply();
    }

    /**
     * Defaults to true when never written.
     */
    public boolean getHeadponeCtrl() {
        return mSharedPreferences.getBoolean(MORE_OUT_HEADPHONE_CTRL, true);
    }

    public void setRadioMainPageSelectedTab(int index) {
        mEditor.putInt(RADIO_MAIN_PAGE_SELECTED_TAB, index).apply();
    }

    /**
     * Defaults to index 0.
     */
    public int getRadioMainPageSelectedTab() {
        return mSharedPreferences.getInt(RADIO_MAIN_PAGE_SELECTED_TAB,0);
    }
}
