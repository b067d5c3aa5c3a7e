/*
 * Describes one music list as an object that Gson fills from JSON through its @SerializedName
 * keys, ORMLite stores as a row of the music_list table through its @DatabaseField columns, and
 * Android passes between components as a Parcel. Each field takes part in some mix of these three:
 * some fields are JSON-only, some are table-only, and the Parcel constructor and writeToParcel
 * copy a fixed, ordered set. The comment, keep and play counts are read through the nested
 * mOPNumitem, not through the flat mPlayNums and mKeepNums fields. equals treats two items as the
 * same when any one of four ids matches, and compareTo orders items by numeric publish time,
 * newest first.
 */
package pelmezo.mobilemusic.renascence.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import pelmezo.mobilemusic.bean.IType;
import pelmezo.mobilemusic.bean.ImgItem;
import pelmezo.mobilemusic.bean.model.TagModel;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.bizz_v2.entity.OPNumitem;
import com.zendarel.bizz_v2.entity.SongItem;
import com.zendarel.user.bean.user.UserIdentityInfoItem;
import com.zendarel.user.bean.user.UserInfoItem;

import java.io.Serializable;
import java.util.List;

/**
 * ORMLite maps this class to the music_list table. Many constants below repeat column names as
 * plain strings, so renaming a column means changing both places.
 */
@DatabaseTable(tableName = "music_list")
public class MusicListItem implements Parcelable, IType, Serializable, Comparable<MusicListItem> {
    /**
     * This is the same string as the tableName in the annotation above, and the two should stay
     * equal.
     */
    public static final String TABLE_NAME = "music_list";

    /*
     * owner_id 所属用户id owner_name 所属用户名称 tags_id 标签id musiclist_id 歌单id
     * local_id 本地歌单索引 music_num 歌单内音乐总数量 add_contentsid 歌单内新增歌曲id
     * del_contentsid 歌单内删除歌曲id
     */

    public static final String COLLECTED_COUNT = "collected_count";
    /**
     * These two match the field names MVCount and isMyFavorite. ORMLite uses a field's name as its
     * column name when no columnName is given.
     */
    public static final String MVCOUNT = "MVCount";
    public static final String ISMYFAVORITE = "isMyFavorite";


    // 歌单id
    public static final String MUSICLIST_ID = "musiclist_id";
    // 音乐列表图片地址
    public static final String ICON = "icon";

    /**
     * STATE and GROUP match the columnName values of mState and mGroup.
     */
    public static final String STATE = "state";

    public static final String GROUP = "group";
    // 本地唯一标识
    public static final String LOCALID = "local_id";
    // 创建唯一标识
    public static final String UID = "UId";
    // 所属的拥有者id
    public static final String OWNER_ID = "owner_id";
    // 所属的拥有者Name
    public static final String OWNER_NAME = "owner_name";
    /**
     * This matches the column of ownerIcon, whose JSON key is the same string.
     */
    public static final String OWNER_ICON = "ownerPic";
    // 歌单名称
    public static final String TITLE = "title";
    // 歌单描述
    public static final String SUMMARY = "summary";
    // 歌曲播放量
    public static final String PLAY_COUNT = "play_count";
    // 创建时间
    public static final String CREATE_DATE = "create_date";
    // 最后一次修改时间
    public static final String MODIFY_DATE = "modify_date";
    // 标签id
    public static final String TAGSID = "tags_id";
    // 标签名称
    public static final String TAGSNAME = "tags_name";
    // 音乐列表图片地址
    public static final String MIMGURL = "img";
    // 音乐列表图片详情地址
    public static final String MUSICLISTURL = "musiclist_url";
    // 包含音乐数量
    public static final String MUSICNUM = "music_num";
    // 新增音乐列表id
    public static final String ADDCONTENTSID = "add_contentsid";
    // 新增音乐id
    public static final String ADDSONGSID = "add_songsid";
    // 歌手名称
    public static final String SINGER_NAMES = "singerNames";
    public static final String SONG_NAMES = "songNames";
    // 删除音乐列表id
    public static final String DELCONTENTSID = "del_contentsid";
    // 删除音乐id
    public static final String DELSONGSID = "del_songsid";

    public static final String IMGFILEID = "img_file_id";

    // 音乐列表发布时间
    public static final String PUBLISH_TIME = "publish_time";

    /**
     * SHARE_LINK, RESOURCE_TYPE and HAVEPRIVATEPIC match the columns of mShareLink, resourceType
     * and mHavePrivatePic.
     */
    public static final String SHARE_LINK = "share_link";

    public static final String RESOURCE_TYPE = "resource_type";
    public static final String HAVEPRIVATEPIC = "have_private_pic";

    /**
     * Four distinct codes, 0 to 3, for the state column that mState maps to.
     */
    public static final int STATE_COMPLETE_SYN = 0;
    public static final int STATE_NEW = 1;
    public static final int STATE_UPDATE = 2;
    public static final int STATE_DELETE = 3;

    @DatabaseField(columnName = "group")
    public int mGroup;
    @DatabaseField(columnName = "modify_date")
    public long mMusiclistModifyDate;

    @SerializedName("albumClass")
    private String albumClass;
    @SerializedName("language")
    private String language;
    @SerializedName("albumAliasName")
    private String albumAliasName;

    public String getAlbumClass() {
        return albumClass;
    }

    public void setAlbumClass(String albumClass) {
        this.albumClass = albumClass;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAlbumAliasName() {
        return albumAliasName;
    }

    public void setAlbumAliasName(String albumAliasName) {
        this.albumAliasName = albumAliasName;
    }

    /**
     * 是否标记为选中状态
     */
    private boolean selectedState;

    /**
     * The selection flag is not stored in the table, but it travels through the Parcel as its
     * final byte.
     */
    public boolean isSelectedState() {
        return selectedState;
    }

    public void setSelectedState(boolean selectedState) {
        this.selectedState = selectedState;
    }

    /**
     * ORMLite fills this on insert. It stays 0 before that unless the JSON carries an id key.
     */
    @DatabaseField(generatedId = true)
    public int id;

    /**
     * Both the column and the JSON key are contentId. It is also the last of the four ids that
     * equals checks.
     */
    @DatabaseField
    private String contentId;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * 唯一识别标志
     */
    @DatabaseField
    public String UId;

    public String getUId() {
        return UId;
    }

    public void setUId(String uId) {
        UId = uId;
    }

    /**
     * This is stored as serialized bytes and also parceled with writeParcelable, so UserInfoItem
     * has to be both Serializable and Parcelable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public UserInfoItem mOwner;

    @SerializedName("title")
    @DatabaseField(columnName = "title")
    public String mTitle;

    /**
     * volatile makes a write from one thread visible to readers on other threads.
     */
    @SerializedName("musicNum")
    @DatabaseField(columnName = "music_num")
    public volatile int musicNum = 0;

    /**
     * Not stored in the table. It reaches this object only through Gson under the key singer, or
     * through the Parcel.
     */
    public String singer;

    @SerializedName("ownerId")
    @DatabaseField(columnName = "owner_id")
    public String ownerId;

    @SerializedName("ownerName")
    @DatabaseField(columnName = "owner_name")
    public String ownerName;

    @SerializedName("ownerPic")
    @DatabaseField(columnName = "ownerPic")
    public String ownerIcon;

    @SerializedName("tagNames")
    @DatabaseField(columnName = "tags_name")
    public String mTagNames;

    /**
     * The JSON key is img but the column is icon. getImgItem may overwrite this value from
     * mImgItem.
     */
    @SerializedName("img")
    @DatabaseField(columnName = "icon")
    public String mImgUrl;

    @SerializedName("summary")
    @DatabaseField(columnName = "summary")
    public String mSummary;

    /**
     * No columnName is given, so the column keeps the field name mContentUrl, while JSON uses url.
     */
    @SerializedName("url")
    @DatabaseField
    public String mContentUrl;

    /**
     * mPlayNums and mKeepNums are filled from JSON and parceled, but getPlayNums and getKeepNums
     * read mOPNumitem, so these ints are not what those getters return.
     */
    @SerializedName("playNum")
    @DatabaseField
    public int mPlayNums;

    @SerializedName("keepNum")
    @DatabaseField
    public int mKeepNums;

    // 歌单id
    @SerializedName("musicListId")
    @DatabaseField(columnName = "musiclist_id", canBeNull = true)
    public String mMusiclistID;

    @DatabaseField(columnName = "create_date")
    public long mMusiclistDate;

    // 本地唯一标识
    @DatabaseField(columnName = "local_id")
    public String mLocalID;

    @DatabaseField(columnName = "state")
    public int mState;

    @SerializedName("tagIds")
    @DatabaseField(columnName = "tags_id")
    public String mTagsId;

    @DatabaseField(columnName = "add_contentsid")
    public String mAddContentIds;

    @DatabaseField(columnName = "add_songsid")
    public String mAddSongIds;

    @DatabaseField(columnName = "singerNames")
    public String mSingerNames;

    @DatabaseField(columnName = "songNames")
    public String mSongNames;

    @DatabaseField(columnName = "del_contentsid")
    public String mDelContentIds;

    @DatabaseField(columnName = "del_songsid")
    public String mDelSongIds;

    /**
     * Not stored and not renamed for JSON. It is the first value in the Parcel and the third id
     * that equals tries.
     */
    public String albumId;

    @DatabaseField(columnName = "img_file_id")
    public String mImgFileId;

    @SerializedName("publishTime")
    @DatabaseField(columnName = "publish_time")
    public String mPublishTime;

    @DatabaseField(columnName = "share_link")
    public String mShareLink;

    @SerializedName("resourceType")
    @DatabaseField(columnName = "resource_type")
    public String resourceType;

    /**
     * This is serialized into one column and also parceled. The comment, keep and play getters
     * fall back to 0 or "0" when it is null.
     */
    @SerializedName("opNumItem")
    @DatabaseField(columnName = "opNumItem", dataType = DataType.SERIALIZABLE)
    public OPNumitem mOPNumitem;

    @SerializedName("havePrivatePic")
    @DatabaseField(columnName = "have_private_pic")
    public String mHavePrivatePic;

    @SerializedName("imgItem")
    @DatabaseField(columnName = "imgItem", dataType = DataType.SERIALIZABLE)
    public ImgItem mImgItem;

    /**
     * imgItems and the three lists after it come only from JSON and the Parcel; ORMLite does not
     * save them.
     */
    @SerializedName("imgItems")
    public List<ImgItem> imgItems;

    @SerializedName("tags")
    public List<TagModel> mTagItems;

    @SerializedName("songItems")
    public List<SongItem> mSongItems;

    @SerializedName("userIdentityInfoItems")
    public List<UserIdentityInfoItem> mUserIdentityInfoItems;

    /**
     * Not stored in the table; Gson maps it under its own field name, and the Parcel copies it
     * right after musicNum.
     */
    public int musicNumWithLocal = 0;

    @DatabaseField
    private int MVCount;

    /**
     * It defaults to 0 on construction. Gson keeps that default when the key is missing, because a
     * no-arg constructor exists.
     */
    @DatabaseField
    private int isMyFavorite = 0;

    public int getIsMyFavorite() {
        return isMyFavorite;
    }

    public void setIsMyFavorite(int isMyFavorite) {
        this.isMyFavorite = isMyFavorite;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getmLocalID() {
        return mLocalID;
    }

    public void setmLocalID(String mLocalID) {
        this.mLocalID = mLocalID;
    }

    public int getMVCount() {
        return MVCount;
    }

    public void setMVCount(int mVCount) {
        MVCount = mVCount;
    }

    public String totalCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public int getCommentNum() {
        // Returns 0 when mOPNumitem is null.
        return mOPNumitem != null ? mOPNumitem.commentNum : 0;
    }

    public int getKeepNums() {
        // Returns 0 when mOPNumitem is null and clamps a negative keepNum to 0. For example, -3
        // gives 0 and 12 gives 12.
        return mOPNumitem != null ? mOPNumitem.keepNum >= 0 ? mOPNumitem.keepNum : 0 : 0;
    }

    /**
     * Does nothing when mOPNumitem is null and never touches mKeepNums. A negative argument is
     * stored as 0, so setKeepNums(-1) followed by getKeepNums() gives 0.
     */
    public void setKeepNums(int keepNum) {
        if (mOPNumitem != null) {
            mOPNumitem.keepNum = keepNum >= 0 ? keepNum : 0;
        }
    }

    public String getPlayNums() {
        // Returns the formatted string that mOPNumitem produces, or "0" when mOPNumitem is null;
        // mPlayNums is not read here.
        return mOPNumitem != null ? mOPNumitem.getPlayNumStr() : "0";
    }

    /**
     * This getter has a side effect. When mImgItem holds a non-empty image, that image replaces
     * mImgUrl, so later direct reads of mImgUrl see it; otherwise the old mImgUrl is returned and
     * may be null.
     */
    public String getImgItem() {
        if (mImgItem != null && !TextUtils.isEmpty(mImgItem.getImg())) {
            mImgUrl = mImgItem.getImg();
        }
        return mImgUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ImgItem> getImgItems() {
        return imgItems;
    }

    public void setImgItems(List<ImgItem> imgItems) {
        this.imgItems = imgItems;
    }

    private String status;
    /**
     * True for every new item, including ones parsed by Gson when the key is absent.
     */
    public boolean isCollected = true;

    /**
     * ORMLite needs this no-arg constructor to build objects from rows, and Gson uses it, which is
     * why field defaults hold for parsed items.
     */
    public MusicListItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later value.
     */
    protected MusicListItem(Parcel in) {
        albumId = in.readString();
        id = in.readInt();
        mOwner = in.readParcelable(UserInfoItem.class.getClassLoader());
        mTitle = in.readString();
        ownerId = in.readString();
        ownerName = in.readString();
        ownerIcon = in.readString();
        mTagNames = in.readString();
        mImgUrl = in.readString();
        mSummary = in.readString();
        mContentUrl = in.readString();
        mPlayNums = in.readInt();
        mKeepNums = in.readInt();
        musicNum = in.readInt();
        musicNumWithLocal = in.readInt();
        mMusiclistID = in.readString();
        mMusiclistDate = in.readLong();
        mMusiclistModifyDate = in.readLong();
        mLocalID = in.readString();
        mState = in.readInt();
        mTagsId = in.readString();
        mAddContentIds = in.readString();
        mAddSongIds = in.readString();
        mSingerNames = in.readString();
        mSongNames = in.readString();
        mDelContentIds = in.readString();
        mDelSongIds = in.readString();
        mImgFileId = in.readString();
        mPublishTime = in.readString();
        mShareLink = in.readString();
        resourceType = in.readString();
        mOPNumitem = in.readParcelable(OPNumitem.class.getClassLoader());
        mHavePrivatePic = in.readString();
        mImgItem = in.readParcelable(ImgItem.class.getClassLoader());
        // createTypedArrayList returns null for a list that was written as null, so each of these
        // lists may still be null after unparceling.
        imgItems = in.createTypedArrayList(ImgItem.CREATOR);
        mTagItems = in.createTypedArrayList(TagModel.CREATOR);
        mSongItems = in.createTypedArrayList(SongItem.CREATOR);
        mUserIdentityInfoItems = in.createTypedArrayList(UserIdentityInfoItem.CREATOR);
        singer = in.readString();
        totalCount = in.readString();
        MVCount = in.readInt();
        isMyFavorite = in.readInt();
        UId = in.readString();
        contentId = in.readString();
        mGroup = in.readInt();
        albumClass = in.readString();
        language = in.readString();
        albumAliasName = in.readString();
        // Booleans arrive as single bytes, and any non-zero byte counts as true.
        isCollected = in.readByte() != 0;
        selectedState = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild items. It simply calls the Parcel
     * constructor.
     */
    public static final Creator<MusicListItem> CREATOR = new Creator<MusicListItem>() {
        @Override
        public MusicListItem createFromParcel(Parcel in) {
            return new MusicListItem(in);
        }

        @Override
        public MusicListItem[] newArray(int size) {
            return new MusicListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(albumId);
        dest.writeInt(id);
        dest.writeParcelable(mOwner, flags);
        dest.writeString(mTitle);
        dest.writeString(ownerId);
        dest.writeString(ownerName);
        dest.writeString(ownerIcon);
        dest.writeString(mTagNames);
        dest.writeString(mImgUrl);
        dest.writeString(mSummary);
        dest.writeString(mContentUrl);
        dest.writeInt(mPlayNums);
        dest.writeInt(mKeepNums);
        dest.writeInt(musicNum);
        dest.writeInt(musicNumWithLocal);
        dest.writeString(mMusiclistID);
        dest.writeLong(mMusiclistDate);
        dest.writeLong(mMusiclistModifyDate);
        dest.writeString(mLocalID);
        dest.writeInt(mState);
        dest.writeString(mTagsId);
        dest.writeString(mAddContentIds);
        dest.writeString(mAddSongIds);
        dest.writeString(mSingerNames);
        dest.writeString(mSongNames);
        dest.writeString(mDelContentIds);
        dest.writeString(mDelSongIds);
        dest.writeString(mImgFileId);
        dest.writeString(mPublishTime);
        dest.writeString(mShareLink);
        dest.writeString(resourceType);
        dest.writeParcelable(mOPNumitem, flags);
        dest.writeString(mHavePrivatePic);
        dest.writeParcelable(mImgItem, flags);
        // writeTypedList marks a null list so that the reading side gets null back rather than an
        // empty list.
        dest.writeTypedList(imgItems);
        dest.writeTypedList(mTagItems);
        dest.writeTypedList(mSongItems);
        dest.writeTypedList(mUserIdentityInfoItems);
        dest.writeString(singer);
        dest.writeString(totalCount);
        dest.writeInt(MVCount);
        dest.writeInt(isMyFavorite);
        dest.writeString(UId);
        dest.writeString(contentId);
        dest.writeInt(mGroup);
        dest.writeString(albumClass);
        dest.writeString(language);
        dest.writeString(albumAliasName);
        dest.writeByte((byte) (isCollected ? 1 : 0));
        dest.writeByte((byte) (selectedState ? 1 : 0));
    }

    /**
     * These two are neither stored in the table nor written to the Parcel. They change only
     * through the setters below, or through Gson under their own names.
     */
    private int myCreateMusicNum;
    private int myCollectionMusicNum;

    @Override
    public boolean equals(Object musicListItem) {
        if (musicListItem == null) {
            return false;
        }
        if (musicListItem instanceof MusicListItem) {
            MusicListItem musicItem = (MusicListItem) musicListItem;
            return (!TextUtils.isEmpty(musicItem.mMusiclistID) && !TextUtils.isEmpty(mMusiclistID) && TextUtils.equals(mMusiclistID, musicItem.mMusiclistID))
                    ||
                    (!TextUtils.isEmpty(musicItem.mLocalID) && !TextUtils.isEmpty(mLocalID) && TextUtils.equals(mLocalID, musicItem.mLocalID))
                    ||
                    (!TextUtils.isEmpty(musicItem.albumId) && !TextUtils.isEmpty(albumId) && TextUtils.equals(albumId, musicItem.albumId))
                    ||
                    (!TextUtils.isEmpty(musicItem.getContentId()) && !TextUtils.isEmpty(getContentId()) && TextUtils.equals(getContentId(), musicItem.getContentId()));
        }
        // Any object that is not a MusicListItem is unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // equals matches on any one of several ids, so no id-based hash stays consistent with it.
        return 0;
    }

    @Override
    public int compareTo(MusicListItem musicListItem) {
        long result = 0;
        try {
            result = Long.valueOf(musicListItem.mPublishTime) - Long.valueOf(mPublishTime);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 仅取符号，避免差值超出 int 范围时结果溢出
        return Long.signum(result);
    }

    public int getMyCreateMusicNum() {
        return myCreateMusicNum;
    }

    public void setMyCreateMusicNum(int myCreateMusicNum) {
        this.myCreateMusicNum = myCreateMusicNum;
    }

    public int getMyCollectionMusicNum() {
        return myCollectionMusicNum;
    }

    public void setMyCollectionMusicNum(int myCollectionMusicNum) {
        this.myCollectionMusicNum = myCollectionMusicNum;
    }
}
