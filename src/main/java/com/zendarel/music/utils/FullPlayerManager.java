/*
 * Holds the full player's skin mode and display state in static fields shared across the process.
 * Mode changes accept only the two mode constants and persist the value under SKIN_MODE_SP.
 * setMode also notifies the single registered callback, and destroy drops that callback.
 */
package com.zendarel.music.utils;

import android.text.TextUtils;

import pelmezo.mobilemusic.util.MiguSharedPreferences;

import com.zendarel.utils.LogUtils;

public class FullPlayerManager {
    public static final String SKIN_MODE_SP = "skin_mode";
    public static final String STATE_PIC = "state_pic";
    public static final String STATE_LRC = "state_lrc";
    public static final String MODE_OPPO = "oppo";
    public static final String MODE_MG = "migu";
    static final int NORMAL_CHANGE_SONG = 199;
    static final int UPDATA_CHANGE_SONG = 299;

    public static final int NO_NET_NOTIFICATION_CHANGE_SONG = 399;

    public static final int STATE_CHANGE_EVENT = 89;

    public static final int SKIN_CHANGE_EVENT = 99;

    private static String state = STATE_PIC;

    private static String mode = MODE_OPPO;

    /**
     * Only one listener is kept, so registerCallBack replaces any earlier one.
     */
    private static StateChangeCallBack stateCallBack;

    public static String getState() {
        return state;
    }

    public static String getMode() {
        return mode;
    }

    /**
     * Validates and persists like setMode, but never notifies the callback.
     */
    public static void initMode(String internalMode) {
        // Empty or unknown values are logged and ignored, leaving the current mode and the stored
        // preference unchanged.
        if (TextUtils.isEmpty(internalMode) || !(internalMode.equals(MODE_MG) || internalMode.equals(MODE_OPPO))) {
            LogUtils.w("皮肤模式设置错误");
            return;
        }
        mode = internalMode;
        MiguSharedPreferences.save(SKIN_MODE_SP, mode);
        LogUtils.i("FullPlayerManager setMode " );
    }

    public static void setMode(String internalMode) {
        if (TextUtils.isEmpty(internalMode) || !(internalMode.equals(MODE_MG) || internalMode.equals(MODE_OPPO))) {
            LogUtils.w("皮肤模式设置错误");
            return;
        }
        mode = internalMode;
        MiguSharedPreferences.save(SKIN_MODE_SP, mode);
        LogUtils.i("FullPlayerManager setMode " );
        if (stateCallBack != null) {
            LogUtils.i("FullPlayerManager setMode stateCallBack != null" );
            // Passes the new mode string to the callback, even though the interface parameter is
            // named state.
            stateCallBack.stateChange(internalMode);
        }
    }


    public interface StateChangeCallBack {
        void stateChange(String state);
    }

    public static int convertAdapterWidth;
    public static int convertAdapterHeight;

    public static void registerCallBack(StateChangeCallBack callBack) {
        stateCallBack = callBack;
    }
    public static final String ACTIVITY_PATH = "full_player";

    /**
     * After this call, setMode still saves the mode but notifies nobody until a callback is
     * registered again.
     */
    public static void destroy(){
        stateCallBack=null;
    }
}
