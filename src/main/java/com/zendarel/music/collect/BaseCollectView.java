/*
 * Base favourite ("collect") toggle view. It keeps the song it shows, whether that song is
 * collected, and a flag for a change request that is still waiting for its answer. Drawing is left
 * to the doLayout, collect and unCollect hooks, which are empty here. All state arrives through
 * one ColloctStateCallBack that is built on attach and dropped on detach: setSong and notifyState
 * hand it to MiguCollectPresenter to read the state, and a click hands it over to change the
 * state. While attached, the view is also listed in MusicCollectManager, which calls notifyState
 * when the cached state of the view's content id is written.
 */
package com.zendarel.music.collect;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.player.PlayerController;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

public class BaseCollectView extends FrameLayout implements MiguCollectViewInterface {
    /**
     * Song whose state is shown. It stays null until setSong gets a non-null song, and a later
     * null song leaves the old one in place.
     */
    protected com.zendarel.music.entity.Song mSong;
    /**
     * Last state reported for mSong by a callback. A click always asks for the opposite of this
     * value.
     */
    protected boolean isCollect;
    protected MiguCollectPresenter.ColloctStateCallBack colloctStateCallBack;
    /**
     * Set by a non-VIP click and cleared by success or error. While it is true, further non-VIP
     * clicks and notifyState are ignored.
     */
    protected boolean isClick;
    public BaseCollectView(@NonNull Context context) {
        super(context);
        init();
    }

    public BaseCollectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseCollectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds a fresh callback on each attach. Before attach and after detach the field is null,
     * and the presenter then returns without doing anything.
     */
    private void registerColloctStateCallBack() {
        colloctStateCallBack = new MiguCollectPresenter.ColloctStateCallBack() {
            @Override
            public void songCollectState(com.zendarel.music.entity.Song song, boolean isCollect) {
                if (!Utils.isUIAlive(BaseCollectView.this.getContext())) {
                    return;
                }
                // A result for a different content id, for example from a query made before
                // setSong switched songs, is dropped. If either song is null the check is skipped
                // and the result is applied.
                if(song != null && mSong != null && ! TextUtils.equals(song.getContentId(), mSong.getContentId())) {
                    /*
                     * 如果回调内容与该view成员变量中不一致
                     */
                    return;
                }
                // Query results redraw without animation; only success animates.
                BaseCollectView.this.isCollect = isCollect;
                if(isCollect) {
                    collect(false);
                } else {
                    unCollect(false);
                }
            }

            @Override
            public void success(com.zendarel.music.entity.Song song, boolean isCollect) {
                if (!Utils.isUIAlive(BaseCollectView.this.getContext())) {
                    return;
                }
                // Cleared first so that the notifyState triggered by the cache write after success
                // is no longer skipped for this view.
                isClick = false;
                // The toast comes before the content id check, so a change that finishes for an
                // earlier song still reports its result.
                doCollectTips(isCollect);
                if(song != null && mSong != null && ! TextUtils.equals(song.getContentId(), mSong.getContentId())) {
                    /*
                     * 如果回调内容与该view成员变量中不一致
                     */
                    return;
                }
                BaseCollectView.this.isCollect = isCollect;
                if(isCollect) {
                    collect(true);
                } else {
                    unCollect(true);
                }
            }

            @Override
            public void error(com.zendarel.music.entity.Song song) {
                if (!Utils.isUIAlive(BaseCollectView.this.getContext())) {
                    return;
                }
                isClick = false;
                if(song != null && song.getContentId() != null) {
                    // The cache still holds the state from before the failed change. If it says
                    // collected, the request was an uncollect and the uncollect-failed tip is
                    // shown; otherwise the collect-failed tip is shown. A song without a content
                    // id gets no tip.
                    if(MiguCollectPresenter.getCollectState(song)) {
                        doErrorCollectTips(false);
                    } else {
                        doErrorCollectTips(true);
                    }
                }
            }
        };
    }

    /**
     * Each check ends the click: a dead UI, no network (failure toast), no song (notice), a fast
     * double click, and no current song in the player binder. After them the opposite of isCollect
     * is requested with needSyn set.
     */
    protected OnClickListener onClickListener = (v) -> {
        if (!Utils.isUIAlive(v.getContext())) {
            return;
        }
        if (!NetUtil.isNetworkConnected()) {
            MiguToast.showFailNotice(BaseApplication.getApplication(), R.string.net_error);
            return ;
        }
        if (mSong == null) {
            MiguToast.showNomalNotice(BaseApplication.getApplication(), getResources().getString(R.string.no_migu_data_tip));
            return ;
        }
        if (Utils.isFastDoubleClick()) {
            return ;
        }
        LogUtils.d("musicplay doCollection");
        Song s = BinderManager.getInstance().getCurSong();
        if(s == null) {
            return ;
        }
        // When a personality radio song is being uncollected, feedback 1 with the current play
        // time is sent before the request.
        if(BinderManager.getInstance().isPersonalityRadio(s.getOppoSongId()) && isCollect) {
            BinderManager.getInstance().radioFeedbackDeal(1, PlayerController.getPlayTime());
        }
        if(BinderManager.getInstance().supportAssociatedVip()) {
            try {
                // The cast to Activity sits inside the try, so a context that is not an Activity
                // ends in a printed stack trace and no request. This path neither checks nor sets
                // isClick.
                UserBindUtils.checkVipPermission((Activity) v.getContext(), 3, (hasPermission) -> {
                    if (!Utils.isUIAlive(v.getContext())) {
                        return;
                    }
                    if (hasPermission) {
                        if (isCollect) {
                            MiguCollectPresenter.collectionSongs(mSong, colloctStateCallBack,false, true);
                        } else {
                            MiguCollectPresenter.collectionSongs(mSong, colloctStateCallBack,true, true);
                        }
                    }
                });
            } catch(Exception e) {
                e.printStackTrace();
            }
        } else {
            // Drops the click while an earlier request is still waiting for its callback.
            if (isClick) {
                return ;
            }
            if (UserServiceManager.checkIsLogin(true)) {
                isClick = true;
                if (isCollect) {
                    MiguCollectPresenter.collectionSongs(mSong, colloctStateCallBack,false, true);
                } else {
                    MiguCollectPresenter.collectionSongs(mSong, colloctStateCallBack,true, true);
                }
            }
        }
    };

    /**
     * Called from every constructor, so an overriding doLayout runs before any subclass field
     * initializers; a field set there must have no initializer or it is reset afterwards.
     * onClickListener is already assigned at this point, because this class's initializers run
     * before its constructor bodies.
     */
    protected void init() {
        setOnClickListener(onClickListener);
        doLayout();
        // Registered on attach; detach unregisters it.
        unCollect(false);
    }

    public boolean isCollect() {
        return isCollect;
    }

    @Override
    public void doLayout() {

    }

    @Override
    public void collect(boolean animation) {
        /*
         * 此处空实现
         */
    }

    @Override
    public void unCollect(boolean animation) {
        /*
         * 此处空实现
         */
    }

    @Override
    public void notifyState() {
        /*
         * 如果正在点击，则不回调
         */
        if(isClick) {
            return ;
        }
        // Reads the cache and falls back to the network. Before attach the callback is null and
        // nothing happens.
        MiguCollectPresenter.getCollectState(mSong, colloctStateCallBack);
    }

    @Override
    public void checkDarkMode() {
        // Redraws the current state without animation so the hooks set their drawables again.
        if(isCollect) {
            collect(false);
        } else {
            unCollect(false);
        }
    }

    public void doCollectTips(boolean isCollect) {
        if (isCollect) {
            MiguToast.showSuccessNotice(BaseApplication.getApplication(),"收藏成功");
        } else {
            MiguToast.showSuccessNotice(BaseApplication.getApplication(),"取消收藏成功");
        }
    }

    /**
     * The argument names the change that failed: true means collecting failed.
     */
    public void doErrorCollectTips(boolean isCollect) {
        if (isCollect) {
            MiguToast.showFailNotice("收藏失败");
        } else {
            MiguToast.showFailNotice("取消收藏失败");
        }
    }

    @Override
    public void setSong(com.zendarel.music.entity.Song song) {
        // A null song only redraws as uncollected. mSong, isCollect and isClick keep their values,
        // so a later notifyState still queries the old song.
        if(song == null) {
            unCollect(false);
            return ;
        }
        // Cleared so that notifyState for the new song is not skipped while an old request is
        // still pending.
        isClick = false;
        mSong = song;
        MiguCollectPresenter.getCollectState(mSong, colloctStateCallBack);
    }

    @Override
    public String getSongContentId() {
        if(mSong != null) {
            return mSong.getContentId();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        LogUtils.d("musicplay BaseCollectView onAttachedToWindow");
        registerColloctStateCallBack();
        // Listed after the callback is built, so a notifyState from the manager can already reach
        // the presenter.
        MusicCollectManager.getInstance().registerCollectChangeState(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Requests already sent keep their own callback; their song check and isUIAlive guard
        // them.
        colloctStateCallBack = null;
        LogUtils.d("musicplay BaseCollectView onDetachedFromWindow");
        // Unlisted so the manager stops calling notifyState on a detached view.
        MusicCollectManager.getInstance().unRegisterCollectChangeState(this);
        super.onDetachedFromWindow();
    }
}
