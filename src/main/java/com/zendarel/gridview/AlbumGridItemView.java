/*
 * Shows one album card: binds takes a Renderer holding a URL, title and subtitle, loads the image
 * into the main ImageView and sets both texts.
 */
package com.zendarel.gridview;

import android.content.Context;
import android.support.annotation.AnyThread;
import android.support.annotation.IntRange;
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
 * 一般专辑 ItemView
 * <p>
 * 需要调用的方法：
 * <ul>
 *     <li>1. {@link #binds(Renderer)}</li>
 * </ul>
 * <p>
 * 所有业务类需要的参数都封装在 {@link AlbumGridItemView.Renderer} 中
 */
public class AlbumGridItemView extends LinearLayout {

    /** 主图 */
    @NonNull public ImageView mImageView;
    /** 主图背景 */
    @NonNull public ImageView mImageBackground;
    /** 主标题 */
    @NonNull public TextView mTvTitle;
    /** 副标题 */
    @NonNull public TextView mTvSubTitle;
    /** 当前 itemView */
    @NonNull public View mRootView;

    public AlbumGridItemView(Context context) {
        super(context);
        initView(context);
    }

    public AlbumGridItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AlbumGridItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the album layout with this view as parent and looks up the image and text views;
     * all three constructors go through here, so the public fields are set after construction.
     */
    private void initView(Context context) {
        mRootView = View.inflate(context, R.layout.uikit_gridview_list_album, this);
        mImageView = mRootView.findViewById(R.id.uikit_gridview_item_image);
        mImageBackground = mRootView.findViewById(R.id.uikit_gridview_item_image_bg);
        mTvTitle = mRootView.findViewById(R.id.uikit_gridview_item_title);
        mTvSubTitle = mRootView.findViewById(R.id.uikit_gridview_item_sub_title);
    }

    /**
     * Each call starts a new load into mImageView, and a failed load shows the default cover
     * instead. The texts are set straight from the Renderer fields.
     */
    @MainThread
    public void binds(@NonNull Renderer param) {
        MiguImgLoader.with(getContext())
                .load(param.url)
                .error(R.drawable.uikit_icon_default_cover)
                .into(mImageView);
        mTvTitle.setText(param.title);
        mTvSubTitle.setText(param.subTitle);
    }

    /**
     * A plain value holder filled through chained setters that each return this; binds reads its
     * private fields directly because it is a nested class.
     */
    @AnyThread
    public static class Renderer {
        private String url;
        private String title;
        private String subTitle;
        @Deprecated
        private int spanCount;// 未用于布局
        private boolean isGif;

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

        @Deprecated
        public Renderer setSpanCount(@IntRange(from = 1, to = 3) int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        @Override
        public String toString() {
            return "Renderer{" +
                    "url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", spanCount=" + spanCount +
                    '}';
        }
    }
}
