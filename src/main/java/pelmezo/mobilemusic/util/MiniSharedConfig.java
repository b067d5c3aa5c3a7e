/*
 * Each accessor fetches the private "mini_shared_config" preferences from the application on every
 * call, so the holder keeps no state of its own. Setters write through apply, which updates the
 * in-memory values at once and saves to disk in the background. Getters fall back to a default
 * while a key has never been written.
 */
package pelmezo.mobilemusic.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendarel.bizz_v2.BaseApplication;

/**
 * Settings of the mini player kept in their own preferences file: the host's play mode, the
 * lyric text size and font scale, the audio-focus flag, the listen time per user and the song
 * cache limit in MB.
 */
public class MiniSharedConfig {
    private static final String FILE_NAME = "mini_shared_config";
    private static final String KEY_PLAY_MODE = "play_mode";
    private static final String KEY_LYRIC_SIZE = "lyric_size";
    private static final String KEY_FONT_SCALE = "font_scale";
    private static final String KEY_LOSE_AUDIO_FOCUS = "lose_audio_focus";
    /**
     * Only a prefix: the user id is appended, so each user gets a separate key; uid "42" reads and
     * writes "listen_time_42".
     */
    private static final String KEY_LISTEN_TIME = "listen_time_";
    private static final String KEY_LOCAL_CACHE_LIMIT = "local_cache_limit";
    /**
     * The limit in MB that getLocalCacheLimit returns while the key is absent.
     */
    private static final int DEFAULT_LOCAL_CACHE_LIMIT = 500;
    private static final MiniSharedConfig INSTANCE = new MiniSharedConfig();

    public static MiniSharedConfig getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BaseApplication.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public int getPlayMode() {
        // 0 is the play mode returned when none has been saved.
        return prefs().getInt(KEY_PLAY_MODE, 0);
    }

    public void setPlayMode(int playMode) {
        prefs().edit().putInt(KEY_PLAY_MODE, playMode).apply();
    }

    public float getLyricSize() {
        // 1f is the default for both lyric size and font scale.
        return prefs().getFloat(KEY_LYRIC_SIZE, 1f);
    }

    public void setLyricSize(float lyricSize) {
        prefs().edit().putFloat(KEY_LYRIC_SIZE, lyricSize).apply();
    }

    public float getFontScale() {
        return prefs().getFloat(KEY_FONT_SCALE, 1f);
    }

    public void setFontScale(float fontScale) {
        prefs().edit().putFloat(KEY_FONT_SCALE, fontScale).apply();
    }

    public boolean getIsLoseAudioFocus() {
        return prefs().getBoolean(KEY_LOSE_AUDIO_FOCUS, false);
    }

    public void setIsLoseAudioFocus(boolean isLoseAudioFocus) {
        prefs().edit().putBoolean(KEY_LOSE_AUDIO_FOCUS, isLoseAudioFocus).apply();
    }

    public int getListenTime(String uid) {
        return prefs().getInt(KEY_LISTEN_TIME + uid, 0);
    }

    public void setListenTime(int listenTime, String uid) {
        prefs().edit().putInt(KEY_LISTEN_TIME + uid, listenTime).apply();
    }

    public int getLocalCacheLimit() {
        return prefs().getInt(KEY_LOCAL_CACHE_LIMIT, DEFAULT_LOCAL_CACHE_LIMIT);
    }
}
