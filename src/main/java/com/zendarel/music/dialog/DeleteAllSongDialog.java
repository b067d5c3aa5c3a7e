/*
 * A bottom dialog that confirms clearing the whole play list. initView sets a spacer under the
 * content to the navigation bar height, or to 16dp when there is none. It picks the divider color
 * from two color resources depending on dark mode. A global-layout listener then resizes the
 * spacer whenever the navigation bar's visibility flips. On delete, the list and the current song
 * are cleared in BinderManager and in PlayerController, in that order. Two RxBus events follow: a
 * CloseMusicPlayerEvent posted at once, and an event keyed by 1008696 with an empty payload after
 * a 300 ms delay. Cancel dismisses the dialog.
 */
package com.zendarel.music.dialog;

import android.view.View;
import android.view.ViewGroup;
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
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.bean.CloseMusicPlayerEvent;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.DarkUtils;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.rx.rxbus.RxBus;

import java.util.concurrent.TimeUnit;

public class DeleteAllSongDialog extends BaseDialogFragment {

    @BindView(R.id.skin_change_ll)
    LinearLayout mSkinChangeLl;
    @BindView(R.id.navigation_margin_view)
    View mNavigationMarginView;
    @BindView(R.id.divider_line)
    View mDividerLine;
    @BindView(R.id.delete_tv)
    TextView mDeleteTv;
    /**
     * Starts false, so the first layout pass changes the spacer only when a navigation bar is
     * showing; otherwise initView's 16dp stays.
     */
    private boolean mIsShowNavigationBar = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_all_song;
    }

    @Override
    protected void initBind(View view) {
        ButterKnife.bind(this, view);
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
            lp.height = Utils.dp2px(mActivity, 16);
            mNavigationMarginView.setLayoutParams(lp);
        }

        // The divider color is chosen once, when the view is created. A dark-mode change while the
        // dialog is open does not recolor it.
        if (DarkUtils.isDarkMode(mActivity)) {
            mDividerLine.setBackgroundColor(mActivity.getResources().getColor(R.color.color_33ffffff));
        } else {
            mDividerLine.setBackgroundColor(mActivity.getResources().getColor(R.color.color_19000000));
        }

        // Fires on every layout pass. The comparison below keeps setLayoutParams, which requests
        // another layout, from running on every pass.
        mSkinChangeLl.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Layout can still happen after the activity is no longer alive, and the spacer is
            // then left alone.
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }

            boolean showNavigationBar = NavigationBarUtil.hasNavigationBar(mActivity);
            if (showNavigationBar != mIsShowNavigationBar) {
                // The cast requires the spacer to sit inside a LinearLayout.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mNavigationMarginView.getLayoutParams();
                int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                if (showNavigationBar) {
                    lp.width = screenWidth;
                    lp.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
                } else {
                    lp.width = screenWidth;
                    lp.height = Utils.dp2px(mActivity, 16);
                }
                mNavigationMarginView.setLayoutParams(lp);
                mIsShowNavigationBar = showNavigationBar;
            }
        });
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

    @OnClick({R.id.delete_tv, R.id.cancel_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.delete_tv) {
            // BinderManager's list and current song are cleared before PlayerController's own
            // list.
            BinderManager.getInstance().clearList();
            BinderManager.getInstance().clearCurSong();
            PlayerController.clearList();
            // getUseSong is read before setMcurSong(null) below nulls the current song.
            PlayerController.deleteSong(PlayerController.getUseSong());
            PlayerController.setMcurSong(null);
            // This event is queued for 300 ms later, while the close event on the next line is
            // posted at once.
            RxBus.getInstance().postDelay(1008696L, "", 300L, TimeUnit.MILLISECONDS);
            RxBus.getInstance().post(new CloseMusicPlayerEvent());
        } else if (id == R.id.cancel_tv) {
            dismiss();
        }
    }
}
