/*
 * Loads banner images into an ImageView for a banner widget. It accepts a String, an Integer, a
 * Uri or a File path and sends each one through the same request chain. Each request is sized to
 * the view's current width and height, caches the decoded resource on disk, and shows a themed
 * placeholder color while loading and on error. It also applies shared options that skip the
 * memory cache.
 */
package com.zendarel.music.cards_v7.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.imgloader.glidewrapper.MiguRequestOptions;
import com.zendarel.music.R;
import com.zendarel.recycleview.banner.util.ImageLoaderInterface;

import java.io.File;

public class MiGuRoundConnerImageLoader implements ImageLoaderInterface<ImageView> {

    /**
     * One options object is shared by every request this loader makes; the constructor turns off
     * the memory cache on it, so each request applying it bypasses in-memory reuse.
     */
    MiguRequestOptions miguRequestOptions = new MiguRequestOptions();

    public MiGuRoundConnerImageLoader() {
        miguRequestOptions.skipMemoryCache(true);
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // The scale type is set before the null and lifecycle checks, so the view is switched to
        // FIT_XY even when no image ends up loaded.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (null == path) {
            return;
        }
        if (!Utils.isUIAlive(context)) {
            // 如果activity已经销毁，则不进行图片加载，防止崩溃
            return;
        }

        // Only these four path types are handled; any other type falls through every branch and no
        // request is made.
        if (path instanceof String) {
            // The width and height are read when displayImage runs, so the request is sized to
            // whatever the view measures at that moment.
            MiguImgLoader.with(context).load(String.valueOf(path))
                    .override(imageView.getWidth(), imageView.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.color.skin_MGImgPlaceHolderColor)
                    .error(R.color.skin_MGImgPlaceHolderColor)
                    .apply(miguRequestOptions)
                    .into(imageView);
        } else if (path instanceof Integer) {
            MiguImgLoader.with(context).load((Integer) path)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.color.skin_MGImgPlaceHolderColor)
                    .error(R.color.skin_MGImgPlaceHolderColor)
                    .apply(miguRequestOptions)
                    .into(imageView);

        } else if (path instanceof Uri) {
            MiguImgLoader.with(context).load((Uri) path)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.color.skin_MGImgPlaceHolderColor)
                    .error(R.color.skin_MGImgPlaceHolderColor)
                    .apply(miguRequestOptions)
                    .into(imageView);

        } else if (path instanceof File) {
            MiguImgLoader.with(context).load((File) path)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.color.skin_MGImgPlaceHolderColor)
                    .error(R.color.skin_MGImgPlaceHolderColor)
                    .apply(miguRequestOptions)
                    .into(imageView);

        }
    }
}
