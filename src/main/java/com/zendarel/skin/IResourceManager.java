package com.zendarel.skin;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * The resources of the current skin. Each value is looked up by the app's resource id and its
 * entry name; a missing value throws {@link android.content.res.Resources.NotFoundException}.
 */
public interface IResourceManager {
    int getColor(int resId, String resName);

    ColorStateList getColorStateList(int resId, String resName);

    Drawable getDrawable(int resId, String resName);

    InputStream openRawResource(int resId, String resName);
}
