/*
 * Presenter logic whose config() names the "com.zendarel.lib_app:app" module it is bound to.
 */
package pelmezo.mobilemusic.robot;

import com.robot.core.multiprocess.BasePresenterLogic;

public class AppPresenterLogic extends BasePresenterLogic {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected String config() {
        return "com.zendarel.lib_app:app";
    }
}
