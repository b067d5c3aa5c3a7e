/*
 * Reads one query value from a URL string and checks login, optionally starting the login flow.
 */
package pelmezo.mobilemusic.util;

import com.google.common.base.Splitter;
import com.zendarel.user.UserServiceManager;

public class CardUtil {
    /**
     * Searches after the first ?, or the whole string when there is none, since -1 + 1 gives 0.
     * Returns the first exact name match's value, or null; getParam("p?a=1&b=2", "b") gives 2.
     */
    public static String getParam(String url, String param) {
        url = url.substring(url.indexOf("?") + 1, url.length());
        for (String pair : Splitter.on("&").split(url)) {
            int index = pair.indexOf("=");
            if (index >= 0 && pair.substring(0, index).equals(param)) {
                return pair.substring(index + 1);
            }
        }
        return null;
    }

    public static boolean checkIsLogin() {
        return checkIsLogin(true);
    }

    /**
     * Returns false whenever not logged in, even after starting login, since it does not wait for
     * the result.
     */
    public static boolean checkIsLogin(boolean isNeedJump) {
        if (UserServiceManager.isLoginSuccess()) {
            return true;
        } else if (isNeedJump) {
            UserServiceManager.startLogin();
        }
        return false;
    }
}
