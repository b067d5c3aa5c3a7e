package com.zendarel.imgloader.factory;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Hands out the Glide request manager tied to a context's or a fragment's lifecycle. */
public class GlideReqFactory {

    public RequestManager create(Context context) {
        return Glide.with(context);
    }

    public RequestManager create(Fragment fragment) {
        return Glide.with(fragment);
    }
}
