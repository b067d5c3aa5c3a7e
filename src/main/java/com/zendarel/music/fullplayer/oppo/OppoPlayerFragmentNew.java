/*
 * Builds the full-screen player page: a ViewPager holding an optional related-content page, the
 * middle player page and a lyric page, plus close and more icons and a PlayerView backdrop.
 * initViews assembles the page list and wires the pager, adapter and indicator; RxBus events later
 * insert the related page, jump to index 1 or step to a neighbouring page. The fields fragments,
 * adapter and mRelatedFragment are shared between initViews and updateData, so initViews must run
 * before any bus event arrives. Bus registration in initViews is paired with removal in onDestroy.
 */
package com.zendarel.music.fullplayer.oppo;

import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.base.BaseFragment;
import com.zendarel.music.fullplayer.related.RelatedFragment;
import com.zendarel.music.fullplayer.view.ViewPagerIndicator;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.nearme.play.view.PlayerView;

import java.util.ArrayList;
import java.util.List;

public class OppoPlayerFragmentNew extends BaseFragment {
    @BindView(R.id.full_player_shutdown_iv)
    ImageView mFullPlayerShutdownIv;
    @BindView(R.id.full_player_viewpager_indicator)
    ViewPagerIndicator mFullPlayerViewpagerIndicator;
    @BindView(R.id.full_player_more_iv)
    ImageView mFullPlayerMoreIv;
    @BindView(R.id.full_player_viewpager)
    ViewPager mFullPlayerViewpager;
    @BindView(R.id.full_player_content)
    ConstraintLayout mFullPlayerContent;
    @BindView(R.id.player_view)
    PlayerView mPlayerView;
    private OPPOViewPagerAdapter adapter;
    private RelatedFragment mRelatedFragment;
    private List<Fragment> fragments;
    private OppoPlayerMiddleFragment oppoPlayerMiddleFragment;
    /**
     * Last seen navigation-bar state; it starts false, so the first layout that finds a bar
     * present re-applies the bottom margin.
     */
    private boolean mIsShowNavigationBar = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oppo_player_new;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers this fragment's @Subscribe methods; the matching destroy call in onDestroy
        // stops delivery after that.
        RxBus.getInstance().init(this);
        ScreenUtil.setTitleMarginStatusHeight(getActivity(), mFullPlayerContent);
        NavigationBarUtil.setViewMarginNavigationHeight(getActivity(), mFullPlayerContent, 0);
        adapter = new OPPOViewPagerAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
        OPPOLyricFragment lyricFragment = new OPPOLyricFragment();
        mRelatedFragment = new RelatedFragment();
        oppoPlayerMiddleFragment = new OppoPlayerMiddleFragment();
        boolean isSupportRelated = BinderManager.getInstance().isSupportRelated();
        // The related page goes first only when the service supports it and the current song is
        // not a radio song; otherwise the pager holds two pages, with the middle page at index 0.
        if (isSupportRelated && !BinderManager.getInstance().isMiguRadioSong()) {
            fragments.add(mRelatedFragment);
            oppoPlayerMiddleFragment.setRelatedFragment(mRelatedFragment);
        }
        oppoPlayerMiddleFragment.setOppoPlayerFragmentNew(this);
        fragments.add(oppoPlayerMiddleFragment);
        fragments.add(lyricFragment);

        adapter.setFragments(fragments);

        mFullPlayerViewpager.setPageTransformer(true, new DistancePageTransformer());
        mFullPlayerViewpager.setAdapter(adapter);
        // Same condition as above; with three pages index 1 is the middle page, so the pager opens
        // on the player rather than the related page.
        if (isSupportRelated && !BinderManager.getInstance().isMiguRadioSong()) {
            mFullPlayerViewpager.setCurrentItem(1);
        }
        // The limit equals the page count, so every page stays created when swiped away, e.g. all
        // 3 of 3.
        mFullPlayerViewpager.setOffscreenPageLimit(fragments.size());
        mFullPlayerViewpagerIndicator.setViewPager(mFullPlayerViewpager);
        if (mFullPlayerContent != null) {
            // The listener runs on every layout but re-applies the margin only when navigation-bar
            // presence has changed since the last layout.
            mFullPlayerContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                if (oppoPlayerMiddleFragment == null) {
                    return;
                }
                boolean show = NavigationBarUtil.hasNavigationBar(mActivity);
                if (show != mIsShowNavigationBar) {
                    NavigationBarUtil.setViewMarginNavigationHeight(getActivity(), mFullPlayerContent, 0);
                    mIsShowNavigationBar = show;
                }
            });
        }

    }

    public void setPlayerBackground(Bitmap bitmap) {
        // Ignores a null bitmap or an unbound view; otherwise the bitmap goes to PlayerView.
        if (mPlayerView != null && bitmap != null) {
            mPlayerView.computeMagicColor(bitmap);
        }
    }


    @OnClick({R.id.full_player_shutdown_iv, R.id.full_player_more_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.full_player_shutdown_iv:
                // The "back" report is posted before the liveness check, so it is sent even when
                // the activity is already gone.
                BinderManager.getInstance().postMiniData("back");
                if (!Utils.isUIAlive(mActivity)) {
                    return;
                }
                mActivity.finish();
                break;
            case R.id.full_player_more_iv:
                // A fast repeat tap returns before the "more" report, so neither the report nor
                // the dialog fires twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                BinderManager.getInstance().postMiniData("more");
                // Without a current song a notice toast is shown instead of the dialog.
                if (PlayerController.getUseSong() != null) {
                    MusicUtil.showMoreDialog(getActivity(), PlayerController.getUseSong(), 1);
                } else {
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.no_migu_data_tip));
                }

                break;
        }
    }

    @Subscribe(code = 1073741975L, thread = EventThread.MAIN_THREAD)
    public void updateData(String string) {
        // Inserts the related page once, after initViews built only two pages: it returns when the
        // list is empty, already has three pages, related content is unsupported, or the song is a
        // radio song.
        if (!ListUtils.isNotEmpty(fragments)) {
            return;
        }
        if (fragments.size() > 2) {
            return;
        }
        if (!BinderManager.getInstance().isSupportRelated()) {
            return;
        }
        if (BinderManager.getInstance().isMiguRadioSong()) {
            return;
        }
        // Example: [middle, lyric] becomes [related, middle, lyric], reusing the RelatedFragment
        // instance created in initViews.
        fragments.add(0, mRelatedFragment);
        oppoPlayerMiddleFragment.setRelatedFragment(mRelatedFragment);
        adapter.setFragments(fragments);
        // The adapter is set again and the indicator rebound so the pager and indicator pick up
        // the new page count; current item 1 keeps the middle page on screen.
        mFullPlayerViewpager.removeAllViews();
        mFullPlayerViewpager.setPageTransformer(true, new DistancePageTransformer());
        mFullPlayerViewpager.setAdapter(adapter);
        mFullPlayerViewpager.setCurrentItem(1);
        mFullPlayerViewpager.setOffscreenPageLimit(fragments.size());
        mFullPlayerViewpagerIndicator.setViewPager(mFullPlayerViewpager);
    }

    @Subscribe(code = 1073741977L, thread = EventThread.MAIN_THREAD)
    public void changeToMiddle(String string) {
        // Index 1 is the middle page only when the related page is present; with two pages it is
        // the lyric page.
        if (mFullPlayerViewpager != null) {
            mFullPlayerViewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().destroy(this);
    }

    @Subscribe(code = 1073741980L, thread = EventThread.MAIN_THREAD)
    public void selectPage(String string) {
        if(mFullPlayerViewpager!=null && mFullPlayerViewpager.getAdapter()!=null){
            int count = mFullPlayerViewpager.getAdapter().getCount();
            // Steps one page right, or one page left from the last page: with 3 pages, 0 goes to 1
            // and 2 goes to 1; with a single page nothing happens.
            if(count>1){
                if(mFullPlayerViewpager.getCurrentItem()<count-1){
                    mFullPlayerViewpager.setCurrentItem(mFullPlayerViewpager.getCurrentItem()+1);
                }else{
                    int beforePage = mFullPlayerViewpager.getCurrentItem()-1;
                    if(beforePage>=0 && beforePage < count){
                        mFullPlayerViewpager.setCurrentItem(beforePage);
                    }
                }
            }

        }
    }
}
