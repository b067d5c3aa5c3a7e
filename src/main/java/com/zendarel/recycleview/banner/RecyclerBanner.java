/*
 * Pages through BannerBean items in a horizontal RecyclerView that snaps to one page at a time.
 * execute copies the list into mDatas, which the inner adapter reads for both count and binding.
 * Auto play is a Runnable that reposts itself on this view's queue; detaching drops the pending
 * post but keeps mPlaying, so reattaching resumes it.
 */
package com.zendarel.recycleview.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.recycleview.banner.util.ImageLoaderInterface;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal banner: one page at a time, each a picture with an optional corner label; it turns
 * to the next page every few seconds while auto play runs, wrapping round at the end.
 */
public class RecyclerBanner extends FrameLayout {

    /**
     * Milliseconds between page turns, and also the wait before the first turn after
     * startAutoPlay.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000;

    public interface OnClickBannerListener {
        void onClickBanner(android.view.View view, BannerBean data, int position);
    }

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final List<BannerBean> mDatas = new ArrayList<>();
    private ImageLoaderInterface<ImageView> mImageLoader;
    private OnClickBannerListener mListener;
    /**
     * Records that auto play was requested, so onAttachedToWindow can restart it after a detach.
     */
    private boolean mPlaying;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            // With zero or one page there is nothing to turn to, but the Runnable still reposts,
            // so play resumes once more pages arrive. Example: with 4 pages and current page 3,
            // (3+1)%4 = 0 scrolls back to the first.
            if (mDatas.size() > 1) {
                mRecyclerView.smoothScrollToPosition((getCurrentItem() + 1) % mDatas.size());
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public RecyclerBanner(Context context) {
        this(context, null);
    }

    public RecyclerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The snap helper settles every fling or smooth scroll on a single page, which
        // getCurrentItem relies on to find a fully visible item.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(new BannerAdapter());
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoaderInterface<ImageView> imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setOnClickBannerListener(OnClickBannerListener listener) {
        mListener = listener;
    }

    /** Position of the page in view; 0 before any page is shown. */
    public int getCurrentItem() {
        // Mid-scroll no page may be fully visible, so it falls back to the first partly visible
        // one; Math.max turns NO_POSITION (-1) into 0 when nothing is laid out.
        int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = mLayoutManager.findFirstVisibleItemPosition();
        }
        return Math.max(position, 0);
    }

    /** Shows these pages from the first one. */
    public void execute(List<BannerBean> datas) {
        // Copying first keeps this working when datas is mDatas itself, since clearing before
        // addAll would otherwise empty both.
        List<BannerBean> copy = new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(copy);
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scrollToPosition(0);
    }

    public void startAutoPlay() {
        // Removing any pending post first keeps a repeated start from running two cycles at once.
        stopAutoPlay();
        mPlaying = true;
        postDelayed(mAutoPlay, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        mPlaying = false;
        removeCallbacks(mAutoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending post goes; mPlaying stays set for onAttachedToWindow.
        removeCallbacks(mAutoPlay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            startAutoPlay();
        }
    }

    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Pages are built in code; binding finds the image as child 0 and the label as child
            // 1, so this add order must hold.
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));
            page.addView(new ImageView(parent.getContext()),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView corner = new TextView(parent.getContext());
            corner.setTextColor(Color.WHITE);
            corner.setBackgroundColor(0x99E91E63);
            corner.setPadding(12, 4, 12, 4);
            page.addView(corner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final BannerBean bean = mDatas.get(position);
            FrameLayout page = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) page.getChildAt(0);
            TextView corner = (TextView) page.getChildAt(1);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), bean.getBannerUrl(), image);
            }
            corner.setText(bean.getConnerText());
            corner.setVisibility(TextUtils.isEmpty(bean.getConnerText()) ? GONE : VISIBLE);
            // getAdapterPosition is read at tap time, so it reflects the current position rather
            // than the bound one, and can be NO_POSITION during a data change.
            page.setOnClickListener(v -> {
                UEMAgent.onClick(v);
                if (mListener != null) {
                    mListener.onClickBanner(v, bean, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }
}
