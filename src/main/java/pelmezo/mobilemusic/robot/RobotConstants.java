/*
 * String keys and values for route-failure requests: the action name, the data-map keys, type
 * codes "0" and "1", and the app's URL prefixes.
 */
package pelmezo.mobilemusic.robot;

public final class RobotConstants {
    public static final String ROUTE_FAILED_ACTION = "route_failed";
    public static final String KEY_TYPE = "type";
    public static final String KEY_MSG = "msg";
    public static final String KEY_FAILED_URL = "failed_url";
    public static final String TYPE_NORMAL = "0";

    public static final String TYPE_WARNING = "1";

    public static final String MGMUSIC_SCHEME = "mgmusic://";
    public static final String APP_URL_PREFIX = "migu://com.zendarel.lib_app:app/app/";


}
