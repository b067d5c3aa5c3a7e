package com.zendarel.user;

import com.robot.core.multiprocess.BasePresenterLogic;

public class UserPresenterLogic extends BasePresenterLogic {

    /**
     * The domain of the user module's routes (UserServiceManager's URL_PATH).
     */
    @Override
    protected String config() {
        return "com.zendarel.lib_user:user";
    }
}
