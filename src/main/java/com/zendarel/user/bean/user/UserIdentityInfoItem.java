/*
 * An identity entry with no fields of its own. It is both Serializable and Parcelable, so it can
 * travel inside UserInfoItem's parcelled identity list.
 */
package com.zendarel.user.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One identity certification of the user.
 */
public class UserIdentityInfoItem implements Serializable, Parcelable {
    public static final Creator<UserIdentityInfoItem> CREATOR = new Creator<UserIdentityInfoItem>() {
        @Override
        public UserIdentityInfoItem createFromParcel(Parcel in) {
            // Reads nothing, to match writeToParcel, which writes nothing; a new field needs both
            // methods updated in the same order.
            return new UserIdentityInfoItem();
        }

        @Override
        public UserIdentityInfoItem[] newArray(int size) {
            return new UserIdentityInfoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
