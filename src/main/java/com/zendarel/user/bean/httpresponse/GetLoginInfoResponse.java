/*
 * Holds one login response, filled by Gson from JSON through the @SerializedName keys, plus state
 * the app sets later through setters. Most getters derive answers rather than return fields:
 * membership checks scan the service list for entries whose service type and status codes match,
 * and profile getters read through the nested user info with fallbacks when it is missing. A few
 * reads have side effects that later reads depend on. getMember overwrites mMember, which
 * getMVSubscribeType then consults, and isHaveSpecialPrice and isHaveSpecialPriceGive write the
 * label strings returned by getSpecialPriceName and getSpecialPriceNameGive.
 */
package com.zendarel.user.bean.httpresponse;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zendarel.user.bean.user.ClubUserInfo;
import com.zendarel.user.bean.user.ServiceInfoAnd;
import com.zendarel.user.bean.user.UserIdentityInfoItem;
import com.zendarel.user.bean.user.UserInfoItem;
import com.zendarel.user.bean.user.UserMedalInfoItem;
import com.zendarel.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取登录信息的实体
 *
 */
public class GetLoginInfoResponse implements Serializable {

    @SerializedName("uSessionId")
    private String uSessionId;

    @SerializedName("passId")
    private String passId;

    @SerializedName("sessionKey")
    public String sessionKey = "";

    @SerializedName("accountName")
    private String accountName;

    @SerializedName("accountType")
    private String accountType;

    /**
     * The initializer survives deserialization when the JSON has no such key, because Gson builds
     * the object through its no-argument constructor and only overwrites keys that are present.
     */
    @SerializedName("isVrbtProvince")
    private String isVrbtProvince = "-1";

    // 当前更新官方名字接口状态
    @SerializedName("isDefName")
    private String isDefName;

    /**
     * The constants fall into separate families whose values overlap: "1" is both the
     * official-name flag and the email account type, and "0" is both the non-official flag and the
     * phone type. Only compare a constant against the field its own family describes.
     */
    public static final String ACCOUNT_TYPE_USERINFO_DEF = "1";// 官方

    public static final String ACCOUNT_TYPE_USERINFO_NOT_DEF = "0";// 非官方

    public static final String ACCOUNT_TYPE_USER_NAME = "2";// 咪咕号

    public static final String ACCOUNT_TYPE_PHONE = "0";// 手机号

    public static final String ACCOUNT_TYPE_EMAIL = "1";// 邮箱

    public static final String ACCOUNT_TYPE_THIRD = "3";// 第三方

    public static final String ACCOUNT_TYPE_QQ = "4";// QQ

    public static final String ACCOUNT_TYPE_WECHAT = "5";// Wechat

    public static final String ACCOUNT_TYPE_WEIBO = "6";// Weibo

    public static final String ACCOUNT_TYPE_ALIPAY = "7";// alipay

    public String getIsDefName() {
        return isDefName;
    }

    public void setIsDefName(String isDefName) {
        this.isDefName = isDefName;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * True when passId is null or empty, so a response without a pass id reports that the user
     * needs an upgrade.
     */
    public boolean getNeedUpgrade() {
        /*
         * 用户是否需要升级 true: 升级，false: 不需要升级
         */
        return TextUtils.isEmpty(passId);
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }


    @SerializedName("info")
    protected String mInfo;

    @SerializedName("code")
    protected String mCode;


    /**
     * getUid does not return this field; it reads the user id from mUserInfo.
     */
    private String uid;

    private int mobileType;

    @SerializedName("userInfo")
    private UserInfoItem mUserInfo;

    /**
     * Service list consulted by every membership check below; each entry is matched on string
     * codes for service type and for service or active status.
     */
    private List<ServiceInfoAnd> mServices;

    private GetUserServiceSandBean userServiceSandBean;


    /**
     * Rewritten by every getMember call and read by getMVSubscribeType. setMember does not change
     * it, because its parameter shadows this field.
     */
    private String mMember = "0";

    private final String SPECIAL_MEMBER = "3";

    private String mRandomSessionKey = "000000";


    public boolean isUpdateNickname() {
        return updateNickname;
    }

    public void setUpdateNickname(boolean updateNickname) {
        this.updateNickname = updateNickname;
    }

    @SerializedName("updateNickname")
    private boolean updateNickname;

    public String getCode() {
        return mCode;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String mInfo) {
        this.mInfo = mInfo;
    }

    public String getMemberCenter() {
        return memberCenter;
    }

    public void setMemberCenter(String memberCenter) {
        this.memberCenter = memberCenter;
    }

    public String getGrowthRank() {
        return growthRank;
    }

    public void setGrowthRank(String growthRank) {
        this.growthRank = growthRank;
    }

    public String getOneKeyVrbtFunc() {
        return oneKeyVrbtFunc;
    }

    public void setOneKeyVrbtFunc(String oneKeyVrbtFunc) {
        this.oneKeyVrbtFunc = oneKeyVrbtFunc;
    }

    @SerializedName("memberCenter")
    private String memberCenter;

    @SerializedName("growthRank")
    private String growthRank;

    @SerializedName("oneKeyVrbtFunc")
    private String oneKeyVrbtFunc;

    public boolean ismFlagAuto() {
        return mFlagAuto;
    }

    public void setmFlagAuto(boolean mFlagAuto) {
        this.mFlagAuto = mFlagAuto;
    }

    //标识自动登录
    private boolean mFlagAuto = false;

    public boolean ismAutoLogin() {
        return mAutoLogin;
    }

    public void setmAutoLogin(boolean mAutoLogin) {
        this.mAutoLogin = mAutoLogin;
    }

    //判断是否是自动登录
    private boolean mAutoLogin = true;

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    private String isFree;

    private List<ClubUserInfo> otherClubuserInfo;


    public List<ClubUserInfo> getOtherClubuserInfo() {
        return otherClubuserInfo;
    }

    public void setOtherClubuserInfo(List<ClubUserInfo> otherClubuserInfo) {
        this.otherClubuserInfo = otherClubuserInfo;
    }

    private ClubUserInfo clubuserInfo;


    public String getIsVrbtProvince() {
        return isVrbtProvince;
    }

    public void setIsVrbtProvince(String isVrbtProvince) {
        this.isVrbtProvince = isVrbtProvince;
    }

    //是否显示彩铃
    @SerializedName("isShowRbt")
    private int isShowRbt;

    public int getIsShowRbt() {
        return isShowRbt;
    }

    private String rightUrl;

    public String getRightUrl() {
        return rightUrl;
    }

    public void setRightUrl(String rightUrl) {
        this.rightUrl = rightUrl;
    }

    private String growthLV;

    /**
     * Derived from the nested level info, giving "" when the user info or its level part is
     * absent; setGrowthLV writes to the same nested object and does nothing in that case.
     */
    public String getGrowthLV() {
        if (mUserInfo != null && mUserInfo.getmUserLevelInfo() != null) {
            return mUserInfo.getmUserLevelInfo().getmLevel();
        }
        return "";
    }

    /**
     * Reads the credit from the nested credit info, giving "" when either the user info or the
     * credit part is absent.
     */
    public String getGrowthCredit() {
        if (mUserInfo != null && mUserInfo.getmUserCreditInfo() != null) {
            return mUserInfo.getmUserCreditInfo().getmCredit();
        }
        return "";
    }

    public void setGrowthLV(String mGrowthLV) {
        if (mUserInfo != null && mUserInfo.getmUserLevelInfo() != null) {
            mUserInfo.getmUserLevelInfo().setmLevel(mGrowthLV);
        }
    }

    /**
     * Returns "" only when mUserInfo is missing; when it is present, whatever the nested bind
     * phone holds comes back, null included.
     */
    public String getBandPhone() {
        if (mUserInfo != null) {
            return mUserInfo.getmBindPhone();
        }
        return "";
    }

    public void setBandPhone(String mmBandPhone) {
        if (mUserInfo != null) {
            mUserInfo.setmBindPhone(mmBandPhone);
        }
    }

    private String bandPhoneType = "-1";

    /**
     * Swaps null for "-1" and stores it back, so once this has run the field stays non-null until
     * setBandPhoneType is called with null again.
     */
    public String getBandPhoneType() {
        if (bandPhoneType == null) {
            bandPhoneType = "-1";
        }
        return bandPhoneType;
    }

    /**
     * Creates the list on demand and returns the live instance, so changes the caller makes to it
     * change this object.
     */
    public List<String> getSaveRingIds() {
        if (saveRingIds == null) {
            saveRingIds = new ArrayList<String>();
        }
        return saveRingIds;
    }

    /**
     * Appends to the current list instead of replacing it, so two calls with ["a"] and ["b"] leave
     * ["a", "b"]; a null or empty argument changes nothing.
     */
    public void setSaveRingIds(List<String> saveRingIds) {
        if (saveRingIds != null && saveRingIds.size() > 0) {
            this.saveRingIds.addAll(saveRingIds);
        }
    }

    private List<String> saveRingIds = new ArrayList<>();

    public void setBandPhoneType(String mbandPhoneType) {

        this.bandPhoneType = mbandPhoneType;
    }

    /**
     * Resets mMember to "0" before each lookup, so a member level cleared from clubuserInfo shows
     * as "0" and not as the value from an earlier call.
     */
    public String getMember() {
        mMember = "0";
        if (null != clubuserInfo && !TextUtils.isEmpty(clubuserInfo.getMemLevel())) {
            mMember = clubuserInfo.getMemLevel();
        }
        return mMember;
    }

    /**
     * The fallback label is returned both when clubuserInfo is missing and when its member name is
     * empty.
     */
    public String getMemberName() {
        return (null != clubuserInfo && !TextUtils.isEmpty(clubuserInfo.getMemName())) ? clubuserInfo.getMemName() : "非会员";
    }

    /**
     * Unlike getMember, which falls back to "0", this falls back to an empty string.
     */
    public String getMemLevel() {
        return (null != clubuserInfo && !TextUtils.isEmpty(clubuserInfo.getMemLevel())) ? clubuserInfo.getMemLevel() : "";
    }

    /**
     * Creates a ClubUserInfo when none exists so the level can be stored; both branches end in the
     * same setMemLevel call.
     */
    public void setMember(String mMember) {
        if (clubuserInfo == null) {
            clubuserInfo = new ClubUserInfo();
            clubuserInfo.setMemLevel(mMember);
        } else {

            clubuserInfo.setMemLevel(mMember);
        }

    }

    /**
     * Same create-on-demand rule as setMember, storing the member type instead of the level.
     */
    public void setMemberType(String mMemberType) {
        if (clubuserInfo == null) {
            clubuserInfo = new ClubUserInfo();
            clubuserInfo.setMemberType(mMemberType);
        } else {
            clubuserInfo.setMemberType(mMemberType);
        }
    }

    public String getUid() {
        if (mUserInfo != null) {
            return mUserInfo.getmUserId();
        }

        return "";
    }

    /**
     * When the nickname is empty, builds a fallback from a fixed prefix plus at most the last four
     * characters of the user id. An id of "1234567890" yields the prefix followed by "7890", an id
     * of "12" yields the prefix followed by "12", and missing user info yields the prefix alone.
     */
    public String getNickName() {
        String nickName = "";
        if (mUserInfo != null) {
            nickName = mUserInfo.getNickName();
        }
        if (TextUtils.isEmpty(nickName)) {
            StringBuffer sb = new StringBuffer();
            sb.append("咪咕音乐用户");
            if (mUserInfo != null) {
                String id = mUserInfo.getmUserId();
                if (!TextUtils.isEmpty(id) && id.length() > 4) {
                    id = id.substring(id.length() - 4);
                }
                if (!TextUtils.isEmpty(id)) {
                    sb.append(id);
                }
            }
            nickName = sb.toString();
        }
        return nickName;
    }

    /**
     * Only the first medal in the list is consulted; a null first entry or an empty name gives "".
     */
    public String getMedalName() {
        String medalSysName = "";
        if (mUserInfo != null && mUserInfo.getUserMedalInfoList() != null) {
            if (!mUserInfo.getUserMedalInfoList().isEmpty()) {
                if (mUserInfo.getUserMedalInfoList().get(0) != null) {
                    medalSysName = ((UserMedalInfoItem) mUserInfo.getUserMedalInfoList().get(0)).getMedalSysName();
                    if (!TextUtils.isEmpty(medalSysName)) {
                        return medalSysName;
                    }
                }
            }
        }
        return "";
    }

    /**
     * The loop does not stop at the first match, so when several type "8" services are active the
     * end time of the last one in the list is returned. Matching here uses the active status, not
     * the service status.
     */
    public String getEndTime() {
        String time = "";
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "8") && TextUtils.equals(serviceInfoAnd.getActiveStatus(), "1")) {
                    time = serviceInfoAnd.getEndTime();
                }
            }
        }
        return time;
    }

    public int getMobileType() {
        return mobileType;
    }

    public ClubUserInfo getClubuserInfo() {
        return clubuserInfo;
    }

    public void setClubuserInfo(ClubUserInfo clubuserInfo) {
        this.clubuserInfo = clubuserInfo;
    }

    public List<ServiceInfoAnd> getmServices() {
        return mServices;
    }

    public void setmServices(List<ServiceInfoAnd> mServices) {
        this.mServices = mServices;
    }

    public UserInfoItem getmUserInfo() {
        return mUserInfo;
    }

    public void setmUserInfo(UserInfoItem mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public String getuSessionId() {
        return uSessionId;
    }

    public void setuSessionId(String uSessionId) {
        this.uSessionId = uSessionId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    @SerializedName("loginType")
    //登陆类型
    private String loginType;


    /**
     * 判断是否是超级会员
     *
     * @return
     */
    public boolean superMember() {
        boolean result = false;
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "3") || TextUtils.equals(serviceInfoAnd.getServiceType(), "7")) {
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取超级会员支持支付方式
     *
     * @return
     */
    public String getSuperMemberType() {
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "3") || TextUtils.equals(serviceInfoAnd.getServiceType(), "7")) {
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        return serviceInfoAnd.getPayType();
                    }
                }
            }
        }
        return "";
    }

    public boolean musicPackageMember() {
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "9") && TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same match as musicPackageMember and returns the allowed count of the first match,
     * or "-1" when there is none.
     */
    public String musicPkgDownCount() {
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "9") && TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                    return serviceInfoAnd.getAllowtimes();
                }
            }
        }
        return "-1";
    }

    /**
     * Checks the active status, as getEndTime does, rather than the service status used by the
     * other membership checks.
     */
    public boolean hourPackageMember() {
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "8") && TextUtils.equals(serviceInfoAnd.getActiveStatus(), "1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only a response whose isFree is exactly "0" can count; a null or any other isFree gives
     * false without scanning the services.
     */
    public boolean isFreeSuperMember() {
        return TextUtils.equals("0", getIsFree()) ? superMember() : false;
    }


    /**
     * 判断是否是特殊会员
     *
     * @return
     */
    public boolean specialMember() {
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "2") && TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Calls clubuserInfo without a null check, so callers must make sure it is set first, for
     * example through setClubuserInfo, setMember or setMemberType.
     */
    public boolean isSpecialMember() {
        if (TextUtils.equals(clubuserInfo.getMemLevel(), SPECIAL_MEMBER)) {
            return true;
        }

        return false;
    }

    /**
     * Concatenates a label and a status word for each service of type "1", "2" or "3", in list
     * order and with no separator. A type "1" service with status "1" followed by a type "3"
     * service with status "2" gives "高清MV包月已订购白金会员去续费". A status outside "0" to "2" adds only the
     * label, and no matching service gives "".
     */
    public String getToneType() {
        StringBuffer sb = new StringBuffer();
        sb.append("");
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "1")) {
                    sb.append("高清MV包月");
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "0")) {
                        sb.append("未订购");
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        sb.append("已订购");
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "2")) {
                        sb.append("去续费");
                    }
                }
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "2")) {
                    sb.append("彩铃功能包月");
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "0")) {
                        sb.append("未订购");
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        sb.append("已订购");
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "2")) {
                        sb.append("去续费");
                    }
                }
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "3")) {
                    sb.append("白金会员");
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "0")) {
                        sb.append("未订购");
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        sb.append("已订购");
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "2")) {
                        sb.append("去续费");
                    }
                }
            }
        }


        return sb.toString();
    }


    /**
     * 判断是否是包月用户
     *
     * @return
     */
    public boolean isMonthlyUser() {
        boolean result = false;
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "2") || TextUtils.equals(serviceInfoAnd.getServiceType(), "5")) {
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "0")) {
                        result = false;//未订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        return true;//已订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "2")) {
                        result = false;//已退定
                    }
                }
            }
        }
        return result;
    }

    /**
     * 判断是否是铃包月用户
     *
     * @return
     */
    public boolean isRingMonthlyUser() {
        boolean result = false;
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "2")) {
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "0")) {
                        result = false;//未订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        return true;//已订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "2")) {
                        result = false;//已退定
                    }
                }
            }
        }
        return result;
    }

    /**
     * 是否三元包月
     *
     * @return
     */
    public boolean isThreeYuanUser() {
        boolean result = false;
        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "5")) {
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "0")) {
                        result = false;//未订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        return true;//已订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "2")) {
                        result = false;//已退定
                    }
                }
            }
        }
        return result;
    }


    /**
     * Both labels change only as a side effect of isHaveSpecialPrice and isHaveSpecialPriceGive,
     * and they keep their last value because nothing resets them.
     */
    private String specialPriceName = "会员价";
    private String specialPriceName_Give = "会员价";


    /**
     * 是否特殊价格包月
     *
     * @return
     */
    public boolean isHaveSpecialPrice() {
        boolean result = false;

        if (getmServices() != null && getmServices().size() > 0) {
            for (ServiceInfoAnd serviceInfoAnd : getmServices()) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "2")) {
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "0")) {
                        result = false;//未订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        result = true;//已订购
                        specialPriceName = "彩铃包月价：";
                        break;
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "2")) {
                        result = false;//已退定
                    }
                } else if (TextUtils.equals(serviceInfoAnd.getServiceType(), "5")) {
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "0")) {
                        result = false;//未订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        result = true;//已订购
                        specialPriceName = "会员价：";
                        break;
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "2")) {
                        result = false;//已退定
                    }
                } else {
                    // Any other service type resets the result, which is safe because a true
                    // result always leaves the loop at once through break.
                    result = false;
                }
            }
        }

        if (!result && (null != clubuserInfo)) {
            // Integer.parseInt throws NumberFormatException when the member level is null, empty
            // or not numeric, so this fallback needs a numeric level whenever clubuserInfo is set.
            switch (Integer.parseInt(clubuserInfo.getMemLevel())) {
                case 0:
                case 1:
                    //会员
                    result = false;
                    break;
                case 2:
                    //金牌
                    result = true;
                    specialPriceName = "会员价：";
                    break;
                case 3:
                    //白金
                    result = true;
                    specialPriceName = "会员价：";
                    break;
                default:
                    result = false;
                    break;
            }
        }

        return result;
    }

    /**
     * 是否特殊价格包月
     *
     * @return
     */
    public boolean isHaveSpecialPriceGive() {
        boolean result = false;
        if (null != clubuserInfo) {
            switch (Integer.parseInt(clubuserInfo.getMemLevel())) {
                case 0:
                case 1:
                    //会员
                    result = false;
                    break;
                case 2:
                    //金牌
                    result = true;
                    specialPriceName_Give = "会员价：";
                    break;
                case 3:
                    //白金
                    result = true;
                    specialPriceName_Give = "会员价：";
                    break;
                default:
                    result = false;
                    break;
            }
        }

        return result;
    }

    /**
     * Only reflects the level check after isHaveSpecialPriceGive has run; before that it returns
     * the initial label.
     */
    public String getSpecialPriceNameGive() {
        return specialPriceName_Give;
    }

    /**
     * Call isHaveSpecialPrice first; this getter returns whatever label its last run left behind.
     */
    public String getSpecialPriceName() {
        return specialPriceName;
    }

    /**
     * Changes the status of the first type "1" service in place, so the edit is seen through
     * getmServices and by every later check; returns false when there is no such service or no
     * list.
     */
    public boolean setMVType(String status) {
        boolean result = false;
        if (null == mServices || mServices.size() == 0) {
            return result;
        }
        for (ServiceInfoAnd serviceInfoAnd : mServices) {
            if (TextUtils.equals(serviceInfoAnd.getServiceType(), "1")) {
                serviceInfoAnd.setServiceStatus(status);
                return true;
            }
        }
        return result;
    }

    /**
     * Maps the first type "1" service to a code: status "0" gives 2, "1" gives 1 and "2" gives 3.
     * Any other status gives 1 only when mMember is "5" from an earlier getMember call, and 0
     * otherwise. No type "1" service also gives 0.
     */
    public int getMVSubscribeType() {
        int result = 0;
        if (null != mServices && mServices.size() != 0) {
            for (ServiceInfoAnd serviceInfoAnd : mServices) {
                if (TextUtils.equals(serviceInfoAnd.getServiceType(), "1")) {
                    if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "0")) {
                        result = 2;//未订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "1")) {
                        result = 1;//已订购
                    } else if (TextUtils.equals(serviceInfoAnd.getServiceStatus(), "2")) {
                        result = 3;//已退定
                    } else if ("5".equals(mMember)) {
                        result = 1;
                    }
                    // 只看第一个MV服务
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns "" only when the user info is missing; a present user info can still return a null
     * icon.
     */
    public String getIconUrl() {
        return (getmUserInfo() != null) ? getmUserInfo().getmSmallIcon() : "";
    }

    public String getBgIconUrl() {
        return (getmUserInfo() != null) ? getmUserInfo().getmBgpic() : "";
    }

    public String getCallbackH5Url() {
        return callbackH5Url;
    }

    public void setCallbackH5Url(String callbackH5Url) {
        this.callbackH5Url = callbackH5Url;
    }

    @SerializedName("callbackH5Url")
    public String callbackH5Url;

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    @SerializedName("callbackUrl")
    public String callbackUrl;

    public String getMiguTotalCount() {
        return miguTotalCount;
    }

    public void setMiguTotalCount(String miguTotalCount) {
        this.miguTotalCount = miguTotalCount;
    }

    @SerializedName("miguTotalCount")
    private String miguTotalCount;

    public String getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(String couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    @SerializedName("couponTotalCount")
    private String couponTotalCount;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    @SerializedName("couponId")
    private String couponId;

    public String getNeedBind() {
        return needBind;
    }

    public void setNeedBind(String needBind) {
        this.needBind = needBind;
    }

    @SerializedName("needBind")
    public String needBind;

    public String getMusicCardCount() {
        return musicCardCount;
    }

    public void setMusicCardCount(String musicCardCount) {
        this.musicCardCount = musicCardCount;
    }

    private String musicCardCount;

    private String giftPayDefaultType;

    public String getGiftPayDefaultType() {
        return giftPayDefaultType;
    }

    public void setGiftPayDefaultType(String giftPayDefaultType) {
        this.giftPayDefaultType = giftPayDefaultType;
    }

    public String getmRandomSessionKey() {
        return mRandomSessionKey;
    }

    public void setmRandomSessionKey(String mRandomSessionKey) {
        this.mRandomSessionKey = mRandomSessionKey;
    }

    /**
     * Returns null rather than an empty list when the user info or its identity list is missing,
     * so callers must check for null.
     */
    public List<UserIdentityInfoItem> getUserIdentityInfos() {
        if (mUserInfo != null && mUserInfo.getmUserIdentityInfoItems() != null) {
            return mUserInfo.getmUserIdentityInfoItems();
        }
        return null;
    }

    public GetUserServiceSandBean getUserServiceSandBean() {
        return userServiceSandBean;
    }

    public void setUserServiceSandBean(GetUserServiceSandBean userServiceSandBean) {
        this.userServiceSandBean = userServiceSandBean;
    }

    /**
     * Scans the services held in the separate service bean, not mServices, and returns true on the
     * first non-null entry whose type equals LLC.
     */
    public boolean is5GSuperMember() {
        boolean result = false;

        if (getUserServiceSandBean() != null && getUserServiceSandBean().getData() != null && !ListUtils.isEmpty(getUserServiceSandBean().getData().getUserServices())) {
            for (ServiceInfoAnd serviceInfo : getUserServiceSandBean().getData().getUserServices()) {
                if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.getServiceType()) && TextUtils.equals(serviceInfo.getServiceType(), LLC)) {
                    return true;
                }
            }
        }

        return result;
    }

    private static final String LLC = "L";

}
