/*
 * Loads an animated image from a URL into a GifImageView through two overloads: one reports
 * failure through a callback, the other uses a resource ID as its placeholder and error image. A
 * static flag picks the path; while it is set, each call hands the URL straight to MiguImgLoader
 * and returns. Otherwise the view is tagged with the URL and the image is requested as a
 * GifDrawable. Success, or a Glide fallback on error, is applied only if the tag still matches, so
 * a view reused for another URL is not overwritten by a late result.
 */
package com.zendarel.bizz_v2.imgutil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zendarel.bizz_v2.R;
import com.zendarel.imgloader.ITargetListener;
import com.zendarel.imgloader.ImgException;
import com.zendarel.imgloader.MiguImgLoader;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;

/**
 * 图片加载器
 */
public class GifImageLoader {

    /**
     * Not final, so it can change at run time; while it is true, the tagged GIF path below is
     * never reached.
     */
    private static boolean USE_OLD_PROGRAMME = true;

    /**
     * 加载动图
     *
     * @param mContext   上下文对象
     * @param imageUrl   图片url
     * @param imageView  图片显示组件
     * @param callBack 加载失败回调
     */
    public static void loadGif(final Context mContext, final String imageUrl, final GifImageView imageView,
                               final LoadFailedCallBack callBack) {
        if(USE_OLD_PROGRAMME) {
            // DATA keeps the downloaded source data in the disk cache rather than the decoded
            // results.
            MiguImgLoader.with(mContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
            return;
        }
        imageView.setTag(R.id.gif_image_load, imageUrl);
        // Cleared first so an old image does not linger during loading; an empty or null URL
        // leaves the view blank and starts no request.
        imageView.setImageDrawable(null);
        if(!TextUtils.isEmpty(imageUrl)) {
            MiguImgLoader.with(mContext).asGif().load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(new ITargetListener<GifDrawable>() {
                @Override
                public void onSuccess(GifDrawable resource) {
                    try {
                        // Example: if the view was rebound to URL B before URL A finished, the tag
                        // holds B and A's drawable is dropped.
                        if (imageUrl.equals(imageView.getTag(R.id.gif_image_load))) {
                            imageView.setImageDrawable(resource);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ImgException e) {
                    if(null != callBack) {
                        // The callback fires before any fallback and receives null, not a
                        // drawable.
                        callBack.onLoadFailed(null);
                    }
                    // Retries through plain Glide, which may show the URL as a non-animated image,
                    // but only if the view still belongs to this URL.
                    if (imageUrl.equals(imageView.getTag(R.id.gif_image_load))) {
                        ((RequestBuilder) Glide.with(mContext).load(imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.DATA))
                                .into(imageView);
                    }
                }
            });
        }
    }

    /**
     * 加载动图
     *
     * @param mContext          上下文对象
     * @param imageUrl          图片url
     * @param imageView         图片显示组件
     * @param defaultResourceId 默认加载图片的资源ID
     */
    public static void loadGif(final Context mContext, final String imageUrl, final int defaultResourceId, final GifImageView imageView) {
        if(USE_OLD_PROGRAMME) {
            MiguImgLoader.with(mContext).load(imageUrl).placeholder(defaultResourceId).error(defaultResourceId)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
            return;
        }
        // Unlike the other overload, the view is not cleared first, and a null or empty URL is
        // still requested.
        imageView.setTag(R.id.gif_image_load, imageUrl);
        MiguImgLoader.with(mContext).asGif().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new ITargetListener<GifDrawable>() {
                    @Override
                    public void onSuccess(GifDrawable resource) {
                        try {
                            if (null != imageUrl && imageUrl.equals(imageView.getTag(R.id.gif_image_load))) {
                                imageView.setImageDrawable(resource);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ImgException e) {
                        // Matches when both the URL and the tag are null, or when they are equal;
                        // the Glide fallback then shows the default resource while loading and on
                        // error.
                        if (imageUrl == null && imageView.getTag(R.id.gif_image_load) == null ||
                                null != imageUrl && imageUrl.equals(imageView.getTag(R.id.gif_image_load))) {
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(imageUrl)
                                    .placeholder(defaultResourceId))
                                    .error(defaultResourceId))
                                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                                    .into(imageView);
                        }
                    }
                });
    }

    /**
     * 加载图片失败回调
     */
    public interface LoadFailedCallBack {
        /**
         * The only caller in this loader passes null.
         */
        void onLoadFailed(Drawable drawable);
    }
}
