package pelmezo.mobilemusic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One picture of a song, album or singer as the server sends it: its URL, its size type
 * ("01", "02", "03"...) and its file id. Kept Serializable because the song tables store
 * lists of it as serialized blobs.
 */
public class ImgItem implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String imgSizeType;
    private String img;
    private String fileId;

    public ImgItem() {
    }

    protected ImgItem(Parcel in) {
        imgSizeType = in.readString();
        img = in.readString();
        fileId = in.readString();
    }

    public static final Creator<ImgItem> CREATOR = new Creator<ImgItem>() {
        @Override
        public ImgItem createFromParcel(Parcel in) {
            return new ImgItem(in);
        }

        @Override
        public ImgItem[] newArray(int size) {
            return new ImgItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgSizeType);
        dest.writeString(img);
        dest.writeString(fileId);
    }

    public String getImgSizeType() {
        return imgSizeType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
