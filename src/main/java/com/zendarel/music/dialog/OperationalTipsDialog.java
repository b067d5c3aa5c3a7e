/*
 * Shows a promotional dialog anchored to the bottom of the screen. Its title and body come from
 * the arguments that newInstance packs, and a type string picks the header, logo, background and
 * sub-texts. initView and initData both use the views bound in initBind, so binding has to happen
 * before either of them runs. initView sets up swipe-to-dismiss and sizes a spacer view for the
 * navigation bar. initData fills in the text and labels the action button as open or install,
 * depending on whether the checked package is installed. A tap on that button hands the stored uri
 * and source to InstallUtil.openMg and then dismisses the dialog.
 */
package com.zendarel.music.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class OperationalTipsDialog extends BaseDialogFragment {
    /**
     * Bundle keys for title, content and type; uri and source are stored under literal keys
     * instead.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_TYPE = "type";

    /**
     * These are the only type values that initData's switch recognises; any other non-empty type
     * leaves the layout's default images and sub-texts.
     */
    public static final String TYPE_LISTEN_TIPS = "listen_tips";
    public static final String TYPE_DOWNLOAD_TIPS = "download_tips";

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;
    @BindView(R.id.tv_sub_title)
    TextView mSubTitleTv;
    @BindView(R.id.tv_sub_content)
    TextView mSubContentTv;
    @BindView(R.id.iv_header)
    ImageView mHeaderIv;
    @BindView(R.id.iv_logo)
    ImageView mLogoIv;
    @BindView(R.id.rl_operational)
    RelativeLayout mOperationalRl;
    @BindView(R.id.tv_operational)
    TextView mOperationalTv;
    @BindView(R.id.navigation_margin_view)
    View mNavigationMarginView;
    @BindView(R.id.swipe_back_layout)
    SwipeBackLayout mSwipeBackLayout;

    //点击后打开的uri
    private String mUri;
    /**
     * Opaque source code forwarded to InstallUtil.openMg on click; it is 0 when the argument is
     * absent.
     */
    private int mSource;
    //记录原先是否显示虚拟栏
    private boolean mIsShowNavigationBar = false;

    /**
     * An empty public constructor lets the framework recreate the fragment, so all state has to
     * travel through the arguments bundle.
     */
    public OperationalTipsDialog() {
    }

    /**
     * Content is stored only when non-empty, so for null or "" initData reads null and the content
     * view is set to empty text.
     */
    public static OperationalTipsDialog newInstance(String title, String content, String type, String uri, int source) {
        OperationalTipsDialog operationalTipsDialog = new OperationalTipsDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        if (!TextUtils.isEmpty(content)) {
            args.putString(KEY_CONTENT, content);
        }
        args.putString(KEY_TYPE, type);
        args.putString("uri", uri);
        args.putInt("source", source);
        operationalTipsDialog.setArguments(args);
        return operationalTipsDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_operational_tips;
    }

    @Override
    protected void initBind(View rootView) {
        ButterKnife.bind(this, rootView);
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

        // A mask alpha of 0 means nothing behind the dialog is dimmed while it is being swiped.
        mSwipeBackLayout.setMaskAlpha(0);
        mSwipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(View mView, float swipeBackFraction, float swipeBackFactor)
            {
            }
            @Override
            public void onViewSwipeFinished(View mView, boolean isEnd)
            {
                // Only a completed swipe dismisses the dialog; an abandoned partial swipe leaves
                // it open.
                if (isEnd) {
                    dismiss();
                }
            }
        });

        // 计算底部虚拟键盘的高度，作为衬底的高度
        if (NavigationBarUtil.hasNavBar(mActivity)) {
            // With a navigation bar the spacer takes its height so the content sits above it;
            // without one, a fixed 36dp gap is used.
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
            mNavigationMarginView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mNavigationMarginView.getLayoutParams();
            layoutParams.height = Utils.dp2px(mActivity, 36);
            mNavigationMarginView.setLayoutParams(layoutParams);
        }

        // Runs on every layout pass but resizes the spacer only when navigation-bar visibility
        // differs from the last recorded state. Because that state starts as false, the first pass
        // with a visible bar resizes the spacer even though it was already sized above.
        mSwipeBackLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // 监听虚拟键盘的改变
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }
            boolean currentIsShowNavigationBar = NavigationBarUtil.hasNavigationBar(mActivity);
            if (currentIsShowNavigationBar != mIsShowNavigationBar) {
                // This cast requires the spacer's parent to be a RelativeLayout; any other parent
                // would throw ClassCastException here.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mNavigationMarginView.
                        getLayoutParams();
                // Both branches stretch the spacer to the full screen width; only the height
                // differs.
                int screenWith = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                if (currentIsShowNavigationBar) {
                    layoutParams.width = screenWith;
                    layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
                } else {
                    layoutParams.width = screenWith;
                    layoutParams.height = Utils.dp2px(mActivity, 36);
                }
                mNavigationMarginView.setLayoutParams(layoutParams);
                mIsShowNavigationBar = currentIsShowNavigationBar;
            }
        });
    }

    @Override
    protected void initData() {
        // With no arguments, the text views keep their layout values and execution falls through
        // to the button label.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString(KEY_TITLE);
            String content = arguments.getString(KEY_CONTENT);
            String type = arguments.getString(KEY_TYPE);
            mUri = arguments.getString("uri");
            mSource = arguments.getInt("source", 0);
            mTitleTv.setText(title);
            mContentTv.setText(content);
            // A null or empty type returns here, which also skips the open/install label below, so
            // the button keeps its layout text.
            if (TextUtils.isEmpty(type)) {
                return;
            }
            switch (type) {
                case TYPE_LISTEN_TIPS:
                    mLogoIv.setImageResource(R.drawable.icon_migu_logo_listen);
                    mHeaderIv.setBackgroundResource(R.drawable.bg_listen_header);
                    mOperationalRl.setBackgroundResource(R.drawable.bg_listen);
                    mSubTitleTv.setText(BaseApplication.getApplication().getResources().getString(R.string.music_sq));
                    mSubContentTv.setText(BaseApplication.getApplication().getResources().getString(R.string.music_free_listen));
                    break;
                case TYPE_DOWNLOAD_TIPS:
                    mLogoIv.setImageResource(R.drawable.icon_migu_logo_album);
                    mHeaderIv.setBackgroundResource(R.drawable.bg_download_header);
                    mOperationalRl.setBackgroundResource(R.drawable.bg_download);
                    mSubTitleTv.setText(BaseApplication.getApplication().getResources().getString(R.string.music_mass_music_library));
                    mSubContentTv.setText(BaseApplication.getApplication().getResources().getString(R.string.music_free_download));
                    break;
                    default:
                        break;
            }
        }
        // Stops before querying installed packages once the activity is gone.
        if (!Utils.isUIAlive(getActivity())) {
            return;
        }
        // Shows the open string when the package is installed and the install string otherwise.
        if (InstallUtil.isApplicationAvilible(getActivity(), "pelmezo.mobilemusic")) {
            mOperationalTv.setText(BaseApplication.getApplication().getResources().getString(R.string.music_open));
        } else {
            mOperationalTv.setText(BaseApplication.getApplication().getResources().getString(R.string.music_install));
        }
    }

    @OnClick({R.id.tv_operational})
    public void onViewClicked(View view) {
        // The listener is bound only to tv_operational, so this check always passes; dismiss runs
        // after every click.
        if (view.getId() == R.id.tv_operational) {
            InstallUtil.openMg(mActivity, mUri, mSource);
        }
        dismiss();
    }

}
