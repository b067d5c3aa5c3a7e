/*
 * A bottom dialog that asks the user to agree or decline. It reports the answer through a
 * CheckAgreeCallBack and then dismisses itself. The layout, binding and animation are supplied as
 * hooks to BaseDialogFragment. initView sizes a spacer view under the content to the navigation
 * bar height, or to 20dp when there is none, and a global-layout listener resizes it whenever the
 * navigation bar's visibility changes. The callback must be set with setAgreeCallBack before a
 * button is pressed, or the click only dismisses.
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
import com.zendarel.music.utils.NavigationBarUtil;

public class AssociatedAccountDialog extends BaseDialogFragment{

    @BindView(R.id.bind_account_ll)
    LinearLayout mBindAccountLl;
    @BindView(R.id.navigation_margin_view)
    View mNavigationMarginView;
    private CheckAgreeCallBack mAgreeCallBack;
    /**
     * Starts false, so the first layout pass resizes the spacer only if a navigation bar is
     * showing; otherwise initView's 20dp height stays.
     */
    private boolean mIsShowNavigationBar = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_associated_account;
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
        setOutsideCancel(false);
        NavigationBarUtil.setTranslucentNavigationBar(getDialog());
    }

    @Override
    protected void initView() {
        super.initView();
        if (NavigationBarUtil.hasNavBar(mActivity)) {
            ViewGroup.LayoutParams lp = mNavigationMarginView.getLayoutParams();
            lp.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
            mNavigationMarginView.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = mNavigationMarginView.getLayoutParams();
            lp.height = Utils.dp2px(mActivity, 20);
            mNavigationMarginView.setLayoutParams(lp);
        }

        // Runs on every layout pass of the content. setLayoutParams requests another layout, so
        // without the change check below this would resize on every pass.
        mBindAccountLl.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Layout passes can still arrive after the activity is gone, and the spacer must not
            // be touched then.
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }

            boolean showNavigationBar = NavigationBarUtil.hasNavigationBar(mActivity);
            if (showNavigationBar != mIsShowNavigationBar) {
                // The cast requires the spacer's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mNavigationMarginView.getLayoutParams();
                int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                if (showNavigationBar) {
                    lp.width = screenWidth;
                    lp.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
                } else {
                    lp.width = screenWidth;
                    lp.height = Utils.dp2px(mActivity, 20);
                }
                mNavigationMarginView.setLayoutParams(lp);
                mIsShowNavigationBar = showNavigationBar;
            }
        });
    }

    /**
     * Cancel reports false and open reports true. dismiss runs in both cases, whether or not a
     * callback is set.
     */
    @OnClick({R.id.cancel_tv, R.id.open_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cancel_tv) {
            if (mAgreeCallBack != null) {
                mAgreeCallBack.onCheckAgree(false);
            }
        } else if (id == R.id.open_tv) {
            if (mAgreeCallBack != null) {
                mAgreeCallBack.onCheckAgree(true);
            }
        }

        dismiss();
    }

    public void setAgreeCallBack(CheckAgreeCallBack callBack) {
        this.mAgreeCallBack = callBack;
    }

    public interface CheckAgreeCallBack {
        void onCheckAgree(boolean isAgree);
    }
}
