/*
 * Shows a single-image song sheet card: binds sets the title, subtitle, play count and subtitle
 * visibility from a Renderer, then loads the cover URL into the main image, with the default cover
 * on failure.
 */
package com.zendarel.gridview;

import android.content.Context;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.imgloader.MiguImgLoader;

/**
 * 单层专辑样式
 * <p>
 * 使用指南：
 * <ul>
 *     <li>调用1. {@link #binds(Renderer)}</li>
 * </ul>
 */
public class SongSheetGridItemNormalView extends LinearLayout {

    /** 主图 */
    @NonNull public ImageView mImageView;
    /** 左下，播放量 */
    @NonNull public TextView mTvListenCount;
    /** 左下，title */
    @NonNull public TextView mTvTitle;
    /** 左下，副标题 */
    @NonNull public TextView mTvSubTitle;
    /** 当前 itemView */
    @NonNull public View mRootView;

    public SongSheetGridItemNormalView(Context context) {
        super(context);
        initView(context);
    }

    public SongSheetGridItemNormalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SongSheetGridItemNormalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the normal song sheet layout with this view as parent; every constructor calls
     * this, so the public fields are set after construction.
     */
    private void initView(Context context) {
        mRootView = View.inflate(context, R.layout.uikit_gridview_list_songsheet_normal, this);
        mImageView = mRootView.findViewById(R.id.uikit_gridview_item_image);
        mTvListenCount = mRootView.findViewById(R.id.uikit_gridview_item_listen_num);
        mTvTitle = mRootView.findViewById(R.id.uikit_gridview_item_title);
        mTvSubTitle = mRootView.findViewById(R.id.uikit_gridview_item_sub_title);
    }

    /**
     * The texts are set before the image request, so they appear at once while the image loads; a
     * hidden subtitle uses GONE and takes no layout space.
     */
    @MainThread
    public void binds(@NonNull Renderer render) {
        mTvTitle.setText(render.title);
        mTvSubTitle.setText(render.subTitle);
        mTvSubTitle.setVisibility(render.subTitleVisible ? VISIBLE : GONE);
        mTvListenCount.setText(render.playNum);
        // 图片加载
        MiguImgLoader.with(getContext())
                .load(render.url)
                .error(R.drawable.uikit_icon_default_cover)
                .into(mImageView);
    }

    /**
     * Value holder with chained setters that each return this; binds reads its private fields
     * directly.
     */
    @AnyThread
    public static class Renderer {
        private String url;
        private String title;
        private String subTitle;
        /**
         * Shown exactly as given; binds does not format the play count.
         */
        private String playNum;
        /** 是否显示副标题，默认显示 */
        private boolean subTitleVisible = true;

        public Renderer setUrl(String url) {
            this.url = url;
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

        public Renderer setPlayNum(String playNum) {
            this.playNum = playNum;
            return this;
        }

        public Renderer setSubTitleVisible(boolean subTitleVisible) {
            this.subTitleVisible = subTitleVisible;
            return this;
        }

        /**
         * Lists url, title, subtitle and play count for logging; subtitle visibility is left out.
         */
        @Override
        public String toString() {
            return "Render{" +
                    "url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", playNum='" + playNum + '\'' +
                    '}';
        }
    }
}
