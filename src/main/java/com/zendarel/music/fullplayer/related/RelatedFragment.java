/*
 * Shows the related panel for the current song: artist rows with their masterpiece lists, an album
 * entry and a two-column grid of recommended playlists. initDatas runs on the application's
 * executor, reads the current song, calls a content provider's queryRecommendData method and
 * parses the returned JSON with Gson into a RecommendBean. It then hands the result to updateUi,
 * which fills the views on the UI thread. The recommendation ID is shared between that worker and
 * setUserVisibleHint under a lock on the fragment, so the display report for a fetched ID is
 * posted at most once, by whichever side sees both the ID and a visible page. A player listener
 * re-runs initDatas on every song change, and exposure callbacks report each playlist the first
 * time it is seen.
 */
package com.zendarel.music.fullplayer.related;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.base.BaseFragment;
import com.zendarel.music.bean.AlbumBean;
import com.zendarel.music.bean.ArtistBean;
import com.zendarel.music.bean.PlayListBean;
import com.zendarel.music.bean.RecommendBean;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.fullplayer.util.ExposeUtil;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.utils.ListUtils;
import com.zendarel.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.b;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RelatedFragment extends BaseFragment implements ExposeUtil.OnItemExposeListener {

    @BindView(R.id.singer_recycler)
    RecyclerView mSingerRecycler;
    @BindView(R.id.song_sheet_recycler)
    RecyclerView mSongSheetRecycler;
    @BindView(R.id.song_name_tv)
    TextView mSongNameTv;
    @BindView(R.id.singer_tv)
    TextView mSingerTv;
    @BindView(R.id.singer_iv)
    CircleImageView mSingerIv;
    @BindView(R.id.album_tv)
    TextView mAlbumTv;
    @BindView(R.id.album_iv)
    CircleImageView mAlbumIv;
    @BindView(R.id.related_ll)
    LinearLayout mRelatedLl;
    @BindView(R.id.album_ll)
    LinearLayout mAlbumLl;
    @BindView(R.id.related_coordinatorLayout)
    CoordinatorLayout mRelatedCoordinatorLayout;
    @BindView(R.id.smart_Refresh_Layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.related_tv)
    TextView mRelatedTv;
    private RelatedSingerAdapter mRelatedSingerAdapter;
    private RelatedSongSheetAdapter mRelatedSongSheetAdapter;
    private DefaultPlayStatusListener mPlayStatusListener;
    /**
     * Written by setUserVisibleHint and read by the initDatas worker inside the fragment lock, to
     * decide whether the display report can go out at once.
     */
    private boolean mIsVisibleToUser;
    /**
     * Recommendation ID still waiting for the page to become visible. The initDatas worker sets
     * it, and it is reset to the empty string once the report is posted, so empty means nothing is
     * pending; guarded by the fragment's monitor.
     */
    private String mRid;
    private AlbumBean mAlbumBean;
    private ExposeUtil homePageExposeUtil;
    /**
     * The same list handed to the playlist adapter; onItemViewVisible indexes it by adapter
     * position, so its order must match the grid.
     */
    private List<PlayListBean> playLists;
    private RecommendBean mRecommendBean;
    /**
     * Kept in a field so the asynchronous callback in setSongInfo can take the first artist's
     * avatar.
     */
    private List<ArtistBean> mArtistList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_related;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (mRelatedSongSheetAdapter != null) {
            // The adapter is null until initViews runs, so visibility is only forwarded once it
            // exists.
            mRelatedSongSheetAdapter.setIsVisibleToUser(mIsVisibleToUser);
        }
        if (mIsVisibleToUser) {
            // Locks on the fragment, as initDatas does, so a fetched ID that races with this
            // visibility change is neither posted twice nor dropped.
            synchronized (this) {
                if (!TextUtils.isEmpty(mRid)) {
                    postRelatedModuleDisplayData(mRid);
                    mRid = "";
                }
            }
            // Rechecks the items already on screen, so playlists laid out while the page was
            // hidden are reported when it is shown.
            if (homePageExposeUtil != null) {
                homePageExposeUtil.handleCurrentVisibleItems();
            }
        }
    }

    /**
     * Applies the value as the coordinator layout's top padding after the next layout pass. It
     * returns early when the views are not bound yet, and the posted runnable does nothing if the
     * activity has died by the time it runs.
     */
    public void setViewMargin(final int margin) {
        if (mRelatedLl == null) {
            return;
        }
        mRelatedLl.post(new Runnable() {
            @Override
            public void run() {
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                mRelatedCoordinatorLayout.setPadding(0, margin, 0, 0);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The listener is added here and removed in onDestroy.
        registerSongCallBack();
        homePageExposeUtil = new ExposeUtil();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mSingerRecycler.setLayoutManager(layoutManager);
        // Both adapters start empty; updateUi replaces their lists once a fetch succeeds.
        mRelatedSingerAdapter = new RelatedSingerAdapter(mActivity, new ArrayList<ArtistBean>());
        mSingerRecycler.setAdapter(mRelatedSingerAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mSongSheetRecycler.setLayoutManager(gridLayoutManager);
        mRelatedSongSheetAdapter = new RelatedSongSheetAdapter(mActivity, new ArrayList<PlayListBean>());
        mSongSheetRecycler.setAdapter(mRelatedSongSheetAdapter);
        // Exposure callbacks for the playlist grid arrive in onItemViewVisible.
        homePageExposeUtil.setRecyclerItemExposeListener(mSongSheetRecycler, this);
        // The album row stays hidden when the binder reports no personality-music support.
        if (!BinderManager.getInstance().isSupportPersonalityMusic()) {
            mAlbumLl.setVisibility(View.GONE);
        }
        mSmartRefreshLayout.b(false);
        mSmartRefreshLayout.a(true);
        mSmartRefreshLayout.a((b) refreshLayout -> {
            mSmartRefreshLayout.h();
        });
    }

    /**
     * Works on the executor because it makes blocking binder and content-provider calls. The
     * song-change listener also calls it, so it runs again for every new song.
     */
    @Override
    protected void initDatas() {
        BaseApplication.getApplication().getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                Song currentSong = BinderManager.getInstance().getCurSong();
                if (currentSong == null) {
                    return;
                }
                Bundle requestBundle = new Bundle();
                requestBundle.putString("miguSongId", currentSong.getMiguSongId());
                requestBundle.putString("miguAlbumId", currentSong.getMiguAlbumId());
                requestBundle.putString("mOpSongId", currentSong.getOppoSongId());
                // The activity's content resolver is used next, so a dead activity ends the fetch
                // here.
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                Bundle bundle = mActivity.getContentResolver().call(
                        Uri.parse("content://com.heytap.music.externalContentProvider"),
                        "queryRecommendData", "", requestBundle);
                // A null result leaves the previous recommendation on screen.
                if (bundle == null) {
                    return;
                }
                String recommendData = bundle.getString("recommendData");
                LogUtils.d("recommendData = " + recommendData);
                // Gson returns null for null or empty JSON, which is why the result is checked
                // before use.
                mRecommendBean = new Gson().fromJson(recommendData, RecommendBean.class);
                if (mRecommendBean != null) {
                    synchronized (RelatedFragment.this) {
                        mRid = mRecommendBean.getRid();
                        if (mIsVisibleToUser) {
                            postRelatedModuleDisplayData(mRid);
                            mRid = "";
                        }
                    }
                    // Called outside the lock; updateUi does its own hop to the UI thread.
                    updateUi(mRecommendBean);
                }
            }
        });
    }

    /**
     * The activity is checked both before posting and when the runnable runs, since it can die in
     * between.
     */
    private void updateUi(final RecommendBean recommendBean) {
        if (Utils.isUIAlive(mActivity)) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!Utils.isUIAlive(mActivity)) {
                        return;
                    }
                    // Stored before setSongInfo so its later callback sees this fetch's artists.
                    mArtistList = recommendBean.getArtistList();
                    setSongInfo();
                    playLists = recommendBean.getPlayLists();
                    mAlbumBean = recommendBean.getAlbum();
                    if (mAlbumBean != null) {
                        MiguImgLoader.with(mActivity).load(mAlbumBean.getAlbumUrl())
                                     .dontAnimate().error(R.drawable.icon_related_default_header).placeholder(R.drawable.icon_related_default_header).into(mAlbumIv);
                        mAlbumTv.setText("专辑：" + mAlbumBean.getAlbumName());
                    }
                    if (ListUtils.isNotEmpty(mArtistList)) {
                        // The first artist starts expanded. With exactly one artist the adapter
                        // titles the row without the artist's name.
                        mArtistList.get(0).setOpen(true);
                        if (mArtistList.size() == 1) {
                            mRelatedSingerAdapter.isSingleSinger(true);
                        } else {
                            mRelatedSingerAdapter.isSingleSinger(false);
                        }
                        mRelatedSingerAdapter.setList(mArtistList);
                    } else {
                        mRelatedSingerAdapter.setList(new ArrayList<ArtistBean>());
                    }
                    // With no playlists the header is hidden and the adapter is emptied.
                    if (ListUtils.isNotEmpty(playLists)) {
                        mRelatedTv.setVisibility(View.VISIBLE);
                        mRelatedSongSheetAdapter.setList(playLists);
                        // The adapter gets the ID matching this list.
                        mRelatedSongSheetAdapter.setRid(recommendBean.getRid());
                    } else {
                        mRelatedTv.setVisibility(View.GONE);
                        mRelatedSongSheetAdapter.setList(new ArrayList<PlayListBean>());
                    }
                }
            });
        }
    }

    /**
     * Asks the binder for the current song asynchronously. The callback can arrive after unbinding
     * or detaching, so it bails out when views are null or the fragment is not added.
     */
    private void setSongInfo() {
        BinderManager.getInstance().getCurrentSong(song -> {
            if (mSingerTv == null || !isAdded()) {
                return;
            }
            if (song != null) {
                // A literal <unknown> artist is overwritten on the song object itself with the
                // localized unknown-singer string; a null or empty name gets the same string for
                // display only.
                if ("<unknown>".equals(song.getArtistName())) {
                    song.setArtistName(getActivity().getString(R.string.nuknown_singer));
                }
                String singer = (song.getArtistName() == null || "".equals(song.getArtistName())) ?
                        getActivity().getString(R.string.nuknown_singer) : song.getArtistName();
                mSingerTv.setText("艺人：" + singer);
                // The avatar comes from the first artist, the same row updateUi expands.
                if (ListUtils.isNotEmpty(mArtistList)) {
                    ArtistBean artistBean = mArtistList.get(0);
                    if (artistBean != null) {
                        MiguImgLoader.with(mActivity).load(artistBean.getAvatarUrl()).dontAnimate()
                                     .error(R.drawable.icon_related_default_header).placeholder(R.drawable.icon_related_default_header).into(mSingerIv);
                    }
                }
                mSongNameTv.setText(song.getTrackName());
            } else {
                mSingerTv.setText(getActivity().getString(R.string.nuknown_singer));
                mSongNameTv.setText(getActivity().getString(R.string.nuknown_song));
            }
        });
    }


    /**
     * Nothing is posted when no song is current. The ID comes from the caller, because the field
     * is cleared right after this call.
     */
    private void postRelatedModuleDisplayData(final String rId) {
        Song currentSong = BinderManager.getInstance().getCurSong();
        if (currentSong != null) {
            BinderManager.getInstance().postRelatedModuleDisplayData(currentSong.getOppoSongId(), rId);
        }
    }

    private void registerSongCallBack() {
        mPlayStatusListener = new DefaultPlayStatusListener() {

            @Override
            public void onSongChanged(com.zendarel.music.entity.Song oldPlaySong, com.zendarel.music.entity.Song currentSong) {
                // Every song change triggers a full refetch of the related data.
                RelatedFragment.this.initDatas();
            }
        };
        PlayerStatusManager.getInstance().addPlayerListener(mPlayStatusListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerStatusManager.getInstance().removePlayerListener(mPlayStatusListener);
    }

    /**
     * Reports a playlist only once: the display flag is set on the bean itself, and a new fetch
     * parses fresh beans, so each new list is reported again. The position indexes playLists
     * directly.
     */
    @Override
    public void onItemViewVisible(boolean moduleVisible, int position) {
        Song currentSong = BinderManager.getInstance().getCurSong();
        if (currentSong != null && ListUtils.isNotEmpty(playLists) && mRecommendBean != null) {
            PlayListBean playListBean = playLists.get(position);
            if (playListBean.isDisPlay()) {
                return;
            }
            playListBean.setDisPlay(true);
            // Sends the song ID, recommendation ID, position and playlist ID of the exposed item.
            BinderManager.getInstance().postRelatedSongSheetData("20190315", currentSong.getOppoSongId(), mRecommendBean.getRid(), position, playListBean.getId());
            LogUtils.d("musicplay postRelatedSongSheetData + songListId = " + playListBean.getId());
        }
    }

    /**
     * Both rows ignore fast double taps. The singer row needs a current song and opens the singer
     * page only when associated VIP is supported; with no song it shows a no-data toast. The album
     * row acts only after a fetch has supplied an album.
     */
    @OnClick({R.id.singer_ll, R.id.album_ll})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.singer_ll) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            com.zendarel.music.entity.Song song = PlayerController.getUseSong();
            if (song != null) {
                if (BinderManager.getInstance().supportAssociatedVip()) {
                    CommonStart.startOppoSingerActivity(getActivity(), song);
                }
            } else {
                MiguToast.showNomalNotice(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.no_migu_data_tip));
            }
        } else if (id == R.id.album_ll) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (mAlbumBean != null) {
                CommonStart.startOppoAlbumActivity(mActivity, mAlbumBean.getAlbumId(), 2);
            }
        }
    }
}
