/*
 * Describes the active connection. isNetworkAvailable asks ConnectivityManager whether an active
 * network is connected. getNetType builds a label from getNetworkClass plus the NetworkInfo's
 * extra info. Both getNet methods need a non-null NetworkInfo from the caller.
 */
package com.zendarel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** Connection type names used by the ad request: "wifi", "2g", "3g", "4g", "unknown". */
public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both yield false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The class of the connection followed by its access point name, e.g. "2g cmnet". */
    public static String getNetType(Context context, NetworkInfo info) {
        String netClass = getNetworkClass(context, info);
        // When getExtraInfo is null, only the class is returned. Otherwise the extra info is
        // lowercased and appended, so "CMNET" on an EDGE link gives "2g cmnet".
        String extra = info.getExtraInfo();
        return extra == null ? netClass : netClass + " " + extra.toLowerCase();
    }

    public static String getNetworkClass(Context context, NetworkInfo info) {
        // Wi-Fi is decided by connection type before any subtype check, so a Wi-Fi network never
        // reaches the switch.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // Mobile subtypes map to generations. Any subtype not listed, including
        // NETWORK_TYPE_UNKNOWN (0) or newer types such as NR, falls through to "unknown".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            // Only LTE counts as "4g".
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            default:
                return "unknown";
        }
    }
}
