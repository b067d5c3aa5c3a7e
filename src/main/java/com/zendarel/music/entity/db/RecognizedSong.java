/*
 * Extends Song with the results of a recognition search, stored in the ORMLite table
 * "RecognizedSong" and passed between components as a Parcelable. mSelect, searchType and
 * mPlayState carry no annotation, so they are not columns. Of those three, only searchType also
 * travels through a Parcel.
 */
package com.zendarel.music.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.ObjectCopyUtils;

@DatabaseTable(tableName = "RecognizedSong")
public class RecognizedSong extends Song implements Parcelable {
    private static final long serialVersionUID = -2145249793033582356L;
    @DatabaseField(canBeNull = true)
    private String mSearchID = "";
    @DatabaseField
    public long mLocalId;
    @DatabaseField
    public String mStrFileNameKey = "";
    @DatabaseField
    public long mSearchTime;
    @DatabaseField
    public String mSimilarity = "";
    @DatabaseField
    public int mResult = 0;
    /**
     * Boxed so it can be null in memory, but a null offset is parcelled as 0L and comes back as 0,
     * not null.
     */
    @DatabaseField
    public Long mOffset;
    public int mSelect = 0;
    public String searchType = "";

    /**
     * Values for mPlayState; setPlayState does not check that it receives one of them.
     */
    public static final int normal = 0;
    public static final int playing = 1;
    public static final int pause = 2;
    private int mPlayState = normal;// 0--normal  1---playing  2---pause

    /**
     * Reads in the same order writeToParcel writes: Song's part first through super, then the
     * recognition fields ending with searchType. Changing the order on one side only misaligns
     * every later read. mSelect and mPlayState are not read and come back as 0, which is normal.
     */
    protected RecognizedSong(Parcel in) {
        super(in);
        mSearchID = in.readString();
        mLocalId = in.readLong();
        mStrFileNameKey = in.readString();
        mSearchTime = in.readLong();
        mSimilarity = in.readString();
        mResult = in.readInt();
        mOffset = in.readLong();
        searchType = in.readString();
    }

    public static final Creator<RecognizedSong> CREATOR = new Creator<RecognizedSong>() {
        @Override
        public RecognizedSong createFromParcel(Parcel in) {
            return new RecognizedSong(in);
        }

        @Override
        public RecognizedSong[] newArray(int size) {
            return new RecognizedSong[size];
        }
    };

    public String getSearchID() {
        return mSearchID;
    }

    public void setSearchID(String mSearchID) {
        this.mSearchID = mSearchID;
    }

    public long getLocalId() {
        return mLocalId;
    }

    public void setLocalId(long mLocalId) {
        this.mLocalId = mLocalId;
    }

    public String getStrFileNameKey() {
        return mStrFileNameKey;
    }

    public void setStrFileNameKey(String mStrFileNameKey) {
        this.mStrFileNameKey = mStrFileNameKey;
    }

    public long getSearchTime() {
        return mSearchTime;
    }

    public void setSearchTime(long mSearchTime) {
        this.mSearchTime = mSearchTime;
    }

    public String getSimilarity() {
        return mSimilarity;
    }

    public void setSimilarity(String mSimilarity) {
        this.mSimilarity = mSimilarity;
    }

    public int getResult() {
        return mResult;
    }

    public void setResult(int mResult) {
        this.mResult = mResult;
    }

    public Long getOffset() {
        return mOffset;
    }

    public void setOffset(Long mOffset) {
        this.mOffset = mOffset;
    }

    public int getSelect() {
        return mSelect;
    }

    public void setSelect(int mSelect) {
        this.mSelect = mSelect;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public RecognizedSong() {
    }

    /**
     * 获取音乐播放状态，--normal  --playing  --pause
     */
    public int getPlayState() {
        return mPlayState;
    }

    /**
     * 设置音乐播放状态
     */
    public void setPlayState(int mPlayState) {
        this.mPlayState = mPlayState;
    }

    /**
     * Passes a new RecognizedSong, the source and Song.class to ObjectCopyUtils.cpoyObjectAttr.
     * Any exception there is printed and swallowed, so the new object is returned regardless, with
     * its recognition fields at their initial empty strings and zeros.
     */
    public static RecognizedSong copySong(Song song) {
        RecognizedSong ringSong = new RecognizedSong();
        try {
            ObjectCopyUtils.cpoyObjectAttr(song, ringSong, Song.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ringSong;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mSearchID);
        dest.writeLong(mLocalId);
        dest.writeString(mStrFileNameKey);
        dest.writeLong(mSearchTime);
        dest.writeString(mSimilarity);
        dest.writeInt(mResult);
        // The guard is needed because writeLong takes a primitive long, and unboxing a null Long
        // would throw.
        dest.writeLong(mOffset == null ? 0L : mOffset);
        dest.writeString(searchType);
    }

}
