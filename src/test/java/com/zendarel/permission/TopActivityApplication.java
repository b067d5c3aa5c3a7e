package com.zendarel.permission;

import android.app.Activity;
import android.content.Context;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.MiguRobotExecutorInterface;

/**
 * The app as the widgets see it (BaseApplication.getApplication(), the activity on top), for tests
 * that run without the full application.
 */
public class TopActivityApplication extends BaseApplication {

    public static Activity top;

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public void addActivity(Activity activity) {
    }

    @Override
    public void removeActivity(Activity activity) {
    }

    @Override
    public void finishAllActivity() {
    }

    @Override
    public Activity getTopActivity() {
        return top;
    }

    @Override
    public MiguRobotExecutorInterface getExecutorService() {
        return null;
    }

    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public boolean isApplicationBroughtToBackground(Context context) {
        return false;
    }

    @Override
    public boolean isSunshine_initialized() {
        return false;
    }

    @Override
    public void setSunshine_initialized(boolean initialized) {
    }
}
