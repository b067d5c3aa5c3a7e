package pelmezo.mobilemusic.util;

import android.app.Activity;

import com.zendarel.bizz_v2.BaseApplication;

public class MyActivityManager {
    private static final MyActivityManager INSTANCE = new MyActivityManager();

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    /** The activity on top of the application's stack, or null. */
    public Activity getCurrentActivity() {
        return BaseApplication.getApplication().getTopActivity();
    }
}
