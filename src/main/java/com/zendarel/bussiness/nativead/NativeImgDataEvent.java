package com.zendarel.bussiness.nativead;

import android.view.View;

/** The exposure, click, download and call events of a native ad item. */
public interface NativeImgDataEvent {
    void onExposured(View adView);

    void onClick(View adView);

    void setClickViewCoordinateTop(int leftTopX, int leftTopY, int rightBottomX, int rightBottomY);

    void onClicked(int downX, int downY, int upX, int upY, View adView);

    void onDownload(View adView);

    void onDownloaded(int downX, int downY, int upX, int upY, View adView);

    void onCalled();

    boolean isDownLoading();
}
