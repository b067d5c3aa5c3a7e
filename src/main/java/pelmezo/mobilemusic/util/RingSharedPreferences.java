/*
 * Reads and writes a few ring-related values in the private preferences file "MobileMusic42", each
 * under its own fixed key. Every accessor opens the file through the application captured when the
 * class loads. Integer reads default to 0 and the boolean read to false. Only setCrbtPosition
 * writes with apply; the other setters use commit.
 */
package pelmezo.mobilemusic.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendarel.bizz_v2.BaseApplication;

public class RingSharedPreferences {
    /**
     * Fetched once at class initialization, so BaseApplication.getApplication() must already
     * return the application before any method here is first called. If it is null, every accessor
     * fails with a NullPointerException.
     */
    private static BaseApplication mApp = BaseApplication.getApplication();
    private static final String PREFS_NAME = "MobileMusic42";

    private static final String CRBT_PALYER_PLAY_POSITION = "crbt_palyer_play_position";
    private static final String COLORRING_MORECLICK_FROM = "color_ring_from";
    private static final String VIDEORING_AD = "video_ring_ad";
    private static final String SHOW_VIDEO_RING_PRESENTATION = "show_video_ring_presentation";

    private static final String CURRENT_SEND_CAILING_PHONE = "current_send_cailing_phone";

    public static void setCrbtPosition(int pos) {
        SharedPreferences pref = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(CRBT_PALYER_PLAY_POSITION, pos);
        // apply updates the in-memory values at once and writes to storage asynchronously, so a
        // read right after sees the new position even before the write has reached disk.
        editor.apply();
    }

    public static int getCrbtPosition() {
        SharedPreferences pref = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getInt(CRBT_PALYER_PLAY_POSITION, 0);
    }


    public static void setCurrentSendCailingPhone(String phone) {
        // commit writes synchronously on the calling thread; its boolean result is ignored here.
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(CURRENT_SEND_CAILING_PHONE, phone).commit();
    }

    public static int getShowVideoRingPresentation() {
        SharedPreferences pref = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when the key has never been written.
        return pref.getInt(SHOW_VIDEO_RING_PRESENTATION, 0);
    }

    public static void setShowVideoRingPresentation(int pos) {
        SharedPreferences pref = mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(SHOW_VIDEO_RING_PRESENTATION, pos);
        editor.commit();
    }

    public static void setIsFromColorRingMainPage(boolean isColorRing) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(COLORRING_MORECLICK_FROM, isColorRing).commit();
    }

    public static void setVideoRingAdClosed(boolean isClosed) {
        mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(VIDEORING_AD, isClosed).commit();
    }

    public static boolean getVideoRingAdClosed() {
        // Defaults to false, so the ad counts as not closed until true has been stored through
        // setVideoRingAdClosed.
        return mApp.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(VIDEORING_AD, false);
    }


}
