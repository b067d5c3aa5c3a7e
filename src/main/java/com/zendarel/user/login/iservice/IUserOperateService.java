/*
 * Declares the actions other modules run on the signed-in user: opening protocol, coin,
 * reset-password and upgrade screens, starting phone binding, requesting membership,
 * finishTopMiguActivity, and setting profile, membership, app and environment values one at a
 * time. All members but two return void; setMVType returns a boolean and hideMobile returns a
 * String made from the number passed in.
 */
package com.zendarel.user.login.iservice;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import com.zendarel.user.bean.sunpay.RxBusPayBean;
import com.zendarel.user.bean.user.ServiceInfoAnd;
import java.util.List;
import org.json.JSONObject;

/**
 * Operations on the signed-in user, served under the user_operate action.
 */
public interface IUserOperateService {

    void bindPhoneResult(JSONObject json);

    /**
     * Besides the phone, takes a timeout, a String-to-String error map and an RxBusPayBean
     * carrying a map of payment parameters.
     */
    void requestMember(String phone, int timeout, ArrayMap<String, String> errorMap, RxBusPayBean rxBusBean);

    void startBindPhone();

    void showUserProtocol(Context context, String sourceId);

    void finishTopMiguActivity();

    void showResetPasswordView();

    void showCoinActivity(Activity context);

    void showSomeCoinActivity(Activity context);

    void setMiguTotalCount(String migutotalcount);

    void setCouponTotalCount(String couponTotalCount);

    void setIsVrbtProvince(String isvrbtprovince);

    void setRightUrl(String rightUrl);

    void setGrowthLV(String growthlv);

    void setBandPhoneType(String bandphonetype);

    boolean setMVType(String mvType);

    void setCouponId(String couponId);

    void setNeedBind(String needBind);

    void init();

    void setAppId(String appId);

    void setAppKey(String appKey);

    void setSignature(String signature);

    void setNickname(String nickname);

    void setSex(String sex);

    void setSmallIcon(String smallIcon);

    void setBindPhone(String phone);

    void setBgPic(String Bgpic);

    void setBirthday(String birthday);

    void setAddress(String address);

    void saveLoginSuccessInfo();

    void setGlobalToken(String token);

    /**
     * Takes ServiceInfoAnd items, the same type the membership list answers carry in userServices.
     */
    void setServices(List<ServiceInfoAnd> services);

    void setMemLevel(String memLevel);

    void setServiceStatus(String serviceStatus);

    void setMember(String member);

    void setMemberType(String memberType);

    void showPrivacyProtocol(Context context, String sourceId);

    void setRequestAddress(Context context, boolean isRequestAddress);

    void setMusicCardCount(String musicCardCount);

    void setUserActionReport(boolean userActionReport);

    void setUnionTestEnv();

    String hideMobile(String mobile);

    void setAcceptanceClause(boolean isAcceptanceClause);

    void showUpGradeDialog(Activity activity);
}
