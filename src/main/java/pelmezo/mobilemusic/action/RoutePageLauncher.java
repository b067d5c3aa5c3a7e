/*
 * Builds router URLs that address the "route_util" action of the app provider, then sends them
 * through RobotSdk. RouteUtilAction reads the same parameter names on the receiving side. Each
 * query value is built as a string that starts with "&", so the fragments can be joined straight
 * after "method=".
 */
package pelmezo.mobilemusic.action;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.robot.core.RobotSdk;

import java.net.URLEncoder;

public class RoutePageLauncher {
    public static void routeToPage(Activity context, String path, String groupKey
            , int requestCode, boolean showMini, Bundle bundle) {
        // The path is encoded twice, so "/a?b=1" becomes "%252Fa%253Fb%253D1". Its "&" and "="
        // characters therefore cannot split this URL's query string, and the receiving side
        // decodes one layer.
        String pathParam = "&path=" + URLEncoder.encode(URLEncoder.encode(path));
        // groupKey is appended without encoding, and a null key becomes the text "null".
        String groupKeyParam = "&groupKey=" + groupKey;
        String requestCodeParam = "&request_code=" + requestCode;
        // Flags are sent as "1" or "0", because the receiver treats only the exact string "1" as
        // true.
        String showMiniParam = "&showMini=" + (showMini ? "1" : "0");
        // Yields a URL of the form
        // "<scheme>://com.zendarel.lib_app:app/app/route_util?method=routeToPage&path=...&groupKey=...&request_code=...&showMini=...".
        String result = String.format("migu://%s:%s/app/route_util?method=%s" +
                        "%s%s%s%s"
                , "com.zendarel.lib_app", "app", "routeToPage"
                , pathParam, groupKeyParam, requestCodeParam, showMiniParam);
        // The bundle travels beside the URL and reaches the receiving action as its request
        // object.
        RobotSdk.getInstance().post(context, result, bundle);
    }

    /**
     * Same as routeToAllPage with isShowLoading fixed to true.
     */
    public static void routeToAllPageLoading(@NonNull Activity context, @NonNull String path, String groupKey
            , int requestCode, boolean showMini, boolean isNetworkAvailable, Bundle options) {
        routeToAllPage(context, path, groupKey, requestCode, showMini, isNetworkAvailable, true, options);
    }

    public static void routeToAllPage(@NonNull Activity context, @NonNull String path, String groupKey
            , int requestCode, boolean showMini, boolean isNetworkAvailable, boolean isShowLoading, Bundle options) {
        String pathParam = "&path=" + URLEncoder.encode(URLEncoder.encode(path));
        String groupKeyParam = "&groupKey=" + groupKey;
        String requestCodeParam = "&request_code=" + requestCode;
        String showMiniParam = "&showMini=" + (showMini ? "1" : "0");
        String isNetworkAvailableParam = "&isNetworkAvailable=" + (isNetworkAvailable ? "1" : "0");
        // Unlike the other flags, this one is sent as "true" or "false", which matches the
        // receiver's Boolean.parseBoolean.
        String isShowLoadingParam = "&isShowLoading=" + isShowLoading;
        String result = String.format("migu://%s:%s/app/route_util?method=%s" +
                        "%s%s%s%s%s%s"
                , "com.zendarel.lib_app", "app", "routeToAllPage"
                , pathParam, groupKeyParam, requestCodeParam, showMiniParam, isNetworkAvailableParam, isShowLoadingParam);
        RobotSdk.getInstance().post(context, result, options);
    }

    public static void startFullScreenActivity() {
        String result = String.format("migu://%s:%s/app/route_util?method=%s"
                , "com.zendarel.lib_app", "app", "startFullScreenActivity");
        // Only the method name is sent, and no context or bundle goes with it.
        RobotSdk.getInstance().request(null, result);
    }
}
