package pelmezo.mobilemusic.ui.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.user.LoginManager;

/**
 * Dialogs of the app shell, built on the two-choice dialog of bizz_v2's MiguDialogUtil.
 */
public class MiguDialogUtil {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * After a third-party sign-in (loginType 2 QQ, 3 WeChat) has expired: asks, over the top
     * activity and once the current work on the main thread is done, whether to sign in again;
     * the right button opens that sign-in, the left one only closes. Shows nothing when no live
     * activity is on top.
     */
    public static void showThirdReloginDialogDelay(final String title, final String content, final String btnLeft,
                                                   final String btnRight, final int loginType) {
        HANDLER.post(() -> {
            Activity activity = BaseApplication.getApplication().getTopActivity();
            if (!Utils.isUIAlive(activity)) {
                return;
            }
            com.zendarel.bizz_v2.dialog.MiguDialogUtil.showDialogWithTwoChoice(activity, title, content, null,
                    v -> LoginManager.getInstance().goLoginUI(loginType), btnLeft, btnRight);
        });
    }
}
