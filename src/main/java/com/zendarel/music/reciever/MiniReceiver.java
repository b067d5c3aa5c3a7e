/*
 * Turns broadcasts whose actions start with BROADCAST_PRE into local effects, one branch per
 * action. A play-mode change is posted on the RxBus and saved to MiniSharedConfig. Logout wipes
 * the stored user identity and the collect state. Login re-authenticates only while the UI is
 * alive. A favorite notice is wrapped in a MiniFavoriteNotify and posted on one of two bus events
 * chosen by its type. Clear-list empties the player queue, and close-process exits the app.
 * onReceive writes no fields of its own, so nothing carries over from one broadcast to the next.
 */
package com.zendarel.music.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import pelmezo.mobilemusic.util.MiniSharedConfig;

import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.bean.MiniFavoriteNotify;
import com.zendarel.music.collect.MusicCollectManager;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.netcofig.HttpPublicHeader;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.user.UserServiceManager;
import com.zendarel.user.util.MiguSharedPreferences;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MiniReceiver extends BroadcastReceiver {

    /**
     * 听容接收到的 intent action 前缀
     */
    public static final String BROADCAST_PRE = "com.zendarel.music.mini.";

    /**
     * 听容播放模式切换的广播
     */
    public static final String OPPO_PLAY_MODE_CHANGE = BROADCAST_PRE + "play_mode_changed";

    /**
     * 听容播放模式切换的广播传递的参数key
     */
    public static final String OPPO_PLAY_MODE_KEY = "play_mode";

    /**
     * 听容退出登录广播
     */
    public static final String OPPO_PLAY_LOGOUT = BROADCAST_PRE + "account_logout";

    /**
     * 听容登录广播
     */
    public static final String OPPO_PLAY_LOGIN = BROADCAST_PRE + "account_login";

    /**
     * 听容直接退出app
     */
    public static final String OPPO_CLOSE_PROCESS = BROADCAST_PRE + "close.process";

    /**
     * 听容收藏与取消收藏的通知及其参数key
     */
    public static final String OPPO_FAVORITE_NOTIFY = BROADCAST_PRE + "favorite_notify";
    /**
     * Extra keys for OPPO_FAVORITE_NOTIFY: a string ArrayList of ids, an int type (default 1) and
     * a boolean status (default false).
     */
    public static final String OPPO_FAVORITE_MIGU_IDS = "miguId";
    public static final String OPPO_FAVORITE_TYPE = "type";
    public static final String OPPO_FAVORITE_STATUS = "favorite";

    /**
     * 听容播放队列删除所有歌的broadcast
     */
    public static final String OPPO_CLEAR_LIST = BROADCAST_PRE + "clear_list";

    public static boolean mIsQuitPlayerActivityFromOppo = false;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A null context, a null intent or an empty action ends handling with no effect, before
        // any branch runs.
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        LogUtils.d("musicplay onReceive action = " + action);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (TextUtils.equals(action, OPPO_PLAY_MODE_CHANGE)) {
            // A missing extra yields 0, which is forwarded and stored unchanged. The mode is both
            // posted to in-process subscribers and persisted, so later readers of MiniSharedConfig
            // see the same value.
            int playMode = intent.getIntExtra(OPPO_PLAY_MODE_KEY, 0);
            LogUtils.d("musicplay onReceive playMode = " + playMode);
            RxBus.getInstance().post(1073741961L, playMode);
            MiniSharedConfig.getInstance().setPlayMode(playMode);
        } else if (TextUtils.equals(action, OPPO_PLAY_LOGOUT)) {
            LogUtils.d("musicplay onReceive OPPO_PLAY_LOGOUT ");
            // Logout clears the user id and bound phone number in preferences and in the static
            // ConfigSettingParameter fields, and resets the public HTTP header version. It then
            // refreshes collect views before clearing the collect cache.
            UserServiceManager.logOut();
            MiguSharedPreferences.setUserUid("");
            MiguSharedPreferences.setSPBandPhoneNum("");
            HttpPublicHeader.resetAversion();
            ConfigSettingParameter.PHONE_NUM = "";
            ConfigSettingParameter.UID = "";
            MusicCollectManager.getInstance().notifyAllColllectView();
            MusicCollectManager.getInstance().clear();
        } else if (TextUtils.equals(action, OPPO_PLAY_LOGIN)) {
            LogUtils.d("musicplay onReceive OPPO_PLAY_LOGIN ");
            // Login work runs only when Utils.isUIAlive is true; otherwise the broadcast is
            // ignored. With associated-VIP support, auto-login starts only if the bind query
            // reports failure; without that support it starts directly. Collect views are
            // refreshed at once, without waiting for either async result.
            if (Utils.isUIAlive(context)) {
                if (BinderManager.getInstance().supportAssociatedVip()) {
                    UserBindUtils.queryUserBindInfo(null, 1, new UserBindUtils.CheckUserCallBack() {
                        @Override
                        public void onCheckUserVip(boolean isBindSuccess) {
                            if (!isBindSuccess) {
                                UserServiceManager.asyncAutoLogin();
                            }
                        }
                    });
                } else {
                    UserServiceManager.asyncAutoLogin();
                }
                MusicCollectManager.getInstance().notifyAllColllectView();
            }

        } else if (TextUtils.equals(action, OPPO_FAVORITE_NOTIFY)) {
            // The ids are null if the extra is absent. A missing type defaults to 1, so such a
            // notice goes to the first event. A type other than 1 or 2 still builds the notify
            // object but posts nothing.
            ArrayList<String> id = intent.getStringArrayListExtra(OPPO_FAVORITE_MIGU_IDS);
            int type = intent.getIntExtra(OPPO_FAVORITE_TYPE, 1);
            boolean status = intent.getBooleanExtra(OPPO_FAVORITE_STATUS, false);

            MiniFavoriteNotify notify = new MiniFavoriteNotify(type, id, status);

            if (type == 1) {
                RxBus.getInstance().post(1073741958L, notify);
            } else if (type == 2) {
                RxBus.getInstance().post(1073741959L, notify);
            }

        } else if (TextUtils.equals(action, OPPO_CLEAR_LIST)) {
            // Clears the queue, deletes the current song and nulls the current-song reference.
            // After 300 ms it posts an empty string on a fixed bus event.
            PlayerController.clearList();
            PlayerController.deleteSong(PlayerController.getUseSong());
            PlayerController.setMcurSong(null);
            RxBus.getInstance().postDelay(1008696L, "", 300L, TimeUnit.MILLISECONDS);
        } else if (TextUtils.equals(action, OPPO_CLOSE_PROCESS)) {
            // 听容直接退出app
            InstallUtil.exitMobileMusicApp();
        }
    }

}
