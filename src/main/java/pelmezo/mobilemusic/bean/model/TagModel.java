package pelmezo.mobilemusic.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A music label (tag) of a song list; the recent labels are kept as a JSON list in the
 * preferences, matched by tagId.
 */
public class TagModel implements Parcelable {
    private String tagId;

    public TagModel() {
    }

    protected TagModel(Parcel in) {
        tagId = in.readString();
    }

    public static final Creator<TagModel> CREATOR = new Creator<TagModel>() {
        @Override
        public TagModel createFromParcel(Parcel in) {
            return new TagModel(in);
        }

        @Override
        public TagModel[] newArray(int size) {
            return new TagModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagId);
    }

    public String getTagId() {
        return tagId;
    }
}
