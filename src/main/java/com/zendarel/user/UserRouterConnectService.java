/*
 * Registers the user module's five actions with the router when constructed. Each is a
 * UserServiceAction that passes its requests to one service object, chosen by the action name.
 */
package com.zendarel.user;

import com.robot.core.router.RouterConnectService;
import com.zendarel.user.login.iservice.impl.UserAsyncServiceImpl;
import com.zendarel.user.login.iservice.impl.UserInfoServiceImpl;
import com.zendarel.user.login.iservice.impl.UserLoginServiceImpl;
import com.zendarel.user.login.iservice.impl.UserOperateServiceImpl;
import com.zendarel.user.login.iservice.impl.UserStateServiceImpl;

/**
 * The user module's actions under "migu://com.zendarel.lib_user:user/user/...", each serving the
 * type codes of one service.
 */
public class UserRouterConnectService extends RouterConnectService {
    /**
     * Same string that UserPresenterLogic.config() returns.
     */
    private static final String DOMAIN = "com.zendarel.lib_user:user";
    private static final String PROVIDER = "user";

    public UserRouterConnectService() {
        // Each action holds its own service instance. The action name picks the service, and the
        // request's type code picks the method on it.
        register(DOMAIN, PROVIDER, new UserServiceAction("login", new UserLoginServiceImpl()));
        register(DOMAIN, PROVIDER, new UserServiceAction("async", new UserAsyncServiceImpl()));
        register(DOMAIN, PROVIDER, new UserServiceAction("user_info", new UserInfoServiceImpl()));
        register(DOMAIN, PROVIDER, new UserServiceAction("user_operate", new UserOperateServiceImpl()));
        register(DOMAIN, PROVIDER, new UserServiceAction("user_state", new UserStateServiceImpl()));
    }
}
