/*
 * Registers the same SkinModel-to-InputStream loader as GlideConfiguration, but it overrides no
 * cache, pool or decode options.
 */
package pelmezo.mobilemusic.imageload;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import pelmezo.mobilemusic.renascence.skin.SkinModel;
import pelmezo.mobilemusic.renascence.skin.SkinModelLoader;

import java.io.InputStream;

public class SkinGlideConfiguration extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.append(SkinModel.class, InputStream.class, new SkinModelLoader.Factory(context));
    }
}
