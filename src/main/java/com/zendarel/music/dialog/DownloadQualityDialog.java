/*
 * Shows a bottom dialog that lists a song's download formats in a RecyclerView, above a spacer
 * view sized to the navigation bar. It overrides the BaseDialogFragment hooks for the layout,
 * ButterKnife binding and enter animation. In initView the spacer gets a first height, and a
 * global-layout listener then resizes it each time the navigation bar's visibility changes. The
 * format list given to the two-argument constructor goes to the adapter as is. A click on the
 * bound view dismisses the dialog.
 */
package com.zendarel.music.dialog;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.android.util.ListUtils;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.NavigationBarUtil;

import java.util.List;

@SuppressLint("ValidFragment")
public class DownloadQualityDialog extends BaseDialogFragment {
    /**
     * The song and format list are set only by the two-argument constructor. The no-argument
     * constructor leaves both null.
     */
    private Song mSong;
    private List<SongFormatItem> mSongFormatList;
    @BindView(2131427562)
    LinearLayout mDownloadQualityLl;
    private DownloadQualityRecyclerAdapter mDownloadQualityRecyclerAdapter;
    @BindView(2131427825)
    View mNavigationMarginView;
    @BindView(2131427900)
    RecyclerView mQualityRecycler;
    /**
     * Holds the navigation-bar state the layout listener last applied. It starts false, so the
     * first layout pass that finds a visible bar resizes the spacer.
     */
    private boolean mIsShowNavigationBar = false;

    public DownloadQualityDialog() {
    }

    public DownloadQualityDialog(Song song, List<SongFormatItem> songFormatList) {
        this.mSong = song;
        this.mSongFormatList = songFormatList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_download_quality;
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
        // Runs on every start, so the translucent navigation bar is applied again each time the
        // dialog is shown.
        super.onStart();
        NavigationBarUtil.setTranslucentNavigationBar(getDialog());
    }

    @Override
    protected void initView() {
        super.initView();
        // The dismiss happens only when the song is missing and the host activity is still alive.
        if (this.mSong == null && Utils.isUIAlive(this.mActivity)) {
            dismiss();
        }
        // Sets the first spacer height: the navigation bar height if the device has one, otherwise
        // 20dp. The listener below uses a different check (hasNavigationBar) for later changes.
        if (NavigationBarUtil.hasNavBar(this.mActivity)) {
            ViewGroup.LayoutParams params = this.mNavigationMarginView.getLayoutParams();
            params.height = NavigationBarUtil.getNavigationBarHeight(this.mActivity);
            this.mNavigationMarginView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params2 = this.mNavigationMarginView.getLayoutParams();
            params2.height = Utils.dp2px(this.mActivity, 20.0f);
            this.mNavigationMarginView.setLayoutParams(params2);
        }
        // The listener fires on every layout pass of the container. It changes the spacer only
        // when the bar state differs from mIsShowNavigationBar, so repeated passes leave the
        // params alone.
        this.mDownloadQualityLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Utils.isUIAlive(DownloadQualityDialog.this.mActivity)) {
                    boolean currentShowNavigationBar = NavigationBarUtil.hasNavigationBar(DownloadQualityDialog.this.mActivity);
                    if (currentShowNavigationBar != DownloadQualityDialog.this.mIsShowNavigationBar) {
                        // This cast requires the spacer's parent to be a LinearLayout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) DownloadQualityDialog.this.mNavigationMarginView.getLayoutParams();
                        int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                        // For example, when the bar appears the spacer becomes screen width by bar
                        // height. When the bar later hides, the spacer drops to 16dp, not the 20dp
                        // set above.
                        if (currentShowNavigationBar) {
                            params.width = screenWidth;
                            params.height = NavigationBarUtil.getNavigationBarHeight(DownloadQualityDialog.this.mActivity);
                        } else {
                            params.width = screenWidth;
                            params.height = Utils.dp2px(DownloadQualityDialog.this.mActivity, 16.0f);
                        }
                        DownloadQualityDialog.this.mNavigationMarginView.setLayoutParams(params);
                        // The new state is stored only after the params are applied, so the next
                        // pass compares against what is shown.
                        DownloadQualityDialog.this.mIsShowNavigationBar = currentShowNavigationBar;
                    }
                }
            }
        });
        this.mQualityRecycler.setLayoutManager(new LinearLayoutManager(this.mActivity));
        // The adapter gets the constructor's list reference, which may be null if the no-argument
        // constructor was used.
        this.mDownloadQualityRecyclerAdapter = new DownloadQualityRecyclerAdapter(this.mActivity, this.mSongFormatList);
        this.mQualityRecycler.setAdapter(this.mDownloadQualityRecyclerAdapter);
        this.mDownloadQualityRecyclerAdapter.setOnItemClickListener(new DownloadQualityRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (ListUtils.isEmpty(DownloadQualityDialog.this.mSongFormatList)) {
                }
            }
        });
    }

    /**
     * Clicking the bound view closes the dialog.
     */
    @OnClick({2131427446})
    public void onViewClicked() {
        dismiss();
    }
}
