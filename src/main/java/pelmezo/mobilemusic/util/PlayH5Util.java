/*
 * Looks up songs on the resource-info endpoint and routes the result either to a caller's Handler
 * or straight into the play list. The single-song path builds a query from one Song, fetches it,
 * and posts the first returned Song to the handler from the application's executor, using what 238
 * or 236 depending on playSong. The list path joins many content IDs into one query, drops songs
 * that have no PQ, HQ or SQ format, and then starts playback or shows a download notice. An empty
 * reply with resource type "2" is retried once with "3". Both paths send what 1 to the handler on
 * request errors.
 */
package pelmezo.mobilemusic.util;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import pelmezo.mobilemusic.app.MobileMusicApplication;

import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.music.control.PlayListBusinessUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.listen.SongResponse;
import com.zendarel.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlayH5Util {

    /**
     * 根据歌曲contentId播放
     */
    public static void getAndPlaySongItemByContentId(final int index, final String resourceType, final Song items, final Handler handler, final boolean isCopyright, final boolean playSong) {

        LogUtils.d("musicplay getAndPlaySongItemByContentId");
        Map<String, String> params = new HashMap<>();
        params.put("resourceType", resourceType);
        if (isCopyright) {
            if (items.getCopyrightId().length() == 18) {
                params.put("resourceId", items.getCopyrightId());
            } else {
                params.put("copyrightId", items.getCopyrightId());
            }
        } else {
            params.put("resourceId", items.getContentId());
        }
        params.put("needSimple", "01");
        LogUtils.d("musicplay getAndPlaySongItemByContentId params = " + params.toString());
        // The request is tagged with the application instance and carries the interceptor built
        // for it. The reply is parsed as a SongResponse and handled by the callback below.
        NetLoader.get(MiGuURL.getResourceInfo()).tag(MobileMusicApplication.getInstance()).params(params).addNetworkInterceptor(BaseInterceptorManager.createInterceptor(MobileMusicApplication.getInstance())).execute(new SimpleCallBack<SongResponse>() {
            @Override
            public void onSuccess(final SongResponse response) {
                try {
                    // A null response, a null resource list and an empty one all count as failure:
                    // the handler gets what 1 and a failure notice is shown.
                    if (response == null || response.getResource() == null || response.getResource().size() <= 0) {
                        handler.sendEmptyMessage(1);
                        MiguToast.showFailNotice("播放失败");
                        return;
                    }
                    // Only the first returned Song is used. Reading it and building the message
                    // happen on the application's executor, and the Handler then delivers the
                    // message on its own looper.
                    MobileMusicApplication.getInstance().getExecutorService().execute(new Runnable() {
                        @Override
                        public void run() {
                            Song item = response.getResource().get(0);
                            if (item == null) {
                                MiguToast.showFailNotice("播放失败");
                                return;
                            }
                            // playSong picks the message code: 238 when true, 236 when false. In
                            // both cases the Song is set as obj.
                            if (playSong) {
                                Message msg = new Message();
                                msg.what = 238;
                                msg.obj = item;
                                handler.sendMessage(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 236;
                                msg.obj = item;
                                handler.sendMessage(msg);

                            }

                        }
                    });

                } catch (Exception e) {
                    // An exception thrown while checking the response or submitting the task is
                    // printed, and no handler message is sent.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Request errors send what 1, the same code as an empty reply, before the error is
                // shown through Util.
                handler.sendEmptyMessage(1);
                Util.toastErrorInfo(e);
            }
        });
    }

    /**
     * Runs the same lookup with index fixed at -1.
     */
    public static void getAndPlaySongItemByContentId(final String resourceType, final Song items, final Handler handler, final boolean isCopyright, final boolean playSong) {
        getAndPlaySongItemByContentId(-1, resourceType, items, handler, isCopyright, playSong);
    }

    /**
     * 根据歌曲contentId获取Song
     *
     * @param itemList 需要查询的歌曲
     * @param play     播放or下载
     * @param index    下载or播放第几个歌曲
     */
    public static void getSongItemByContentId(final List<Song> itemList, final Handler handler, final boolean play, final int index, final String title, final String resourceType, boolean isschat) {
        // For a null or empty list nothing is requested and the handler gets no message.
        if (ListUtils.isEmpty(itemList)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        int size = itemList.size();
        String copyrightId = null;
        for (int i = 0; i < size; i++) {
            Song item = itemList.get(i);
            if (item != null) {
                sb.append(item.getContentId());

                if (i == 0) {
                    copyrightId = item.getContentId();
                }

                if (size > 1) {
                    if (i < size - 1) {
                        sb.append("|");
                    }
                }

            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("resourceType", resourceType);

        if (TextUtils.isEmpty(copyrightId) || copyrightId.length() == 18) {
            params.put("resourceId", sb.toString());
        } else {
            params.put("copyrightId", sb.toString());
        }
        params.put("needSimple", "01");
        LogUtils.d("musicplay getSongItemByContentId size = " + size + " index = " + index);
        LogUtils.d("musicplay getSongItemByContentId params = " + params.toString());
        NetLoader.get(MiGuURL.getResourceInfo()).tag(MobileMusicApplication.getInstance()).params(params).addNetworkInterceptor(BaseInterceptorManager.createInterceptor(MobileMusicApplication.getInstance())).execute(new SimpleCallBack<SongResponse>() {
            @Override
            public void onSuccess(final SongResponse response) {
                // A null response shows a failure notice but sends no handler message.
                if (response == null) {
                    MiguToast.showFailNotice("播放失败");
                    return;
                }
                List<Song> result = response.getResource();
                if (ListUtils.isNotEmpty(result)) {
                    // Songs with no PQ, HQ or SQ format are removed in place. index refers to the
                    // list before that, so its song is taken first; if it is removed, none plays.
                    Song song = result.get(index);
                    removeNoFormat(result);
                    // what 1 is sent after filtering and before playback or the download notice;
                    // it is the same code the failure paths use.
                    handler.sendEmptyMessage(1);
                    if (play) {
                        // If the song at index was filtered out, null is passed as the song to
                        // start from, together with the remaining list.
                        PlayListBusinessUtils.clickPlayList(result, result.contains(song) ? song : null, false);
                    } else {
                        MiguToast.showSuccessNotice(MobileMusicApplication.getInstance(), "已经添加到下载列表");
                    }
                } else {
                    // An empty or null result with resource type "2" repeats the whole request
                    // once with type "3", passing false for isschat. A second empty reply falls to
                    // the failure branch because the type is no longer "2".
                    if (resourceType.equals("2")) {

                        getSongItemByContentId(itemList, handler, play, index, title, ("3"), false);
                    } else {
                        handler.sendEmptyMessage(1);
                        MiguToast.showFailNotice("播放失败");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                handler.sendEmptyMessage(1);
                Util.toastErrorInfo(e);
            }
        });
    }

    /**
     * 过滤无格式歌曲
     */
    private static void removeNoFormat(List<Song> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // Removal goes through the iterator so the list can shrink while it is being walked. The
        // caller's own list is shortened, which is why getSongItemByContentId reads its indexed
        // song first.
        Iterator<Song> iterator = list.iterator();
        while (iterator.hasNext()) {
            Song song = iterator.next();
            // PQ，HQ，SQ格式都没有的不显示
            if (song.getPqFormat() == null && song.getHqFormat() == null
                    && song.getSqFormat() == null) {
                iterator.remove();
            }
        }
    }

}
