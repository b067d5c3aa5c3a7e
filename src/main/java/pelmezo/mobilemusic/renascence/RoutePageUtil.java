package pelmezo.mobilemusic.renascence;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zendarel.router.launcher.ARouter;

/**
 * Opens the page an action string names. The action is a route path ("album-info?id=1") or a URI
 * whose host and path form the route ("mgmusic://album-info?id=1"); its query parameters become
 * string extras beside the given bundle.
 */
public class RoutePageUtil {
    /**
     * The extra the page frame reads to show the mini player.
     */
    public static final String EXTRA_SHOW_MINI_PLAYER = "SHOWMINIPALYER";

    public static void routeToPage(Activity activity, String path, String groupKey, int requestCode,
                                   boolean showMini, Bundle bundle) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri uri = Uri.parse(path);
        String routePath = uri.getPath() == null ? "" : uri.getPath();
        if (uri.getAuthority() != null) {
            routePath = uri.getAuthority() + routePath;
        }
        while (routePath.startsWith("/")) {
            routePath = routePath.substring(1);
        }
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_SHOW_MINI_PLAYER, showMini);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                extras.putString(name, uri.getQueryParameter(name));
            }
        }
        if (bundle != null) {
            extras.putAll(bundle);
        }
        ARouter.getInstance().build(routePath).with(extras).navigation(activity, requestCode);
    }

    public static void routeToPage(Activity activity, Uri uri, String groupKey, int requestCode,
                                   boolean showMini, Bundle bundle) {
        routeToPage(activity, uri == null ? null : uri.toString(), groupKey, requestCode, showMini, bundle);
    }

    public static void routeToAllPage(Activity activity, String path, String groupKey, int requestCode,
                                      boolean showMini, boolean isNetworkAvailable, Bundle bundle) {
        routeToPage(activity, path, groupKey, requestCode, showMini, bundle);
    }

    public static void startFullScreenActivity() {
        ARouter.getInstance().build("song-player").navigation();
    }
}
