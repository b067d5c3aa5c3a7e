/*
 * Carries a song's id, name, singer, album and its list of available formats between components,
 * as a Parcelable or a Serializable. The only constructor reads a parcel, and there are no
 * setters, so the values are fixed once read. writeToParcel must keep the same field order as that
 * constructor, with the format list last.
 */
package com.zendarel.bizz_v2.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;

/**
 * A song as the song-item lookups return it, with the formats it can be had in.
 */
public class SongItem implements Parcelable, Serializable {

    private String songId;
    private String songName;
    private String singer;
    private String albumId;
    private String album;
    private ArrayList<SongFormatItem> newRateFormats;

    protected SongItem(Parcel in) {
        songId = in.readString();
        songName = in.readString();
        singer = in.readString();
        albumId = in.readString();
        album = in.readString();
        // SongFormatItem.CREATOR rebuilds each element, so the list comes back as a new ArrayList.
        // This read pairs with writeTypedList in writeToParcel.
        newRateFormats = in.createTypedArrayList(SongFormatItem.CREATOR);
    }

    public static final Creator<SongItem> CREATOR = new Creator<SongItem>() {
        @Override
        public SongItem createFromParcel(Parcel in) {
            return new SongItem(in);
        }

        @Override
        public SongItem[] newArray(int size) {
            return new SongItem[size];
        }
    };

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSinger() {
        return singer;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbum() {
        return album;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows in this item.
     */
    public List<SongFormatItem> getNewRateFormats() {
        return newRateFormats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(singer);
        dest.writeString(albumId);
        dest.writeString(album);
        dest.writeTypedList(newRateFormats);
    }
}
