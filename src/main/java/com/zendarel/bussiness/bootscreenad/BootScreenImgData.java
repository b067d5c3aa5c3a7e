/*
 * Wraps a native image item as a boot-screen item, takes its material style from that item, and
 * passes it whole through a Parcel.
 */
package com.zendarel.bussiness.bootscreenad;

import android.os.Parcel;

import com.zendarel.MIGUBootScreenAdDataItemRef;
import com.zendarel.bussiness.nativead.NativeImgData;

/** A boot-screen image ad: the native item that shows, reports and handles clicks for it. */
public class BootScreenImgData extends MIGUBootScreenAdDataItemRef {

    private final NativeImgData mNativeImgData;

    public BootScreenImgData(NativeImgData nativeImgData) {
        mNativeImgData = nativeImgData;
    }

    public NativeImgData getNativeImgData() {
        return mNativeImgData;
    }

    @Override
    public int getMaterialStyle() {
        return mNativeImgData.getMaterialStyle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the wrapped item; CREATOR reads that one parcelable back, so the two must
        // stay in step.
        dest.writeParcelable(mNativeImgData, flags);
    }

    public static final Creator<BootScreenImgData> CREATOR = new Creator<BootScreenImgData>() {
        @Override
        public BootScreenImgData createFromParcel(Parcel source) {
            // The native item's class loader is passed so its class can be loaded when
            // unparcelling.
            return new BootScreenImgData((NativeImgData) source.readParcelable(NativeImgData.class.getClassLoader()));
        }

        @Override
        public BootScreenImgData[] newArray(int size) {
            return new BootScreenImgData[size];
        }
    };
}
