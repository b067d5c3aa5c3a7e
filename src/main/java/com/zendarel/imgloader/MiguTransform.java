package com.zendarel.imgloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Base of the app's bitmap transformations; keeps the context and the bitmap config to draw in. */
public abstract class MiguTransform extends BitmapTransformation {
    protected final Context mContext;
    protected final Bitmap.Config mConfig;

    public MiguTransform(Context context, Bitmap.Config config) {
        mContext = context.getApplicationContext();
        mConfig = config;
    }
}
