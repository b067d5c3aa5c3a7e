/*
 * Registers the app module's router actions as soon as the service is constructed: two action
 * classes, then three named handlers under one domain and the "app" path. Each handler reports
 * itself synchronous; two answer with a code-0 result, while the route-failure handler returns
 * whatever RouteFailedHandler gives. The init_runtime handler turns the request's string map and
 * data into an intent for StartActivity.
 */
package pelmezo.mobilemusic.robot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.robot.core.RobotAction;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterConnectService;
import com.robot.core.router.RouterRequest;

import pelmezo.mobilemusic.action.PlayerRobotAction;
import pelmezo.mobilemusic.action.RouteUtilAction;
import pelmezo.mobilemusic.error.ErrorReportData;
import pelmezo.mobilemusic.error.ErrorReporter;
import pelmezo.mobilemusic.ui.base.StartActivity;

import java.util.Map;

/**
 * The app module's actions under "migu://com.zendarel.lib_app:app/app/...".
 */
public class MainRouterConnectService extends RouterConnectService {
    /**
     * Domain shared by the three handlers registered below.
     */
    private static final String DOMAIN = "com.zendarel.lib_app:app";

    public MainRouterConnectService() {
        register(PlayerRobotAction.class);
        register(RouteUtilAction.class);
        register(DOMAIN, "app", new HandlerAction(RobotConstants.ROUTE_FAILED_ACTION) {
            @Override
            public RobotActionResult invoke(Context context, RouterRequest request) {
                return RouteFailedHandler.handleRouteFailedRequest(context, request);
            }
        });
        register(DOMAIN, "app", new HandlerAction("error_report") {
            @Override
            public RobotActionResult invoke(Context context, RouterRequest request) {
                // The request object must be an ErrorReportData, since any other type fails the
                // cast; success is answered once reportError returns.
                ErrorReporter.getInstance().reportError((ErrorReportData) request.getRequestObject());
                return new RobotActionResult.Builder<>().code(0).msg("request success!").build();
            }
        });
        // An ad's deep link: the launcher takes the link and its keys as CallUpAppUtils.doResume reads them.
        register(DOMAIN, "app", new HandlerAction("init_runtime") {
            @Override
            public RobotActionResult invoke(Context context, RouterRequest request) {
                // Unchecked cast: the request object is read as a string map holding intentData,
                // isOpenFullPlayer, landingurl and title.
                Map<String, String> map = (Map<String, String>) request.getRequestObject();
                // activeType comes from the request data, not the map, and must parse as an int or
                // this throws. isOpenFullPlayer parses leniently: "TRUE" gives true, a missing
                // value gives false. The new-task flag lets a non-activity context start the
                // activity.
                context.startActivity(new Intent(context, StartActivity.class).setData(Uri.parse(map.get("intentData")))
                        .putExtra("activeType", Integer.parseInt((String) request.getData().get("activeType")))
                        .putExtra("isOpenFullPlayer", Boolean.parseBoolean(map.get("isOpenFullPlayer")))
                        .putExtra("landingurl", map.get("landingurl")).putExtra("title", map.get("title"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return new RobotActionResult.Builder<>().code(0).msg("request success!").build();
            }
        });
    }

    /**
     * Gives each handler its action name and reports it as synchronous, so subclasses supply only
     * invoke.
     */
    private abstract static class HandlerAction implements RobotAction {
        private final String mName;

        HandlerAction(String name) {
            mName = name;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public boolean isAsync(Context context, RouterRequest routerRequest) {
            return false;
        }
    }
}
