/*
 * Reads and changes a song's collected state for the collect views. A read checks the
 * MusicCollectManager cache first and asks the server only when the content id is not cached; its
 * result comes back through songCollectState. A change posts to the update endpoint and reports
 * success or error on the main thread, then writes the server's answer into the cache, which
 * notifies the views showing the same content id. Every path keys on the song's content id, and a
 * song with an empty one never reaches the network.
 */
package com.zendarel.music.collect;

import android.text.TextUtils;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.bean.CollectionBean;
import pelmezo.mobilemusic.bean.CollectionReturnBean;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.entity.Song;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 获取/修改/收藏    当前播放歌曲收藏状态
 */

public class MiguCollectPresenter {

    /**
     * 通过一个同步方法获取当前歌曲收藏状态
     */
    public static boolean getCollectState(Song song) {
        // Cache-only read. A null song, an empty content id and an uncached id all give false, so
        // this cannot tell uncollected from unknown.
        if(song == null) {
            return false;
        }
        boolean canUse = checkLoginAndSong(song);
        boolean isCollect = false;
        if (canUse) {
            String contentId = song.getContentId();
            Boolean flag = MusicCollectManager.getInstance().getCollectionStateByContentId(contentId);
            isCollect = flag == null ? false : flag;
        }
        return isCollect;
    }

    /**
     * 异步获取当前歌曲收藏状态
     */
    public static void getCollectState(Song song, ColloctStateCallBack callBack) {
        // Without a callback there is nowhere to report, so nothing is done. The views pass null
        // here before they are attached.
        if(callBack == null || song == null) {
            return ;
        }
        boolean canUse = checkLoginAndSong(song);
        if(canUse) {
            LogUtils.i("CollectMsg getCollectState base msg ok");
            String contentId = song.getContentId();
            Boolean flag = MusicCollectManager.getInstance().getCollectionStateByContentId(contentId);
            // Null means the id was never stored. A stored false is reported straight from the
            // cache and is not asked again.
            if(flag == null) {
                LogUtils.i("CollectMsg getCollectState cache = null");
                /**
                 * 要去网络拿
                 */
                getCollectStateOnNet(song, callBack);
            } else {
                LogUtils.i("CollectMsg getCollectState cache = " + flag);
                /**
                 * 使用已有值进行回调
                 */
                callBack.songCollectState(song, flag);
            }
        } else {
            LogUtils.i("CollectMsg getCollectState base msg problem"+ (song == null ? "song null" : song.getContentId()));
            // An empty content id is reported as uncollected, and nothing is cached.
            callBack.songCollectState(song, false);
        }
    }

    /**
     * Checks only that the song exists and has a non-empty content id.
     */
    private static boolean checkLoginAndSong(Song song) {
        return song != null && !TextUtils.isEmpty(song.getContentId());

    }

    /**
     * 通过网络获取歌曲状态
     */
    private static void getCollectStateOnNet(Song song, ColloctStateCallBack colloctStateCallBack) {
        if (null == song || colloctStateCallBack == null) {
            return;
        }
        Map<String, String> params = new HashMap<>(2);
        params.put("type", "1");
        params.put("contentId", song.getContentId());

        NetLoader.getInstance().buildRequest(MiGuURL.getINMUSICLISTS())
                .params(params)
                .addHeaders(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        // Copies the shared headers into a new map for this request.
                        return new HashMap<>(LyricLine.getHeaders());
                    }
                })
                .tag(song.getContentId())
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .execute(new SimpleCallBack<CollectionBean>() {
                    @Override
                    public void onSuccess(CollectionBean body) {
                        // An empty answer reports uncollected and leaves the cache unset, so the
                        // next read asks the server again.
                        if (null == body || null == body.getIsInfavors() || body.getIsInfavors().size() <= 0) {
                            if(colloctStateCallBack != null) {
                                colloctStateCallBack.songCollectState(song, false);
                            }
                            return;
                        }
                        String contentId = body.getIsInfavors().get(0).getContentId();
                        // An answer about another content id is dropped with no callback, so the
                        // caller hears nothing for this request.
                        if (TextUtils.isEmpty(song.getContentId()) || TextUtils.isEmpty(contentId) || !TextUtils.equals(song.getContentId(), contentId)) {
                            return ;
                        }
                        String isFavor = body.getIsInfavors().get(0).getIsInfavor();
                        // Only the string "1" counts as collected; an empty or any other value
                        // caches false.
                        if (TextUtils.isEmpty(isFavor) || !TextUtils.equals(isFavor, "1")) {
                            // Writing the cache notifies the views showing this id before the
                            // direct callback below, so the requesting view may be told twice.
                            MusicCollectManager.getInstance().addSongToCollectionMap(contentId, false);
                            if(colloctStateCallBack != null) {
                                colloctStateCallBack.songCollectState(song, false);
                            }
                        } else {
                            MusicCollectManager.getInstance().addSongToCollectionMap(contentId, true);
                            if(colloctStateCallBack != null) {
                                colloctStateCallBack.songCollectState(song, true);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request reports uncollected and caches nothing.
                        if(colloctStateCallBack != null) {
                            colloctStateCallBack.songCollectState(song, false);
                            return ;
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 收藏/取消收藏  当前歌曲
     * @param song    歌曲
     * @param collectCallBack 回调  失败会将song回传回去
     * @param needSyn       是否需要又与下发同步
     */
    public static void collectionSongs(Song song, ColloctStateCallBack collectCallBack, boolean collect, boolean needSyn) {
        // Without a callback the change is not sent at all.
        if (null == collectCallBack) {
            return;
        }
        // A missing content id or song id fails at once through error(song), before any request is
        // made.
        if (null == song || TextUtils.isEmpty(song.getContentId()) || TextUtils.isEmpty(song.getSongId())) {
            collectCallBack.error(song);
            return;
        }

        // The params are read from the song each time generateParams is called, not captured now.
        NetParam param = new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                Map<String, String> params = new HashMap<>();
                // songflag is sent only when the music type is not 1: a collect sends "1" and an
                // uncollect sends "2".
                if (song.getMusicType() != 1) {
                    String songflag = collect ? "1" : "2";
                    params.put("songflag", songflag);
                }
                params.put("contentId", song.getContentId());
                params.put("songId", song.getSongId());
                params.put("singerNames", song.getSinger());
                params.put("songNames", song.getSongName());
                return params;
            }
        };

        NetLoader.get(MiGuURL.getUPDATEMUSICLIST())
                .addHeaders(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        return new HashMap<>(LyricLine.getHeaders());
                    }
                })
                .addParams(param)
                .addDataModule(CollectionReturnBean.class)
                .execute(CollectionReturnBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CollectionReturnBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectionReturnBean body) {
                        if (null == collectCallBack) {
                            return;
                        }
                        try {
                            // Failure is anything other than code "000000" with a non-empty
                            // songflag. After that, the server's songflag picks the outcome, not
                            // the requested collect: "1" means collected and any other value means
                            // uncollected.
                            if (null == body || TextUtils.isEmpty(body.getCode()) || !body.getCode().equals("000000") || TextUtils.isEmpty(body.getSongflag())) {
                                collectCallBack.error(song);
                            } else {
                                // 更新收藏内存map
                                if (body.getSongflag().equals("1")) {
                                    // A collect is reported as a user_act event carrying the
                                    // content id; uncollects are not reported.
                                    HashMap<String, String> amberEvent = new HashMap<>();
                                    amberEvent.put("source_id", song.getContentId());
                                    amberEvent.put("service_type", "03");
                                    amberEvent.put("core_action", "1");
                                    AmberServiceManager.reportEvent(BaseApplication.getApplication().getApplicationContext(), "user_act", amberEvent);
                                    // needSyn also sets the favourite in the player binder by song
                                    // id.
                                    if(needSyn) {
                                        BinderManager.getInstance().favSong(song.getSongId(), true);
                                    }
                                    // success runs before the cache write, so the view clears
                                    // isClick first and the notifyState that the write triggers is
                                    // not skipped.
                                    collectCallBack.success(song, true);
                                    MusicCollectManager.getInstance().addSongToCollectionMap(song.getContentId(), true);
                                } else {
                                    if(needSyn) {
                                        BinderManager.getInstance().favSong(song.getSongId(), false);
                                    }
                                    collectCallBack.success(song, false);
                                    MusicCollectManager.getInstance().addSongToCollectionMap(song.getContentId(), false);
                                }
                            }
                        } catch (Exception e) {
                            // An exception anywhere in this handling, including one thrown from
                            // success, also ends in error(song).
                            collectCallBack.error(song);
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cache keeps its old state, which the view uses to pick the failure
                        // tip.
                        collectCallBack.error(song);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * songCollectState carries read results, and success and error carry the outcome of
     * collectionSongs. error gets the song back so the listener can look up its cached state.
     */
    public interface ColloctStateCallBack {

        public void songCollectState(Song song, boolean isCollect);

        public void success(Song song, boolean collect);

        public void error(Song song);
    }

}
