/*
 * Shows whether a song is collected as one of two images, and keeps that image in step with the
 * state that MiguCollectPresenter reports. setSong stores the entity song and the aidl song, then
 * asks the presenter for the state. The callback built in onAttachedToWindow compares that reply
 * with the aidl song's favourite flag, redraws, and calls collectionSongs when the two disagree.
 * The callback and the aidl song exist only between attach and detach, so setSong must run while
 * the view is attached for the reply to reach that callback.
 */
package com.zendarel.music.collect;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.cache.NetLoader;
import com.zendarel.music.R;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.view.OPPOToast;
import com.zendarel.utils.LogUtils;

public class OPPOCollectView extends BaseCollectView {

    private ImageView oppoCollectImage;
    protected Song oppoSong;
    protected MiguCollectPresenter.ColloctStateCallBack sycStateCallBack;

    private int collectionEmptyResource = R.drawable.icon_collection_empty;
    private int collectionTrueResource = R.drawable.icon_collection_true;

    public OPPOCollectView(@NonNull Context context) {
        super(context);
    }

    public OPPOCollectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OPPOCollectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A positive resource id replaces the default, while zero or a negative id keeps the current
     * one. A new empty image is applied at once even if the song is collected, so the view shows
     * empty until the next collect call; a new collected image appears only on that call. isAlbum
     * also runs the base view's checkDarkMode.
     */
    public void setCollectionResource(int emptyResource, int trueResource, boolean isAlbum) {
        if (emptyResource > 0) {
            this.collectionEmptyResource = emptyResource;
            if (null != oppoCollectImage) {
                oppoCollectImage.setImageResource(emptyResource);
            }

        }

        if (trueResource > 0) {
            this.collectionTrueResource = trueResource;
        }

        if (isAlbum) {
            checkDarkMode();
        }
    }

    @Override
    public void doLayout() {
        // The layout is inflated into this view itself. oppoCollectImage stays null before this
        // runs, which is why every image update checks it for null.
        LayoutInflater.from(getContext()).inflate(R.layout.oppo_collect_layout, this);


        oppoCollectImage = findViewById(R.id.oppo_collect_image);


    }


    @Override
    public void collect(boolean isAction) {
        // isAction is not read here. Only the image changes, and callers such as the sync callback
        // set isCollect themselves.
        if (null != oppoCollectImage) {
            oppoCollectImage.setImageResource(collectionTrueResource);
        }

    }

    @Override
    public void unCollect(boolean isAction) {
        if (null != oppoCollectImage) {
            oppoCollectImage.setImageResource(collectionEmptyResource);
        }
    }

    @Override
    public void doCollectTips(boolean isCollect) {
        // isCollect picks which fixed message to show, success for collect or for uncollect; the
        // error variant below splits the same way.
        if (isCollect) {
            OPPOToast.showNomalNotice(BaseApplication.getApplication(), "收藏成功");
        } else {
            OPPOToast.showNomalNotice(BaseApplication.getApplication(), "取消收藏");
        }
    }

    @Override
    public void doErrorCollectTips(boolean isCollect) {
        if (isCollect) {
            OPPOToast.showNomalNotice(BaseApplication.getApplication(), "收藏失败");
        } else {
            OPPOToast.showNomalNotice(BaseApplication.getApplication(), "取消收藏失败");
        }

    }

    @Override
    public void notifyState() {

        // The refresh is skipped while isClick is set. This path uses the base callback
        // colloctStateCallBack, not sycStateCallBack.
        if (!isClick) {
            MiguCollectPresenter.getCollectState(mSong, colloctStateCallBack);
        }

    }

    private void registerSycStateCallBack() {

        sycStateCallBack = new MiguCollectPresenter.ColloctStateCallBack() {
            @Override
            public void songCollectState(com.zendarel.music.entity.Song mSearchSong, boolean mIsCollectNew) {

                // A reply that arrives after the hosting UI is gone is dropped before any view is
                // touched.
                if (!Utils.isUIAlive(OPPOCollectView.this.getContext())) {
                    return;
                }

                // A reply for a different content id, for example one requested for an earlier
                // song, is ignored. If either song is null the check passes and the reply is used.
                if (mSearchSong != null && mSong != null && !TextUtils.equals(mSearchSong.getContentId(), mSong.getContentId())) {
                    return;
                }
                // After detach oppoSong is null, so a late reply changes nothing. Otherwise the
                // aidl flag wins: 1 means collected and 0 means not. When mIsCollectNew disagrees,
                // collectionSongs is called with the flag's value; flag 1 with reply false gives
                // collectionSongs(song, cb, true, false). Any other flag value follows the reply.
                if (null != oppoSong) {
                    int state = oppoSong.getFavorite();
                    if (state == 1) {
                        collect(false);
                        isCollect = true;
                        if (!mIsCollectNew) {
                            MiguCollectPresenter.collectionSongs(mSearchSong, sycStateCallBack,
                                    true, false);
                        }
                    } else if (state == 0) {
                        unCollect(false);
                        isCollect = false;
                        if (mIsCollectNew) {
                            MiguCollectPresenter.collectionSongs(mSearchSong, sycStateCallBack,
                                    false, false);
                        }
                    } else {
                        isCollect = mIsCollectNew;
                        if (mIsCollectNew) {
                            collect(false);
                        } else {
                            unCollect(false);
                        }
                    }
                }

            }

            // Error and success results of the sync call are ignored, because the image was
            // already set from the flag before that call.
            @Override
            public void error(com.zendarel.music.entity.Song song) {

            }

            @Override
            public void success(com.zendarel.music.entity.Song song, boolean is_collected) {

            }
        };


    }


    public void setSong(com.zendarel.music.entity.Song song, Song oppoSong) {
        LogUtils.d("musicplay collectView setSong");
        // If either song is missing, the view shows the empty image and returns, and the earlier
        // mSong and oppoSong stay as they were.
        if (song == null || oppoSong == null) {
            unCollect(false);
            return;
        }
        this.mSong = song;
        this.oppoSong = oppoSong;
        // isClick is reset so that later notifyState calls query again.
        isClick = false;
        MiguCollectPresenter.getCollectState(mSong, sycStateCallBack);
    }


    @Override
    protected void onAttachedToWindow() {
        LogUtils.d("musicplay OPPOCollectView onAttachedToWindow");
        // The callback is rebuilt on every attach because detach sets it to null.
        registerSycStateCallBack();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // With the callback and oppoSong cleared, a later songCollectState returns without
        // changes. Requests tagged with the current song's content id are then cancelled through
        // NetLoader.
        sycStateCallBack = null;
        oppoSong = null;
        LogUtils.d("musicplay OPPOCollectView onDetachedFromWindow");
        super.onDetachedFromWindow();

        if (mSong != null) {
            NetLoader.getInstance().cancelTag(this.mSong.getContentId());
        }
    }
}
