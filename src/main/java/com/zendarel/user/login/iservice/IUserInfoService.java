/*
 * Declares the queries other modules use to read the signed-in user: identity, account and session
 * values, membership and growth details, profile fields and tokens. Most return strings;
 * getIsShowRbt, getMobileType, getMVSubscribeType and getMemLevelBySP return int, two return
 * boolean and two return lists. Names such as getNickName and getNickNameBySP differ only by their
 * suffix.
 */
package com.zendarel.user.login.iservice;

import com.zendarel.user.bean.httpresponse.GetUserServiceSandBean;
import com.zendarel.user.bean.user.UserIdentityInfoItem;
import com.robot.core.router.RouterRequest;
import java.util.List;

/**
 * Read-only queries on the signed-in user, served under the user_info action.
 */
public interface IUserInfoService {

    String getPhoneNumber();

    String getUserUid();

    String getUnifiedUserName();

    String getMemberLevel();

    String getMemberName();

    String getAccountName();

    String getAccountType();

    String getUid();

    String getBandPhoneType();

    String getBgIconUrl();

    String getCallbackH5Url();

    String getCallbackUrl();

    String getCouponId();

    String getCouponTotalCount();

    String getGrowthLV();

    String getGrowthRank();

    String getIconUrl();

    String getIsDefName();

    int getIsShowRbt();

    String getIsVrbtProvince();

    String getLoginType();

    String getMedalName();

    String getMemberCenter();

    String getMiguTotalCount();

    int getMobileType();

    int getMVSubscribeType();

    String getNeedBind();

    boolean getNeedUpgrade();

    String getNickName();

    String getPassId();

    String getRightUrl();

    List<String> getSaveRingIds();

    String getSpecialPriceName();

    String getSpecialPriceNameGive();

    String getToneType();

    String getuSessionId();

    String getLoginInfoResponseJson();

    String getOpenIdType(String ThirdType);

    String getSignature();

    String getAddress();

    String getSex();

    String getBirthday();

    String getIconUrlBySP();

    String getNickNameBySP();

    int getMemLevelBySP();

    String getGrowthLVBySP();

    String getUidBySP();

    String getGlobalToken();

    String getMsisdn();

    String getMemberType();

    String getRandomSessionKey();

    String getSessionKey();

    String getInfoStr();

    String getMusicCardCount();

    String getOneKeyVrbtFunc();

    boolean getUpdateNickName();

    List<UserIdentityInfoItem> getUserIdentityInfos();

    /**
     * The only member taking a RouterRequest; it returns a GetUserServiceSandBean with code, info
     * and a nested Data that holds the services.
     */
    GetUserServiceSandBean getUserServiceSandV21(RouterRequest request);
}
