package com.zendarel.recycleview.banner.util;

import android.content.Context;
import android.view.View;

/**
 * Loads a banner's picture (a url, a resource id...) into its view.
 */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);
}
