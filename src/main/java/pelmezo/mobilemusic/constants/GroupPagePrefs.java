/*
 * Stores and reads one int under the key group_two_now_page in the private SharedPreferences file
 * MobileMusic42.
 */
package pelmezo.mobilemusic.constants;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 组页面的SP设置
 */
public class GroupPagePrefs {

    private static final String PREFS_NAME = "MobileMusic42";
    private static final String KEY_GROUP_TWO_NOW_PAGE = "group_two_now_page";

    public static void saveGroupTwoNowPage(Context context, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(KEY_GROUP_TWO_NOW_PAGE, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this sees the new value.
        editor.apply();
    }

    public static int getGroupTwoNowPage(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Returns 0 when no value has ever been saved.
        return settings.getInt(KEY_GROUP_TWO_NOW_PAGE, 0);
    }

}
