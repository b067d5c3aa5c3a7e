/*
 * Holds shared settings for the ad SDK: the log tag, exchange host names, the request endpoint,
 * timeout and interval values, and the action and event identifiers. Most are constants, but the
 * host and URL fields are mutable statics.
 */
package com.zendarel.param;

public class Constants {
    public static final String TAG = "Ad_Android_SDK";
    public static final String GDT_FLAG = "migu_gdt=";
    public static final String PLATFORM_GDT = "12";
    public static final String AD_CACHE = "_cache_";

    public static String MSJ = "adx-a.partner-one.example";
    public static String MST = "adx-b.partner-two.example";

    public static String RELEASE = "adx.video-service.example";
    public static String TEST = "inner-adx.test-lab.example:8888";

    /**
     * NativeResponse.changeURL compares this against MSJ and MST, and the default RELEASE value
     * matches neither, so response URLs are left unchanged.
     */
    public static String DOMAIN = RELEASE;
    public static String PREVIEW_URL_SERVER = "http://203.0.113.10:80/request/sdk10";
    /**
     * Built once at class initialization, so a later assignment to DOMAIN does not change this URL
     * unless it is rebuilt too.
     */
    public static String URL_SERVER = "https://" + DOMAIN + "/request/sdk10";

    public static final int SHOW_TIME_FULLSCREEN = 3000;

    public static final int TIMEOUT_HTTP = 3000;
    public static final int TIMEOUT_WEBVIEW = 20000;

    public static final int EVENT_SOURCE_CLICK = 1;
    public static final int EVENT_SOURCE_DOWNLOAD = 2;
    public static final String AD_DOWNLOAD = "download";
    public static final String AD_INSTALL = "installation";
    public static final String AD_DEEPLINK = "deeplink";
    public static final String AD_REDIRECT = "redirect";
    public static final String AD_DIALNUMBER = "dialnumber";

    public static final String TAG_CLOSE_WIDGET = "close_widget";
    public static String URL_AD_DOWNLOAD = "url_ad_download";

    public static final int AD_RECYCLE_INTERVAL = 15000;
    public static final String BANNER_RECYCLE = "banner_recycle";
}
