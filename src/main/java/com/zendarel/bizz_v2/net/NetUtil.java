/*
 * Answers connection questions from ConnectivityManager's active network, either for a given
 * Context or, in the no-argument forms, for BaseApplication's application. isNetworkAvailable and
 * networkAvailable both call isNetworkConnected, and getCurrentNetType calls checkNetWork. The
 * type and standard texts used in reports come from NetWorkUtils, and getRandKey hashes a session
 * key together with a time stamp.
 */
package com.zendarel.bizz_v2.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.MD5;
import com.zendarel.netcofig.utils.NetWorkUtils;

/**
 * Connection state of the device. The net type codes: 999 no connection, 1000 mobile data,
 * 1001 another connection, 1002 WLAN.
 */
public class NetUtil {

    public static final int NET_TYPE_NONE = 999;
    public static final int NET_TYPE_MOBILE = 1000;
    public static final int NET_TYPE_OTHER = 1001;
    public static final int NET_TYPE_WLAN = 1002;

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, the same as having no active network, so every caller
        // treats both cases as no connection.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected() {
        return isNetworkConnected(BaseApplication.getApplication());
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static boolean networkAvailable() {
        return isNetworkConnected();
    }

    public static boolean isInWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Example: when connected on mobile data this returns false, while checkNetWork returns
        // 1000 for the same state.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isInWifi() {
        return isInWifi(BaseApplication.getApplication());
    }

    /**
     * The checks run in this order: not connected (999), then WIFI (1002), then MOBILE (1000). Any
     * other connected type gives 1001.
     */
    public static int checkNetWork() {
        NetworkInfo info = activeNetwork(BaseApplication.getApplication());
        if (info == null || !info.isConnected()) {
            return NET_TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NET_TYPE_WLAN;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NET_TYPE_MOBILE;
        }
        return NET_TYPE_OTHER;
    }

    public static int getCurrentNetType() {
        return checkNetWork();
    }

    /** "WIFI", "MOBILE" or "". */
    public static String getNetType() {
        return NetWorkUtils.getNetWorkType(BaseApplication.getApplication());
    }

    /** "2G", "3G", "4G", "5G" or "". */
    public static String getCurrentNetWorkStandard() {
        return NetWorkUtils.getNetWorkStandard(BaseApplication.getApplication());
    }

    /** Type and standard for the reports, for example "MOBILE-4G" or "WIFI". */
    public static String getNetworkInfo() {
        String type = getNetType();
        // Only mobile gets the standard appended; "WIFI" or an empty type is returned as is. If
        // the standard is empty, the result is "MOBILE-".
        if ("MOBILE".equals(type)) {
            return type + "-" + getCurrentNetWorkStandard();
        }
        return type;
    }

    /** The MD5 (hex) of the session key followed by the time stamp. */
    public static String getRandKey(String sessionKey, String timeStamp) {
        // A null part becomes empty, so getRandKey(null, "123") hashes "123" alone.
        return MD5.md5((sessionKey == null ? "" : sessionKey) + (timeStamp == null ? "" : timeStamp));
    }
}
