/*
 * Glide model loader that maps each SkinModel to a load backed by a new SkinFetcher. Both the
 * Factory constructor and the loader constructor store the application context in the static
 * appContext, and createLoadData hands it to every fetcher. Because of this, the context stored
 * last is the one all loaders share. handles accepts every SkinModel.
 */
package pelmezo.mobilemusic.renascence.skin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class SkinModelLoader implements ModelLoader<SkinModel, InputStream> {

    public static class Factory implements ModelLoaderFactory<SkinModel, InputStream> {
        public Factory(Context context) {
            // Taking the application context means the static field keeps no Activity alive.
            appContext = context.getApplicationContext();
        }

        @NonNull
        @Override
        public ModelLoader<SkinModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Reuses the static application context stored by the factory or a loader.
            return new SkinModelLoader(appContext);
        }

        @Override
        public void teardown() {

        }
    }

    private static Context appContext;

    public SkinModelLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull SkinModel skinModel, int width, int height, @NonNull Options options) {
        return createLoadData(skinModel, width, height, options);
    }

    @Nullable
    public LoadData<InputStream> createLoadData(@NonNull SkinModel model, int width, int height, @NonNull Options options) {
        // ObjectKey compares with SkinModel's equals and hashCode, which come from Object. As a
        // result, a cached result matches only the same SkinModel instance.
        return new LoadData<InputStream>(new ObjectKey(model), new SkinFetcher(appContext, model));
    }

    @Override
    public boolean handles(@NonNull SkinModel skinModel) {
        return canHandle(skinModel);
    }

    public boolean canHandle(@NonNull SkinModel skinModel) {
        return true;
    }
}
