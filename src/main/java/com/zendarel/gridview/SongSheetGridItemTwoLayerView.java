/*
 * Shows a song sheet card with two image layers loaded from the same URL, a blurred bitmap behind
 * and the sharp image in front, plus title, subtitle and play count texts. binds stores the
 * Renderer, sets the texts, applies the skin background color and starts both loads. Detaching
 * from the window clears both loads, and attaching again repeats them from the stored Renderer, so
 * a card that leaves and returns to the window reloads its images. Both requests share one
 * MiguRequestOptions that skips the memory cache.
 */
package com.zendarel.gridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.AnyThread;
import android.support.annotation.DrawableRes;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.imgloader.glidewrapper.MiguBlurTransformation;
import com.zendarel.imgloader.glidewrapper.MiguRequestOptions;

import skin.support.api.c;

/**
 * 单种样式（毛玻璃）的 View
 * <p>
 * 需要执行调用的代码：
 * <ul>
 *     <li>1. {@link #binds(Renderer)}</li>
 * </ul>
 * <p>
 * 其他用到的参数，都封装在 {@link #binds(Renderer)} 中，参数接口 {@link Renderer}
 */
public class SongSheetGridItemTwoLayerView extends LinearLayout implements c {

    /** 第一层 */
    @NonNull public ImageView mIvBackgroundLayer;
    /** 第二层 */
    @NonNull public ImageView mIvCenterLayer;
    /** 左下，播放量 */
    @NonNull public TextView mTvListenCount;
    /** 左下，title */
    @NonNull public TextView mTvTitle;
    /** 左下，副标题 */
    @NonNull public TextView mTvSubTitle;
    /** 当前 itemView */
    @NonNull public View mRootView;

    /**
     * Created once per view and reused for every blurred background load.
     */
    @NonNull public MiguBlurTransformation mMiguBlurTransformation;

    /**
     * Null until the first binds call; onAttachedToWindow loads nothing while it is null.
     */
    private Renderer renderer;

    /**
     * Built in initView and applied to every request of this view.
     */
    private MiguRequestOptions miguRequestOptions;

    public SongSheetGridItemTwoLayerView(Context context) {
        super(context);
        initView(context);
    }

    public SongSheetGridItemTwoLayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SongSheetGridItemTwoLayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mRootView = View.inflate(context, R.layout.uikit_gridview_list_songsheet_two_layer, this);
        mIvBackgroundLayer = mRootView.findViewById(R.id.uikit_gridview_item_image_bg);
        mIvCenterLayer = mRootView.findViewById(R.id.uikit_gridview_item_image);
        mTvListenCount = mRootView.findViewById(R.id.uikit_gridview_item_listen_num);
        mTvTitle = mRootView.findViewById(R.id.uikit_gridview_item_title);
        mTvSubTitle = mRootView.findViewById(R.id.uikit_gridview_item_sub_title);

        miguRequestOptions = new MiguRequestOptions();
        // With the memory cache skipped, each load is served from the disk cache or fetched again.
        miguRequestOptions.skipMemoryCache(true);
        mMiguBlurTransformation = new MiguBlurTransformation(context, Bitmap.Config.RGB_565, 15, 16);
    }

    @MainThread
    public void binds(@NonNull Renderer render) {
        // Stored so that onAttachedToWindow can repeat the loads after a detach.
        renderer = render;

        mTvTitle.setText(render.title);
        mTvSubTitle.setText(render.subTitle);
        mTvListenCount.setText(render.playNum);
        // GONE removes the subtitle from layout; Renderer hides it unless setSubTitleVisible(true)
        // is called.
        mTvSubTitle.setVisibility(render.subTitleVisible ? VISIBLE : GONE);
        // 切换皮肤色
        changeSkin();
        // 图片加载
        MiguImgLoader.with(getContext())
                .asBitmap()
                .load(render.imageUrl)
                .transform(mMiguBlurTransformation)// 高斯模糊
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(miguRequestOptions)
                .into(mIvBackgroundLayer);
        // The sharp layer falls back to the Renderer's default image on failure, while the blurred
        // request sets no error image. DiskCacheStrategy.RESOURCE writes the decoded, transformed
        // result to disk rather than the source data.
        MiguImgLoader.with(getContext())
                .load(render.imageUrl)
                .error(render.defaultImageRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(miguRequestOptions)
                .into(mIvCenterLayer);
    }

    /**
     * Skin changes reapply the placeholder background color through changeSkin.
     */
    @Override
    public void applySkin() {
        changeSkin();
    }

    /** 用于切换皮肤色 */
    private void changeSkin() {
        // 占位图与图片背景色
        if (mIvBackgroundLayer != null) {
            // The color is the background of the blurred layer and stays visible wherever no image
            // covers it.
            mIvBackgroundLayer.setBackgroundResource(R.color.skin_MGImgPlaceHolderColor);
        }
    }

    /**
     * Clears pending loads on both layers. onAttachedToWindow
     * rebuilds them from the stored renderer.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mIvBackgroundLayer!=null) {
            MiguImgLoader.clear(mIvBackgroundLayer);
        }
        if (mIvCenterLayer!=null) {
            MiguImgLoader.clear(mIvCenterLayer);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 尚未绑定数据时无图可加载
        if (renderer == null) {
            return;
        }
        // 图片加载
        MiguImgLoader.with(getContext())
                .asBitmap()
                .load(renderer.imageUrl)
                .transform(mMiguBlurTransformation)// 高斯模糊
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(miguRequestOptions)
                .into(mIvBackgroundLayer);
        // Repeats the two requests from binds using the Renderer fields as they are now, so setter
        // calls made after binds also take effect here.
        MiguImgLoader.with(getContext())
                .load(renderer.imageUrl)
                .error(renderer.defaultImageRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(miguRequestOptions)
                .into(mIvCenterLayer);
    }

    /**
     * Value holder with chained setters that each return this; binds and onAttachedToWindow read
     * its fields directly.
     */
    @AnyThread
    public static class Renderer {
        private String imageUrl;
        private String title;
        private String subTitle = null;
        private String playNum;
        /** 是否显示副标题，默认不显示 */
        private boolean subTitleVisible = false;
        /**
         * Starts as the shared default cover; setDefaultImage replaces the image shown when the
         * sharp load fails.
         */
        @DrawableRes
        private int defaultImageRes = R.drawable.uikit_icon_default_cover;

        public Renderer setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Renderer setTitle(String title) {
            this.title = title;
            return this;
        }

        public Renderer setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Renderer setSubTitleVisible(boolean visible) {
            this.subTitleVisible = visible;
            return this;
        }

        public Renderer setPlayNum(String playNum) {
            this.playNum = playNum;
            return this;
        }

        public Renderer setDefaultImage(@DrawableRes int placeHolderImage) {
            this.defaultImageRes = placeHolderImage;
            return this;
        }

        @Override
        public String toString() {
            return "Render{" +
                    "url='" + imageUrl + '\'' +
                    ", title='" + title + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", playNum='" + playNum + '\'' +
                    '}';
        }
    }

}
