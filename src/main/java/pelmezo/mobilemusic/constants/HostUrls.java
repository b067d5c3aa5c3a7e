/*
 * Holds more relative /MIGUM2.0 paths and an H5 base URL, plus two host URLs whose scheme comes
 * from DevOption. Both host URLs are built once, when the class is initialized, and getPdHostUrl
 * and getCHostUrl return them unchanged.
 */
package pelmezo.mobilemusic.constants;

import com.zendarel.dev_options.module.DevOption;

public class HostUrls {

    public static String H5_BASE_URL = "http://h5.example/";

    public static String VOLTE_STATUS_URL = "/MIGUM2.0/v1.0/tone/queryVoLTEStatus.do";
    public static String VIDEO_RBT_FUNCTION_ORDER_URL = "/MIGUM2.0/v2.0/content/getVideoRBTFunctionOrder.do";
    public static String RBT_FUNCTION_MONTH_URL = "/MIGUM2.0/v2.0/content/getRBTFunctionForMonth.do";
    public static String BASIC_RING_FUNCTION_URL = "/MIGUM2.0/v2.0/content/getBasicRingFunction.do";
    public static String DIY_RING_PAGE_URL = "/MIGUM2.0/v2.0/content/getDIYRingPage.do";
    public static String ISRBT_USER_URL = "/MIGUM2.0/v2.1/tone/isrbtuser.do";
    public static String ISRBT_USER_V21_URL = "/MIGUM2.0/v2.1/tone/isrbtuser.do";
    /*余额查询*/
    public static String QUERY_MG_BALANCE_URL = "/MIGUM2.0/v1.0/payment/queryMGBalanceNew.do";
    /**
     * Read only during class initialization: if DevOption's current scheme changes later, this
     * string keeps the old scheme, unlike the ApiUrls getters, which read DevOption on every call.
     */
    private static String PD_HOST_URL = DevOption.getInstance().getCurrentScheme() + "://app-pd.example";
    private static String C_HOST_URL = DevOption.getInstance().getCurrentScheme() + "://app-c.example";

    public static String getPdHostUrl() {
        return PD_HOST_URL;
    }

    public static String getCHostUrl() {
        return C_HOST_URL;
    }
}
