/*
 * Shows a bottom-animated dialog inside a SwipeBackLayout, and the dialog dismisses itself when a
 * swipe finishes. A spacer view is sized to the navigation bar height when a bar exists, or to 20
 * dp otherwise. A global layout listener re-sizes it whenever hasNavigationBar's answer changes.
 * onStart makes the navigation bar translucent for the dialog each time the dialog starts.
 */
package com.zendarel.music.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.music.utils.NavigationBarUtil;

public class OpenVipDialog extends BaseDialogFragment {
    @BindView(R.id.navigation_margin_view)
    View mNavigationMarginView;
    @BindView(R.id.swipe_back_layout)
    SwipeBackLayout mSwipeBackLayout;
    /**
     * Last navigation-bar state applied by the layout listener. It starts false, so the first
     * layout pass that finds a bar resizes the spacer.
     */
    private boolean mIsShowNavigationBar = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_open_vip;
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
        mSwipeBackLayout.setMaskAlpha(0);
        // Initial sizing asks hasNavBar and sets only the height; the layout listener below asks
        // hasNavigationBar and also sets the width.
        if (NavigationBarUtil.hasNavBar(mActivity)) {
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
            mNavigationMarginView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = Utils.dp2px(mActivity, 20);
            mNavigationMarginView.setLayoutParams(layoutParams);
        }
        mSwipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(View mView, float swipeBackFraction, float SWIPE_BACK_FACTOR) {

            }

            @Override
            public void onViewSwipeFinished(View mView, boolean isFinish) {
                // A false isFinish leaves the dialog open.
                if (isFinish) {
                    dismiss();
                }
            }
        });
        // Runs on every global layout pass and skips a dead activity. Going from false to true
        // sets the spacer to full screen width and nav-bar height, then records true, so later
        // passes change nothing until the answer flips back.
        mSwipeBackLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }
            boolean newSetting = NavigationBarUtil.hasNavigationBar(mActivity);
            if (newSetting != mIsShowNavigationBar) {
                // The cast needs the spacer to sit in a LinearLayout.
                LinearLayout.LayoutParams mNavigationMarginViewLayoutParams = (LinearLayout.LayoutParams) mNavigationMarginView.getLayoutParams();
                int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                if (newSetting) {
                    mNavigationMarginViewLayoutParams.width = screenWidth;
                    mNavigationMarginViewLayoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
                } else {
                    mNavigationMarginViewLayoutParams.width = screenWidth;
                    mNavigationMarginViewLayoutParams.height = Utils.dp2px(mActivity, 20);
                }
                mNavigationMarginView.setLayoutParams(mNavigationMarginViewLayoutParams);

                mIsShowNavigationBar = newSetting;
            }
        });
    }

    @OnClick(R.id.tv_operational)
    public void onViewClicked() {
    }
}
