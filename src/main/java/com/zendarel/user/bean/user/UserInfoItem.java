/*
 * Holds the user's profile from the login answer: id, nickname, bound phone, several icons,
 * background, sex, birthday, address and signature as strings, plus level, credit, medals and
 * identity entries. Gson maps each JSON key to its field through SerializedName. As a Parcelable
 * it writes eleven strings and then four Serializable values, and the Parcel constructor reads
 * them back in exactly that order. Eight fields have both a getter and a setter; each of the rest
 * has only one of the two.
 */
package com.zendarel.user.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "userInfo" block of the login answer.
 */
public class UserInfoItem implements Serializable, Parcelable {
    /**
     * Gson fills this from the JSON key "uid", so renaming the Java field does not affect parsing,
     * but changing the annotation value does.
     */
    @SerializedName("uid")
    private String mUserId;
    @SerializedName("nickName")
    private String mNickname;
    @SerializedName("phone")
    private String mBindPhone;
    @SerializedName("smallIcon")
    private String mSmallIcon;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("avatarIcon")
    private String avatarIcon;
    @SerializedName("bgPic")
    private String mBgpic;
    @SerializedName("sex")
    private String mSex;
    @SerializedName("birthday")
    private String mBirthday;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("signature")
    private String mSignature;
    /**
     * Nested objects and lists are parcelled with writeSerializable, so these classes and their
     * list items must stay Serializable.
     */
    @SerializedName("levelInfo")
    private UserLevelInfo mUserLevelInfo;
    @SerializedName("creditInfo")
    private UserCreditInfo mUserCreditInfo;
    @SerializedName("medals")
    private List<UserMedalInfoItem> userMedalInfoList;
    @SerializedName("identityInfos")
    private List<UserIdentityInfoItem> mUserIdentityInfoItems;

    /**
     * Gson can use this no-argument constructor; every field stays null until it is parsed or set.
     */
    public UserInfoItem() {
    }

    /**
     * Reads values in the order writeToParcel writes them. A Parcel holds no field names, so one
     * read out of place shifts every later value. The list casts are unchecked because generic
     * element types are not checked at run time.
     */
    @SuppressWarnings("unchecked")
    protected UserInfoItem(Parcel in) {
        mUserId = in.readString();
        mNickname = in.readString();
        mBindPhone = in.readString();
        mSmallIcon = in.readString();
        iconUrl = in.readString();
        avatarIcon = in.readString();
        mBgpic = in.readString();
        mSex = in.readString();
        mBirthday = in.readString();
        mAddress = in.readString();
        mSignature = in.readString();
        // A null written by writeSerializable comes back as null here.
        mUserLevelInfo = (UserLevelInfo) in.readSerializable();
        mUserCreditInfo = (UserCreditInfo) in.readSerializable();
        userMedalInfoList = (List<UserMedalInfoItem>) in.readSerializable();
        mUserIdentityInfoItems = (List<UserIdentityInfoItem>) in.readSerializable();
    }

    /**
     * Android reads this static CREATOR to rebuild items from a parcel; it hands off to the Parcel
     * constructor.
     */
    public static final Creator<UserInfoItem> CREATOR = new Creator<UserInfoItem>() {
        @Override
        public UserInfoItem createFromParcel(Parcel in) {
            return new UserInfoItem(in);
        }

        @Override
        public UserInfoItem[] newArray(int size) {
            return new UserInfoItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * A new field must be added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUserId);
        dest.writeString(mNickname);
        dest.writeString(mBindPhone);
        dest.writeString(mSmallIcon);
        dest.writeString(iconUrl);
        dest.writeString(avatarIcon);
        dest.writeString(mBgpic);
        dest.writeString(mSex);
        dest.writeString(mBirthday);
        dest.writeString(mAddress);
        dest.writeString(mSignature);
        dest.writeSerializable(mUserLevelInfo);
        dest.writeSerializable(mUserCreditInfo);
        // The cast needs the list object itself to be Serializable, or a ClassCastException is
        // thrown; a null list passes the cast and is written as null.
        dest.writeSerializable((java.io.Serializable) userMedalInfoList);
        dest.writeSerializable((java.io.Serializable) mUserIdentityInfoItems);
    }

    public String getmUserId() {
        return mUserId;
    }

    public String getNickName() {
        return mNickname;
    }

    public void setmNickname(String nickname) {
        mNickname = nickname;
    }

    public String getmBindPhone() {
        return mBindPhone;
    }

    public void setmBindPhone(String bindPhone) {
        mBindPhone = bindPhone;
    }

    public String getmSmallIcon() {
        return mSmallIcon;
    }

    public void setmSmallIcon(String smallIcon) {
        mSmallIcon = smallIcon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setAvatarIcon(String avatarIcon) {
        this.avatarIcon = avatarIcon;
    }

    public String getmBgpic() {
        return mBgpic;
    }

    public void setmBgpic(String bgpic) {
        mBgpic = bgpic;
    }

    public String getmSex() {
        return mSex;
    }

    public void setmSex(String sex) {
        mSex = sex;
    }

    public String getmBirthday() {
        return mBirthday;
    }

    public void setmBirthday(String birthday) {
        mBirthday = birthday;
    }

    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String address) {
        mAddress = address;
    }

    public String getmSignature() {
        return mSignature;
    }

    public void setmSignature(String signature) {
        mSignature = signature;
    }

    public UserLevelInfo getmUserLevelInfo() {
        return mUserLevelInfo;
    }

    public UserCreditInfo getmUserCreditInfo() {
        return mUserCreditInfo;
    }

    public List<UserMedalInfoItem> getUserMedalInfoList() {
        return userMedalInfoList;
    }

    public List<UserIdentityInfoItem> getmUserIdentityInfoItems() {
        return mUserIdentityInfoItems;
    }

    /**
     * The user's growth level.
     */
    public static class UserLevelInfo implements Serializable {
        /**
         * The level arrives as a string under the JSON key "level" and is parcelled whole along
         * with the outer item.
         */
        @SerializedName("level")
        private String mLevel;

        public String getmLevel() {
            return mLevel;
        }

        public void setmLevel(String level) {
            mLevel = level;
        }
    }

    /**
     * The user's growth credit.
     */
    public static class UserCreditInfo implements Serializable {
        @SerializedName("credit")
        private String mCredit;

        public String getmCredit() {
            return mCredit;
        }
    }
}
