/*
 * Handles router requests reporting a failed route, and can extract the failed URL from a URI's
 * query. A "route_failed" action whose data has type "0" shows a toast with the data's message. An
 * empty action or, once data is present, an empty type returns code 1. Every other path returns
 * code 0 without further effect.
 */
package pelmezo.mobilemusic.robot;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import pelmezo.mobilemusic.app.MobileMusicApplication;

import com.zendarel.bizz_v2.widget.MiguToast;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterRequest;

import java.util.HashMap;
import java.util.Map;

public class RouteFailedHandler {

    public static String parseFailedUrl(String uri, String scheme) {
        String failedUrl = "";
        if (!TextUtils.isEmpty(uri)) {
            Uri destUri = Uri.parse(uri);
            Map<String, String> params = com.zendarel.router.utils.TextUtils.splitQueryParameters(destUri);
            if (!params.isEmpty()) {
                failedUrl = params.get("failed_url");
            }
        }
        return failedUrl;
    }

    public static RobotActionResult handleRouteFailedRequest(
            Context context,
            RouterRequest request) {

        Log.e("robot", "dispatch user request >>>>>: action = " + request.getAction() + ",domain = " + request.getDomain()
                + ",from = " + request.getFrom() + ",provider = " + request.getProvider() + ",requestobject = " + request.getRequestObject());

        RobotActionResult.Builder builder = new RobotActionResult.Builder<>();
        String action = request.getAction();
        if (TextUtils.isEmpty(action)) {
            return builder.code(1).msg("action is empty,please check your url!").build();
        }
        // Only route_failed is handled; any other non-empty action falls through and still reports
        // success.
        switch (action) {
            case RobotConstants.ROUTE_FAILED_ACTION: {
                HashMap data = request.getData();
                // Null or empty data skips all handling and still returns code 0.
                if (data != null && !data.isEmpty()) {
                    //根据自己的业务进行响应的处理，type  =0 表示Toast
                    String type = (String) data.get(RobotConstants.KEY_TYPE);
                    String msg = (String) data.get(RobotConstants.KEY_MSG);
                    if (TextUtils.isEmpty(type)) {
                        return builder.code(1).msg("param 'type' value is empty!").build();
                    }
                    switch (type) {
                        case RobotConstants.TYPE_NORMAL: {
                            // The toast uses the application instance rather than the passed
                            // context; msg may be null if the map has no msg entry.
                            MiguToast.showNomalNotice(MobileMusicApplication.getInstance(), msg);
                            break;
                        }
                        // Type "1" and any unknown type do nothing.
                        case RobotConstants.TYPE_WARNING: {
                            break;
                        }
                    }
                }
                break;
            }
        }
        return builder.code(0).msg("request success!").build();
    }
}
