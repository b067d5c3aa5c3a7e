/*
 * Describes one downloadable skin so it can be saved as a row of the "my_skin" table through
 * ORMLite and passed between Android components as a Parcelable. Every @DatabaseField member
 * becomes a column. imageList has no annotation, so it travels only in memory and in parcels.
 * imageListStr is the reverse: it is stored in the table but has no accessor, is set by no
 * constructor and is not written to parcels. The parcel constructor and writeToParcel must handle
 * the same fields in the same order, because Parcel values are read back by position and not by
 * name.
 */
package pelmezo.mobilemusic.skin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "my_skin")
public class NewSkinBean implements Parcelable{
    /**
     * This column is never filled by the code here, and it is skipped when the bean is parcelled.
     */
    @DatabaseField
    private String imageListStr;
    //主键
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    private String imageUrl;
    @DatabaseField
    private String size;
    @DatabaseField
    private String title;
    /**
     * Not a column, so a bean read back from the table does not get this list restored. It is
     * carried only in parcels.
     */
    private List<String> imageList;
    @DatabaseField
    private String downloadUrl;
    @DatabaseField
    private String isVip;
    /**
     * The unique constraint makes the database reject a second row with the same skinKey.
     */
    @DatabaseField(unique = true)
    private String skinKey;
    @DatabaseField
    private String skinType;

    @DatabaseField
    private String versionFrom;

    @DatabaseField
    private String versionTo;

    @DatabaseField
    private String serviceId;

    @DatabaseField
    private String rightIconUrl;

    @DatabaseField
    private String rightUseIconUrl;

    @DatabaseField
    private String rightDesc;

    @DatabaseField
    private String rightUseDesc;

    @DatabaseField
    private String rightJoinUrl;

    public String getVersionTo() {
        return versionTo;
    }

    public void setVersionTo(String versionTo) {
        this.versionTo = versionTo;
    }

    public String getVersionFrom() {
        return versionFrom;
    }

    public void setVersionFrom(String versionFrom) {
        this.versionFrom = versionFrom;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getSkinKey() {
        return skinKey;
    }

    public void setSkinKey(String skinKey) {
        this.skinKey = skinKey;
    }

    public String getSkinType() {
        return skinType;
    }

    public void setSkinType(String skinType) {
        this.skinType = skinType;
    }



    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getRightIconUrl() {
        return rightIconUrl;
    }

    public void setRightIconUrl(String rightIconUrl) {
        this.rightIconUrl = rightIconUrl;
    }

    public String getRightUseIconUrl() {
        return rightUseIconUrl;
    }

    public void setRightUseIconUrl(String rightUseIconUrl) {
        this.rightUseIconUrl = rightUseIconUrl;
    }

    public String getRightDesc() {
        return rightDesc;
    }

    public void setRightDesc(String rightDesc) {
        this.rightDesc = rightDesc;
    }

    public String getRightUseDesc() {
        return rightUseDesc;
    }

    public void setRightUseDesc(String rightUseDesc) {
        this.rightUseDesc = rightUseDesc;
    }

    public String getRightJoinUrl() {
        return rightJoinUrl;
    }

    public void setRightJoinUrl(String rightJoinUrl) {
        this.rightJoinUrl = rightJoinUrl;
    }

    /**
     * Leaves versionFrom, versionTo, serviceId and all right* fields null.
     */
    public NewSkinBean(String imageUrl, String size, String title,
                       List<String> imageList, String downloadUrl, String isVip,
                       String skinKey, String skinType) {
        super();
        this.imageUrl = imageUrl;
        this.size = size;
        this.title = title;
        this.imageList = imageList;
        this.downloadUrl = downloadUrl;
        this.isVip = isVip;
        this.skinKey = skinKey;
        this.skinType = skinType;
    }

    /**
     * versionTo comes before versionFrom in the parameter list, so callers passing positional
     * strings must keep that order.
     */
    public NewSkinBean(String imageUrl, String size, String title,String versionTo,String versionFrom,
                       List<String> imageList, String downloadUrl, String isVip,
                       String skinKey, String skinType) {
        super();
        this.imageUrl = imageUrl;
        this.size = size;
        this.title = title;
        this.versionTo = versionTo;
        this.versionFrom = versionFrom;
        this.imageList = imageList;
        this.downloadUrl = downloadUrl;
        this.isVip = isVip;
        this.skinKey = skinKey;
        this.skinType = skinType;
    }


    /**
     * Sets every field except id and imageListStr.
     */
    public NewSkinBean(String imageUrl, String size, String title,String versionTo,String versionFrom,
                       List<String> imageList, String downloadUrl, String isVip,
                       String skinKey, String skinType , String serviceId, String rightIconUrl,
                       String rightUseIconUrl, String rightDesc, String rightUseDesc, String rightJoinUrl) {
        super();
        this.imageUrl = imageUrl;
        this.size = size;
        this.title = title;
        this.versionTo = versionTo;
        this.versionFrom = versionFrom;
        this.imageList = imageList;
        this.downloadUrl = downloadUrl;
        this.isVip = isVip;
        this.skinKey = skinKey;
        this.skinType = skinType;
        this.serviceId = serviceId;
        this.rightIconUrl = rightIconUrl;
        this.rightUseIconUrl = rightUseIconUrl;
        this.rightDesc = rightDesc;
        this.rightUseDesc = rightUseDesc;
        this.rightJoinUrl = rightJoinUrl;
    }

    /**
     * ORMLite builds rows read from the table through this no-argument constructor and then fills
     * the fields.
     */
    public  NewSkinBean(){

    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side shifts every later value into the wrong field.
     */
    protected NewSkinBean(Parcel in) {
        id = in.readInt();
        imageUrl = in.readString();
        size = in.readString();
        title = in.readString();
        // readStringList fills an existing list rather than creating one, so a fresh ArrayList is
        // made first. As a result imageList is never null after unparcelling.
        imageList = new ArrayList<>();
        in.readStringList(imageList);
        downloadUrl = in.readString();
        isVip = in.readString();
        skinKey = in.readString();
        skinType = in.readString();
        versionFrom = in.readString();
        versionTo = in.readString();
        serviceId = in.readString();
        rightIconUrl = in.readString();
        rightUseIconUrl = in.readString();
        rightDesc = in.readString();
        rightUseDesc = in.readString();
        rightJoinUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence in step with the parcel constructor: id, imageUrl, size, title,
        // imageList, then the remaining strings from downloadUrl to rightJoinUrl.
        dest.writeInt(id);
        dest.writeString(imageUrl);
        dest.writeString(size);
        dest.writeString(title);
        dest.writeStringList(imageList);
        dest.writeString(downloadUrl);
        dest.writeString(isVip);
        dest.writeString(skinKey);
        dest.writeString(skinType);
        dest.writeString(versionFrom);
        dest.writeString(versionTo);
        dest.writeString(serviceId);
        dest.writeString(rightIconUrl);
        dest.writeString(rightUseIconUrl);
        dest.writeString(rightDesc);
        dest.writeString(rightUseDesc);
        dest.writeString(rightJoinUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild beans from a Parcel. It is also used
     * to allocate arrays of them.
     */
    public static final Creator<NewSkinBean> CREATOR = new Creator<NewSkinBean>() {
        @Override
        public NewSkinBean createFromParcel(Parcel in) {
            return new NewSkinBean(in);
        }

        @Override
        public NewSkinBean[] newArray(int size) {
            return new NewSkinBean[size];
        }
    };

}
