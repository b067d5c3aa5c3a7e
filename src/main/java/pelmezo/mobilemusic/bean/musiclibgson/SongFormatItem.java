/*
 * Carries one server-listed quality of a song. It moves as a Parcel between Android components and
 * through Java serialization when a song row stores it as a blob. The Parcel constructor and
 * writeToParcel handle the eleven string fields in the same order, and CREATOR rebuilds instances
 * from a Parcel. Six fields have setters. resourceType, fileType, effect, androidNewFormat and
 * androidBit can only be read here.
 */
package pelmezo.mobilemusic.bean.musiclibgson;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One quality of a song as the server lists it (formatType LQ/PQ/HQ/SQ/ZQ/Z3D, format code, size,
 * and the Android-specific format, size, file key and bit depth). Serializable because the song
 * tables store these as blobs.
 */
public class SongFormatItem implements Parcelable, Serializable {
    /**
     * Kept at 1 so blobs written earlier still deserialize while the fields stay compatible;
     * changing it makes stored rows unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String resourceType;
    private String formatType;
    private String format;
    /**
     * size and androidSize are strings, so any numeric use has to parse them and handle null.
     */
    private String size;
    private String fileType;
    private String effect;
    private String androidFormat;
    private String androidNewFormat;
    private String androidSize;
    private String androidFileKey;
    private String androidBit;

    public SongFormatItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding a field means
     * putting it at the same position in both methods; otherwise every later field shifts.
     */
    protected SongFormatItem(Parcel in) {
        resourceType = in.readString();
        formatType = in.readString();
        format = in.readString();
        size = in.readString();
        fileType = in.readString();
        effect = in.readString();
        androidFormat = in.readString();
        androidNewFormat = in.readString();
        androidSize = in.readString();
        androidFileKey = in.readString();
        androidBit = in.readString();
    }

    public static final Creator<SongFormatItem> CREATOR = new Creator<SongFormatItem>() {
        @Override
        public SongFormatItem createFromParcel(Parcel in) {
            return new SongFormatItem(in);
        }

        @Override
        public SongFormatItem[] newArray(int size) {
            return new SongFormatItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors among the contents; every field is a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null.
        dest.writeString(resourceType);
        dest.writeString(formatType);
        dest.writeString(format);
        dest.writeString(size);
        dest.writeString(fileType);
        dest.writeString(effect);
        dest.writeString(androidFormat);
        dest.writeString(androidNewFormat);
        dest.writeString(androidSize);
        dest.writeString(androidFileKey);
        dest.writeString(androidBit);
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getFormatType() {
        return formatType;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFileType() {
        return fileType;
    }

    public String getEffect() {
        return effect;
    }

    public String getAndroidFormat() {
        return androidFormat;
    }

    public void setAndroidFormat(String androidFormat) {
        this.androidFormat = androidFormat;
    }

    public String getAndroidNewFormat() {
        return androidNewFormat;
    }

    public String getAndroidSize() {
        return androidSize;
    }

    public void setAndroidSize(String androidSize) {
        this.androidSize = androidSize;
    }

    public String getAndroidFileKey() {
        return androidFileKey;
    }

    public void setAndroidFileKey(String androidFileKey) {
        this.androidFileKey = androidFileKey;
    }

    public String getAndroidBit() {
        return androidBit;
    }
}
