/*
 * Gathers string constants in three groups: the preference file and its keys, HTTP header names
 * with their fixed values, and the recommendation status key with its open and close values. Being
 * compile-time constants, they are inlined into callers, so a change only reaches code that is
 * recompiled.
 */
package com.zendarel.staticparam;

/**
 * Keys shared by the network headers and the preferences they are read from. The header names
 * match the ones RequestHeaders writes; SPNAME and the preference keys match the "MobileMusic42"
 * file that MiguSharedPreferences and the developer options use.
 */
public class GlobalConstants {
    public static final String SPNAME = "MobileMusic42";

    /**
     * SERVERVERSIONVALUE_SP_KEY and NET_HEADER_SERVERVERSION hold the same string, one as a
     * preference key and one as a header name.
     */
    public static final String SERVERVERSIONVALUE_SP_KEY = "serverVersionValue";
    public static final String MIGU_OAID_SP_KEY = "migu_oaid";
    public static final String MIGU_HWID_SP_KEY = "migu_hwid";
    public static final String MORE_PERSONALIZED_RECOMMENDATION_SP_KEY = "more_personalized_recommendation";

    public static final String NET_HEADER_OAID_KEY = "OAID";
    public static final String NET_HEADER_HWID_KEY = "HWID";
    public static final String NET_HEADER_BRAND_KEY = "brand";
    public static final String NET_HEADER_OS_KEY = "os";
    public static final String NET_HEADER_AVERSIONID_KEY = "aversionid";
    /**
     * HTTP header names compare case-insensitively, so mixed-case names such as "mgm-Network-type"
     * match any casing on the wire.
     */
    public static final String NET_HEADER_MGM_NETWORK_TYPE = "mgm-Network-type";
    public static final String NET_HEADER_MGM_NETWORK_STANDARD = "mgm-Network-standard";
    public static final String NET_HEADER_MGM_NETWORK_OPERATORS = "mgm-network-operators";
    public static final String NET_HEADER_SERVERVERSION = "serverVersionValue";
    public static final String NET_HEADER_TEST_KEY = "test";
    /**
     * NET_HEADER_ISMOCK_VALUE and NET_HEADER_GRAY_TEST_VALUE are the fixed values sent with their
     * matching keys.
     */
    public static final String NET_HEADER_ISMOCK_KEY = "isMock";
    public static final String NET_HEADER_ISMOCK_VALUE = "01";
    public static final String NET_HEADER_GSM = "gsm";
    public static final String NET_HEADER_SUBCHANNEL_KEY = "subchannel";
    public static final String NET_HEADER_CHANNEL_KEY = "channel";
    public static final String NET_HEADER_UA_KEY = "ua";
    public static final String NET_HEADER_VERSION_KEY = "version";
    public static final String NET_HEADER_MODE_KEY = "mode";
    public static final String NET_HEADER_MGM_USER_AGENT_KEY = "mgm-user-agent";
    public static final String NET_HEADER_USERLEVEL_KEY = "userLevel";
    public static final String NET_HEADER_LOGID_KEY = "logId";
    public static final String NET_HEADER_GRAY_TEST_KEY = "gray-test";
    public static final String NET_HEADER_GRAY_TEST_VALUE = "1";

    public static final String KEY_RECOMMEND_STATUS = "recommendstatus";
    /**
     * The status is kept as text: "1" for open and "0" for closed, stored under
     * KEY_RECOMMEND_STATUS.
     */
    public static final String VALUE_RECOMMEND_STATUS_OPEN = "1";
    public static final String VALUE_RECOMMEND_STATUS_CLOSE = "0";
}
