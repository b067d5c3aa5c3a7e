package com.zendarel;

import android.os.Parcelable;

/** One boot-screen ad; its material style tells an image (0) from a video (9). */
public abstract class MIGUBootScreenAdDataItemRef implements Parcelable {
    public abstract int getMaterialStyle();
}
