package com.zendarel.user.bean.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "userInfo" block of the login answer.
 */
public class UserInfoItem implements Serializable {
    @SerializedName("userId")
    private String mUserId;
    @SerializedName("nickName")
    private String mNickname;
    @SerializedName("bindPhone")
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
    @SerializedName("levelInfo")
    private UserLevelInfo mUserLevelInfo;
    @SerializedName("creditInfo")
    private UserCreditInfo mUserCreditInfo;
    @SerializedName("medals")
    private List<UserMedalInfoItem> userMedalInfoList;
    @SerializedName("identityInfos")
    private List<UserIdentityInfoItem> mUserIdentityInfoItems;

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
