/*
 * Banner card for the music home page. It wraps a RecyclerBanner, turns each content block into a
 * BannerBean for display, and opens the block's action when a banner is tapped. bindData fills
 * blocks and datas in the same order, so one index points to the same item in both lists, and the
 * click handler reads blocks at the banner's current item. Auto-play follows window focus and can
 * also be stopped or started by callers. release unbinds the ButterKnife binding made in initView.
 */
package com.zendarel.music.cards_v7.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import pelmezo.mobilemusic.template.data.SCBlock;

import com.zendarel.bizz_v2.manager.RouteServiceManager;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.R;
import com.zendarel.music.cards_v7.component.MusicHomePageBannerComponent;
import com.zendarel.music.cards_v7.utils.MiGuRoundConnerImageLoader;
import com.zendarel.recycleview.banner.BannerBean;
import com.zendarel.recycleview.banner.RecyclerBanner;

import java.util.ArrayList;
import java.util.List;

public class MusicHomePageTopBannerCardView extends RelativeLayout {

    public RecyclerBanner mBanner;
    @Nullable
    private Unbinder mUnbinder;
    /**
     * These are the display beans handed to the banner, in the same order as blocks.
     */
    private List<BannerBean> datas = new ArrayList<>();
    /**
     * The source blocks are kept so a click can look up the block's action.
     */
    private List<SCBlock> blocks   = new ArrayList<>();
    /**
     * Holds raw screen coordinates of the latest gesture: the down x and y followed by the up x
     * and y. Nothing in this class reads them.
     */
    private ArrayList<Integer> mAdClickPoint = new ArrayList<>();

    public MusicHomePageTopBannerCardView(Context context) {
        super(context);
        initView(context);
    }

    public MusicHomePageTopBannerCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MusicHomePageTopBannerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_music_homepage_banner_card_v7, this);
        mBanner=view.findViewById(R.id.music_homepage_banner_card_v7);
        // The unbinder is kept so release can undo this binding.
        mUnbinder = ButterKnife.bind(this, view);
        mBanner.setImageLoader(new MiGuRoundConnerImageLoader());

        // The block is chosen by the banner's current item, not by the position argument, so
        // blocks must match the banner's pages in order and count.
        mBanner.setOnClickBannerListener((v, data, position) -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (data == null || ListUtils.isEmpty(blocks))
                return;
            SCBlock block = blocks.get(this.mBanner.getCurrentItem());

            if (null == block) {
                return;
            }
            // The context is cast to Activity, so this view must be created with an Activity
            // context.
            RouteServiceManager.routeToAllPage((Activity) context, block.action, "", 0, false, false, null);

        });


        mBanner.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mAdClickPoint != null) {
                        // The list is cleared on each down event so it holds only one gesture's
                        // points.
                        mAdClickPoint.clear();
                    } else {
                        mAdClickPoint = new ArrayList<Integer>();
                    }
                    mAdClickPoint.add((int) event.getRawX());
                    mAdClickPoint.add((int) event.getRawY());
                    break;
                case MotionEvent.ACTION_UP:
                    mAdClickPoint.add((int) event.getRawX());
                    mAdClickPoint.add((int) event.getRawY());
                    break;
            }
            // Returning false lets the banner still receive the touch, so swipes and clicks keep
            // working.
            return false;
        });

    }

    public void bindData(MusicHomePageBannerComponent.Model data) {
        // A null or empty model leaves the previous banner content in place.
        if (data == null || data.contents == null || data.contents.isEmpty())
            return;
        datas.clear();
        blocks.clear();

        // blocks and datas are filled from the same list in the same order; for example, 3 blocks
        // give 3 beans with matching indices.
        blocks.addAll(data.contents);
        for (SCBlock block : data.contents) {
                BannerBean bean = new BannerBean();
                bean.setBannerUrl(block.img);
                bean.setConnerText(block.txt);
                bean.setActionUrl(block.action);
            datas.add(bean);
        }
        // Hands the rebuilt bean list to the banner for display.
        mBanner.execute(datas);

    }

    public List<BannerBean> getDatas() {
        return datas;
    }

    public void setDatas(List<BannerBean> datas) {
        // This only swaps the list reference; the banner is not updated until execute is called
        // again.
        this.datas = datas;
    }

    public List<SCBlock> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<SCBlock> blocks) {
        // Clicks look up actions in the list set here, so it must stay aligned with the banner's
        // pages.
        this.blocks = blocks;
    }

    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        // Gaining window focus starts auto-play and losing it stops it, so the banner pauses while
        // the window is in the background.
        super.dispatchWindowFocusChanged(hasFocus);
        if(mBanner==null){
            return;
        }
        if (hasFocus)
            mBanner.startAutoPlay();
        else
            mBanner.stopAutoPlay();
    }

    /**
     * 停止Banner滚动
     */
    public void stopBanner() {
        if(mBanner==null){
            return;
        }
        mBanner.stopAutoPlay();
    }

    /**
     * 启动Banner滚动
     */
    public void startBanner() {
        if(mBanner==null){
            return;
        }
        mBanner.startAutoPlay();
    }


    public void release() {
        // This only unbinds views; it does not stop auto-play, so callers use stopBanner for that.
        mUnbinder.unbind();
    }
}
