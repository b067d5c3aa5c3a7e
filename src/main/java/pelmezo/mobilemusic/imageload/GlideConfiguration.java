/*
 * Configures the app-wide Glide instance. The memory cache and bitmap pool are sized from the heap
 * limit, the disk cache is fixed-size in internal storage, decoding defaults to ARGB_8888, and a
 * loader lets SkinModel objects be fetched as input streams. Manifest scanning is turned off, so
 * modules declared in the manifest are not read.
 */
package pelmezo.mobilemusic.imageload;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import pelmezo.mobilemusic.renascence.skin.SkinModel;
import pelmezo.mobilemusic.renascence.skin.SkinModelLoader;

import java.io.InputStream;

@GlideModule
public class GlideConfiguration extends AppGlideModule {
    /**
     * 100,000,000 bytes (a decimal 100 MB), kept under the img subdirectory of the app's internal
     * cache.
     */
    public static final int diskCacheSize = 100 * 1000 * 1000;
    public static final String diskCacheName = "img";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // One eighth of the heap limit in bytes. With a 256 MB limit, the memory cache and bitmap
        // pool each get 32 MB, so together they may hold a quarter of the heap.
        int maxMemory = ((int) Runtime.getRuntime().maxMemory()) / 8;
        builder.setMemoryCache(new LruResourceCache(maxMemory));
        builder.setBitmapPool(new LruBitmapPool(maxMemory));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheName, diskCacheSize));
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.append(SkinModel.class, InputStream.class, new SkinModelLoader.Factory(context));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
