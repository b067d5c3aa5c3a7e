/*
 * Static accessors over the GlobalConstants.SPNAME preferences of the application that
 * BaseApplication holds. Each call fetches the preferences again, and each write uses apply, so
 * changes are visible in memory at once and saved to disk later. Some values are handed through to
 * other preference classes rather than read here.
 */
package com.zendarel.bizz_v2;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendarel.staticparam.GlobalConstants;
import com.zendarel.user.util.MiguSharedPreferences;

/**
 * The business module's settings, kept in the app's "MobileMusic42" file with the keys the other
 * preference classes use for the same values.
 */
public class BizzSharedPreferences {
    private static final String KEY_APP_LEAD_PAGE_PERMISSION_AGREE = "app_lead_page_permission_agree";

    private static SharedPreferences prefs() {
        return BaseApplication.getApplication().getSharedPreferences(GlobalConstants.SPNAME, Context.MODE_PRIVATE);
    }

    /**
     * Writing a key with one type and reading it through the other get overload makes
     * SharedPreferences throw ClassCastException.
     */
    public static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void save(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static int get(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    /**
     * Same as save with a String value.
     */
    public static void putString(String key, String value) {
        save(key, value);
    }

    public static boolean getAppLeadPagePermissionAgree() {
        // False until setAppLeadPagePermissionAgree(true) has been called.
        return prefs().getBoolean(KEY_APP_LEAD_PAGE_PERMISSION_AGREE, false);
    }

    public static void setAppLeadPagePermissionAgree(boolean agree) {
        prefs().edit().putBoolean(KEY_APP_LEAD_PAGE_PERMISSION_AGREE, agree).apply();
    }

    /**
     * The switch HttpPublicHeader reads too: "type_personalized_recommendation_open" when on.
     */
    public static String getPersonalizedRecommendationSwitch() {
        // When nothing is saved, the default text below is returned rather than the open value.
        return get(GlobalConstants.MORE_PERSONALIZED_RECOMMENDATION_SP_KEY, "type_personalized_recommendation_defult");
    }

    public static boolean getScan30m() {
        // Two different MiguSharedPreferences classes are used: this one by its full name, and the
        // imported one in the two methods below.
        return pelmezo.mobilemusic.util.MiguSharedPreferences.getScan30m();
    }

    public static String getLocalSonglistContentid() {
        return MiguSharedPreferences.getLocalSonglistContentid();
    }

    public static void setLocalSonglistContentid(String contentid) {
        MiguSharedPreferences.setLocalSonglistContentid(contentid);
    }
}
