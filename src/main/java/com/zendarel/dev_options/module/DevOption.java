/*
 * Holds the app's developer-option settings in one process-wide DevOption instance: the debug
 * flag, URL scheme, server host type, card environment, mock and test switches, a custom domain
 * and a custom card name. loadDevoptions reads each persisted field from preferences through
 * SPUtils, and storeDevoptions writes the same nine keys back. Setters therefore change only
 * memory until storeDevoptions runs. Server URLs are kept apart in an in-memory map keyed by a
 * caller-chosen string and are never persisted. The static H5 flag sits outside the instance and
 * outside the stored keys.
 */
package com.zendarel.dev_options.module;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.zendarel.dev_options.entity.UrlEntity;
import com.zendarel.utils.LogUtils;
import com.zendarel.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class DevOption {

    /**
     * These are the two entries getSchemes offers; currentScheme defaults to SCHEME_HTTPS both at
     * field initialisation and when no stored value exists.
     */
    public static final String SCHEME_HTTP = "http";
    public static final String SCHEME_HTTPS = "https";

    public static final String KEY_PRODUCT_SERVER_URL = "server_url";

    /**
     * CardEnvironmentSelectActivity matches the current card against these names to check a radio
     * button; CARD_RELEASE is the default both in memory and on load.
     */
    public static final String CARD_RELEASE = "release";
    public static final String CARD_PRE_RELEASE = "pre-release";
    public static final String CARD_DEVELOP = "develop";

    //preference key
    private static final String KEY_DEBUG = "key_debug";
    /**
     * storeDevoptions and loadDevoptions pair each field with its key here, so renaming a key
     * makes earlier saved values load as defaults. DevMyOptionsActivity writes the literal
     * "key_debug" itself, so KEY_DEBUG must keep that value.
     */
    private static final String KEY_SCHEME = "key_scheme";
    private static final String KEY_SERVER_TYPE = "key_server_type";
    private static final String KEY_CARD_TYPE = "key_card_type";
    private static final String KEY_MOCK = "key_mock";
    private static final String KEY_TEST_01 = "key_test_01";
    private static final String KEY_CUSTOM_DOMAIN = "KEY_CUSTOM_DOMAIN";
    private static final String KEY_USE_CUSTOM_CARD_NAME = "KEY_USE_CUSTOM_CARD_NAME";
    private static final String KEY_CURRENT_CUSTOM_CARD_NAME = "KEY_CURRENT_CUSTOM_CARD_NAME";


    //server host types
    public final static int HOST_TYPE_PRODUCT = 200;
    /**
     * HOST_TYPE_PRODUCT is the default serverType in memory and when nothing is stored.
     */
    public final static int HOST_TYPE_PRE_ONLINE = 201;
    public final static int HOST_TYPE_DEV_TEST = 202;
    public final static int HOST_TYPE_PRE_CUSTOME=204;
    //test hosts
    public final static String DEV_OPTION_HTTP_DEV_HOST = "203.0.113.10";
    public final static String DEV_OPTION_HTTP_DEV_TEST_HOST = "10.25.246.36";
    public final static int HOST_TYPE_TEST = 203;
    //是否启用 H5 调试环境
    private static boolean H5_DEV = false;

    /**
     * The flag is static and storeDevoptions does not save it, so it starts as false in every new
     * process.
     */
    public static boolean isH5Dev() {
        return H5_DEV;
    }

    public static void setH5Dev(boolean h5Dev) {
        H5_DEV = h5Dev;
    }

    /**
     * The instance is created eagerly; the private constructor below keeps it the only one.
     */
    private static final DevOption sInstance = new DevOption();
    private boolean debug;
    private boolean mock = false;
    private boolean test01 = false;

    /**
     * getSchemes creates this list on its first call.
     */
    private ArrayList<String> schemes;

    /**
     * Maps a caller-chosen key to a UrlEntity; it is created lazily and never written to
     * preferences.
     */
    private ArrayMap<String, UrlEntity> serverEntities;

    private boolean useCustomCardName = false;
    private String currentCustomCanrdName = "";

    public static DevOption getInstance() {
        return sInstance;
    }

    /**
     * Returns the entity's toString() for the key, or null when nothing was stored. For example,
     * getServerUrl("a") before any putServerEntity("a", ...) returns null.
     */
    public String getServerUrl(String from) {
        if (serverEntities == null) {
            serverEntities = new ArrayMap<>();
        }
        UrlEntity entity = serverEntities.get(from);
        return entity != null ? entity.toString() : null;
    }

    public void putServerEntity(String from, UrlEntity entity) {
        // A null entity is ignored, so any existing mapping for the key stays in place.
        if (entity == null) {
            return;
        }
        if (serverEntities == null) {
            serverEntities = new ArrayMap<>();
        }
        serverEntities.put(from, entity);
    }

    /**
     * These three defaults equal the fallbacks in loadDevoptions, so an instance that was never
     * loaded behaves like one loaded from empty preferences.
     */
    private String currentScheme = SCHEME_HTTPS;
    private int serverType = HOST_TYPE_PRODUCT;
    private String currentCard = CARD_RELEASE;//cardEnvironmentName

    private String customDomain;


    private DevOption() {
    }

    /**
     * Returns this so calls can be chained, as in getInstance().debug(true); the change stays in
     * memory only.
     */
    public DevOption debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean debugable() {
        return debug;
    }

    public String getCurrentScheme() {
        return currentScheme;
    }

    public void setCurrentScheme(String currentScheme) {
        this.currentScheme = currentScheme;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public String getCurrentCard() {
        return currentCard;
    }

    public void setCurrentCard(String currentCard) {
        this.currentCard = currentCard;
    }

    public boolean isMock() {
        return mock;
    }

    public boolean isTest01() {
        return test01;
    }

    public void setMock(boolean mock) {
        this.mock = mock;
    }

    public void setTest01(boolean test01) {
        this.test01 = test01;
    }

    /**
     * The list is built once and the same mutable instance is returned on every call, so any
     * caller that adds to it changes later results.
     */
    public List<String> getSchemes() {
        if (schemes == null) {
            schemes = new ArrayList<>();
            schemes.add(SCHEME_HTTP);
            schemes.add(SCHEME_HTTPS);
        }
        return schemes;
    }

    /**
     * Call this with a Context before relying on the fields. Each cast assumes the stored value
     * has the same type as its default, e.g. an int under key_server_type.
     */
    public void loadDevoptions(Context context) {
        debug = (boolean) SPUtils.get(context, KEY_DEBUG, false);
        currentScheme = (String) SPUtils.get(context, KEY_SCHEME, SCHEME_HTTPS);
        serverType = (int) SPUtils.get(context, KEY_SERVER_TYPE, HOST_TYPE_PRODUCT);
        currentCard = (String) SPUtils.get(context, KEY_CARD_TYPE, CARD_RELEASE);
        mock = (boolean) SPUtils.get(context, KEY_MOCK, false);
        test01 = (boolean) SPUtils.get(context, KEY_TEST_01, false);

        customDomain = (String) SPUtils.get(context, KEY_CUSTOM_DOMAIN, "");
        useCustomCardName = (boolean) SPUtils.get(context, KEY_USE_CUSTOM_CARD_NAME, false);
        currentCustomCanrdName = (String) SPUtils.get(context, KEY_CURRENT_CUSTOM_CARD_NAME, "");

        LogUtils.i("debug:" + debug + "  ；scheme:" + currentScheme + "  ; server:" + serverType + "  ; card:" + currentCard + ";customDomain:" + customDomain + ";useCustomCardName:" + useCustomCardName + ";currentCustomCanrdName:" + currentCustomCanrdName);
    }

    /**
     * Writes all nine fields under the same keys loadDevoptions reads; fields not set since
     * loading keep their loaded values.
     */
    public void storeDevoptions(Context context) {
        SPUtils.put(context, KEY_DEBUG, debug);
        SPUtils.put(context, KEY_SCHEME, currentScheme);
        SPUtils.put(context, KEY_SERVER_TYPE, serverType);
        SPUtils.put(context, KEY_CARD_TYPE, currentCard);
        SPUtils.put(context, KEY_MOCK, mock);
        SPUtils.put(context, KEY_TEST_01, test01);

        SPUtils.put(context, KEY_CUSTOM_DOMAIN, customDomain);
        SPUtils.put(context, KEY_USE_CUSTOM_CARD_NAME, useCustomCardName);
        SPUtils.put(context, KEY_CURRENT_CUSTOM_CARD_NAME, currentCustomCanrdName);

        LogUtils.i("debug:" + debug + "  ；scheme:" + currentScheme + "  ; server:" + serverType + "  ; card:" + currentCard + ";customDomain:" + customDomain + ";useCustomCardName:" + useCustomCardName + ";currentCustomCanrdName:" + currentCustomCanrdName);
    }

    public String getCustomDomain() {
        return customDomain;
    }

    public void setCustomDomain(String customDomain) {
        this.customDomain = customDomain;
    }

    public boolean useCustomCardName() {
        return useCustomCardName;
    }

    public void setUseCustomCardName(boolean useCustomCardName) {
        this.useCustomCardName = useCustomCardName;
    }

    public String getCurrentCustomCanrdName() {
        return currentCustomCanrdName;
    }

    public void setCurrentCustomCanrdName(String currentCustomCanrdName) {
        this.currentCustomCanrdName = currentCustomCanrdName;
    }

}
