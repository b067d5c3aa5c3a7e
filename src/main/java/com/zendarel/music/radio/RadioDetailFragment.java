/*
 * Shows one radio column: a collapsing header with title, summary and cover, and a list of
 * episodes below it. The column id arrives in the arguments in onCreate. initViews wires the
 * widgets and registers a player listener, and initDatas then loads the column from the network
 * under a cache key. On success the header is filled, and each item is numbered and given the
 * column summary before it goes to the adapter. No network, a failed request and a missing id each
 * end in an error state of the empty layout, and a click on that layout retries the request.
 */
package com.zendarel.music.radio;

import android.os.Bundle;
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zendarel.android.widget.CustomMarqueeTextView;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.utils.CacheKeyUtil;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.music.base.BaseFragment;
import com.zendarel.music.bean.RadioStationDetailBean;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.utils.LogUtils;
import com.zendarel.widget.roundcorner.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioDetailFragment extends BaseFragment {

    @BindView(R.id.title_tv)
    CustomMarqueeTextView mTitleTv;
    @BindView(R.id.radio_ll)
    LinearLayout mRadioLl;
    @BindView(R.id.cover_iv)
    RoundCornerImageView mCoverIv;
    @BindView(R.id.radio_title_tv)
    TextView mRadioTitleTv;
    @BindView(R.id.radio_subTitle_tv)
    TextView mRadioSubTitleTv;
    @BindView(R.id.content_tv)
    ExpandableTextView mContentTv;
    @BindView(R.id.num_tv)
    TextView mNumTv;
    @BindView(R.id.smart_refresh_view)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.radio_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    EmptyLayout mEmptyView;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.radio_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.bg_iv)
    ImageView mBgIv;
    @BindView(R.id.sort_iv)
    ImageView mSortIv;

    private String mColumnId;
    private RadioDetailListAdapter mAdapter;
    private List<RadioStationDetailBean.Item> mList;
    /**
     * Starts true and is flipped on each sort tap. Its value after the flip picks the toast text
     * and the sort icon.
     */
    private boolean mIsReverse = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments mColumnId stays null, and initDatas then shows the error state instead
        // of making a request.
        if (getArguments() == null) return;
        mColumnId = getArguments().getString("id");
    }

    @Override
    protected void initViews() {
        super.initViews();
        ScreenUtil.setTitleMarginStatusHeight(mActivity, mTitleLl);
        mEmptyView.setSupportChangeSkin(false);
        // Tapping the empty layout runs the request again, which is the retry path after any
        // error.
        mEmptyView.setOnLayoutClickListener(view -> requestRadioDetailData());
        // Posted so that the height is read after layout, which stops the collapsing toolbar from
        // shrinking below the radio info row. It is skipped if the activity is gone by then.
        mRadioLl.post(() -> {
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }
            mCollapsingToolbar.setMinimumHeight(mRadioLl.getHeight());
        });
        mAdapter = new RadioDetailListAdapter(mActivity, new ArrayList<RadioStationDetailBean.Item>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            LogUtils.e("mAppBarLayout " + verticalOffset);
            // verticalOffset is zero when the bar is fully expanded and goes negative while it
            // collapses. The toolbar title appears only once the offset reaches the full scroll
            // range, for example -300 with a range of 300.
            if (Math.abs(verticalOffset) >= mAppBarLayout.getTotalScrollRange()) {
                mTitleTv.setVisibility(View.VISIBLE);
            } else {
                mTitleTv.setVisibility(View.GONE);
            }
        });
        // Paired with the removal in onDestroyView, so the player manager stops calling this
        // adapter once the view is destroyed.
        PlayerStatusManager.getInstance().addPlayerListener(mPlayStatusListener);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        if (TextUtils.isEmpty(mColumnId)) {
            showEmptyLayout(3);
            return;
        }
        requestRadioDetailData();
    }

    private void requestRadioDetailData() {
        // No request is made while offline. The empty layout shows type 1, and its click can retry
        // later.
        if (!NetUtil.isNetworkConnected()) {
            showEmptyLayout(1);
            return;
        }

        Map<String, Object> params = new HashMap<>(1);
        params.put("columnId", mColumnId);
        params.put("templateVersion", "3");

        // The key is built from the same host, path and parameters as the request, so repeated
        // loads of one column share one cache entry.
        String fileName = CacheKeyUtil.buildCacheKey(NetConstants.getUrlHostC(), MiniLibRequestUrl.getGetRadioStationDetail(), null, params);

        // addDataModule names the bean type the callback receives. Both callbacks report through
        // showEmptyLayout, which moves to the UI thread on its own.
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC()).buildRequest(MiniLibRequestUrl.getGetRadioStationDetail())
                .params(params)
                .cacheMode(CacheMode.FIRSTREMOTE)
                .ForceCache(true)
                .cacheKey(fileName)
                .addDataModule(RadioStationDetailBean.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addCallBack(new SimpleCallBack<RadioStationDetailBean>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        showEmptyLayout(5);
                    }

                    @Override
                    public void onSuccess(RadioStationDetailBean response) {
                        // A null body or a missing data block is handled the same way as a request
                        // error.
                        if (response == null) {
                            showEmptyLayout(5);
                            return;
                        }
                        RadioStationDetailBean.Data data = response.getData();
                        if (data == null) {
                            showEmptyLayout(5);
                            return;
                        }
                        // Type 4 is set on success, before the header and the list are filled.
                        showEmptyLayout(4);
                        handleRadioInfo(data);
                    }
                })
                .request();
    }

    private void handleRadioInfo(RadioStationDetailBean.Data data) {
        if (data == null) {
            return;
        }
        // The response can arrive after the activity has gone, and in that case no views are
        // touched.
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        mTitleTv.setText(data.getTitle());
        mRadioTitleTv.setText(data.getTitle());
        // An empty summary falls back to the music_no_desc string.
        mContentTv.setContent(TextUtils.isEmpty(data.getSummary()) ? BaseApplication.getApplication().getString(R.string.music_no_desc) : data.getSummary());
        String picUrl = data.getColumnPicUrl();
        MiguImgLoader.with(BaseApplication.getApplication()).load(picUrl).error(R.drawable.icon_related_default_song_sheet).placeholder(R.drawable.icon_related_default_song_sheet).into(mCoverIv);
        mList = data.getList();
        // A null or empty list leaves the count text and the adapter untouched.
        if (ListUtils.isNotEmpty(mList)) {
            // Items get 1-based display numbers in the order received, so three items become 1, 2
            // and 3. Each item also carries the column summary, which the adapter later passes on
            // as the album name when it builds the play queue.
            for (int i = 0; i < mList.size(); i++) {
                RadioStationDetailBean.Item item = mList.get(i);
                item.setIndex(i + 1);
                mList.get(i).setSummary(data.getSummary());
            }
            mNumTv.setText(BaseApplication.getApplication().getString(R.string.radio_total, mList.size()));
            mAdapter.setList(mList);
        }
    }

    @OnClick({R.id.back_iv, R.id.sort_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                mActivity.finish();
                break;
            case R.id.sort_iv:
                onSortClick();
                break;
        }
    }

    /**
     * Reverses the list in place and hands it back to the adapter, and does nothing while the list
     * is null or empty. The numbers set in handleRadioInfo are not reassigned, so three items then
     * read 3, 2, 1. A tap on a row afterwards builds the play queue in this reversed order.
     */
    private void onSortClick() {
        if (ListUtils.isNotEmpty(mList)) {
            mIsReverse = !mIsReverse;
            Collections.reverse(mList);
            mAdapter.setList(mList);
            if (mIsReverse) {
                MiguToast.showSuccessNotice(BaseApplication.getApplication(), mActivity.getString(R.string.music_radio_list_reverse));
                mSortIv.setImageResource(R.drawable.icon_positive_sequence);
            } else {
                MiguToast.showSuccessNotice(BaseApplication.getApplication(), mActivity.getString(R.string.music_radio_list_no_reverse));
                mSortIv.setImageResource(R.drawable.icon_reverse_order);
            }
        }
    }

    /**
     * Does nothing once the activity is no longer alive. Otherwise it applies the error type on
     * the UI thread, so network callbacks can call it directly. Types used here: 1 offline, 3 no
     * column id, 4 loaded, 5 failed or empty response.
     */
    private void showEmptyLayout(final int errorType) {
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        mActivity.runOnUiThread(() -> mEmptyView.setErrorType(errorType));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the listener added in initViews, so the player no longer drives this adapter
        // after its views are gone.
        PlayerStatusManager.getInstance().removePlayerListener(mPlayStatusListener);
    }

    /**
     * Redraws the whole list on play or pause and on every song change, because each row's
     * highlight and animation depend on the current song and the play state.
     */
    private DefaultPlayStatusListener mPlayStatusListener = new DefaultPlayStatusListener() {
        @Override
        public void onPlayStatus(boolean isPlaying) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSongChanged(Song oldSong, Song newSong) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    };

}
