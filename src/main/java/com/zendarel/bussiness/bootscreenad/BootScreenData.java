/*
 * Carries a list of boot-screen ad items across a Parcel. writeToParcel writes the items as a
 * parcelable array, or a null array when the list is null or empty, and then a null string. The
 * Parcel constructor, reached through CREATOR, reads the same two values in that order and
 * rebuilds the list only when the array is non-empty, so an empty list comes back as a null field.
 */
package com.zendarel.bussiness.bootscreenad;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendarel.MIGUBootScreenAdDataItemRef;
import com.zendarel.MIGUBootScreenAdDataRef;
import com.zendarel.utils.CatchLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BootScreenData extends MIGUBootScreenAdDataRef
        implements Parcelable {

    public BootScreenData() {

    }

    @Override
    public List<MIGUBootScreenAdDataItemRef> getBootScreenAdDataItems() {
        // Returns the field itself, so callers see null rather than an empty list when no items
        // were read.
        return (null != bootScreenAdDataItems) ? bootScreenAdDataItems : null;
    }

    public List<MIGUBootScreenAdDataItemRef> bootScreenAdDataItems;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null or empty list writes a null array to the parcel.
        if (null != bootScreenAdDataItems && bootScreenAdDataItems.size() > 0) {
            final int size = bootScreenAdDataItems.size();
            MIGUBootScreenAdDataItemRef[] items = new MIGUBootScreenAdDataItemRef[size];
            for (int i = 0; i < size; i++) {
                items[i] = bootScreenAdDataItems.get(i);
            }
            dest.writeParcelableArray(items, flags);
        } else {
            dest.writeParcelableArray((MIGUBootScreenAdDataItemRef[]) null, flags);
        }
        // Always null; the constructor reads and drops it so the read order matches this write
        // order.
        dest.writeString(null);
    }

    public BootScreenData(Parcel source) {
        try {
            Parcelable[] parcelables = source.readParcelableArray(MIGUBootScreenAdDataItemRef.class.getClassLoader());
            source.readString();
            if (null != parcelables && parcelables.length > 0) {
                bootScreenAdDataItems = new ArrayList<MIGUBootScreenAdDataItemRef>();
                bootScreenAdDataItems.clear();
                MIGUBootScreenAdDataItemRef[] items = new MIGUBootScreenAdDataItemRef[parcelables.length];
                // copyOf throws ArrayStoreException if any element is not a
                // MIGUBootScreenAdDataItemRef; the catch below then leaves the list created above
                // empty.
                items = Arrays.copyOf(parcelables, parcelables.length, MIGUBootScreenAdDataItemRef[].class);
                int len = items.length;
                for (int i = 0; i < len; i++) {
                    bootScreenAdDataItems.add(items[i]);
                }
            }
        } catch (Exception e) {
            // Any failure while reading is logged and swallowed, so the object is still built with
            // whatever list state was reached.
            e.printStackTrace();
            CatchLog.sendLog(1, e.getMessage(), null);
        }
    }

    public static final Creator<BootScreenData> CREATOR = new Creator<BootScreenData>() {
        @Override
        public BootScreenData createFromParcel(Parcel source) {
            // 读序要与写序相同
            return new BootScreenData(source);
        }

        @Override
        public BootScreenData[] newArray(int size) {
            // Returns an array of null slots for the framework to fill.
            return new BootScreenData[size];
        }

    };

}
