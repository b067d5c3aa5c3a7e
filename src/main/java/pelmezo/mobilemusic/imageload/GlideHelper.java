package pelmezo.mobilemusic.imageload;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static pass-throughs to Glide. The class cannot be instantiated.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    /**
     * Returns the internal cache directory Glide uses to cache images on disk.
     * <br>
     * 获取缓存图片存储的目录
     *
     * @param context The {@link Context} used to obtain the cache directory if it is {@code
     *                null}
     * @return The internal cache directory Glide is using, regardless of the {@link
     * com.bumptech.glide.load.engine.cache.DiskCache.Factory} set in the global {@link GlideModule}
     * or {@link GlideBuilder}, or null if there is an error obtaining the cache directory which
     * will be logged as well.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Returns the directory in which Glide stores its cache with the given name.
     * <br>
     * 获取缓存图片存储的目录
     *
     * @param context   Any {@link Context}.
     * @param cacheName The name of the subdirectory in which to find the cache.
     * @return {@code null} If the cache name doesn't exist or if the cache name is a file.
     */
    @Nullable
    public static File getPhotoCacheDirByName(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Get the singleton.
     *
     * @return the singleton
     */
    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Test-only hooks that replace or clear Glide's global singleton. After tearDown, the next
     * Glide.get builds a fresh instance.
     */
    @Deprecated
    @VisibleForTesting
    public static void initGlide(Glide glide) {
        Glide.init(glide);
    }

    @VisibleForTesting
    public static void initWithBuilder(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    // 获取RequestManager

    @NonNull
    public static GlideRequests withContext(@NonNull Context context) {
        // The cast throws ClassCastException unless the RequestManager that Glide returns is a
        // GlideRequests. An application Context gives a manager tied to the app lifetime.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests withActivity(@NonNull Activity activity) {
        // Requests made here follow the Activity's lifecycle and pause or stop with it.
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests withFragmentActivity(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests withFragment(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * This overload is for the platform android.app.Fragment, not the support Fragment.
     */
    @Deprecated
    @NonNull
    public static GlideRequests withAppFragment(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests withView(@NonNull View view) {
        // Glide resolves the View's enclosing Fragment or Activity and uses that lifecycle.
        return (GlideRequests) Glide.with(view);
    }
}
