package skin.support;

import android.content.Context;

/**
 * Skin names for SkinResourceCache: the TargetResolver maps an app resource id to the entry name
 * the skin package uses for it.
 */
public class SkinManager {

    public interface TargetResolver {
        String getTargetResourceEntryName(Context context, String skinPackageName, int resId);
    }
}
