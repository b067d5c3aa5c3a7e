/*
 * Starts playback of a whole song list or album fetched from the server.
 * getAndPlayRecommandSongList asks for the first page of up to 20 songs of a music list and plays
 * from its first song. It reports failure through the Handler or, when none is given, through an
 * RxBus event. playAllAlbum fetches an album's resource info and plays its songs from the first.
 * It posts that same RxBus event when it starts playing, finds no resource, throws or gets an
 * error.
 */
package pelmezo.mobilemusic.util;

import android.app.Activity;
import android.os.Handler;

import pelmezo.mobilemusic.bean.musiclibgson.GeDanRecommandBean;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.music.bean.AlbumDetailBean;
import com.zendarel.music.control.PlayListBusinessUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.rx.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaySongListSongsUtils {

    /**
     * Shared by every call of getAndPlayRecommandSongList: each successful reply clears and
     * refills it. This same instance is what clickPlayList receives.
     */
    private static List<Song> songList = new ArrayList<Song>();


    //播放全部  获取当前歌单的歌曲
    public static void getAndPlayRecommandSongList(String musicListId, final Handler handler, final String groupCode) {
        Map<String, String> params = new HashMap<>();
        // Only page 1 with a page size of 20 is requested.
        params.put("pageNo", "1");
        params.put("pageSize", 20 + "");
        params.put("musicListId", musicListId);

        NetLoader.get(MiGuURL.getQueryMusiclistSongs()).params(params).addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication())).execute(new SimpleCallBack<GeDanRecommandBean>() {
            @Override
            public void onSuccess(GeDanRecommandBean response) {
                // The list is cleared before the null checks, so a reply with no list leaves it
                // empty and nothing plays.
                songList.clear();
                if (response != null && response.getList() != null) {
                    songList.addAll(response.getList());
                }
                if (response != null && !songList.isEmpty()) {
                    PlayListBusinessUtils.clickPlayList(songList, songList.get(0), false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // With a Handler, the failure goes to it as what 1008714. Without one, the
                // 1073741830L event with an empty string is posted on RxBus instead.
                if (handler != null) {
                    handler.sendEmptyMessage(1008714);
                } else {
                    RxBus.getInstance().post(1073741830L, "");
                }
                Util.toastErrorInfo(e);
            }
        });
    }

    public static void playAllAlbum(String resourceId, final Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("resourceType", "2003");
        params.put("resourceId", resourceId);
        params.put("needSimple", "01");
        // Resource type 2003 is fixed here, and the request is tagged with the activity.
        NetLoader.get(MiGuURL.getResourceInfo()).tag(activity).params(params).addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication())).execute(new SimpleCallBack<AlbumDetailBean>() {
            @Override
            public void onSuccess(AlbumDetailBean response) {
                if (response != null) {
                    try {
                        if (response.getResource() != null && response.getResource().size() > 0) {
                            // Only the first resource is read; a null one returns without posting
                            // the RxBus event.
                            AlbumDetailBean.ResourceBean original = response.getResource().get(0);
                            if (original == null) {
                                return;
                            }
                            // This local list is separate from the static songList, so album
                            // playback leaves that shared list untouched.
                            List<Song> songList = new ArrayList<>();
                            if (original.getList() != null) {
                                songList.addAll(original.getList());
                            }
                            if (songList.size() > 0) {
                                // Unlike the music-list path, true is passed as the third
                                // argument, and the event is posted only after playback starts. A
                                // resource with no songs plays nothing and posts nothing.
                                PlayListBusinessUtils.clickPlayList(songList, songList.get(0), true);
                                RxBus.getInstance().post(1073741830L, "");
                            }
                        } else {
                            // A null or empty resource list posts the event and shows the no-songs
                            // notice.
                            RxBus.getInstance().post(1073741830L, "");
                            MiguToast.showSuccessNotice(BaseApplication.getApplication(), "专辑内无歌曲");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while reading the reply or starting playback still posts
                        // the event.
                        RxBus.getInstance().post(1073741830L, "");
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                // Request errors post the same event before the error is shown.
                RxBus.getInstance().post(1073741830L, "");
                Util.toastErrorInfo(e);
            }

        });
    }


}
