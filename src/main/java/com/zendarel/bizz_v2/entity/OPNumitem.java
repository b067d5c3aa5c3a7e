/*
 * Holds a resource's counts next to the display texts the server sends, and travels between
 * components as a Parcelable or as a Serializable. The parcel constructor and writeToParcel must
 * handle the eight fields in the same order and with the same types, or every later field is read
 * shifted. The ...Str getters show the server's text when there is one and the bare number
 * otherwise.
 */
package com.zendarel.bizz_v2.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The counts of a resource (plays, collects, comments, shares) with the texts the server gives
 * for them.
 */
public class OPNumitem implements Parcelable, Serializable {

    /**
     * playNum is a long while the other counts are ints, so it is written with writeLong and read
     * with readLong to match.
     */
    public long playNum;
    public String playNumDesc;
    public int keepNum;
    public String keepNumDesc;
    public int commentNum;
    public String commentNumDesc;
    public int shareNum;
    public String shareNumDesc;

    public OPNumitem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: plays, keeps, comments, shares, each count
     * before its text.
     */
    protected OPNumitem(Parcel in) {
        playNum = in.readLong();
        playNumDesc = in.readString();
        keepNum = in.readInt();
        keepNumDesc = in.readString();
        commentNum = in.readInt();
        commentNumDesc = in.readString();
        shareNum = in.readInt();
        shareNumDesc = in.readString();
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a parcel, and it hands off
     * to the protected constructor.
     */
    public static final Creator<OPNumitem> CREATOR = new Creator<OPNumitem>() {
        @Override
        public OPNumitem createFromParcel(Parcel in) {
            return new OPNumitem(in);
        }

        @Override
        public OPNumitem[] newArray(int size) {
            return new OPNumitem[size];
        }
    };

    public int getKeepNum() {
        return keepNum;
    }

    public void setKeepNum(int keepNum) {
        this.keepNum = keepNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /** The server's text, or the count itself when it gave none. */
    public String getPlayNumStr() {
        // An empty text counts as missing, the same as null. With playNumDesc "" and playNum 1200
        // the result is "1200".
        return playNumDesc != null && !playNumDesc.isEmpty() ? playNumDesc : String.valueOf(playNum);
    }

    public String getKeepNumStr() {
        return keepNumDesc != null && !keepNumDesc.isEmpty() ? keepNumDesc : String.valueOf(keepNum);
    }

    public String getCommentNumStr() {
        return commentNumDesc != null && !commentNumDesc.isEmpty() ? commentNumDesc : String.valueOf(commentNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(playNum);
        dest.writeString(playNumDesc);
        dest.writeInt(keepNum);
        dest.writeString(keepNumDesc);
        dest.writeInt(commentNum);
        dest.writeString(commentNumDesc);
        dest.writeInt(shareNum);
        dest.writeString(shareNumDesc);
    }
}
