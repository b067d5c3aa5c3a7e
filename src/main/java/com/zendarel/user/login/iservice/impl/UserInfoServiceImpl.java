/*
 * Implements IUserInfoService as a read-only facade over the logged-in user's data, holding no
 * state of its own. Nearly every getter reads the GetLoginInfoResponse held by
 * UserGlobalSettingParameter and answers null, "", 0 or false when none is held; many string
 * getters also turn an empty value into null. Methods ending in BySP fall back to, or read only
 * from, a GetLoginInfoResponse saved in MiguSharedPreferences under the stored user uid. A few
 * answers come from elsewhere: the phone number from LoginUtil, the token from
 * UserGlobalSettingParameter, and the service bean from a LoginManager member-info request whose
 * callback replies to a router request.
 */
package com.zendarel.user.login.iservice.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zendarel.user.LoginManager;
import com.zendarel.user.LoginUtil;
import com.zendarel.user.UserServiceManager;
import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;
import com.zendarel.user.bean.httpresponse.GetUserServiceSandBean;
import com.zendarel.user.bean.user.ClubUserInfo;
import com.zendarel.user.bean.user.UserIdentityInfoItem;
import com.zendarel.user.bean.user.UserInfoItem;
import com.zendarel.user.login.iservice.IUserInfoService;
import com.zendarel.user.login.iservice.ServiceMethodUtil;
import com.zendarel.user.util.MiguSharedPreferences;
import com.zendarel.user.util.UserGlobalSettingParameter;
import com.zendarel.utils.LogUtils;
import com.robot.core.router.RouterRequest;

import java.util.List;

/**
 * Values are read from shared holders at call time, so two calls can return different results once
 * the held login response changes.
 */
public class UserInfoServiceImpl implements IUserInfoService {

  @Override
  public String getPhoneNumber() {
    return LoginUtil.getPhoneNumber();
  }

  @Override
  public String getUserUid() {
    // Reads the uid stored in MiguSharedPreferences, not the held response; this same stored uid
    // is the key the BySP methods use to load the saved response.
    return MiguSharedPreferences.getUserUid();
  }

  @Override
  public String getUnifiedUserName() {
    return MiguSharedPreferences.getUnifiedUserName();
  }

  @Override
  public String getMemberLevel() {
    // Null when no response is held; otherwise the member value as stored, with no empty check, so
    // "" can come back here. The same holds for the three getters that follow, unlike
    // getBandPhoneType and most later string getters.
    return UserGlobalSettingParameter.getLoginSucessInfo() != null ? UserGlobalSettingParameter
        .getLoginSucessInfo()
        .getMember() : null;
  }

  @Override
  public String getMemberName() {
    return UserGlobalSettingParameter.getLoginSucessInfo() != null ? UserGlobalSettingParameter
        .getLoginSucessInfo().getMemberName() : null;
  }

  @Override
  public String getAccountName() {
    return UserGlobalSettingParameter.getLoginSucessInfo() != null ? UserGlobalSettingParameter
        .getLoginSucessInfo().getAccountName() : null;
  }

  @Override
  public String getAccountType() {
    return UserGlobalSettingParameter.getLoginSucessInfo() != null ? UserGlobalSettingParameter
        .getLoginSucessInfo().getAccountType() : null;
  }

  @Override
  public String getUid() {
    // Returns "" rather than null when the response is missing or its uid is empty, so a caller
    // testing only for null never sees a missing uid here; getUidBySP returns null instead.
    return UserGlobalSettingParameter.getLoginSucessInfo() != null
        && !TextUtils.isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getUid()) ?
        UserGlobalSettingParameter.getLoginSucessInfo().getUid() : "";
  }

  @Override
  public String getBandPhoneType() {
    // Most string getters from here on share this shape: null when no response is held or the
    // field is empty. A stored "" therefore comes back as null, which lets callers use a single
    // null check.
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getBandPhoneType())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getBandPhoneType();
    }
    return null;
  }

  @Override
  public String getBgIconUrl() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getBgIconUrl())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getBgIconUrl();
    }
    return null;
  }

  @Override
  public String getCallbackH5Url() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getCallbackH5Url())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getCallbackH5Url();
    }
    return null;
  }

  @Override
  public String getCallbackUrl() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getCallbackUrl())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getCallbackUrl();
    }
    return null;
  }

  @Override
  public String getCouponId() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getCouponId())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getCouponId();
    }
    return null;
  }

  @Override
  public String getCouponTotalCount() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getCouponTotalCount())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getCouponTotalCount();
    }
    return null;
  }

  @Override
  public String getGrowthLV() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getGrowthLV())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getGrowthLV();
    }
    return null;
  }

  @Override
  public String getGrowthRank() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getGrowthRank())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getGrowthRank();
    }
    return null;
  }

  @Override
  public String getIconUrl() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getIconUrl())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getIconUrl();
    }
    return null;
  }

  @Override
  public String getIsDefName() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getIsDefName())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getIsDefName();
    }
    return null;
  }

  @Override
  public int getIsShowRbt() {
    // The int getters default to 0 when no response is held, so a caller cannot tell "no login
    // info" from a stored 0. The same applies to getMobileType and getMVSubscribeType.
    return UserGlobalSettingParameter.getLoginSucessInfo() != null ?
        UserGlobalSettingParameter.getLoginSucessInfo().getIsShowRbt() : 0;
  }

  @Override
  public String getIsVrbtProvince() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getIsVrbtProvince())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getIsVrbtProvince();
    }
    return null;
  }

  @Override
  public String getLoginType() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getLoginType())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getLoginType();
    }
    return null;
  }

  @Override
  public String getMedalName() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getMedalName())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getMedalName();
    }
    return null;
  }

  @Override
  public String getMemberCenter() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getMemberCenter())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getMemberCenter();
    }
    return null;
  }

  @Override
  public String getMiguTotalCount() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getMiguTotalCount())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getMiguTotalCount();
    }
    return null;
  }

  @Override
  public int getMobileType() {
    return UserGlobalSettingParameter.getLoginSucessInfo() != null ?
        UserGlobalSettingParameter.getLoginSucessInfo().getMobileType() : 0;
  }

  @Override
  public int getMVSubscribeType() {
    return UserGlobalSettingParameter.getLoginSucessInfo() != null ?
        UserGlobalSettingParameter.getLoginSucessInfo().getMVSubscribeType() : 0;
  }

  @Override
  public String getNeedBind() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getNeedBind())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getNeedBind();
    }
    return null;
  }

  @Override
  public boolean getNeedUpgrade() {
    // Short-circuits to false when no response is held, so getNeedUpgrade is never read on null.
    return UserGlobalSettingParameter.getLoginSucessInfo() != null &&
        UserGlobalSettingParameter.getLoginSucessInfo().getNeedUpgrade();
  }

  @Override
  public String getNickName() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getNickName())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getNickName();
    }
    return null;
  }

  @Override
  public String getPassId() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getPassId())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getPassId();
    }
    return null;
  }

  @Override
  public String getRightUrl() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getRightUrl())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getRightUrl();
    }
    return null;
  }

  @Override
  public List<String> getSaveRingIds() {
    // Returns the list held by the response directly, and null rather than an empty list when no
    // response is held.
    return UserGlobalSettingParameter.getLoginSucessInfo() != null ?
        UserGlobalSettingParameter.getLoginSucessInfo().getSaveRingIds() : null;
  }

  @Override
  public String getSpecialPriceName() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getSpecialPriceName())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getSpecialPriceName();
    }
    return null;
  }

  @Override
  public String getSpecialPriceNameGive() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getSpecialPriceNameGive())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getSpecialPriceNameGive();
    }
    return null;
  }

  @Override
  public String getToneType() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getToneType())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getToneType();
    }
    return null;
  }

  @Override
  public String getuSessionId() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getuSessionId())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getuSessionId();
    }
    return null;
  }

  @Override
  public String getLoginInfoResponseJson() {
    // The null check keeps Gson from producing the text "null". Otherwise the whole held response
    // is serialized with a new Gson on each call.
    return UserGlobalSettingParameter.getLoginSucessInfo() != null ?
        new Gson().toJson(UserGlobalSettingParameter.getLoginSucessInfo()) : null;
  }

  @Override
  public String getOpenIdType(String ThirdType) {
    String openIdType = null;
    if (TextUtils.equals("4", ThirdType)) {
      openIdType = "QQ";
    } else if (TextUtils.equals("5", ThirdType)) {
      openIdType = "WECHAT";
    } else if (TextUtils.equals("6", ThirdType)) {
      openIdType = "WEIBO";
    }
    return openIdType;
  }

  @Override
  public String getSignature() {
    // The signature, address, sex and birthday getters walk two levels, the response and then its
    // nested user info. A null at either level gives null, and the final value is returned without
    // an empty check.
    GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
    if (loginSucessInfo == null) {
      return null;
    }
    UserInfoItem mUserInfo = loginSucessInfo.getmUserInfo();
    if(mUserInfo == null){
      return null;
    }
    return mUserInfo.getmSignature();
  }

  @Override
  public String getAddress() {
    GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
    if (loginSucessInfo == null) {
      return null;
    }
    UserInfoItem mUserInfo = loginSucessInfo.getmUserInfo();
    if(mUserInfo == null){
      return null;
    }
    return mUserInfo.getmAddress();
  }

  @Override
  public String getSex() {
    GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
    if (loginSucessInfo == null) {
      return null;
    }
    UserInfoItem mUserInfo = loginSucessInfo.getmUserInfo();
    if(mUserInfo == null){
      return null;
    }
    return mUserInfo.getmSex();
  }

  @Override
  public String getBirthday() {
    GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
    if (loginSucessInfo == null) {
      return null;
    }
    UserInfoItem mUserInfo = loginSucessInfo.getmUserInfo();
    if(mUserInfo == null){
      return null;
    }
    return mUserInfo.getmBirthday();
  }

  @Override
  public String getIconUrlBySP() {
    //当应用冷启动后loginSucessInfo为null，需要从sp获取
    GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
    if (loginSucessInfo == null) {
      try {
        // The stored uid is the key. Any exception while loading is logged and swallowed, leaving
        // loginSucessInfo null, so the method ends with null rather than throwing.
        loginSucessInfo = MiguSharedPreferences
            .getObject(MiguSharedPreferences.getUserUid(), GetLoginInfoResponse.class);
      } catch (Exception e) {
        LogUtils.v("exception", e);
      }
    }
    // The icon comes from the nested user info, not from the response's top-level getIconUrl, so
    // both the response and its user info must be present.
    if (loginSucessInfo != null && loginSucessInfo.getmUserInfo() != null) {
      return loginSucessInfo.getmUserInfo().getIconUrl();
    }
    return null;
  }

  @Override
  public String getNickNameBySP() {
    //当应用冷启动后loginSucessInfo为null，需要从sp获取
    GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
    if (loginSucessInfo == null) {
      try {
        loginSucessInfo = MiguSharedPreferences
            .getObject(MiguSharedPreferences.getUserUid(), GetLoginInfoResponse.class);
      } catch (Exception e) {
        LogUtils.v("exception", e);
      }
    }
    if (loginSucessInfo != null && loginSucessInfo.getmUserInfo() != null) {
      // As with the icon, the nickname is read from the nested user info, which can differ from
      // the top-level value returned by getNickName.
      return loginSucessInfo.getmUserInfo().getNickName();
    }
    return null;
  }

  @Override
  public int getMemLevelBySP() {
    // Starts at 0, which is the result when nothing is found or parsing fails.
    int memLevel = 0;
    GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
    if (loginSucessInfo == null) {
      // Here the preference load is outside the try block; only the parse step below is guarded.
      loginSucessInfo = MiguSharedPreferences
          .getObject(MiguSharedPreferences.getUserUid(), GetLoginInfoResponse.class);
    }
    if (loginSucessInfo != null) {
      try {
        // For example, a member value of "2" gives 2, while null or a non-numeric value throws
        // NumberFormatException, which is caught and leaves memLevel at 0.
        memLevel = Integer.parseInt(loginSucessInfo.getMember());
      } catch (Exception e) {
        LogUtils.v("exception", e);
      }
    }
    return memLevel;
  }

  @Override
  public String getGrowthLVBySP() {
    String growthLV = null;
    try {
      GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
      // Preferences are consulted only when no response is held and a stored uid exists. The whole
      // body sits in the try block, so any failure yields null.
      if (loginSucessInfo == null && !TextUtils
          .isEmpty(MiguSharedPreferences.getUserUid())) {
        loginSucessInfo = MiguSharedPreferences
            .getObject(MiguSharedPreferences.getUserUid(), GetLoginInfoResponse.class);
      }
      if (loginSucessInfo != null) {
        growthLV = loginSucessInfo.getGrowthLV();
      }
    } catch (Exception e) {
      LogUtils.v("exception", e);
    }
    return growthLV;
  }

  @Override
  public String getUidBySP() {
    String uid = null;
    // Reads only the saved response and ignores the held one, so this can disagree with getUid. It
    // also returns null, not "", when nothing is saved.
    GetLoginInfoResponse loginSucessInfo = MiguSharedPreferences
        .getObject(MiguSharedPreferences.getUserUid(), GetLoginInfoResponse.class);
    if (loginSucessInfo != null) {
      uid = loginSucessInfo.getUid();
    }
    return uid;
  }

  @Override
  public String getGlobalToken() {
    // The token is read from UserGlobalSettingParameter itself, not from the held login response.
    return UserGlobalSettingParameter.getToken();
  }

  @Override
  public String getMsisdn() {
    GetLoginInfoResponse loginSucessInfo =UserGlobalSettingParameter.getLoginSucessInfo();
    if(loginSucessInfo == null){
      return null;
    }
    // The msisdn and member type come from the club user info nested in the response; null at
    // either level gives null.
    ClubUserInfo clubuserInfo = loginSucessInfo.getClubuserInfo();
    if(clubuserInfo == null){
      return null;
    }
    return clubuserInfo.getMsisdn();
  }

  @Override
  public String getMemberType() {
    GetLoginInfoResponse loginSucessInfo =UserGlobalSettingParameter.getLoginSucessInfo();
    if(loginSucessInfo == null){
      return null;
    }
    ClubUserInfo clubuserInfo = loginSucessInfo.getClubuserInfo();
    if(clubuserInfo == null){
      return null;
    }
    return  clubuserInfo.getMemberType();
  }

  @Override
  public String getRandomSessionKey() {
    GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
    if (loginSucessInfo == null) {
      return null;
    }
    // Neither session key is empty-checked. The random key is read through a getter and sessionKey
    // through a field of the response.
    return loginSucessInfo.getmRandomSessionKey();
  }

  @Override
  public String getSessionKey() {
    GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
    if (loginSucessInfo == null) {
      return null;
    }
    return loginSucessInfo.sessionKey;
  }

  @Override
  public String getInfoStr() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null
        && UserGlobalSettingParameter.getLoginSucessInfo().getmUserInfo() != null) {
      // Copies the icon URL into the avatar icon on the shared user info object before
      // serializing. The change therefore persists on the held response, not only in the returned
      // JSON.
      UserGlobalSettingParameter.getLoginSucessInfo().getmUserInfo().setAvatarIcon(UserGlobalSettingParameter.getLoginSucessInfo().getmUserInfo().getIconUrl());

      return new Gson().toJson(UserGlobalSettingParameter.getLoginSucessInfo().getmUserInfo());
    }
    // Returns "" rather than null when no user info is held, unlike most getters here.
    return "";
  }

  @Override
  public String getMusicCardCount() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getMusicCardCount())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getMusicCardCount();
    }
    return null;
  }

  @Override
  public String getOneKeyVrbtFunc() {
    if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils
        .isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getOneKeyVrbtFunc())) {
      return UserGlobalSettingParameter.getLoginSucessInfo().getOneKeyVrbtFunc();
    }
    return null;
  }
  @Override
  public boolean getUpdateNickName(){
    if(UserGlobalSettingParameter.getLoginSucessInfo() != null){
      // Returns false when no response is held, the same value as a stored false.
      return UserGlobalSettingParameter.getLoginSucessInfo().isUpdateNickname();
    }
    return  false;
  }

  @Override
  public List<UserIdentityInfoItem> getUserIdentityInfos(){
    if(UserGlobalSettingParameter.getLoginSucessInfo() != null){
      return  UserGlobalSettingParameter.getLoginSucessInfo().getUserIdentityInfos();
    }
    return  null;
  }

  @Override
  public GetUserServiceSandBean getUserServiceSandV21(RouterRequest request) {

    // With a null request, no member-info request is made and only the currently held bean is
    // returned.
    if (request != null) {

      // Prefers the uid from UserServiceManager and falls back to the one from the saved response
      // when it is empty.
      String uid = UserServiceManager.getUid();
      if(TextUtils.isEmpty(uid)){
        uid = UserServiceManager.getUidBySP();
      }

      // The callback reads the service bean from the held response when it runs, and sends it, or
      // null when absent, back through the router request.
      LoginManager.getInstance().requestMemberInfos(() -> {
        GetUserServiceSandBean userServiceSandBean = null;
        if (UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().getUserServiceSandBean() != null) {
          userServiceSandBean = UserGlobalSettingParameter.getLoginSucessInfo().getUserServiceSandBean();
        }

        if (request != null) {
          // The first argument is passed as null; the request and the bean carry the reply.
          ServiceMethodUtil.onServiceCallBack(null, request, userServiceSandBean);
        }
      },uid);
    }

    // This return value is read as soon as requestMemberInfos returns, independently of the
    // callback. Whether it reflects refreshed data therefore depends on when that callback runs.
    if(UserGlobalSettingParameter.getLoginSucessInfo()!=null&&UserGlobalSettingParameter.getLoginSucessInfo().getUserServiceSandBean()!=null){
      return  UserGlobalSettingParameter.getLoginSucessInfo().getUserServiceSandBean();
    }

    return  null;
  }
}
