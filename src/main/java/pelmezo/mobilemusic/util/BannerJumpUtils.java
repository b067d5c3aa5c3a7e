package pelmezo.mobilemusic.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.RoutePath;
import com.zendarel.music.entity.Song;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import pelmezo.mobilemusic.renascence.RoutePageUtil;

/**
 * Opens the page a banner, deep link or H5 page names by its jump code: the id goes to the page
 * as BUNDLE_ID; 2120 opens the URL in id in the browser; 1302 and 2140 play the song whose
 * content id is extra (or id when extra is empty). Codes of pages this app does not have are
 * logged and ignored.
 */
public class BannerJumpUtils {

    public static void jumpToPage(Activity activity, int code, String id, String extra) {
        switch (code) {
            case 1301:
                routeWithId(activity, RoutePath.ROUTE_PATH_ALBUM_INFO, id);
                break;
            case 1025:
                routeWithId(activity, RoutePath.ROUTE_PATH_SONG_LIST_INFO, id);
                break;
            case 2002:
                routeWithId(activity, RoutePath.ROUTE_PATH_SINGER_INFO, id);
                break;
            case 2009:
                routeWithId(activity, RoutePath.ROUTE_PATH_RANK_INFO, id);
                break;
            case 2019:
            case 2025:
                routeWithId(activity, RoutePath.ROUTE_PATH_DIGITAL_ALBUM_INFO, id);
                break;
            case 1004:
                routeWithId(activity, RoutePath.ROUTE_PATH_MV_INFO, id);
                break;
            case 2119:
                routeWithId(activity, RoutePath.ROUTE_PATH_USER_HOME_PAGE, id);
                break;
            case 2120:
                if (!TextUtils.isEmpty(id)) {
                    Util.startWeb(activity, null, id);
                }
                break;
            case 1302:
            case 2140:
                String contentId = TextUtils.isEmpty(extra) ? id : extra;
                if (!TextUtils.isEmpty(contentId)) {
                    Song song = new Song();
                    song.setContentId(contentId);
                    List<Song> songs = new ArrayList<>();
                    songs.add(song);
                    PlayH5Util.getSongItemByContentId(songs, new Handler(Looper.getMainLooper()), true, 0, null, "2", false);
                }
                break;
            default:
                LogUtils.d("musicplay jumpToPage no page for code " + code);
                break;
        }
    }

    private static void routeWithId(Activity activity, String path, String id) {
        Bundle bundle = new Bundle();
        bundle.putString(BizzSettingParameter.BUNDLE_ID, id);
        RoutePageUtil.routeToPage(activity, path, null, 0, true, bundle);
    }
}
