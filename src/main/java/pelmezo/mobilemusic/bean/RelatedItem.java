package pelmezo.mobilemusic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A resource related to a song (MV, colour ring, ring tone, digital album, full song); the
 * resourceType tells which ("D" MV, "0" colour ring, "1" ring tone...). Serializable because the
 * song tables store it as a blob.
 */
public class RelatedItem implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String resourceType;

    public RelatedItem() {
    }

    protected RelatedItem(Parcel in) {
        resourceType = in.readString();
    }

    public static final Creator<RelatedItem> CREATOR = new Creator<RelatedItem>() {
        @Override
        public RelatedItem createFromParcel(Parcel in) {
            return new RelatedItem(in);
        }

        @Override
        public RelatedItem[] newArray(int size) {
            return new RelatedItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resourceType);
    }

    public String getResourceType() {
        return resourceType;
    }
}
