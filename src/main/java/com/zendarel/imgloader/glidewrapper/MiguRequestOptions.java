package com.zendarel.imgloader.glidewrapper;

import com.bumptech.glide.request.RequestOptions;

/** Options shared by several loads, e.g. skipMemoryCache(true); applied with apply(). */
public class MiguRequestOptions extends RequestOptions {
}
