/*
 * Holds a download state and free-download voucher details in public fields, and moves them
 * between components as a Parcelable.
 */
package com.zendarel.music.entity.download;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadDialogDataBean implements Parcelable {
    /**
     * 下载状态
     */
    public int state;
    /**
     * 免单券ID
     */
    public String couponId;
    /**
     * 领取免单券次数
     */
    public int maxVoucherNum;
    /**
     * 用户拥有的免单券数量
     */
    public String voucherNum;
    /**
     * 活动ID
     */
    public String actionId;

    public DownloadDialogDataBean() {
    }

    /**
     * Reads state, voucherNum, maxVoucherNum, actionId and couponId. This is not the declaration
     * order, but it must match writeToParcel exactly. voucherNum is a String while maxVoucherNum
     * is an int, so swapping them would misread the parcel.
     */
    protected DownloadDialogDataBean(Parcel in) {
        state = in.readInt();
        voucherNum = in.readString();
        maxVoucherNum = in.readInt();
        actionId = in.readString();
        couponId = in.readString();
    }

    public static final Parcelable.Creator<DownloadDialogDataBean> CREATOR = new Parcelable.Creator<DownloadDialogDataBean>() {
        @Override
        public DownloadDialogDataBean createFromParcel(Parcel in) {
            return new DownloadDialogDataBean(in);
        }

        @Override
        public DownloadDialogDataBean[] newArray(int size) {
            return new DownloadDialogDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeString(voucherNum);
        dest.writeInt(maxVoucherNum);
        dest.writeString(actionId);
        dest.writeString(couponId);
    }
}
