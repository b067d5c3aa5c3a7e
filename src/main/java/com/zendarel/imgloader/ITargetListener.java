package com.zendarel.imgloader;

/** Receives the loaded image, or the failure. */
public interface ITargetListener<T> {
    void onSuccess(T result);

    void onError(ImgException e);
}
