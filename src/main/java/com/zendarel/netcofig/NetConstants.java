package com.zendarel.netcofig;

/**
 * Hosts and card environment read by the request tables; set by NetConfig.
 */
public class NetConstants {

    /** The card environment name put at the end of the template urls. */
    public static String pCardEnvironmentType = "release";

    public static String UPLOAD_LOGID_ADDRESS = "";

    /** Content server root, no trailing slash. */
    public static String getUrlHostC() {
        return NetConfig.HOST_ADDRESS;
    }

    /** User server root, no trailing slash. */
    public static String getUrlHostU() {
        return NetConfig.HOST_ADDRESS;
    }
}
