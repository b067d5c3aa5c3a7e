package pelmezo.mobilemusic.robot;

import android.content.Context;

import com.robot.core.RobotAction;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterConnectService;
import com.robot.core.router.RouterRequest;

import pelmezo.mobilemusic.action.PlayerRobotAction;
import pelmezo.mobilemusic.action.RouteUtilAction;
import pelmezo.mobilemusic.error.ErrorReportData;
import pelmezo.mobilemusic.error.ErrorReporter;

/**
 * The app module's actions under "migu://com.zendarel.lib_app:app/app/...".
 */
public class MainRouterConnectService extends RouterConnectService {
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
                ErrorReporter.getInstance().reportError((ErrorReportData) request.getRequestObject());
                return new RobotActionResult.Builder<>().code(0).msg("request success!").build();
            }
        });
    }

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
