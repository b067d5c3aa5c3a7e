/*
 * Receives the route_util URLs built by RoutePageLauncher, reads the "method" entry and the query
 * values from the request's data map, and forwards the call to RoutePageUtil. Full-screen requests
 * need no further parameters. Page routes first decode the path and parse the request code and
 * flags, then pass the request's Bundle on as navigation options. The method returns null on every
 * path, whether or not anything was dispatched.
 */
package pelmezo.mobilemusic.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import pelmezo.mobilemusic.renascence.RoutePageUtil;

import com.robot.annotion.Action;
import com.robot.core.RobotAction;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterRequest;

import java.net.URLDecoder;
import java.util.HashMap;

@Action(domain = "com.zendarel.lib_app:app", provider = "app")
public class RouteUtilAction implements RobotAction<Bundle> {
    //路由到页面
    public static final String METHOD_ROUTE_TO_PAGE = "routeToPage";
    //路由到页面，带网络与加载参数
    public static final String METHOD_ROUTE_TO_ALL_PAGE = "routeToAllPage";
    //跳转全屏播放器页面
    public static final String METHOD_START_FULL_SCREEN_ACTIVITY = "startFullScreenActivity";
    //路由附带的参数
    public static final String PARAM_PATH = "path";
    /**
     * The keys below must match the query names that RoutePageLauncher writes.
     */
    public static final String PARAM_GROUP_KEY = "groupKey";
    public static final String PARAM_REQUEST_CODE = "request_code";
    public static final String PARAM_SHOW_MINI = "showMini";
    public static final String PARAM_IS_NETWORK_AVAILABLE = "isNetworkAvailable";
    public static final String PARAM_IS_SHOW_LOADING = "isShowLoading";

    @Override
    public String getName() {
        return "route_util";
    }

    @Override
    public boolean isAsync(Context context, RouterRequest routerRequest) {
        return false;
    }

    @Override
    public RobotActionResult invoke(Context context, RouterRequest<Bundle> routerRequest) {
        HashMap<String, String> data = routerRequest.getData();
        // A missing or empty method skips all work and falls through to return null.
        String method = data.get("method");
        if (!TextUtils.isEmpty(method)) {
            if (TextUtils.equals(METHOD_START_FULL_SCREEN_ACTIVITY, method)) {
                RoutePageUtil.startFullScreenActivity();
            } else {
                String path = "";
                String pathString = data.get(PARAM_PATH);
                if (!TextUtils.isEmpty(pathString)) {
                    // Removes one of the two encoding layers that RoutePageLauncher applies to the
                    // path.
                    path = URLDecoder.decode(pathString);
                }
                // Returns before request_code is parsed, so a request without a path never reaches
                // the number parsing.
                if (TextUtils.isEmpty(path)) {
                    return null;
                }
                String groupKey = data.get(PARAM_GROUP_KEY);
                // request_code must be present and numeric, because a missing or non-numeric value
                // makes parseInt throw NumberFormatException out of invoke.
                int requestCode = Integer.parseInt(data.get(PARAM_REQUEST_CODE));
                // Only the exact string "1" gives true, so "0", "true" or a missing value all give
                // false.
                boolean showMini = "1".equals(data.get(PARAM_SHOW_MINI));
                boolean isNetworkAvailable = "1".equals(data.get(PARAM_IS_NETWORK_AVAILABLE));
                Boolean.parseBoolean(data.get(PARAM_IS_SHOW_LOADING));
                if (TextUtils.equals(METHOD_ROUTE_TO_ALL_PAGE, method)) {
                    // The context is cast to Activity, so callers must invoke this action with an
                    // Activity, as RoutePageLauncher does.
                    RoutePageUtil.routeToAllPage((Activity) context, path, groupKey, requestCode, showMini, isNetworkAvailable, routerRequest.getRequestObject());
                } else if (TextUtils.equals(METHOD_ROUTE_TO_PAGE, method)) {
                    // A method matching neither name, even with a valid path, dispatches nothing.
                    RoutePageUtil.routeToPage((Activity) context, path, groupKey, requestCode, showMini, routerRequest.getRequestObject());
                }
            }
        }

        return null;
    }
}
