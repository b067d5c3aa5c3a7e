/*
 * Derives the connection kind and the mobile network class from the system services. As a side
 * effect, getNetWorkStandard also stores the operator name and the class in the public static
 * fields, so those fields hold the values of its latest call.
 */
package com.zendarel.netcofig.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network facts sent in the common headers.
 */
public class NetWorkUtils {

    /** Operator name of the SIM, filled by getNetWorkStandard. */
    public static String NETWORK_OPERATOR = "";
    /** Mobile network class (2G/3G/4G/5G) seen last, filled by getNetWorkStandard. */
    public static String MGM_NETWORK_GSM = "";

    /**
     * "WIFI", "MOBILE" or "" without a connection.
     */
    public static String getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service, no active network or a network not yet connected all return the
        // empty string.
        if (info == null || !info.isConnected()) {
            return "";
        }
        // Any connected type other than Wi-Fi, ethernet included, reports "MOBILE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /**
     * The mobile network class: "2G", "3G", "4G", "5G" or "" when unknown.
     */
    public static String getNetWorkStandard(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            // Returns before touching the static fields, which keep their earlier values.
            return "";
        }
        // Stored before the network type is read, so it is updated even when the class comes out
        // empty.
        NETWORK_OPERATOR = telephony.getNetworkOperatorName();
        String standard;
        try {
            // For example, NETWORK_TYPE_HSPAP maps to "3G" and NETWORK_TYPE_LTE to "4G"; unknown
            // and unlisted types fall to the default empty string.
            switch (telephony.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    standard = "2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    standard = "3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    standard = "4G";
                    break;
                case TelephonyManager.NETWORK_TYPE_NR:
                    standard = "5G";
                    break;
                default:
                    standard = "";
            }
        } catch (SecurityException e) {
            // A refused getNetworkType call is treated like an unknown type.
            standard = "";
        }
        MGM_NETWORK_GSM = standard;
        return standard;
    }
}
