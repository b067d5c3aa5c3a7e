/*
 * Implements the user-operation service in two ways: flow and UI actions are forwarded to the
 * LoginManager singleton, and value setters edit the login response held globally by
 * UserGlobalSettingParameter. Each setter first reads that global object and drops the value
 * silently when it is null; profile setters also need its nested UserInfoItem. Only setSignature
 * and setNickname also update the copy cached in shared preferences under the stored user uid.
 * Other edits stay in memory until saveLoginSuccessInfo writes the whole object under its own uid.
 * setRightUrl URL-decodes its value before storing it.
 */
package com.zendarel.user.login.iservice.impl;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.zendarel.user.LoginManager;
import com.zendarel.user.LoginUtil;
import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;
import com.zendarel.user.bean.sunpay.RxBusPayBean;
import com.zendarel.user.bean.user.ClubUserInfo;
import com.zendarel.user.bean.user.ServiceInfoAnd;
import com.zendarel.user.bean.user.UserInfoItem;
import com.zendarel.user.login.iservice.IUserOperateService;
import com.zendarel.user.util.MiguSharedPreferences;
import com.zendarel.user.util.UserGlobalSettingParameter;
import com.zendarel.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.json.JSONObject;

/**
 * user在线用户操作
 */
public class UserOperateServiceImpl implements IUserOperateService {
    private final static String TAG = "UserOperateServiceImpl";

    @Override
    public void bindPhoneResult(JSONObject json) {
        LoginManager.getInstance().bindPhoneResult(json);
    }

    @Override
    public void requestMember(String phone, int timeout, ArrayMap<String, String> errorMap, RxBusPayBean rxBusBean) {
        // Phone, timeout, error map and pay bean are handed over exactly as received; this class
        // adds no checks of its own before the request.
        LoginManager.getInstance().requestMember(phone, timeout, errorMap, rxBusBean);
    }

    @Override
    public void startBindPhone() {
        LoginManager.getInstance().startBindPhone();
    }

    /**
     * The context and source id go straight to LoginManager; showPrivacyProtocol further down
     * follows the same path.
     */
    @Override
    public void showUserProtocol(Context context, String sourceId) {
        LoginManager.getInstance().showUserProtocol(context, sourceId);
    }

    @Override
    public void finishTopMiguActivity() {
        LoginManager.getInstance().finishTopMiguActivity();
    }

    @Override
    public void showResetPasswordView() {
        LoginManager.getInstance().showResetPasswordView();
    }

    @Override
    public void showCoinActivity(Activity context) {
        LoginManager.getInstance().showCoinActivity(context);
    }

    @Override
    public void showSomeCoinActivity(Activity context) {
        LoginManager.getInstance().showSomeCoinActivity(context);
    }

    @Override
    public void setMiguTotalCount(String migutotalcount) {
        // When no login info is held, the value is dropped without any error; most setters below
        // follow this same guard-and-return pattern.
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserGlobalSettingParameter.getLoginSucessInfo().setMiguTotalCount(migutotalcount);
    }

    @Override
    public void setCouponTotalCount(String couponTotalCount) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserGlobalSettingParameter.getLoginSucessInfo().setCouponTotalCount(couponTotalCount);
    }

    @Override
    public void setIsVrbtProvince(String isvrbtprovince) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserGlobalSettingParameter.getLoginSucessInfo().setIsVrbtProvince(isvrbtprovince);
    }

    @Override
    public void setRightUrl(String rightUrl) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        try {
            // The incoming value is URL-encoded, so decoding turns, for example, a%3Db%26c into
            // a=b&c before it is stored. UTF-8 is a charset every Java platform must support, so
            // the catch branch should not run; if it did, nothing would be stored.
            UserGlobalSettingParameter.getLoginSucessInfo().setRightUrl(URLDecoder.decode(rightUrl, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
        }
    }

    @Override
    public void setGrowthLV(String growthlv) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserGlobalSettingParameter.getLoginSucessInfo().setGrowthLV(growthlv);
    }

    @Override
    public void setBandPhoneType(String bandphonetype) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserGlobalSettingParameter.getLoginSucessInfo().setBandPhoneType(bandphonetype);
    }

    @Override
    public boolean setMVType(String mvType) {
        // Unlike the void setters, this returns a result. The caller gets false when there is no
        // login info and otherwise whatever the response's own setMVType returns.
        if (UserGlobalSettingParameter.getLoginSucessInfo() != null) {
            return UserGlobalSettingParameter.getLoginSucessInfo().setMVType(mvType);
        } else {
            return false;
        }
    }

    @Override
    public void setCouponId(String couponId) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserGlobalSettingParameter.getLoginSucessInfo().setCouponId(couponId);
    }

    @Override
    public void setNeedBind(String needBind) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserGlobalSettingParameter.getLoginSucessInfo().setNeedBind(needBind);
    }

    @Override
    public void init() {
        // Only the side effect of getInstance matters here; the returned instance is not kept.
        LoginManager.getInstance();
    }

    @Override
    public void setAppId(String appId) {
        // setAppId and setAppKey are static setters on LoginManager, called without going through
        // getInstance.
        LoginManager.setAppId(appId);
    }

    @Override
    public void setAppKey(String appKey) {
        LoginManager.setAppKey(appKey);
    }
    @Override
    public void setSignature(String signature) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        // Profile fields live in the nested user item. When that item is missing there is nothing
        // to edit, and the cached copy is not touched either.
        UserInfoItem userInfoItem = loginSucessInfo.getmUserInfo();
        if (userInfoItem == null) {
            return;
        }
        // The in-memory change is made first, so it holds even if the cache step below finds no
        // entry or fails.
        userInfoItem.setmSignature(signature);
        // 持久化登录信息
        try {
            // The cached copy is keyed by the stored user uid. It is read, changed in one field
            // and written back, so its other cached fields keep their values.
            GetLoginInfoResponse cacheLoginSucessInfo = MiguSharedPreferences.getObject(
            		MiguSharedPreferences.getUserUid(), GetLoginInfoResponse.class);
            // With no cached entry, or no user item inside it, the new signature exists only in
            // memory.
            if (cacheLoginSucessInfo == null || cacheLoginSucessInfo.getmUserInfo() == null) {
                return;
            }
            cacheLoginSucessInfo.getmUserInfo().setmSignature(signature);
            MiguSharedPreferences.saveObject(MiguSharedPreferences.getUserUid(), cacheLoginSucessInfo);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    @Override
    public void setNickname(String nickname) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserInfoItem userInfoItem = loginSucessInfo.getmUserInfo();
        if (userInfoItem == null) {
            return;
        }
        // This follows the same two-step update as setSignature: memory first, then the cached
        // copy under the stored user uid.
        userInfoItem.setmNickname(nickname);
        // 持久化登录信息
        try {
            GetLoginInfoResponse cacheLoginSucessInfo = MiguSharedPreferences.getObject(
            		MiguSharedPreferences.getUserUid(), GetLoginInfoResponse.class);
            if (cacheLoginSucessInfo == null || cacheLoginSucessInfo.getmUserInfo() == null) {
                return;
            }
            cacheLoginSucessInfo.getmUserInfo().setmNickname(nickname);
            MiguSharedPreferences.saveObject(MiguSharedPreferences.getUserUid(), cacheLoginSucessInfo);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void setSex(String sex) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserInfoItem userInfoItem = loginSucessInfo.getmUserInfo();
        if (userInfoItem == null) {
            return;
        }
        // Only the in-memory item changes here. The value reaches storage only if
        // saveLoginSuccessInfo is called later; the same holds for the icon, phone, background,
        // birthday and address setters below.
        userInfoItem.setmSex(sex);
    }

    @Override
    public void setSmallIcon(String smallIcon) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserInfoItem userInfoItem = loginSucessInfo.getmUserInfo();
        if (userInfoItem == null) {
            return;
        }
        userInfoItem.setmSmallIcon(smallIcon);
    }

    @Override
    public void setBindPhone(String phone) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserInfoItem userInfoItem = loginSucessInfo.getmUserInfo();
        if (userInfoItem == null) {
            return;
        }
        userInfoItem.setmBindPhone(phone);
    }

    @Override
    public void setBgPic(String Bgpic) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserInfoItem userInfoItem = loginSucessInfo.getmUserInfo();
        if (userInfoItem == null) {
            return;
        }
        userInfoItem.setmBgpic(Bgpic);
    }

    @Override
    public void setBirthday(String birthday) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserInfoItem userInfoItem = loginSucessInfo.getmUserInfo();
        if (userInfoItem == null) {
            return;
        }
        userInfoItem.setmBirthday(birthday);
    }

    @Override
    public void setAddress(String address) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        UserInfoItem userInfoItem = loginSucessInfo.getmUserInfo();
        if (userInfoItem == null) {
            return;
        }
        userInfoItem.setmAddress(address);
    }

    @Override
    public void saveLoginSuccessInfo() {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        // The whole in-memory object is written under its own uid. setSignature and setNickname
        // instead read the cache with the stored user uid, so the two keys must match for those
        // edits to land on this same entry.
        MiguSharedPreferences.saveObject(loginSucessInfo.getUid(), loginSucessInfo);
    }

    @Override
    public void setGlobalToken(String token) {
        // The token is kept beside the login response, not inside it, so it is stored even when no
        // login info exists.
        UserGlobalSettingParameter.setToken(token);
    }

    @Override
    public void setServices(List<ServiceInfoAnd> services) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        // This replaces the whole list. setServiceStatus later edits only the first element of
        // whatever list is stored here.
        loginSucessInfo.setmServices(services);
    }

    @Override
    public void setMemLevel(String memLevel) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        ClubUserInfo clubUserInfo = loginSucessInfo.getClubuserInfo();
        // If the club info is missing, the update is skipped quietly.
        if (clubUserInfo != null) {
            clubUserInfo.setMemLevel(memLevel);
        }
    }

    @Override
    public void setServiceStatus(String serviceStatus) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        List<ServiceInfoAnd> services = loginSucessInfo.getmServices();
        // A null or empty list leaves nothing to update. Otherwise only index 0 gets the status;
        // with two services, for example, the second keeps its old status.
        if (services == null || services.size() <= 0) {
            return;
        }
        ServiceInfoAnd serviceInfoAnd = services.get(0);
        if (serviceInfoAnd != null) {
            serviceInfoAnd.setServiceStatus(serviceStatus);
        }
    }

    @Override
    public void setMember(String member) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        loginSucessInfo.setMember(member);
    }

    @Override
    public void setMemberType(String memberType) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            return;
        }
        loginSucessInfo.setMemberType(memberType);
    }

    @Override
    public void showPrivacyProtocol(Context context, String sourceId) {
        LoginManager.getInstance().showPrivacyProtocol(context, sourceId);
    }

    @Override
    public void setRequestAddress(Context context, boolean isRequestAddress) {
        try {
            // Any exception from LoginManager is logged at verbose level and not rethrown, so
            // callers never see a failure from this call.
            LoginManager.getInstance().setRequestAddress(isRequestAddress);
        } catch (Exception e) {
            LogUtils.v("exception", e);
        }
    }

    @Override
    public void setMusicCardCount(String musicCardCount) {
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        // This uses the same null guard as the other setters, written as a positive check.
        if (loginSucessInfo != null) {
            loginSucessInfo.setMusicCardCount(musicCardCount);
        }
    }

    @Override
    public void setUserActionReport(boolean userActionReport) {
        // The flag is handed to LoginManager unchanged, as are the calls to setUnionTestEnv and
        // setAcceptanceClause below.
        LoginManager.getInstance().setUserActionReport(userActionReport);
    }

    @Override
    public void setUnionTestEnv() {
        LoginManager.getInstance().setUnionTestEnv();
    }

    @Override
    public String hideMobile(String mobile) {
        // The masking is done by LoginUtil.hideMobie, and its result is returned unchanged.
        return LoginUtil.hideMobie(mobile);
    }

    @Override
    public void setAcceptanceClause(boolean isAcceptanceClause) {
        LoginManager.getInstance().setAcceptanceClause(isAcceptanceClause);
    }

    @Override
    public void showUpGradeDialog(Activity activity) {
        // The bound phone is read straight from the current login info, so this method expects
        // login info to be set. The "0" is passed through to the dialog as a fixed argument.
        LoginManager.getInstance().showUpGradeDialog(activity, UserGlobalSettingParameter.getLoginSucessInfo().getBandPhone(), "0");
    }
}
