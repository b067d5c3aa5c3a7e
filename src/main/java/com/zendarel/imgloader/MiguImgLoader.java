/*
 * Wraps Glide behind a small builder. with(...) gets a RequestManager from a replaceable factory
 * and returns a Request whose chained calls only record a type, a model, accumulated
 * RequestOptions and a cross-fade time. Nothing loads until into(...), which picks the Glide
 * pipeline from the recorded type. Bitmaps and drawables can go into a view or a listener; gifs
 * sent to a listener are downloaded as a file and then decoded. The static helpers clear a view's
 * load and Glide's memory and disk caches.
 */
package com.zendarel.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendarel.imgloader.factory.GlideReqFactory;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Image loading over Glide. {@code with(...)} starts a request; the chained calls set the source,
 * placeholder, error image, size, cache and transformation; {@code into(...)} shows the result in
 * an ImageView or hands it to an {@link ITargetListener}. Gifs (asGif) are fetched as a file and
 * played with android-gif-drawable.
 */
public class MiguImgLoader {
    /**
     * The duration that both no-argument fade calls pass on.
     */
    private static final int DEFAULT_CROSS_FADE_MS = 300;

    /**
     * Every with(...) call goes through this factory; init swaps it for requests built later, not
     * for ones already built.
     */
    private static GlideReqFactory sFactory = new GlideReqFactory();

    public static void init(GlideReqFactory factory) {
        sFactory = factory;
    }

    public static Request<Drawable> with(Context context) {
        // Requests start as drawables; asBitmap or asGif change the type on the same object before
        // into is called.
        return new Request<>(sFactory.create(context), Request.TYPE_DRAWABLE);
    }

    public static Request<Drawable> with(Fragment fragment) {
        return new Request<>(sFactory.create(fragment), Request.TYPE_DRAWABLE);
    }

    /** Cancels the view's load; through the application's manager, which works while an activity is destroyed. */
    public static void clear(ImageView imageView) {
        Glide.with(imageView.getContext().getApplicationContext()).clear(imageView);
    }

    /** Must run off the main thread. */
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    public static void clearMemory(Context context) {
        // Unlike the disk cache, Glide requires the memory cache to be cleared on the main thread.
        Glide.get(context).clearMemory();
    }

    public static class Request<T> {
        static final int TYPE_DRAWABLE = 0;
        static final int TYPE_BITMAP = 1;
        static final int TYPE_GIF = 2;

        private final RequestManager mManager;
        /**
         * Not final, because asBitmap and asGif rewrite it; into reads whichever value was set
         * last.
         */
        private int mType;
        private Object mModel;
        private RequestOptions mOptions = new RequestOptions();
        /**
         * Zero means no transition. It stays zero unless a crossFade call sets it, and dontAnimate
         * sets it back to zero.
         */
        private int mCrossFadeMs;

        Request(RequestManager manager, int type) {
            mManager = manager;
            mType = type;
        }

        @SuppressWarnings("unchecked")
        public Request<Bitmap> asBitmap() {
            mType = TYPE_BITMAP;
            // The cast changes only the compile-time type; generics are erased, so the same object
            // comes back with every option set so far.
            return (Request<Bitmap>) this;
        }

        @SuppressWarnings("unchecked")
        public Request<GifDrawable> asGif() {
            mType = TYPE_GIF;
            return (Request<GifDrawable>) this;
        }

        public Request<T> load(Object model) {
            mModel = model;
            return this;
        }

        public Request<T> placeholder(int resourceId) {
            // Each option call keeps the RequestOptions object Glide returns, so later calls build
            // on earlier ones; a second placeholder call replaces the first.
            mOptions = mOptions.placeholder(resourceId);
            return this;
        }

        public Request<T> placeholder(Drawable drawable) {
            mOptions = mOptions.placeholder(drawable);
            return this;
        }

        public Request<T> error(int resourceId) {
            mOptions = mOptions.error(resourceId);
            return this;
        }

        public Request<T> error(Drawable drawable) {
            mOptions = mOptions.error(drawable);
            return this;
        }

        public Request<T> dontAnimate() {
            mOptions = mOptions.dontAnimate();
            // Zeroing the fade as well keeps into(ImageView) from adding a cross-fade transition
            // when crossFade was called before dontAnimate.
            mCrossFadeMs = 0;
            return this;
        }

        public Request<T> override(int width, int height) {
            mOptions = mOptions.override(width, height);
            return this;
        }

        public Request<T> diskCacheStrategy(DiskCacheStrategy strategy) {
            mOptions = mOptions.diskCacheStrategy(strategy);
            return this;
        }

        public Request<T> apply(RequestOptions options) {
            // Merges the given options over the ones set so far; where both set the same thing,
            // the options passed here win.
            mOptions = mOptions.apply(options);
            return this;
        }

        public Request<T> transform(Transformation<Bitmap> transformation) {
            mOptions = mOptions.transform(transformation);
            return this;
        }

        public Request<T> crossFade() {
            return crossFadeNoSupportGif(DEFAULT_CROSS_FADE_MS);
        }

        public Request<T> crossFadeNoSupportGif() {
            return crossFadeNoSupportGif(DEFAULT_CROSS_FADE_MS);
        }

        /** Fades the image in; gifs appear without the fade. */
        public Request<T> crossFadeNoSupportGif(int durationMs) {
            mCrossFadeMs = durationMs;
            return this;
        }

        public void into(ImageView imageView) {
            if (mType == TYPE_BITMAP) {
                RequestBuilder<Bitmap> builder = mManager.asBitmap().load(mModel).apply(mOptions);
                if (mCrossFadeMs > 0) {
                    builder = builder.transition(BitmapTransitionOptions.withCrossFade(mCrossFadeMs));
                }
                builder.into(imageView);
            } else {
                // Every type other than bitmap, gif included, loads as a Drawable here, and any
                // fade that was set applies as a drawable cross-fade.
                RequestBuilder<Drawable> builder = mManager.load(mModel).apply(mOptions);
                if (mCrossFadeMs > 0) {
                    builder = builder.transition(DrawableTransitionOptions.withCrossFade(mCrossFadeMs));
                }
                builder.into(imageView);
            }
        }

        @SuppressWarnings("unchecked")
        public void into(ITargetListener<T> listener) {
            if (mType == TYPE_BITMAP) {
                // No fade is applied on the listener path; the listener gets the resource as it
                // is.
                mManager.asBitmap().load(mModel).apply(mOptions).into(new ListenerTarget<>((ITargetListener<Bitmap>) listener));
            } else if (mType == TYPE_GIF) {
                // A gif is fetched as a file and decoded by GifTarget rather than by Glide; the
                // recorded options still go to the request.
                mManager.asFile().load(mModel).apply(mOptions).into(new GifTarget((ITargetListener<GifDrawable>) listener));
            } else {
                mManager.load(mModel).apply(mOptions).into(new ListenerTarget<>((ITargetListener<Drawable>) listener));
            }
        }
    }

    /**
     * Adapts a Glide target to ITargetListener. Built with SimpleTarget's no-argument constructor,
     * it asks for the image at its original size unless override set a size.
     */
    private static class ListenerTarget<R> extends SimpleTarget<R> {
        private final ITargetListener<R> mListener;

        ListenerTarget(ITargetListener<R> listener) {
            mListener = listener;
        }

        @Override
        public void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
            mListener.onSuccess(resource);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // The error drawable is dropped and no cause is attached, so the listener learns only
            // that the load failed.
            mListener.onError(new ImgException("image load failed", null));
        }
    }

    private static class GifTarget extends SimpleTarget<File> {
        private final ITargetListener<GifDrawable> mListener;

        GifTarget(ITargetListener<GifDrawable> listener) {
            mListener = listener;
        }

        @Override
        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
            try {
                // GifDrawable reads the downloaded file. A file that is not a gif throws
                // IOException, which reaches the listener as onError with that exception as the
                // cause.
                mListener.onSuccess(new GifDrawable(resource));
            } catch (IOException e) {
                mListener.onError(new ImgException("not a gif: " + resource, e));
            }
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            mListener.onError(new ImgException("gif load failed", null));
        }
    }
}
