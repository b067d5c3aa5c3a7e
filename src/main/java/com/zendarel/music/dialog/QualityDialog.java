/*
 * Bottom dialog that lists a song's available sound-quality formats and applies the one tapped as
 * the play quality. The song and format list arrive only through the two-argument constructor. A
 * recreated instance built through the empty constructor therefore has a null song, and initView
 * dismisses it at once. initView sizes a navigation-bar spacer and tracks the bar appearing or
 * disappearing. It then wires QualityRecyclerAdapter, whose item clicks come back here to decide,
 * through BinderManager and UserBindUtils, whether the quality may change.
 */
package com.zendarel.music.dialog;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;
import pelmezo.mobilemusic.util.Constant;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.utils.NavigationBarUtil;

import java.util.List;

@SuppressLint("ValidFragment")
public class QualityDialog extends BaseDialogFragment {
    @BindView(R.id.quality_recycler)
    RecyclerView mQualityRecycler;
    @BindView(R.id.navigation_margin_view)
    View mNavigationMarginView;
    @BindView(R.id.quality_ll)
    LinearLayout mQualityLl;
    private List<SongFormatItem> mSongFormatList;
    private QualityRecyclerAdapter mQualityRecyclerAdapter;
    private Song mSong;

    //记录原先是否显示虚拟栏
    private boolean mIsShowNavigationBar = false;

    /**
     * The list is kept by reference and shared with the adapter, so the click handler's bounds
     * checks run against the same data the rows were built from.
     */
    public QualityDialog(Song song, List<SongFormatItem> songFormatList) {
        mSong = song;
        mSongFormatList = songFormatList;
    }

    public QualityDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quality_dialog_layout;
    }

    @Override
    protected int getAnimId() {
        return R.style.bottomDialogAnim;
    }

    @Override
    protected void initBind(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        NavigationBarUtil.setTranslucentNavigationBar(getDialog());
    }

    @Override
    protected void initView() {
        super.initView();
        // With no song, the dialog is dismissed only while the activity is alive, but it returns
        // in both cases so nothing below runs.
        if (mSong == null) {
            if (Utils.isUIAlive(mActivity)) {
                dismiss();
            }
            return;
        }
        // 计算底部虚拟键盘的高度，作为衬底的高度
        if (NavigationBarUtil.hasNavBar(mActivity)) {
            // Same spacer sizing as the tips dialog, but the fallback without a navigation bar is
            // 20dp.
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
            mNavigationMarginView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = Utils.dp2px(mActivity, 20);
            mNavigationMarginView.setLayoutParams(layoutParams);
        }

        // Resizes the spacer only when navigation-bar visibility changes from the recorded state;
        // the cast requires the spacer's parent to be a LinearLayout.
        mQualityLl.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }
            boolean currentIsShowNavigationBar = NavigationBarUtil.hasNavigationBar(mActivity);
            if (currentIsShowNavigationBar != mIsShowNavigationBar) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mNavigationMarginView.getLayoutParams();
                int screenWith = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                if (currentIsShowNavigationBar) {
                    layoutParams.width = screenWith;
                    layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
                } else {
                    layoutParams.width = screenWith;
                    layoutParams.height = Utils.dp2px(mActivity, 20);
                }
                mNavigationMarginView.setLayoutParams(layoutParams);
                mIsShowNavigationBar = currentIsShowNavigationBar;
            }
        });
        mQualityRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mQualityRecyclerAdapter = new QualityRecyclerAdapter(mActivity, mSongFormatList);
        // Seeds the checkmark with the song's current play quality, compared against each item's
        // format type.
        mQualityRecyclerAdapter.setPlayLevel(mSong.getPlayToneQuality());
        mQualityRecycler.setAdapter(mQualityRecyclerAdapter);
        // An empty list, an out-of-range position or a failed associated-VIP check returns before
        // dismiss, so in those cases the dialog stays open with nothing applied.
        mQualityRecyclerAdapter.setOnItemClickListener((v, pos) -> {
            if (ListUtils.isEmpty(mSongFormatList)) {
                return;
            }
            if (pos >= mSongFormatList.size()) {
                return;
            }
            boolean isOppoIssupportAssociatedVip = MusicUtil.checkOppoIssupportAssociatedVip(mActivity);
            //不满足关联会员条件时不修改音质
            if (!isOppoIssupportAssociatedVip) {
                return;
            }
            final SongFormatItem songFormatItem = mSongFormatList.get(pos);
            //高品音质直接设置，其余音质需有本地文件或会员权限
            if (songFormatItem.getFormatType().equals(Constant.PLAY_LEVEL_128HIGH)) {
                // The 128-high level is applied directly; any other level needs a local file in
                // that format or a successful VIP permission check of type 2.
                BinderManager.getInstance().setPlayQuality(songFormatItem.getFormatType());
            } else {
                if (BinderManager.getInstance().hasLocalFile(songFormatItem.getFormatType())) {
                    BinderManager.getInstance().setPlayQuality(songFormatItem.getFormatType());
                } else {
                    // The permission result arrives through a callback, while dismiss below runs
                    // straight away, so the quality may be set after the dialog has already
                    // closed.
                    UserBindUtils.checkVipPermission(getActivity(), 2, isSuccess -> {
                        if (isSuccess) {
                            BinderManager.getInstance().setPlayQuality(songFormatItem.getFormatType());
                        }
                    });
                }
            }
            // Every click that passes the checks above closes the dialog, whether or not the
            // quality actually changed.
            dismiss();
        });
    }

}
