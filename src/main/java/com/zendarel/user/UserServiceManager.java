/*
 * Gives the rest of the app one static entry point for user, login, membership and event-report
 * calls by building a router URL for each call and handing it to the RobotSdk singleton. Most URLs
 * are URL_PATH plus an action segment plus a "?type=" code, with arguments appended as further
 * query pairs. Synchronous calls (request, post) return a RobotActionResult, which the four typed
 * helpers at the bottom unpack with a fallback value whenever the result is null or its code is
 * not 0. Callback-based calls (requestAsync, postAsync) return nothing and report through a
 * RouterCallback. Several membership checks read cached login data from UserGlobalSettingParameter
 * at once, and may also start an async refresh, while the event-report methods build their URLs
 * from AmberUtil.getUrlPath() instead of URL_PATH.
 */
package com.zendarel.user;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;
import com.zendarel.user.bean.httpresponse.GetUserServiceSandBean;
import com.zendarel.user.bean.sunpay.RxBusPayBean;
import com.zendarel.user.bean.user.ServiceInfoAnd;
import com.zendarel.user.bean.user.UserIdentityInfoItem;
import com.zendarel.user.util.AmberUtil;
import com.zendarel.user.util.MiguSharedPreferences;
import com.zendarel.user.util.UserGlobalSettingParameter;
import com.zendarel.utils.LogUtils;
import com.robot.core.RobotSdk;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member is static and the class keeps no mutable state of its own, so calls can be made in
 * any order; any state they change lives behind the router or in UserGlobalSettingParameter and
 * MiguSharedPreferences.
 */
public class UserServiceManager {
    /**
     * Used as the log tag by the membership checks that write their cached result through
     * LogUtils.e.
     */
    public static final String TAG = "UserServiceManager";

    /**
     * Base route shared by all non-event calls; an action constant and a query string are appended
     * to it, so startLogin() sends URL_PATH + "login?type=lsi1", and the router picks the
     * operation from the action segment and the type code.
     */
    private static final String URL_PATH = "migu://com.zendarel.lib_user:user/user/";
    /**
     * Action segment for starting, cancelling and ending a login session and for the login-state
     * queries that sit next to them.
     */
    private static final String ACTION_LOGIN = "login";
    /**
     * Action segment used only by the methods that answer through a RouterCallback instead of a
     * return value.
     */
    private static final String ACTION_ASYNC = "async";
    /**
     * Action segment for the read-only getters; each one differs from the others only in its uisi
     * type code and the helper used to unpack the result.
     */
    private static final String ACTION_USER_INFO = "user_info";
    /**
     * Action segment for setters and UI actions; most of these ignore the router's result, so a
     * failed write is not reported to the caller.
     */
    private static final String ACTION_USER_OPERATE = "user_operate";
    /**
     * Action segment for the boolean login and membership checks, unpacked by getBooleanResult or
     * answered from cached login info.
     */
    private static final String ACTION_USER_STATE = "user_state";

    /**
     * 开始登录
     */
    public static RobotActionResult startLogin() {
        // Passes a null context, so the router has no Activity or Context from the caller to start
        // a screen with; the result is returned to the caller without being unpacked.
        return RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi1");
    }

    /**
     * 开始登录
     *
     */

    public static RobotActionResult startLogin(String isFromIchang) {
        // String concatenation turns a null argument into the text "null", so the router receives
        // isFromIchang=null, not a missing parameter.
        return RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi2&isFromIchang=" + isFromIchang);
    }

    /**
     * 注销
     * 登出方法。用于注销当前用户，详请咨询业务方。
     */
    public static RobotActionResult logOut() {
        // Same login action as startLogin but with a different type code; the caller gets the raw
        // RobotActionResult and must check its code itself.
        return RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi3");
    }

    public static RobotActionResult logOut(boolean isCleanSOO, boolean isManualExit) {
        // Booleans are written as "true" or "false", e.g. logOut(true, false) ends with
        // "&isCleanSOO=true&isManualexit=false"; note that the second query key is spelled
        // isManualexit, in lower case after "Manual".
        return RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi4&isCleanSOO=" + isCleanSOO + "&isManualexit=" + isManualExit);
    }


    /**
     * 静默登录，异步方法
     *
     */
    public static RobotActionResult asyncAutoLogin() {
        // Only sends the request and returns the router's result; whether login is still running
        // afterwards is answered separately by isAutoLogin.
        return RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi5");
    }

    /**
     * 取消登陆
     */
    public static RobotActionResult cancelLogin() {
        // Sent with no arguments; the router works out which login flow to cancel.
        return RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi6");
    }

    /**
     * 通过Token自动登陆
     * @param token
     * @return
     */
    public static RobotActionResult autoLoginByTokenTwo(String token) {
        // The token is appended as given, so this overload and the two-argument one differ only in
        // the type code and the added loginType pair.
        return RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi7&token=" + token);
    }

    public static RobotActionResult getAccessToken(String userName) {
        try {
            // URL-encoding keeps the name a single query value: "a b&c" becomes "a+b%26c", so the
            // & cannot start a new parameter. UTF-8 is a charset every Java platform must support,
            // and if encoding ever threw, the raw name would still be sent.
            userName = URLEncoder.encode(userName,"UTF-8");
        } catch (UnsupportedEncodingException ignore) {
        }
        return RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi8&userName=" + userName);
    }

    /**
     * 是否正在自动登想
     *
     * @return true or false
     */
    public static boolean isAutoLogin() {
        // Synchronous query; getBooleanResult turns a null result or a non-zero code into false,
        // so "not auto-logging in" and "query failed" look the same to the caller.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi11");
        return getBooleanResult(request);
    }

    /**
     * 爱唱登录
     *
     * @param sessionId
     * @param qrcodeUrl
     */
    public static void aiChangLogin(String sessionId, String qrcodeUrl) {
        // The router's result is dropped, so the caller cannot tell whether the request was
        // accepted; both values are appended as given.
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi12&sessionId=" + sessionId + "&qrcodeUrl=" + qrcodeUrl);
    }

    /**
     * 通过Token自动登陆
     * @param token
     * @return
     */
    public static RobotActionResult autoLoginByTokenTwo(String token,String loginType) {
        // Overloads the one-argument version and adds a loginType pair under its own type code.
        return RobotSdk.getInstance().request(null, URL_PATH + ACTION_LOGIN + "?type=lsi13&token=" + token+"&loginType="+loginType);
    }

    /**
     * 登陆账号,同步方法
     *
     */
    public static String getPhoneNumber(){
        // Goes straight to LoginUtil in this package instead of through the router, so it works
        // without any router route being registered.
        return LoginUtil.getPhoneNumber();
    }

    /**
     * 获取UID（用户唯一identification）
     *
     * @return MsisdnId
     */
    public static String getUserUid() {
        // Pattern used by every uisi getter below: build URL_PATH + "user_info?type=<code>", run
        // it synchronously, and unpack with getStringResult, which gives "" when the result is
        // null or its code is not 0.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi2");
        return getStringResult(request);
    }

    /**
     * 获取登录的用户ID或username，用户自定义，可能为手机号、电子邮件等
     *
     * @return unifiedUserName
     */
    public static String getUnifiedUserName() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi3");
        return getStringResult(request);
    }

    /**
     * 会员等级，说明登录的用户会员等级
     */
    public static String getMemberLevel() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi4");
        return getStringResult(request);
    }

    /**
     * 会员名称，说明登录的用户会员名称（如普通会员）
     */
    public static String getMemberName() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi5");
        return getStringResult(request);
    }

    /**
     * accountName
     *
     */
    public static String getAccountName() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi6");
        return getStringResult(request);
    }

    /**
     * 账户类型:VIP_MOBILE、VIP_OPENID_QQ、VIP_OPENID_WECHAT、
     * VIP_OPENID_SINA、VIP_SMS、VIP_OTHER
     *
     */
    public static String getAccountType() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi7");
        return getStringResult(request);
    }

    /**
     * uid用户全局UID
     */
    public static String getUid() {
        // Uses a different type code from getUserUid, so the two may return different values; both
        // fall back to "" on failure.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi8");
        return getStringResult(request);
    }

    /**
     * 用户绑定类型
     *
     * @return 绑定类型
     */
    public static String getBandPhoneType() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi9");
        return getStringResult(request);
    }

    /**
     * 通过登录接口获取用户背景Icon
     */
    public static String getBgIconUrl() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi10");
        return getStringResult(request);
    }

    /**
     * 获取积分商城域名
     *
     * @return
     */
    public static String getCallbackH5Url() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi11");
        return getStringResult(request);
    }

    /**
     * 获取积分商城域名
     *
     * @return
     */
    public static String getCallbackUrl() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi12");
        return getStringResult(request);
    }

    /**
     * 优惠券ID
     */
    public static String getCouponId() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi13");
        return getStringResult(request);
    }

    /**
     * 优惠券总的数量
     *
     * @return
     */
    public static String getCouponTotalCount() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi14");
        return getStringResult(request);
    }

    /**
     * 用户成长体系等级
     *
     * @return
     */
    public static String getGrowthLV() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi15");
        return getStringResult(request);
    }

    /**
     * 用户等级描述
     *
     * @return
     */
    public static String getGrowthRank() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi16");
        return getStringResult(request);
    }

    /**
     * 获取用户Icon
     */
    public static String getIconUrl() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi17");
        return getStringResult(request);
    }

    /**
     * 获取是否是默认用户名
     *
     * @return
     */
    public static String getIsDefName() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi18");
        return getStringResult(request);
    }

    /**
     * 是否显示视频彩铃的开关
     *
     * @return
     */
    public static int getIsShowRbt() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi19");
        // Unpacked with getIntResult, so a failed lookup returns 0 and the router must answer with
        // an Integer when the code is 0, or the cast throws.
        return getIntResult(request);
    }

    /**
     * 获取视频彩铃的状态 1已开户 非1未开户
     *
     * @return
     */
    public static String getIsVrbtProvince() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi20");
        return getStringResult(request);
    }

    /**
     * 获取登录类型
     *
     * @return
     */
    public static String getLoginType() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi21");
        return getStringResult(request);
    }

    /**
     * 勋章名字
     *
     * @return
     */
    public static String getMedalName() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi22");
        return getStringResult(request);
    }

    /**
     * 获取会员中心缓存地址
     */
    public static String getMemberCenter() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi23");
        return getStringResult(request);
    }

    /**
     * 咪咕币总的数量
     *
     * @return
     */
    public static String getMiguTotalCount() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi24");
        return getStringResult(request);
    }

    /**
     * 移动业务类型
     * @return int 1是全球通，2是动感地带，3是神州行
     */
    public static int getMobileType() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi25");
        // A failed lookup gives 0, which is not among the 1, 2 and 3 values listed above, so a
        // caller can tell failure apart from a real mobile type.
        return getIntResult(request);
    }

    /**
     * 获取移动MV业务类型，0是未开通业务，-1是其他归属地，1是新开通业务
     *
     * @return
     */
    public static int getMVSubscribeType() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi26");
        // A failed lookup also gives 0, which is the same value the comment above gives for "not
        // subscribed", so the two cases cannot be told apart here.
        return getIntResult(request);
    }

    /**
     * 获取是否需要绑定手机号 1 已绑定 2 未绑定 3 只绑定未付费 4 只绑定已付费
     */
    public static String getNeedBind() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi27");
        return getStringResult(request);
    }

    /**
     * 获取是否需要升级
     *
     */
    public static boolean getNeedUpgrade() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi28");
        // Returns false both when no upgrade is needed and when the router call fails.
        return getBooleanResult(request);
    }

    /**
     * 获取当前用户的昵称
     *
     * @return
     */
    public static String getNickName() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi29");
        return getStringResult(request);
    }

    /**
     * 获取PassId用户唯一标识
     *
     * @return
     */
    public static String getPassId() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi30");
        return getStringResult(request);
    }

    public static String getRightUrl() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi31");
        return getStringResult(request);
    }

    /**
     * 获取所有设置默认彩铃用户的Ids
     *
     * @return
     */
    public static List<String> getSaveRingIds() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi32");
        // Code 0 means success; only then is the result cast, without checking its element type,
        // to a list of strings.
        if (request != null && request.getCode() == 0) {
            return (List<String>) request.getResult();
        }
        // Any failure gives null, not an empty list, so callers must check for null before
        // iterating.
        return null;
    }

    /**
     * 获取当前会员级别特殊优惠名称
     */
    public static String getSpecialPriceName() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi33");
        return getStringResult(request);
    }

    /**
     * 获取当前会员级别特殊优惠名称(赠送)
     */
    public static String getSpecialPriceNameGive() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi34");
        return getStringResult(request);
    }

    /**
     * 获取toneType,适配去UP特殊接口使用
     *
     * 新版业务流程中，登录成功后会下发toneType（移动U付业务），付费流程中，内容订购需要该tonetype内容管理订购时需传递
     *
     * @return
     */
    public static String getToneType() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi35");
        return getStringResult(request);
    }

    /**
     * 获取Session id
     *
     * @return
     */
    public static String getuSessionId() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi36");
        return getStringResult(request);
    }

    /**
     * Returns the router's string as is; parsing it into GetLoginInfoResponse is left to the
     * caller, and failure gives "".
     */
    public static String getLoginInfoResponseJson() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi37");
        return getStringResult(request);
    }

    /**
     * 获取用户的登陆类型
     *
     * @param accountType
     * @return 2：微信登陆
     * 3：新浪微博
     * 4：QQ登录
     */
    public static String getOpenIdType(String accountType) {
        // The accountType argument is forwarded in the query, so the answer depends on the value
        // the caller passes, not only on the logged-in user.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi38&accountType=" + accountType);
        return getStringResult(request);
    }

    /**
     * 个性签名(登录接口返回的)
     *
     * @return
     */
    public static String getSignature() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi39");
        return getStringResult(request);
    }

    /**
     * 获取用户地址(登录接口返回的)
     *
     * @return
     */
    public static String getAddress() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi40");
        return getStringResult(request);
    }

    /**
     * 获取用户性别(登录接口返回的)
     *
     * @return
     */
    public static String getSex() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi41");
        return getStringResult(request);
    }

    /**
     * 获取生日(登录接口返回的)
     *
     * @return
     */
    public static String getBirthday() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi42");
        return getStringResult(request);
    }

    /**
     * 获取用户Icon
     *
     * @return
     */
    public static String getIconUrlBySP() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi43");
        return getStringResult(request);
    }

    /**
     * 获取当前用户的昵称
     *
     * @return
     */
    public static String getNickNameBySP() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi44");
        return getStringResult(request);
    }

    /**
     * Unpacked with getIntResult, so 0 stands for both "level 0" and "lookup failed".
     */
    public static int getMemLevelBySP() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi45");
        return getIntResult(request);
    }

    /**
     * 用户成长体系等级
     *
     * @return
     */
    public static String getGrowthLVBySP() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi46");
        return getStringResult(request);
    }

    /**
     * uid用户全局UID
     *
     */
    public static String getUidBySP() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi47");
        return getStringResult(request);
    }

    /**
     * 获取全局token
     *
     * @return
     */
    public static String getGlobalToken() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi48");
        return getStringResult(request);
    }

    /**
     * 获取msisdnId
     *
     * @return
     */
    public static String getMsisdn() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi49");
        return getStringResult(request);
    }

    /**
     * 获取会员类型 传递给web端的memberType值
     *
     * @return
     */
    public static String getMemberType() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi50");
        return getStringResult(request);
    }

    /**
     * 获取随机session的key用于加密
     */
    public static String getRandomSessionKey() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi51");
        // Returned as the router's string; an empty result means the lookup failed or no key was
        // stored.
        return getStringResult(request);
    }

    /**
     * 获取session 的key
     *
     * @return
     */
    public static String getSessionKey() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi52");
        return getStringResult(request);
    }

    /**
     * 获取用户的登录的基本信息
     *
     * @return

     */
    public static String getInfoStr() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi53");
        return getStringResult(request);
    }

    /**
     * 获取用户彩铃卡个数
     *
     * @return
     */
    public static String getMusicCardCount() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi54");
        return getStringResult(request);
    }

    /**
     * 一键彩铃功能开关
     */
    public static String getOneKeyVrbtFunc() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi55");
        return getStringResult(request);
    }

    /**
     * 获取昵称是否已修改
     *
     * @return
     */
    public static boolean getUpdateNickName() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi56");
        // Returns false on failure, so a failed call reads as "nickname not changed".
        return getBooleanResult(request);
    }

    /**
     * 获取身份认证信息json
     */
    public static List<UserIdentityInfoItem> getUserIdentityInfos() {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_INFO + "?type=uisi57");
        // getListResult returns a raw List; the assignment to List<UserIdentityInfoItem> is
        // unchecked, so a wrong element type only shows up when an element is read. Null on
        // failure.
        return getListResult(request);
    }

    /**
     * 获取业务人群标签
     *
     * @return
     */
    public static GetUserServiceSandBean getUserServiceSandV21(RouterCallback callback) {
        // The async refresh starts only when a callback is given; without one, only the cached
        // bean is read.
        if (callback != null) {
            RobotSdk.getInstance().requestAsync(null, URL_PATH + ACTION_USER_INFO + "?type=uisi58", callback);
        }
        // Reads the bean cached in the login info right away, without waiting for the async
        // request above, so the returned value shows the state from before that request finishes;
        // getLoginSucessInfo() is called a second time after the null check.
        if (UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().getUserServiceSandBean() != null) {
            return UserGlobalSettingParameter.getLoginSucessInfo().getUserServiceSandBean();
        }
        // Null means there is no login info or it has no bean yet.
        return null;
    }


    /**
     * 绑定手机号返回结果
     */
    public static void bindPhoneResult(JSONObject result) {
        // Sent with post so the JSONObject goes to the router as an object payload instead of
        // being written into the URL.
        RobotSdk.getInstance().post(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi1", result);
    }

    /**
     * order flow会员订购
     */
    public static void requestMember(String productId, int supplyId, ArrayMap<String, String> expand, RxBusPayBean rxbus) {
        // productId travels as the uid query value and supplyId as what; the expand map is turned
        // into a JSON string by a new Gson and appended to the URL, while rxbus goes as the post
        // payload. A null map serializes to "null".
        RobotSdk.getInstance().post(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi2&uid=" + productId + "&what=" + supplyId + "&params=" + new Gson().toJson(expand), rxbus);

    }

    /**
     * 绑定手机号
     */
    public static void startBindPhone() {
        // The no-argument overload runs synchronously and ignores the result; the overload with a
        // Context and callback uses the async route instead.
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi3");
    }

    /**
     * 显示用户协议界面
     */
    public static void showUserProtocol(Context context, String sourceId) {
        // The caller's Context is passed through, unlike most calls here, so the router can open
        // the screen from it.
        RobotSdk.getInstance().request(context, URL_PATH + ACTION_USER_OPERATE + "?type=uosi4&sourceId=" + sourceId);
    }

    public static void finishTopMiguActivity() {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi5");
    }

    /**
     * 显示重设密码界面
     */
    public static void showResetPasswordView() {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi6");
    }

    public static void showCoinActivity(Activity activity) {
        // Passes the Activity as the context for the screen it opens; the result is ignored.
        RobotSdk.getInstance().request(activity, URL_PATH + ACTION_USER_OPERATE + "?type=uosi7");
    }

    public static void showSomeCoinActivity(Activity activity) {
        RobotSdk.getInstance().request(activity, URL_PATH + ACTION_USER_OPERATE + "?type=uosi8");
    }

    /**
     * 设置咪咕币总的数量
     *
     * @param miguTotalCount
     */
    public static void setMiguTotalCount(String miguTotalCount) {
        // Like the other plain setters, this ignores the router's result, so the value may not
        // have been stored.
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi9&miguTotalCount=" + miguTotalCount);
    }

    /**
     * 设置优惠券总的数量
     *
     * @param couponTotalCount
     */
    public static void setCouponTotalCount(String couponTotalCount) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi10&couponTotalCount=" + couponTotalCount);
    }

    /**
     * 设置是否展示视频彩铃服务
     *
     * @param isVrbtProvince
     */
    public static void setIsVrbtProvince(String isVrbtProvince) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi11&isVrbtProvince=" + isVrbtProvince);
    }

    /**
     * 设置用户权限链接
     *
     * @param rightUrl
     */
    public static void setRightUrl(String rightUrl) {
        try {
            // Encoding inside the try means that if encoding fails no request is sent at all,
            // unlike getAccessToken, which sends the raw value.
            RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi12&rightUrl=" + URLEncoder.encode(rightUrl, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            //忽略
        }
    }

    /**
     * 设置用户成长体系等级
     *
     * @param level
     */
    public static void setGrowthLV(String level) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi13&level=" + level);
    }

    /**
     * 设置绑定手机结构类型
     *
     * @param bandPhoneType
     */
    public static void setBandPhoneType(String bandPhoneType) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi14&bandPhoneType=" + bandPhoneType);
    }

    /**
     * 设置是否展示mv服务的相关button
     *
     * @param mvType
     */
    public static boolean setMVType(String mvType) {
        RobotActionResult result = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi15&mvType=" + mvType);
        // Unlike the other setters it returns the router's boolean, false on failure.
        return getBooleanResult(result);
    }

    /**
     * 设置优惠券id
     *
     * @param couponId
     */
    public static void setCouponId(String couponId) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi16&couponId=" + couponId);

    }

    /**
     * 设置是否需要绑定手机号
     *
     * @param needBind 1：已绑定手机 0：未绑定手机 3：需要绑定,未付费 4：需要绑定,已付费
     */
    public static void setNeedBind(String needBind) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi17&needBind=" + needBind);
    }

    /**
     * 初始化用户信息
     */
    public static void init() {
        // Sent without parameters; the router performs the initialization it maps to this type
        // code.
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi18");
    }

    /**
     * 设置appID
     *
     * @param appId
     */
    public static void setAppId(String appId) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi19&appId=" + appId);
    }

    /**
     * 设置appKey
     *
     * @param appKey
     */
    public static void setAppKey(String appKey) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi20&appKey=" + appKey);
    }

    /**
     * 设置用户签名
     *
     * @param signature
     */
    public static void setSignature(String signature) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi21&signature=" + signature);
    }

    /**
     * 设置用户昵称
     *
     * @param nickname
     */
    public static void setNickname(String nickname) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi22&nickname=" + nickname);
    }

    /**
     * 设置用户性别
     *
     * @param sex
     */
    public static void setSex(String sex) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi23&sex=" + sex);
    }

    /**
     * 设置个人中心显示用户头像
     */
    public static void setSmallIcon(String smallIcon) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi24&smallIcon=" + smallIcon);
    }

    /**
     * 设置绑定的手机号
     */
    public static void setBindPhone(String bindPhone) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi25&bindPhone=" + bindPhone);
    }


    /**
     * 设置用户背景图url
     *
     * @param bgPic
     */
    public static void setBgPic(String bgPic) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi26&bgPic=" + bgPic);
    }

    /**
     * 设置生日
     *
     * @param birthday 一般格式为 yyyy-mm-dd
     */
    public static void setBirthday(String birthday) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi27&birthday=" + birthday);
    }

    /**
     * 设置地址
     */
    public static void setAddress(String address) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi28&address=" + address);
    }

    /**
     * 保存用户登录的成功信息，并设置用户登录态为“已登录”状态
     */
    public static void saveLoginSuccessInfo() {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi29");
    }

    /**
     * 设置全局token
     *
     * @param token
     */
    public static void setGlobalToken(String token) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi30&token=" + token);
    }

    /**
     * 设置单一业务功能的开通状态
     *
     * @param serviceInfoAndList
     */
    public static void setServices(List<ServiceInfoAnd> serviceInfoAndList) {
        // The list goes as a post payload, so it reaches the router as an object instead of query
        // text.
        RobotSdk.getInstance().post(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi31", serviceInfoAndList);
    }

    /**
     * 设置会员级别
     *
     * @param memLevel 1：first level 3：second level
     */
    public static void setMemLevel(String memLevel) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi32&memLevel=" + memLevel);
    }

    /**
     * 设置服务状态
     */
    public static void setServiceStatus(String serviceStatus) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi33&serviceStatus=" + serviceStatus);
    }

    /**
     * 设置会员名称
     *
     * @param member
     */
    public static void setMember(String member) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi34&member=" + member);
    }

    /**
     * 设置会员类型，传值给web
     *
     * @param memberType
     */
    public static void setMemberType(String memberType) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi35&memberType=" + memberType);
    }

    /**
     * 统一显示收集个人信息第三方SDK隐私协议界面
     *
     * @param context
     * @param sourceId 1:mg ,2:MVC ,3:talk
     */
    public static void showPrivacyProtocol(Context context, String sourceId) {
        RobotSdk.getInstance().request(context, URL_PATH + ACTION_USER_OPERATE + "?type=uosi36&sourceId=" + sourceId);
    }

    /**
     * 设置用户登录的请求基地址
     *
     * @param context
     * @param isRealse 是否是直播的灌包
     */
    public static void setRequestAddress(Context context, boolean isRealse) {
        // The flag is written as "true" or "false" and the caller's Context is passed along.
        RobotSdk.getInstance().request(context, URL_PATH + ACTION_USER_OPERATE + "?type=uosi37&isRealse=" + isRealse);
    }

    /**
     * 设置彩铃卡个数
     */
    public static void setMusicCardCount(String musicCardCount) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi38&musicCardCount=" + musicCardCount);
    }


    /**
     * 设置用户行为上报开关
     */
    public static void setUserActionReport(boolean flag) {
        // Booleans reach the router as "&flag=true" or "&flag=false".
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi40&flag=" + flag);
    }

    public static void initUnifiedSDK() {

    }

    public static void setUnionTestEnv() {
        // No parameters; the type code alone tells the router which switch to make.
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi41");
    }

    public static String hideMobile(String mobile) {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi42&mobile=" + mobile);
        // Takes the router's result without checking the code; String.valueOf turns a null result
        // into the text "null".
        return String.valueOf(request.getResult());
    }

    /**
     * 设置所有页面的隐私政策上面标题的收集个人信息隐私协议接收弹框的状态
     *
     * @param isAcceptance 是否接收
     */
    public static void setAcceptanceClause(boolean isAcceptance) {
        RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_OPERATE + "?type=uosi43&isAcceptance=" + isAcceptance);
    }

    public static void showUpGradeDialog(Activity activity) {
        RobotSdk.getInstance().request(activity, URL_PATH + ACTION_USER_OPERATE + "?type=uosi44");
    }

    /**
     * 校验用户是否登陆
     */
    public static boolean checkIsLogin() {
        // Plain login check; false both when logged out and when the router call fails.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi1");
        return getBooleanResult(request);
    }

    /**
     * 校验用户是否登陆
     *
     * @param autoJumpToLogin 如果没登录是否跳转到登录页面
     */
    public static boolean checkIsLogin(boolean autoJumpToLogin) {
        // Same check under a different type code, with autoJumpToLogin sent as "true" or "false"
        // so the router can decide whether to open the login screen.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi2&autoJumpToLogin=" + autoJumpToLogin);
        return getBooleanResult(request);
    }

    /**
     * 爱唱，校验用户是否登录
     *
     * @param isFromIchang
     * @return
     */
    public static boolean checkIchangIsLogin(String isFromIchang) {
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi3&isFromIchang=" + isFromIchang);
        return getBooleanResult(request);
    }

    /**
     * 校验用户是否登陆
     */
    public static boolean checkIsLogin(View view) {
        // The View is sent as the post payload, so the router gets the view object itself, not a
        // description of it.
        RobotActionResult request = RobotSdk.getInstance().post(null, URL_PATH + ACTION_USER_STATE + "?type=ussi4", view);
        return getBooleanResult(request);
    }

    public static boolean checkIsBindPhone() {
        // Returns false when the router call fails, so a failure reads as "no phone bound".
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi5");
        return getBooleanResult(request);
    }

    /**
     * 是否是CMCC视频彩铃用户，如果用户未登录，则始终返回false
     *
     * @return
     */
    public static boolean checkIsCMCCVideoRingUser(String status) {
        // The status argument is forwarded in the query and the boolean answer comes from the
        // router; failure gives false.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi6&status=" + status);
        return getBooleanResult(request);
    }

    /**
     * 是否是CMCC用户，如果用户未登录，则始终返回false
     */
    public static boolean checkIsCMCCRingUser(String status) {
        // Same shape as the check above with its own type code; false on any failure.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi7&status=" + status);
        return getBooleanResult(request);
    }

    /**
     * 是否是CMCC用户，如果用户未登录，则始终返回false
     */
    public static boolean checkIsCMCCUser(String status) {
        // Forwards status and returns the router's boolean, false when the result is null or its
        // code is not 0.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi8&status=" + status);
        return getBooleanResult(request);
    }

    /**
     * check 用户是否拥有特殊优惠
     *
     * @return
     */
    public static boolean isHaveSpecialPrice() {
        // Boolean state query; false covers both "no special price" and a failed call.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi9");
        return getBooleanResult(request);
    }

    /**
     * check 用户是否拥有特殊优惠(赠送)
     *
     * @return
     */
    public static boolean isHaveSpecialPriceGive() {
        // Same as isHaveSpecialPrice with its own type code.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi10");
        return getBooleanResult(request);
    }

    /**
     * 老体系先排除，适配新体系,只支持自有购体系，5g也是自有购体系
     *
     * @return
     */
    public static boolean isMonthlyUser() {
        // Synchronous query returning the router's boolean, false on failure.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi11");
        return getBooleanResult(request);
    }

    /**
     * 获取是否是彩贝包月会员
     *
     * @param callback
     * @return
     */
    public static boolean isRingMonthlyUser(RouterCallback callback) {
        // With a callback, an async refresh is started, and its answer arrives later through that
        // callback.
        if (callback != null) {
            RobotSdk.getInstance().requestAsync(null, URL_PATH + ACTION_USER_STATE + "?type=ussi12", callback);
        }
        // Answered from cached login info right away; the short-circuit && makes a missing login
        // info read as false instead of throwing.
        boolean ringMonthlyUser = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isRingMonthlyUser();
        // Logged at error level through LogUtils; the value is turned into a string by adding it
        // to "".
        LogUtils.e(TAG, "" + ringMonthlyUser);
        return ringMonthlyUser;
    }

    /**
     * 获取是否是特殊会员
     *
     * @param callback
     * @return
     */
    public static boolean isSpecialMember(RouterCallback callback) {
        // Same two-step pattern as isRingMonthlyUser: an optional async refresh, then an immediate
        // answer from the cache.
        if (callback != null) {
            RobotSdk.getInstance().requestAsync(null, URL_PATH + ACTION_USER_STATE + "?type=ussi13", callback);
        }
        // False when there is no cached login info; otherwise the cached flag is returned.
        boolean specialMember = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isSpecialMember();
        LogUtils.e(TAG, "" + specialMember);
        return specialMember;
    }

    /**
     * 获取3元用户信息
     *
     * @param callback
     * @return
     */
    public static boolean isThreeYuanUser(RouterCallback callback) {
        // Async refresh only when a callback is supplied.
        if (callback != null) {
            RobotSdk.getInstance().requestAsync(null, URL_PATH + ACTION_USER_STATE + "?type=ussi14", callback);
        }
        // Cached answer, false when no login info is cached.
        boolean threeYuanUser = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isThreeYuanUser();
        LogUtils.e(TAG, "" + threeYuanUser);
        return threeYuanUser;
    }

    /**
     * 获取是否是超级会员，4G超级会员 或者 5G超级会员
     *
     * @param callback
     * @return
     */
    private static boolean isSuperMember(RouterCallback callback) {
        // Private; the public no-argument isSuperMember passes null, so through that path only the
        // cached check below runs.
        if (callback != null) {
            RobotSdk.getInstance().requestAsync(null, URL_PATH + ACTION_USER_STATE + "?type=ussi15", callback);
        }
        // True when the cached info reports either super-member flag; false when nothing is
        // cached.
        return UserGlobalSettingParameter.getLoginSucessInfo() != null && (UserGlobalSettingParameter.getLoginSucessInfo().superMember() || UserGlobalSettingParameter.getLoginSucessInfo().is5GSuperMember());
    }

    /**
     * 是否是有包月会员权益的流量包用户
     *
     * @return
     */

    public static boolean isMusicPackageMember(RouterCallback callback) {
        // Optional async refresh under its own type code.
        if (callback != null) {
            RobotSdk.getInstance().requestAsync(null, URL_PATH + ACTION_USER_STATE + "?type=ussi21", callback);
        }
        // The local variable name is reused from isSpecialMember, but the value is the cached
        // musicPackageMember flag.
        boolean specialMember = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().musicPackageMember();
        LogUtils.e(TAG, "" + specialMember);
        return specialMember;
    }

    /**
     * 是否是段位包用户
     */
    public static void isHourPackageMember(RouterCallback callback) {
        // Has no synchronous answer; with a null callback the method does nothing at all.
        if (callback != null) {
            RobotSdk.getInstance().requestAsync(null, URL_PATH + ACTION_USER_STATE + "?type=ussi22", callback);
        }
    }

    public static void musicPkgDownCount(RouterCallback callback) {
        if (callback != null) {
            // Async-only like isHourPackageMember; without a callback no request is made.
            RobotSdk.getInstance().requestAsync(null, URL_PATH + ACTION_USER_STATE + "?type=ussi23", callback);
        }
    }

    /**
     * 校验用户是否登陆 支持区分 app 合到app
     * 登入过程中，未完成过程，直接返回未登入，上面弹框提示用户。完成之后切换状态刷新页面。
     *
     * @param from 1.用户中心资产
     *             2.资产充值
     *             3.我的订单
     *             4.去交易
     *             5.库存/闲置
     *             6.彩贝兑换
     *             7.充值记录
     *             8.交易记录
     *             9.专辑详情
     *             10.版权详情
     *             11.创作合成
     *             12.买入
     *             13.卖出
     *             14.兑换
     *             15.修改密码
     *             16.版权商
     *             17首页
     */
    public static boolean checkIsLoginByFrom(String from) {
        // The from code is forwarded so the router can tell which entry point asked; the answer is
        // false on failure.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi24&from=" + from);
        return getBooleanResult(request);
    }

    /**
     * 校验用户是否登陆 支持区分 app 合到app
     * 登入过程中，未完成过程，直接返回未登入，上面弹框提示用户。完成之后切换状态刷新页面。
     *
     * @param from 1.用户中心资产
     *             2.资产充值
     *             3.我的订单
     *             4.去交易
     *             5.库存/闲置
     *             6.彩贝兑换
     *             7.充值记录
     *             8.交易记录
     *             9.专辑详情
     *             10.版权详情
     *             11.创作合成
     *             12.买入
     *             13.卖出
     *             14.兑换
     *             15.修改密码
     *             16.版权商
     *             17首页
     */
    public static boolean checkIsLoginNoPermiss(String from) {
        // Same as checkIsLoginByFrom but under another type code; false on any failure.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi25&from=" + from);
        return getBooleanResult(request);
    }

    /**
     * 伏魔段位流量包拉去后立马再次进行拉取
     */
    public static boolean isHourPackageAfterUpdate() {
        // Reads only the cached flag and makes no router call; false when no login info is cached.
        boolean specialMember = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().hourPackageMember();
        LogUtils.e(TAG, "" + specialMember);
        return specialMember;
    }

    public static boolean isFreeSuperMember() {
        // Cache-only check; the && short-circuit keeps a missing login info from throwing.
        return UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isFreeSuperMember();
    }

    public static void isReaLogin(Context context, RouterCallback routerCallback, boolean autoJumpLoginUi) {
        // When routerCallback is null the method returns without asking for a token, so nothing
        // happens.
        if (routerCallback != null) {
            // Fetches the token asynchronously and passes its result on to the caller through a
            // new result built inside the callback.
            getToken(context, new RouterCallback() {
                @Override
                public void callback(RobotActionResult robotActionResult) {
                    boolean result = false;
                    // String.valueOf turns a null data into "null", which is not empty, so only a
                    // truly empty string enters this branch.
                    if (TextUtils.isEmpty(String.valueOf(robotActionResult.getData()))) {
                        // Traced: empty data with autoJumpLoginUi false gives result true; empty
                        // data with true starts login and leaves result false; any non-empty data,
                        // including null, gives false.
                        if (!autoJumpLoginUi) {
                            result = true;
                        } else {
                            LoginUtil.startLogin();
                        }
                    }
                    if (routerCallback != null) {
                        // Always reports code 0 and "request success!", so the caller reads the
                        // outcome from the boolean result alone, never from the code.
                        routerCallback.callback(new RobotActionResult.Builder<>().code(0).msg("request success!").result(result).build());
                    }
                }
            });
        }
    }

    /**
     * 获取是否是彩贝包月会员
     *
     * @return
     */
    public static boolean isRingMonthlyUser() {
        // Passes null, so no async request starts and only the cached flag is returned.
        return isRingMonthlyUser(null);
    }

    /**
     * 获取是否是特殊用户
     *
     * @return
     */
    public static boolean isSpecialMember() {
        // Cache-only form of isSpecialMember(RouterCallback).
        return isSpecialMember(null);
    }

    /**
     * 获取3元用户信息
     *
     * @return
     */
    public static boolean isThreeYuanUser() {
        // Cache-only form; no router request is made.
        return isThreeYuanUser(null);
    }

    /**
     * 是否是4G超级会员，4G超级会员 包括sim卡和5G超级会员
     *
     * @return
     */
    public static boolean isSuperMember() {
        // Only public way to reach the private overload; null means the answer is the cached flags
        // alone.
        return isSuperMember(null);
    }

    public static boolean isAccountTypeWeChat() {
        // Synchronous boolean query; false on failure.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi16");
        return getBooleanResult(request);
    }

    public static boolean isLoginSuccess() {
        // Returns the router's boolean under its own type code; false when the call fails.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi17");
        return getBooleanResult(request);
    }

    public static boolean isClubeUserInfoEmpty() {
        // A failed call gives false, which reads as "not empty".
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi19");
        return getBooleanResult(request);
    }

    /**
     * 获取sp中APP登录成功后自定义的标签数据
     *
     * @return
     */
    public static boolean isLoginSuccessInfoEmptyWithSP() {
        // Same helper, so a failure also reads as "not empty" here.
        RobotActionResult request = RobotSdk.getInstance().request(null, URL_PATH + ACTION_USER_STATE + "?type=ussi20");
        return getBooleanResult(request);
    }

    /**
     * 获取sp中绑定的手机号
     *
     * @return
     */
    public static String getSPBandPhoneNum() {
        // Read straight from shared preferences through MiguSharedPreferences, with no router
        // call.
        return MiguSharedPreferences.getSPBandPhoneNum();
    }

    /**
     * 获取token
     */
    public static void getToken(Context context, RouterCallback callback) {
        // Async; the token comes back in the callback's RobotActionResult, and isReaLogin reads it
        // through getData().
        RobotSdk.getInstance().requestAsync(context, URL_PATH + ACTION_ASYNC + "?type=asi1", callback);
    }

    /**
     * 开始绑定手机号
     */
    public static void startBindPhone(Context context, RouterCallback callback) {
        // Async overload of startBindPhone; it receives the Context and reports through the
        // callback.
        RobotSdk.getInstance().requestAsync(context, URL_PATH + ACTION_ASYNC + "?type=asi2", callback);
    }

    /**
     * 绑定手机号
     *
     * @param context
     * @param msisdn     绑定手机号
     * @param userName   用户名：用户绑定时，多个登录账号情况下，用户需要选择其中一个用于绑定
     * @param openidType openId类型
     * @param callback   callback
     */
    public static void showChangeBindPhonePage(Context context, String msisdn, String userName, String openidType, RouterCallback callback) {
        // All three values are appended to the query as given, and the outcome arrives through the
        // callback.
        RobotSdk.getInstance().requestAsync(context, URL_PATH + ACTION_ASYNC + "?type=asi3&msisdn=" + msisdn + "&userName=" + userName + "&openidType=" + openidType, callback);
    }

    /**
     * 注销账户
     *
     * @param context
     * @param accountName 账号名（等于登录名）
     * @param accountType 账户类型
     * @param callback
     */
    public static void startCancelAccount(Context context, String accountName, String accountType, RouterCallback callback) {
        // accountName and accountType are forwarded in the query; the callback receives the
        // result.
        RobotSdk.getInstance().requestAsync(context, URL_PATH + ACTION_ASYNC + "?type=asi4&accountName=" + accountName + "&accountType=" + accountType, callback);
    }

    public static void getProtocolVersion(Context context, RouterCallback callback) {
        // Uses postAsync with no payload argument, so only the URL and the callback reach the
        // router.
        RobotSdk.getInstance().postAsync(context, URL_PATH + ACTION_ASYNC + "?type=asi14", callback);
    }

    /**
     * show SuperMember DialogFragment
     */
    public static void showSuperMemberDialog(@NonNull Activity activity, String from, String title, @NonNull String content, RouterCallback callback) {
        // from, title and content are appended as given; the Activity is the context the router
        // opens the dialog from.
        RobotSdk.getInstance().requestAsync(activity, URL_PATH + ACTION_ASYNC + "?type=asi16&from=" + from + "&title=" + title + "&content=" + content, callback);
    }

    /*---------------------------用户中心的请求解析----------------------*/

    public static GetLoginInfoResponse getLoginInfo() {
        // Returns the cached login info directly and may return null when no login has been saved.
        return UserGlobalSettingParameter.getLoginSucessInfo();
    }
    /*---------------------------用户中心的请求解析----------------------*/

    /*----------------------------------------Amber统计上报----------------------------------------*/
    /*----------------------------------------Amber统计上报----------------------------------------*/

    public static void onEvent(Context activity, String eventId, String resultCode) {
        // Built on AmberUtil.getUrlPath() instead of URL_PATH, with "amber_event" as the action,
        // so event reports go to a different router base.
        RobotSdk.getInstance().request(activity, AmberUtil.getUrlPath() + "amber_event?type=aesi1&eventId=" + eventId + "&resultCode=" + resultCode);
    }

    public static void onEvent(Context activity, String eventId, Map<String, String> map, String resultCode) {
        // Same event route with another type code; the map is sent as the post payload, not
        // written into the URL.
        RobotSdk.getInstance().post(activity, AmberUtil.getUrlPath() + "amber_event?type=aesi2&eventId=" + eventId + "&resultCode=" + resultCode, map);
    }

    public static void onAppDrainageEvent(Context activity, String eventId, String url) {
        try {
            // Only the url argument is encoded, because it may contain characters such as & or =
            // that would otherwise split the query.
            RobotSdk.getInstance().request(activity, AmberUtil.getUrlPath() + "amber_event?type=aesi3&eventId=" + eventId + "&url=" + URLEncoder.encode(url, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is only logged, and no event is sent.
            LogUtils.v(e.toString());
        }
    }


    public static void onUserListenEvent(Context context, String eventId, int playOnline, String sourceId, String startTime, String endTime, String pType, Map<String, String> map) {
        // The scalar fields go in the query string and the extra map goes as the post payload;
        // playOnline is written as decimal text.
        RobotSdk.getInstance().post(context, AmberUtil.getUrlPath() + "amber_event?type=aesi4&eventId=" + eventId + "&playOnline=" + playOnline + "&sourceId=" + sourceId +
                "&startTime=" + startTime + "&endTime=" + endTime + "&pType=" + pType, map);
    }


    public static void reportEvent(Context activity, String eventId, Map<String, String> map) {
        // Generic event with a map payload and just the event id in the URL.
        RobotSdk.getInstance().post(activity, AmberUtil.getUrlPath() + "amber_event?type=aesi5&eventId=" + eventId, map);
    }


    public static void reportSearchClick(String pType, String word, String sid) {
        // No context is passed, and the three values are appended as given.
        RobotSdk.getInstance().request(null, AmberUtil.getUrlPath() + "amber_event?type=aesi6&pType=" + pType + "&word=" + word + "&sid=" + sid);
    }

    /*----------------------------------------Amber统计上报----------------------------------------*/
    public static boolean getBooleanResult(RobotActionResult result) {
        // Code 0 marks success; only then is the result unboxed, so the router must answer with a
        // non-null Boolean or the cast throws.
        if (result != null && result.getCode() == 0) {
            return (boolean) result.getResult();
        }
        // Null result or any non-zero code gives false, e.g. code 1 with result TRUE still returns
        // false.
        return false;
    }

    public static String getStringResult(RobotActionResult result) {
        if (result != null && result.getCode() == 0) {
            // Cast to String on success; a null result with code 0 comes back as null, not "".
            return (String) result.getResult();
        }
        // Fallback for a null result or a non-zero code, so most getters above return "" on
        // failure.
        return "";
    }

    public static int getIntResult(RobotActionResult result) {
        if (result != null && result.getCode() == 0) {
            // The Integer result is unboxed, so code 0 with a null or non-Integer result throws.
            return (int) result.getResult();
        }
        // Fallback 0 on failure, which callers cannot tell apart from a real 0.
        return 0;
    }

    public static List getListResult(RobotActionResult result) {
        if (result != null && result.getCode() == 0) {
            // Unchecked cast to a raw List; element types are not checked here.
            return (List) result.getResult();
        }
        // Failure gives null, matching getSaveRingIds, so callers must null-check before
        // iterating.
        return null;
    }
}
