package com.zendarel.music.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Membership detail that IDownloadCallback.onDownloadUrl may carry to the host. No caller fills
 * it, so it carries no fields; null is what the host gets.
 */
public class MiguVipInfo implements Parcelable {

    public MiguVipInfo() {

    }

    protected MiguVipInfo(Parcel in) {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MiguVipInfo> CREATOR = new Creator<MiguVipInfo>() {
        @Override
        public MiguVipInfo createFromParcel(Parcel parcel) {
            return new MiguVipInfo(parcel);
        }

        @Override
        public MiguVipInfo[] newArray(int i) {
            return new MiguVipInfo[i];
        }
    };
}
