/*
 * Bottom-sheet dialog fragment that lists the singers passed to its constructor. Tapping a row,
 * handled in SingerRecyclerAdapter, opens that singer's page and dismisses this dialog. The base
 * class supplies the layout, binding and animation hooks through the overridden getters. initView
 * sizes a spacer view below the list to the navigation bar height, or 16dp when there is no bar. A
 * global-layout listener then re-sizes the spacer whenever the bar's presence changes.
 */
package com.zendarel.music.dialog;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelmezo.mobilemusic.bean.SingerItem;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.utils.NavigationBarUtil;

import java.util.List;

@SuppressLint("ValidFragment")
public class SingerDialog extends BaseDialogFragment {
    @BindView(R.id.singer_recycler)
    RecyclerView mSingerRecycler;

    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.navigation_margin_view)
    View mNavigationMarginView;
    @BindView(R.id.singer_ll)
    LinearLayout mSingerLl;

    private SingerRecyclerAdapter mSingerRecyclerAdapter;
    /**
     * Last navigation-bar state applied by the layout listener. It starts false, so a bar that is
     * present at the first layout causes one resize.
     */
    private boolean mIsShowNavigationBar = false;

    private List<SingerItem> mSingerItems;

    /**
     * Leaves mSingerItems null, which initView answers by dismissing while the activity is alive.
     */
    public SingerDialog(){}

    @SuppressLint("ValidFragment")
    public SingerDialog(List<SingerItem> mData) {
        // The reference is kept as is, and the adapter built in initView receives this same list.
        mSingerItems = mData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_singer_layout;
    }

    @Override
    protected void initBind(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected int getAnimId() {
        return R.style.bottomDialogAnim;
    }

    @Override
    public void onStart() {
        super.onStart();
        NavigationBarUtil.setTranslucentNavigationBar(getDialog());
    }

    @Override
    protected void initView() {
        super.initView();
        // Dismisses when no list was supplied, but execution still continues with the rest of the
        // setup below.
        if (mSingerItems == null && Utils.isUIAlive(mActivity)) {
            dismiss();
        }

        // Initial spacer height is the navigation bar height if the device has a bar, otherwise a
        // fixed 16dp gap.
        if (NavigationBarUtil.hasNavBar(mActivity)) {
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
            mNavigationMarginView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = Utils.dp2px(mActivity, 16);
            mNavigationMarginView.setLayoutParams(layoutParams);
        }
        // Global layout fires often. Comparing against mIsShowNavigationBar means the spacer only
        // changes when bar visibility flips, for example false to true when a bar appears. The
        // relayout caused by setLayoutParams then finds the states equal and does nothing.
        mSingerLl.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }
            boolean hasNavigationBar = NavigationBarUtil.hasNavigationBar(mActivity);
            if (hasNavigationBar != mIsShowNavigationBar) {
                // The cast requires the spacer's parent to be a LinearLayout. Width is set to the
                // full screen width in both branches.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mNavigationMarginView.getLayoutParams();
                int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());

                if (hasNavigationBar) {
                    layoutParams.width = screenWidth;
                    layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
                } else {
                    layoutParams.width = screenWidth;
                    layoutParams.height = Utils.dp2px(mActivity, 16);
                }
                mNavigationMarginView.setLayoutParams(layoutParams);
                mIsShowNavigationBar = hasNavigationBar;
            }
        });
        // The adapter receives this dialog so that a row tap can dismiss it.
        mSingerRecyclerAdapter = new SingerRecyclerAdapter(mActivity, mSingerItems, this);
        mSingerRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mSingerRecycler.setAdapter(mSingerRecyclerAdapter);
    }

    @OnClick(R.id.cancel_tv)
    public void onViewClicked() {
        dismiss();
    }
}
