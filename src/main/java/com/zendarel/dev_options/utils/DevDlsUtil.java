/*
 * Routes each developer-screen action key to its effect. The on/off switches are stored in shared
 * preferences under a prefixed key, which isOpen and isOpenModule read back. The action keys
 * ignore the open flag; only keys that fall through to the default branch store it.
 */
package com.zendarel.dev_options.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zendarel.cache.NetLoader;
import com.zendarel.dev_options.R;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.user.util.UserGlobalSettingParameter;
import com.zendarel.utils.LogUtils;
import com.zendarel.utils.SPUtils;

/**
 * Carries out the developer actions named by a key: the monitor and module switches are stored,
 * "setNetEnv" stores DevOption and points the request hosts at its environment, the others act at
 * once. Actions whose engine is not in this app only say so.
 */
public class DevDlsUtil {
    /**
     * Keeps the switch entries apart from other preference entries: "startMonitor" is stored as
     * "dev_dls_startMonitor", which is the entry isOpen reads.
     */
    private static final String KEY_PREFIX = "dev_dls_";
    private static final String START_MONITOR = "startMonitor";

    public static void doChangeModule(String key, boolean open, Context context) {
        LogUtils.i("DevDlsUtil " + key + ":" + open);
        switch (key) {
            case "setNetEnv":
                // The options are stored first and then read back from the same DevOption instance
                // for the server type and card, so the hosts follow the values just saved.
                DevOption.getInstance().storeDevoptions(context);
                NetConfig.resetTheEnv(context, DevOption.getInstance().getServerType());
                NetConfig.resetTheCardEnv(DevOption.getInstance().getCurrentCard());
                break;
            case "clearNetCache":
                NetLoader.clearCache();
                break;
            case "getToken":
                copyToken(context);
                break;
            case "startDls":
            case "update":
            case "h5HomeTest":
                Toast.makeText(context, R.string.dev_options_non_support, Toast.LENGTH_SHORT).show();
                break;
            default:
                // startMonitor and the module switches (CPU, BATTERY, ...)
                SPUtils.put(context, KEY_PREFIX + key, open);
                break;
        }
    }

    public static boolean isOpen(Context context) {
        // Defaults to false, so the monitor counts as off until its switch has been saved at least
        // once.
        return isOpenModule(START_MONITOR, false, context);
    }

    public static boolean isOpenModule(String key, boolean defaultValue, Context context) {
        return (boolean) SPUtils.get(context, KEY_PREFIX + key, defaultValue);
    }

    private static void copyToken(Context context) {
        String token = UserGlobalSettingParameter.getToken();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty or null token, or a missing clipboard service, shows the failure toast and
        // copies nothing.
        if (TextUtils.isEmpty(token) || clipboard == null) {
            Toast.makeText(context, R.string.dev_copy_token_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("token", token));
        Toast.makeText(context, R.string.dev_copy_token_success, Toast.LENGTH_SHORT).show();
    }
}
