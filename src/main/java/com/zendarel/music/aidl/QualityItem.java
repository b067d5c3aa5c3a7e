/*
 * Holds one quality's six string fields and carries them across process boundaries through an
 * Android Parcel. writeToParcel writes the strings in a fixed order, and CREATOR rebuilds the
 * object through the protected Parcel constructor, which reads them back in that same order.
 * Setters fill every field, while getters expose only the format type, size and download URL.
 */
package com.zendarel.music.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One download quality of a song as it crosses to the host: format id, quality level, file type,
 * resource type, size and (for a granted download) its URL.
 */
public class QualityItem implements Parcelable {
    public String mFormat;
    public String mFormatType;
    public String mFileType;
    public String mResourceType;
    public String mSize;
    public String mDownloadUrl;

    public QualityItem() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so reordering or adding a field on one side only would shift every later value into
     * the wrong field.
     */
    protected QualityItem(Parcel in) {
        mFormat = in.readString();
        mFormatType = in.readString();
        mFileType = in.readString();
        mResourceType = in.readString();
        mSize = in.readString();
        mDownloadUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mFormat);
        parcel.writeString(mFormatType);
        parcel.writeString(mFileType);
        parcel.writeString(mResourceType);
        parcel.writeString(mSize);
        parcel.writeString(mDownloadUrl);
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses this to unmarshal the object, and Parcelable requires it to be a
     * public static field named CREATOR.
     */
    public static final Creator<QualityItem> CREATOR = new Creator<QualityItem>() {
        @Override
        public QualityItem createFromParcel(Parcel parcel) {
            return new QualityItem(parcel);
        }

        @Override
        public QualityItem[] newArray(int i) {
            return new QualityItem[i];
        }
    };

    public String getFormatType() {
        return mFormatType;
    }

    public String getSize() {
        return mSize;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public void setFormat(String format) {
        mFormat = format;
    }

    public void setFormatType(String formatType) {
        mFormatType = formatType;
    }

    public void setFileType(String fileType) {
        mFileType = fileType;
    }

    public void setResourceType(String resourceType) {
        mResourceType = resourceType;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }
}
