/*
 * Holds song metadata that can be sent between processes as a Parcelable. writeToParcel and
 * readFromParcel move seven strings and two ints in one fixed order. CREATOR rebuilds a Song on
 * the receiving side through the Parcel constructor. isMiguSong and isOppoSong classify the song
 * by mSongType alone.
 */
package com.zendarel.music.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class Song implements Parcelable {

    /**普通欧珀歌曲*/
    public static final int SONG_TYPE_OPPO = 0;
    /**咪咕歌曲*/
    public static final int SONG_TYPE_MIGU = 1;
    /**咪咕私人FM的歌曲 */
    public static final int SONG_TYPE_MIGU_RADIO = 100;
    /**个性电台的歌曲*/
    public static final int SONG_TYPE_PERSONALITY_RADIO = SONG_TYPE_OPPO;

    /**欧珀DB内的songId 字段*/
    public String mOppoSongId;
    /**咪咕歌曲ID*/
    public String mMiguSongId;
    /**歌曲名*/
    public String mTrackName;
    /**专辑名*/
    public String mAlbumName;
    /**歌手*/
    public String mArtistName;
    /**专辑ID*/
    public String mMiguAlbumId;
    /**专辑图片*/
    public String mAlbumArt;
    /**收藏状态*/
    public int mFavorite;
    /**歌曲来源类型*/
    public int mSongType;

    public Song(){

    }

    /**
     * Used by CREATOR, and fills every field from the Parcel in writeToParcel's order.
     */
    protected Song(Parcel in){
        this.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format. mMiguAlbumId goes third, ahead of mTrackName, and
        // readFromParcel must read in exactly this order or values land in the wrong fields.
        parcel.writeString(mOppoSongId);
        parcel.writeString(mMiguSongId);
        parcel.writeString(mMiguAlbumId);
        parcel.writeString(mTrackName);
        parcel.writeString(mAlbumName);
        parcel.writeString(mArtistName);
        parcel.writeString(mAlbumArt);
        parcel.writeInt(mFavorite);
        parcel.writeInt(mSongType);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel parcel) {
            return new Song(parcel);
        }

        @Override
        public Song[] newArray(int i) {
            return new Song[i];
        }
    };

    /**
     * Overwrites every field, so an existing Song can be refilled. The Parcel must be positioned
     * at data written by writeToParcel.
     */
    public void readFromParcel(Parcel parcel){
        mOppoSongId = parcel.readString();
        mMiguSongId = parcel.readString();
        mMiguAlbumId = parcel.readString();
        mTrackName  = parcel.readString();
        mAlbumName  = parcel.readString();
        mArtistName = parcel.readString();
        mAlbumArt  = parcel.readString();
        mFavorite  = parcel.readInt();
        mSongType  = parcel.readInt();
    }

    public String getOppoSongId() {
        return mOppoSongId;
    }

    public String getMiguSongId() {
        return mMiguSongId;
    }

    public String getTrackName() {
        return mTrackName;
    }

    public String getAlbumName() {
        return mAlbumName;
    }

    public String getArtistName() {
        return mArtistName;
    }

    public String getMiguAlbumId() {
        return mMiguAlbumId;
    }

    public String getAlbumArt() {
        return mAlbumArt;
    }

    public int getFavorite() {
        return mFavorite;
    }

    public int getSongType() {
        return mSongType;
    }

    public void setOppoSongId(String songId) {
        this.mOppoSongId = songId;
    }

    public void setMiguSongId(String songId) {
        this.mMiguSongId = songId;
    }

    public void setTrackName(String track) {
        this.mTrackName = track;
    }

    public void setAlbumName(String albumName) {
        this.mAlbumName = albumName;
    }

    public void setArtistName(String artistName) {
        this.mArtistName = artistName;
    }

    public void setMiguAlbumId(String miguAlbumId) {
        this.mMiguAlbumId = miguAlbumId;
    }

    public void setAlbumArt(String url) {
        this.mAlbumArt = url;
    }

    public void setFavorite(int favorite) {
        this.mFavorite = favorite;
    }

    public void setSongType(int songType) {
        this.mSongType = songType;
    }

    /**
     * True only for type 1, so SONG_TYPE_MIGU_RADIO (100) songs return false.
     */
    public boolean isMiguSong(){
        return mSongType == SONG_TYPE_MIGU ? true : false;
    }

    /**
     * SONG_TYPE_PERSONALITY_RADIO equals SONG_TYPE_OPPO (0), so those songs also return true here.
     */
    public boolean isOppoSong(){
        return mSongType == SONG_TYPE_OPPO ? true : false;
    }
}
