/*
 * Serves the skin's colours, colour lists, drawables and raw streams straight from the given
 * Resources by id, ignoring the entry name; SkinManager uses it as the default resource manager.
 */
package com.zendarel.skin;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;

import java.io.InputStream;

/** The default skin: the app's own resources (with their night and other configuration variants). */
public class AppResourceManager implements IResourceManager {
    private final Resources mResources;

    public AppResourceManager(Resources resources) {
        mResources = resources;
    }

    @Override
    public int getColor(int resId, String resName) {
        // A null theme resolves the value from the configuration of mResources alone, without
        // theme attributes. A missing id throws Resources.NotFoundException.
        return ResourcesCompat.getColor(mResources, resId, null);
    }

    @Override
    public ColorStateList getColorStateList(int resId, String resName) {
        return ResourcesCompat.getColorStateList(mResources, resId, null);
    }

    @Override
    public Drawable getDrawable(int resId, String resName) {
        return ResourcesCompat.getDrawable(mResources, resId, null);
    }

    @Override
    public InputStream openRawResource(int resId, String resName) {
        return mResources.openRawResource(resId);
    }
}
