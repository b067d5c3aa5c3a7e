/*
 * Bottom-sheet dialog for choosing between two full-player skin modes. initView reads the current
 * mode from FullPlayerManager and marks the matching row's check icon. Tapping a row updates the
 * icons, stores the new mode through FullPlayerManager.setMode and dismisses. Like SingerDialog,
 * it sizes a bottom spacer to the navigation bar height, or 20dp without a bar, and re-sizes it
 * from a global-layout listener when the bar appears or disappears.
 */
package com.zendarel.music.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.utils.DarkUtils;
import com.zendarel.music.utils.FullPlayerManager;
import com.zendarel.music.utils.NavigationBarUtil;

public class SkinChangeDialog extends BaseDialogFragment {

    @BindView(R.id.navigation_margin_view)
    View mNavigationMarginView;

    @BindView(R.id.iv_migu)
    ImageView mMgIv;
    @BindView(R.id.rl_migu)
    RelativeLayout mMgRl;

    @BindView(R.id.iv_oppo)
    ImageView mOppoIv;
    @BindView(R.id.rl_oppo)
    RelativeLayout mOppoRl;

    /**
     * Last navigation-bar state applied by the layout listener. It starts false, so a bar present
     * at the first layout causes one resize.
     */
    private boolean mIsShowNavigationBar = false;

    @BindView(R.id.Skin_change_ll)
    LinearLayout mSkinChangeLl;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_skin_change;
    }

    @Override
    protected void initBind(View v) {
        ButterKnife.bind(this, v);
    }

    @Override
    protected void initView() {
        // Any mode string other than the one tested here selects mMgIv's row, so an unknown value
        // falls to that choice.
        if (FullPlayerManager.getMode().equals("oppo")) {
            setSkinChange(mOppoIv, mMgIv);
        } else {
            setSkinChange(mMgIv, mOppoIv);
        }

        // Initial spacer height is the navigation bar height when there is a bar, otherwise 20dp.
        if (NavigationBarUtil.hasNavBar(mActivity)) {
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
            mNavigationMarginView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = Utils.dp2px(mActivity, 20.0f);
            mNavigationMarginView.setLayoutParams(layoutParams);
        }
        // Acts only when bar visibility differs from mIsShowNavigationBar, so the relayout
        // triggered by setLayoutParams does not repeat the update.
        mSkinChangeLl.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }
            boolean hasNavigationBar = NavigationBarUtil.hasNavigationBar(mActivity);
            if (hasNavigationBar != mIsShowNavigationBar) {
                // The cast requires the spacer to sit in a LinearLayout. Width is the full screen
                // width in both cases.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mNavigationMarginView.getLayoutParams();
                int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());

                if (hasNavigationBar) {
                    layoutParams.width = screenWidth;
                    layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
                } else {
                    layoutParams.width = screenWidth;
                    layoutParams.height = Utils.dp2px(mActivity, 20.0f);
                }
                mNavigationMarginView.setLayoutParams(layoutParams);
                mIsShowNavigationBar = hasNavigationBar;
            }
        });
    }

    /**
     * Sets the checked icon on the first view and the empty icon on the second. In dark mode the
     * empty icon first goes through DarkUtils.transform with the transparent_50f colour instead of
     * being set directly.
     */
    private void setSkinChange(ImageView selectIV, ImageView unSeletIv) {

        selectIV.setImageResource(R.drawable.icon_oppo_choice_true);

        if (DarkUtils.isDarkMode(mActivity)) {
            unSeletIv.setImageDrawable(DarkUtils.transform(mActivity, R.drawable.icon_oppo_choice_empty, R.color.transparent_50f));
        } else {
            unSeletIv.setImageResource(R.drawable.icon_oppo_choice_empty);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        NavigationBarUtil.setTranslucentNavigationBar(getDialog());
    }

    @Override
    protected int getAnimId() {
        return R.style.bottomDialogAnim;
    }

    @OnClick({R.id.rl_migu, R.id.rl_oppo})
    public void onViewClicked(View view) {
        // Each branch updates the icons before storing the mode and dismissing. Any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.rl_migu:
                setSkinChange(mMgIv, mOppoIv);
                FullPlayerManager.setMode("migu");
                dismiss();
                break;
            case R.id.rl_oppo:
                setSkinChange(mOppoIv, mMgIv);
                FullPlayerManager.setMode("oppo");
                dismiss();
                break;
            default:
                break;
        }
    }
}
