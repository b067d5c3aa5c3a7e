/*
 * Sets up the robot framework for one package name. It registers three presenter logic classes,
 * with AppPresenterLogic at 998 and the other two at 999, and three local router connect services.
 */
package pelmezo.mobilemusic.robot;

import com.zendarel.robot_worker.WorkerPresenterLogic;
import com.zendarel.robot_worker.WorkerRouterConnectService;
import com.zendarel.user.UserPresenterLogic;
import com.zendarel.user.UserRouterConnectService;
import com.robot.core.APresenter;
import com.robot.core.router.WideRouter;

public class RobotPresenter extends APresenter {

    @Override
    protected void initializeLogic() {
        registerApplicationLogic("com.zendarel.music.heytap", 998, AppPresenterLogic.class);
        registerApplicationLogic("com.zendarel.music.heytap", 999, WorkerPresenterLogic.class);
        registerApplicationLogic("com.zendarel.music.heytap", 999, UserPresenterLogic.class);
    }

    @Override
    public void initializeAllProcessRouter() {
        WideRouter.registerLocalRouter("com.zendarel.music.heytap", MainRouterConnectService.class);
        WideRouter.registerLocalRouter("com.zendarel.music.heytap", WorkerRouterConnectService.class);
        WideRouter.registerLocalRouter("com.zendarel.music.heytap", UserRouterConnectService.class);
    }

    @Override
    public boolean needMultipleProcess() {
        // With false, everything is set up to run in a single process.
        return false;
    }
}
