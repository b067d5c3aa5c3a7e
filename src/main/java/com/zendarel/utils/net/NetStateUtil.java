/*
 * Maps the active network from ConnectivityManager to a small int code, treating a missing
 * service, no active network and an unconnected network alike as -1.
 */
package com.zendarel.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The connection the device is on: -1 none, 0 mobile, 1 Wi-Fi, 2 Ethernet. */
public class NetStateUtil {

    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Any type other than Wi-Fi or Ethernet, such as Bluetooth or VPN, falls to the default
        // branch and counts as mobile (0).
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_ETHERNET:
                return 2;
            default:
                return 0;
        }
    }
}
