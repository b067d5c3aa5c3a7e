/*
 * Shows the detail screen for one song sheet, whose resource id comes from the "id" fragment
 * argument. It loads in two steps. requestSongSheetInfo fetches the sheet's header data. Its
 * success path calls handleSongSheetInfo, which fills the header views, stores mMusicListId and
 * requests page 1 of the songs. Later pages are requested from the refresh layout's scroll
 * callback. Each page is appended to mSongList, which is shared with the adapter. The header
 * buttons route through onViewClicked. A player-status listener, added in initViews and removed in
 * onDestroy, redraws the list whenever playback changes.
 */
package com.zendarel.music.songsheet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelmezo.mobilemusic.renascence.data.entity.MusicListItem;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zendarel.android.widget.CustomMarqueeTextView;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.uicard.entity.LogEvent;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.utils.CacheKeyUtil;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.music.base.BaseFragment;
import com.zendarel.music.bean.SongSheetResponseData;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.control.PlayListBusinessUtils;
import com.zendarel.music.dialog.LogoGuideDialog;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.songsheet.GetMusicListResponse;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.music.report.BizAnalyticsReportUtils;
import com.zendarel.music.report.ShareReportUtils;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.utils.LogUtils;
import com.zendarel.widget.roundcorner.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongSheetDetailFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    CustomMarqueeTextView mTitleTv;
    @BindView(R.id.album_iv)
    RoundCornerImageView mAlbumIv;
    @BindView(R.id.song_sheet_title_tv)
    TextView mSongSheetTitleTv;
    @BindView(R.id.subTitle_tv)
    TextView mSubTitleTv;
    @BindView(R.id.content_tv)
    ExpandableTextView mContentTv;
    @BindView(R.id.play_num_tv)
    TextView mPlayNumTv;
    @BindView(R.id.collection_tv)
    TextView mCollectionTv;
    @BindView(R.id.title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.song_sheet_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    EmptyLayout mEmptyView;
    @BindView(R.id.smart_refresh_view)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.song_sheet_constraint)
    ConstraintLayout mSongSheetConstraint;
    @BindView(R.id.song_sheet_ll)
    LinearLayout mSongSheetLl;
    @BindView(R.id.song_sheet_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.bg_iv)
    ImageView mBgIv;

    /**
     * Read from the arguments in onCreate; it stays null when no arguments bundle was passed.
     */
    private String mResourceId;
    /**
     * Defaults to "" when onCreate finds no arguments; otherwise it is built from the resource id
     * and sent as the logId header and in share reports.
     */
    private String mLogId = "";
    /**
     * Set only after the header request succeeds, so it is null before then, and the song-list
     * request, share and tips all depend on it.
     */
    private String mMusicListId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_song_sheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no bundle, mResourceId stays null, so initDatas shows the empty layout with type 3
        // instead of sending a request.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mResourceId = bundle.getString("id");
        mLogId = Utils.createLogId("gd", mResourceId);
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    protected void initViews() {
        super.initViews();
        // Offsets the title bar by the status bar height.
        ScreenUtil.setTitleMarginStatusHeight(mActivity, mTitleLl);
        mEmptyView.setSupportChangeSkin(false);
        // Tapping the empty layout retries from the header request, not from the song-list
        // request.
        mEmptyView.setOnLayoutClickListener(view -> requestSongSheetInfo());
        // The linear layout's height is only known after layout, so the minimum height is set in a
        // posted runnable; the alive check guards against the activity closing before it runs.
        mSongSheetLl.post(() -> {
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }
            mCollapsingToolbar.setMinimumHeight(mSongSheetLl.getHeight());
        });

        mAdapter = new SongSheetSongListAdapter(mActivity, mSongList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // load the next page when scrolled to the bottom
        mSmartRefreshLayout.a((b) refreshLayout -> {
            pageNum++;
            requestSongSheetListData(pageNum);
        });

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            LogUtils.e("mAppBarLayout " + i);
            // The offset is 0 when the bar is fully expanded and reaches minus the total scroll
            // range when fully collapsed, e.g. with a range of 300, offset -300 shows the small
            // title and -120 hides it.
            if (Math.abs(i) >= mAppBarLayout.getTotalScrollRange()) {
                mTitleTv.setVisibility(View.VISIBLE);
            } else {
                mTitleTv.setVisibility(View.GONE);
            }
        });
        // Paired with the removal in onDestroy; without that removal, the manager would keep a
        // reference to this fragment.
        PlayerStatusManager.getInstance().addPlayerListener(mPlayStatusListener);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Covers both a missing argument and an empty id.
        if (TextUtils.isEmpty(mResourceId)) {
            showEmptyLayout(3);
            return;
        }
        requestSongSheetInfo();
    }

    private void requestSongSheetInfo() {
        // With no connection, the empty layout shows type 1 and nothing is requested.
        if (!NetUtil.isNetworkConnected()) {
            showEmptyLayout(1);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("resourceType", "2021");
        params.put("resourceId", mResourceId);
        params.put("needSimple", "00");
        // The cache key is built from the same host, path and params as the request.
        String urlKey = CacheKeyUtil.buildCacheKey(NetConstants.getUrlHostC(), MiniLibRequestUrl.getResourceInfoUrl(), null, params);
        NetLoader.getInstance()
                .baseUrl(NetConstants.getUrlHostC())
                .buildRequest(MiniLibRequestUrl.getResourceInfoUrl())
                .params(params)
                .addHeaders(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        Map<String, String> header = new HashMap<>();
                        header.put("logId", mLogId);
                        return header;
                    }
                })
                .cacheMode(CacheMode.FIRSTREMOTE)
                .ForceCache(true)
                .cacheKey(urlKey)
                .addDataModule(GetMusicListResponse.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addCallBack(new SimpleCallBack<GetMusicListResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        showEmptyLayout(5);
                    }

                    @Override
                    public void onSuccess(GetMusicListResponse response) {
                        if (response == null) {
                            showEmptyLayout(5);
                            return;
                        }
                        List<MusicListItem> resource = response.getResource();
                        if (ListUtils.isEmpty(resource)) {
                            showEmptyLayout(5);
                            return;
                        }
                        // Only the first resource is used; a null first entry is treated like an
                        // empty response, showing type 5.
                        musicListItem = resource.get(0);
                        if (musicListItem == null) {
                            showEmptyLayout(5);
                            return;
                        }
                        // Type 4 is set before the header is filled and the song list is
                        // requested.
                        showEmptyLayout(4);
                        handleSongSheetInfo(musicListItem);
                    }
                })
                .request();
    }

    /**
     * Null until a header response succeeds; onViewClicked checks it before reading the title and
     * type for the share report.
     */
    private MusicListItem musicListItem;

    /**
     * Returns early if the item is null or the activity is no longer alive, because this runs from
     * a network callback.
     */
    private void handleSongSheetInfo(MusicListItem musicListItem) {
        if (musicListItem == null) {
            return;
        }
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        mTitleTv.setText(musicListItem.mTitle);
        mSongSheetTitleTv.setText(musicListItem.mTitle);
        mSubTitleTv.setText(musicListItem.ownerName);
        // An empty summary falls back to a fixed string resource.
        mContentTv.setContent(TextUtils.isEmpty(musicListItem.mSummary)
                ? BaseApplication.getApplication().getString(R.string.music_no_desc)
                : musicListItem.mSummary);
        // The same image goes into both the cover and the background, with one default drawable
        // used as both placeholder and error image.
        MiguImgLoader.with(BaseApplication.getApplication())
                .load(musicListItem.getImgItem())
                .error(R.drawable.icon_related_default_song_sheet)
                .placeholder(R.drawable.icon_related_default_song_sheet)
                .into(mAlbumIv);
        MiguImgLoader.with(BaseApplication.getApplication())
                .load(musicListItem.getImgItem())
                .error(R.drawable.icon_related_default_song_sheet)
                .placeholder(R.drawable.icon_related_default_song_sheet)
                .into(mBgIv);
        // Must be set before requestSongSheetListData, which sends it as the musicListId param.
        mMusicListId = musicListItem.mMusiclistID;
        // Starts paging again from the first page for this sheet.
        pageNum = 1;
        mSmartRefreshLayout.a(true);
        requestSongSheetListData(pageNum);
    }

    /**
     * The last page requested; it is shared between the scroll callback and the callbacks of
     * requestSongSheetListData.
     */
    private int pageNum = 1;
    /**
     * This same list instance is handed to the adapter, and each successful page is appended to
     * it.
     */
    private List<Song> mSongList = new ArrayList<>();
    private SongSheetSongListAdapter mAdapter;

    /**
     * The parameter shadows the field of the same name; the callbacks compare the captured page
     * with the field to tell whether a newer page has been asked for since.
     */
    private void requestSongSheetListData(int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNum + "");
        // Pages are 50 songs each, so page 2 covers songs 51 to 100.
        params.put("pageSize", "50");
        params.put("musicListId", mMusicListId);
        String queryMusiclistSongs = MiGuURL.getQueryMusiclistSongs();
        String urlKey = CacheKeyUtil.buildCacheKey(NetConstants.getUrlHostC(), queryMusiclistSongs, null, params);
        NetLoader.getInstance()
                .baseUrl(NetConstants.getUrlHostC())
                .buildRequest(queryMusiclistSongs)
                .params(params)
                .cacheMode(CacheMode.FIRSTREMOTE)
                .ForceCache(true)
                .cacheKey(urlKey)
                .addDataModule(SongSheetResponseData.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addCallBack(new SimpleCallBack<SongSheetResponseData>() {
                    @Override
                    public void onError(ApiException e) {
                        // No empty layout is shown, so songs that are already loaded stay on
                        // screen. A failed later page can be requested again.
                        e.printStackTrace();
                        if (!Utils.isUIAlive(mActivity)) {
                            return;
                        }
                        // Steps back only for a later page that is still the latest one asked for.
                        // If page 3 fails while the field is 3, the field becomes 2, so the next
                        // scroll asks for 3 again. A failed page 1 is not stepped back.
                        if (pageNum > 1 && SongSheetDetailFragment.this.pageNum == pageNum) {
                            SongSheetDetailFragment.this.pageNum--;
                        }
                        mSmartRefreshLayout.h();
                    }

                    @Override
                    public void onSuccess(SongSheetResponseData data) {
                        if (!Utils.isUIAlive(mActivity)) {
                            return;
                        }
                        // A null response ends this request without changing mSongList.
                        if (data == null) {
                            mSmartRefreshLayout.a(false);
                            mSmartRefreshLayout.h();
                            return;
                        }
                        // The song count label is set only from the first page's total count
                        // followed by a fixed suffix.
                        if (pageNum == 1) {
                            int totalCount = data.getTotalCount();
                            mPlayNumTv.setText(totalCount + "首歌");
                        }
                        List<Song> list = data.getList();
                        // An empty page ends this request without changing mSongList.
                        if (ListUtils.isEmpty(list)) {
                            mSmartRefreshLayout.a(false);
                            mSmartRefreshLayout.h();
                            return;
                        }
                        // New songs are appended after the earlier pages, and the adapter is given
                        // the whole list again.
                        mSongList.addAll(list);
                        mSmartRefreshLayout.h();
                        mAdapter.setList(mSongList);

                    }
                })
                .request();
    }

    /**
     * Skipped once the activity is gone. Otherwise the error type is applied on the UI thread, so
     * this can be called from any request callback.
     */
    private void showEmptyLayout(int errorType) {
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        mActivity.runOnUiThread(() -> mEmptyView.setErrorType(errorType));
    }

    /**
     * collection_tv is listed here but has no case below, so a click on it falls through to
     * default and does nothing.
     */
    @OnClick({R.id.back_iv, R.id.share_iv, R.id.download_iv, R.id.select_iv, R.id.play_iv,
            R.id.play_tv, R.id.play_num_tv, R.id.collection_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                if (!Utils.isUIAlive(mActivity))
                    return;
                mActivity.finish();
                break;
            case R.id.share_iv:
                // Sharing is not carried out here; a toast is shown and the press is still
                // reported.
                MiguToast.showCustomToast(mActivity, "此歌单资源暂不支持分享");
                LogEvent logEvent = new LogEvent();
                logEvent.setContentId(mMusicListId);
                // Before the header has loaded, only the content id is set on the event, and that
                // id is still null at that point.
                if (musicListItem != null) {
                    logEvent.setContentName(musicListItem.mTitle);
                    logEvent.setContentType(musicListItem.resourceType);
                }
                BizAnalyticsReportUtils.shareReportPressEvent(mLogId, logEvent);
                ShareReportUtils.shareReport(mMusicListId);
                break;
            case R.id.download_iv:
                showTips(true);
                break;
            case R.id.select_iv:
                showTips(false);
                break;
            case R.id.play_num_tv:
            case R.id.play_tv:
            case R.id.play_iv:
                // All three views start playback of the loaded songs from the first one; with no
                // songs loaded, nothing happens.
                if (ListUtils.isNotEmpty(mSongList)) {
                    PlayListBusinessUtils.clickPlayList(mSongList, mSongList.get(0), true);
                }
                break;
            default:
                break;
        }
    }

    private void showTips(boolean isDownload) {
        // Quick repeated taps are ignored here as well as by the click binding.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Returns until the header has loaded, because the URI is built from the list id.
        if (TextUtils.isEmpty(mMusicListId)) {
            return;
        }
        // Both branches build the same URI; download passes it to showDownloadTips with 0, and
        // select opens LogoGuideDialog with 2.
        if (isDownload) {
            String uri = InstallUtil.getSongSheetDetailUri(mMusicListId);
            CommonStart.showDownloadTips(uri, 0);
        } else {
            String uri = InstallUtil.getSongSheetDetailUri(mMusicListId);
            LogoGuideDialog.newInstance(uri, 2).show(getActivity());
        }
    }

    /**
     * Both callbacks redraw the whole list, so rows that depend on the current song or play state
     * stay up to date; the null check covers events that arrive before initViews creates the
     * adapter.
     */
    private DefaultPlayStatusListener mPlayStatusListener = new DefaultPlayStatusListener() {
        @Override
        public void onPlayStatus(boolean isPlaying) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSongChanged(Song lastSong, Song curSong) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initViews.
        PlayerStatusManager.getInstance().removePlayerListener(mPlayStatusListener);
    }
}
