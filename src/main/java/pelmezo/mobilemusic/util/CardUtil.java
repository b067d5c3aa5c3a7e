package pelmezo.mobilemusic.util;

import com.google.common.base.Splitter;
import com.zendarel.user.UserServiceManager;

import java.util.Map;

public class CardUtil {
    public static String getParam(String url, String param) {
        url = url.substring(url.indexOf("?") + 1, url.length());
        Map<String, String> maps = Splitter.on("&").withKeyValueSeparator("=").split(
                url);
        String s = maps.get(param);
        return s;
    }

    public static boolean checkIsLogin() {
        return checkIsLogin(true);
    }

    public static boolean checkIsLogin(boolean isNeedJump) {
        if (UserServiceManager.isLoginSuccess()) {
            return true;
        } else if (isNeedJump) {
            UserServiceManager.startLogin();
        }
        return false;
    }
}
