/*
 * Carries a song's download details across a binder call as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the same fields in the same order: eight strings, then a flag and
 * an optional chosen quality, then the list of qualities. CREATOR rebuilds an instance from that
 * data on the receiving side.
 */
package com.zendarel.music.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A song to download as it crosses to the host: its ids and names, the chosen quality, the
 * qualities on offer and where the download was started from.
 */
public class DownloadInfo implements Parcelable {
    public String mMiguSongId;
    public String mMiguAlbumId;
    public String mHeytapSongId;
    public String mTrackName;
    public String mAlbumName;
    public String mArtistName;
    public String mAlbumArt;
    public String mDownloadSource;
    public QualityItem mDownloadQuality;
    /**
     * Starts as an empty list, so an instance built through setters writes an empty list rather
     * than null.
     */
    public List<QualityItem> mQualityList = new ArrayList<>();

    /**
     * Builds an empty instance to be filled by setters before it is parcelled.
     */
    public DownloadInfo() {

    }

    protected DownloadInfo(Parcel in) {
        mMiguSongId = in.readString();
        mMiguAlbumId = in.readString();
        mHeytapSongId = in.readString();
        mTrackName = in.readString();
        mAlbumName = in.readString();
        mArtistName = in.readString();
        mAlbumArt = in.readString();
        mDownloadSource = in.readString();
        // A nonzero int means a quality follows in the parcel. Zero leaves mDownloadQuality null,
        // matching what writeToParcel writes for null.
        if (in.readInt() != 0) {
            mDownloadQuality = QualityItem.CREATOR.createFromParcel(in);
        }
        // If the writer's list was null, this reads back null, so mQualityList can be null after a
        // round trip.
        mQualityList = in.createTypedArrayList(QualityItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mMiguSongId);
        parcel.writeString(mMiguAlbumId);
        parcel.writeString(mHeytapSongId);
        parcel.writeString(mTrackName);
        parcel.writeString(mAlbumName);
        parcel.writeString(mArtistName);
        parcel.writeString(mAlbumArt);
        parcel.writeString(mDownloadSource);
        // The 1 or 0 flag lets a null quality cross the parcel, because without it the reader
        // could not tell whether quality data follows.
        if (mDownloadQuality != null) {
            parcel.writeInt(1);
            mDownloadQuality.writeToParcel(parcel, i);
        } else {
            parcel.writeInt(0);
        }
        // Written last, so a new field must be placed at the same point in both the Parcel
        // constructor and this method.
        parcel.writeTypedList(mQualityList);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are set.
        return 0;
    }

    /**
     * Used by IDownloadCallback's createTypedArrayList to turn parcel data back into DownloadInfo
     * instances.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel parcel) {
            return new DownloadInfo(parcel);
        }

        @Override
        public DownloadInfo[] newArray(int i) {
            return new DownloadInfo[i];
        }
    };

    public String getMiguSongId() {
        return mMiguSongId;
    }

    public QualityItem getDownloadQuality() {
        return mDownloadQuality;
    }

    public List<QualityItem> getQualityList() {
        return mQualityList;
    }

    public void setMiguSongId(String miguSongId) {
        mMiguSongId = miguSongId;
    }

    public void setMiguAlbumId(String miguAlbumId) {
        mMiguAlbumId = miguAlbumId;
    }

    public void setHeytapSongId(String heytapSongId) {
        mHeytapSongId = heytapSongId;
    }

    public void setTrackName(String trackName) {
        mTrackName = trackName;
    }

    public void setAlbumName(String albumName) {
        mAlbumName = albumName;
    }

    public void setArtistName(String artistName) {
        mArtistName = artistName;
    }

    public void setAlbumArt(String albumArt) {
        mAlbumArt = albumArt;
    }

    public void setDownloadSource(String downloadSource) {
        mDownloadSource = downloadSource;
    }

    public void setDownloadQuality(QualityItem downloadQuality) {
        mDownloadQuality = downloadQuality;
    }

    public void setQualityList(List<QualityItem> qualityList) {
        // Stores the reference as given, including null. writeToParcel then writes a null list,
        // which arrives as null on the other side.
        mQualityList = qualityList;
    }
}
