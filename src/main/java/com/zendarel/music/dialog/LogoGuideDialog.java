/*
 * Shows a swipeable bottom dialog that prompts the user to open or install the package named in
 * initData. newInstance stores a uri and source in the arguments, and initData reads them and
 * picks the button text by whether the package is installed. Tapping the button passes the uri and
 * source to InstallUtil.openMg and dismisses the dialog. A completed swipe also dismisses it. A
 * spacer at the bottom follows the navigation bar the same way as in the download-quality dialog,
 * using 36dp when no bar is shown.
 */
package com.zendarel.music.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.music.utils.NavigationBarUtil;

public class LogoGuideDialog extends BaseDialogFragment {
    @BindView(2131428188)
    TextView mOperationalTv;
    /**
     * Read from the "source" argument, with 0 when the argument is absent.
     */
    private int mSource;
    @BindView(2131428100)
    SwipeBackLayout mSwipeBackLayout;
    private String mUri;
    @BindView(2131427825)
    View mNavigationMarginView;
    /**
     * Holds the navigation-bar state the layout listener last applied, starting from false.
     */
    private boolean mIsShowNavigationBar = false;

    /**
     * Sets no arguments, so mUri stays null and mSource stays 0.
     */
    public static LogoGuideDialog create() {
        return new LogoGuideDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logo_guide;
    }

    /**
     * The values go through the arguments Bundle, which the framework keeps when it recreates a
     * fragment.
     */
    public static LogoGuideDialog newInstance(String uri, int source) {
        LogoGuideDialog logoGuideDialog = new LogoGuideDialog();
        Bundle args = new Bundle();
        args.putString("uri", uri);
        args.putInt("source", source);
        logoGuideDialog.setArguments(args);
        return logoGuideDialog;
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
    protected void initView() {
        super.initView();
        // Passes 0 as the mask alpha to the swipe layout.
        this.mSwipeBackLayout.setMaskAlpha(0);
        this.mSwipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(View mView, float swipeBackFraction, float swipeBackFactor) {
            }

            @Override
            public void onViewSwipeFinished(View mView, boolean isEnd) {
                // Dismisses only when the swipe finishes at the end. dismissAllowingStateLoss lets
                // this work even after the state has been saved.
                if (isEnd) {
                    LogoGuideDialog.this.dismissAllowingStateLoss();
                }
            }
        });
        // Sets the first spacer height: the bar height if the device has one, otherwise 36dp.
        if (NavigationBarUtil.hasNavBar(this.mActivity)) {
            ViewGroup.LayoutParams params = this.mNavigationMarginView.getLayoutParams();
            params.height = NavigationBarUtil.getNavigationBarHeight(this.mActivity);
            this.mNavigationMarginView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params2 = this.mNavigationMarginView.getLayoutParams();
            params2.height = Utils.dp2px(this.mActivity, 36.0f);
            this.mNavigationMarginView.setLayoutParams(params2);
        }
        this.mSwipeBackLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Utils.isUIAlive(LogoGuideDialog.this.mActivity)) {
                    boolean currentShowNavigationBar = NavigationBarUtil.hasNavigationBar(LogoGuideDialog.this.mActivity);
                    // Acts only on a change of bar state, so repeated layout passes do nothing.
                    if (currentShowNavigationBar != LogoGuideDialog.this.mIsShowNavigationBar) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) LogoGuideDialog.this.mNavigationMarginView.getLayoutParams();
                        int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                        if (currentShowNavigationBar) {
                            params.width = screenWidth;
                            params.height = NavigationBarUtil.getNavigationBarHeight(LogoGuideDialog.this.mActivity);
                        } else {
                            params.width = screenWidth;
                            // The no-bar height is the same 36dp set in initView, so hiding the
                            // bar restores the first height.
                            params.height = Utils.dp2px(LogoGuideDialog.this.mActivity, 36.0f);
                        }
                        LogoGuideDialog.this.mNavigationMarginView.setLayoutParams(params);
                        LogoGuideDialog.this.mIsShowNavigationBar = currentShowNavigationBar;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.mUri = bundle.getString("uri");
            this.mSource = bundle.getInt("source", 0);
        }
        // Returns before any view is touched if the activity is gone. The arguments have already
        // been read by then.
        if (!Utils.isUIAlive(getActivity())) {
            return;
        }
        // The button text reads "open" when this package is installed and "install" when it is
        // not.
        if (InstallUtil.isApplicationAvilible(getActivity(), "pelmezo.mobilemusic")) {
            this.mOperationalTv.setText(BaseApplication.getApplication().getResources().getString(R.string.music_open));
        } else {
            this.mOperationalTv.setText(BaseApplication.getApplication().getResources().getString(R.string.music_install));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        NavigationBarUtil.setTranslucentNavigationBar(getDialog());
    }

    @OnClick({2131428188})
    public void onViewClicked(View view) {
        // Acts only on the view with the tv_operational id. It opens with the stored uri and
        // source, then dismisses.
        if (view.getId() == R.id.tv_operational) {
            InstallUtil.openMg(getActivity(), this.mUri, this.mSource);
            dismiss();
        }
    }
}
