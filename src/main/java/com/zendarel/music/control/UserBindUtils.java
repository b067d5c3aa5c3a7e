/*
 * Links the account known to BinderManager with the account in UserServiceManager through a server
 * bind record, then reports through CheckUserCallBack whether the user may proceed.
 * checkVipPermission checks BinderManager login and membership, then calls queryUserBindInfo,
 * which fetches the bind record and hands it to handleOnlyQuery (types 1 and 4) or handleQueryBind
 * (types 2 and 3). Those two store the bound account with saveUserInfo and may call
 * checkOrderMusicBag, which asks BinderManager to open membership when needed. checkMiguLogin goes
 * the other way and posts a new binding through bindUserInfo. All state is static: the last query
 * type, an overriding bind uid, a login callback and one shared request interceptor.
 */
package com.zendarel.music.control;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import pelmezo.mobilemusic.action.LyricLine;

import com.google.gson.JsonObject;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.OpenVipCallBack;
import com.zendarel.music.bean.UserBindQueryBean;
import com.zendarel.music.bean.UserBindQueryResponse;
import com.zendarel.music.bean.UserBindResponse;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.bizz_v2.interceptor.EncryptBodyInterceptor;
import com.zendarel.netcofig.HttpPublicHeader;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.user.UserServiceManager;
import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;
import com.zendarel.user.bean.user.UserInfoItem;
import com.zendarel.user.util.MiguSharedPreferences;
import com.zendarel.user.util.UserGlobalSettingParameter;
import com.zendarel.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members, so every caller shares the fields below.
 */
public class UserBindUtils {

    /**
     * A false argument covers many cases alike: no login, a failed request, no bind record, a
     * mismatched account or a failed membership opening.
     */
    public interface CheckUserCallBack {
        void onCheckUserVip(boolean isVip);
    }

    /**
     * Registered through setLoginCallback or startLogin and held in mLoginCallback until it is
     * replaced.
     */
    public interface CheckLoginCallBack {
        void onLoginSuccess();
    }

    /**
     * Bound to the main looper, so the delayed activity start in handleQueryBind runs on the UI
     * thread whatever thread the response arrives on.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Overrides the uid from getMiguBindUid when set; a null or empty value counts as unset.
     */
    public static String mMiguBindUid;
    /**
     * One interceptor instance is passed to both the bind query and the bind post.
     */
    private static EncryptBodyInterceptor mInterceptor = EncryptBodyInterceptor.createInterceptor();
    public static CheckLoginCallBack mLoginCallback;
    /**查询性质  1 - 仅查询 2 - 查询并绑定 3 - 查询并且未开通不提示 4 - 查询并校验会员*/
    private static int queryType;
    /**
     * These values are the codes stored in queryType; 1 and 4 end in handleOnlyQuery, 2 and 3 in
     * handleQueryBind, and 3 also changes the message bindUserInfo shows.
     */
    public static final int TYPE_ONLY_QUERY = 1;
    public static final int TYPE_QUERY_AND_BIND = 2;
    public static final int TYPE_QUERY_AND_NOT_OPEN_VIP = 3;
    public static final int TYPE_QUERY_AND_CHECK_VIP = 4;
    public static final String OPPO_OPEN_MIGU_VIP_CODE_SUCCESS = "0";

    public static void setLoginCallback(CheckLoginCallBack callback) {
        mLoginCallback = callback;
    }

    /**
     * TextUtils.isEmpty treats null and "" the same, so either falls back to the
     * UserServiceManager uid, which may itself be empty.
     */
    public static String getMiguBindUid() {
        if (TextUtils.isEmpty(mMiguBindUid)) {
            return UserServiceManager.getUid();
        }
        return mMiguBindUid;
    }

    public static void setMiguBindUid(String miguBindUid) {
        mMiguBindUid = miguBindUid;
    }

    /**
     * 校验用户是否有权限
     * @param activity
     * @param type {@link #queryType}
     * @param callBack
     */
    public static void checkVipPermission(final Activity activity, final int type, final CheckUserCallBack callBack) {
        // With no callback the method does nothing at all, not even the login prompt.
        if (callBack == null) {
            return;
        }
        // When BinderManager has no login, its login screen is started and false is reported at
        // once; the caller must check again after that login finishes.
        if (!BinderManager.getInstance().isOppoLogin()) {
            //oppo未登录
            BinderManager.getInstance().startHeytapLogin();
            if (callBack != null) {
                callBack.onCheckUserVip(false);
            }
            return;
        }
        // The next step is decided inside this lambda, which reads the membership state
        // BinderManager holds after the member query.
        BinderManager.getInstance().queryOppoMemberInfo(() -> {
            LogUtils.d("musicplay checkVipPermission onWebLogin");
            if (!BinderManager.getInstance().isHeytapVip()) {
                // For type 2 a non-member only gets the membership screen and callBack is not
                // called here; every other case continues to the bind query.
                if (type == TYPE_QUERY_AND_BIND) {
                    if (Utils.isUIAlive(activity)) {
                        CommonStart.startOppoVipActivity(activity);
                    }
                } else {
                    queryUserBindInfo(activity, type, callBack);
                }
            } else {
                queryUserBindInfo(activity, type, callBack);
            }
        });
    }

    /**
     * Any exception from UserServiceManager leaves the defaults, so the method then returns false.
     * On success the bind post is only started; true is returned before the server answers.
     */
    public static boolean checkMiguLogin() {
        String miguUid = null, phoneNumber = null;
        boolean isLogin = false;
        try {
            miguUid = UserServiceManager.getUid();
            phoneNumber = UserServiceManager.getPhoneNumber();
            isLogin = UserServiceManager.isLoginSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("musicplay checkMiguLogin miguUid = " + miguUid);
        if (!isLogin || TextUtils.isEmpty(miguUid) || TextUtils.isEmpty(phoneNumber)) {
            return false;
        } else {
            LogUtils.d("musicplay checkMiguLogin isLogin = " + isLogin);
            bindUserInfo(miguUid, phoneNumber, BinderManager.getInstance().getOppoUid());
            return true;
        }
    }

    public static void startLogin(CheckLoginCallBack callBack) {
        // The callback is stored before UserServiceManager.startLogin is called.
        setLoginCallback(callBack);
        LogUtils.d("musicplay checkVipPermissionFromOppo startLogin");
        UserServiceManager.startLogin();
    }

    /**
     * 查询用户的绑定关系
     * @param activity
     * @param type 查询类型，1-仅查询，2-查询并对绑定情况进行处理 3-查询并且未开通不提示 4-查询并校验会员
     * @param callBack
     */
    public static void queryUserBindInfo(final Activity activity, final int type, final CheckUserCallBack callBack) {
        // As in checkVipPermission, a null callback skips the request entirely.
        if (callBack == null) {
            return;
        }
        // The query is keyed by the BinderManager uid; with none there is nothing to look up, so
        // false is reported without a network call.
        final String miniUserId = BinderManager.getInstance().getOppoUid();
        if (TextUtils.isEmpty(miniUserId)) {
            //Oppo可能已经退出登录了
            callBack.onCheckUserVip(false);
            return;
        }
        // Stored statically for bindUserInfo's later success handling; a newer query overwrites
        // the value, so that handler sees the type of the most recent query.
        queryType = type;
        // Queries the same URL that bindUserInfo posts to, sending the BinderManager uid as the
        // account parameter.
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC())
                .buildRequest(MiniLibRequestUrl.getBindUserUrl())
                .addParams(new NetParam() {
                    /**
                     * 重写这里即可自定义参数
                     * 底层框架会调用该方法
                     */
                    @Override
                    public Map<String, String> generateParams() {
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("account", miniUserId);
                        paramsMap.put("accountType", "01");
                        return paramsMap;
                    }
                })
                .cacheMode(CacheMode.FIRSTREMOTE)
                .headers(new NetHeader() {
                    /**
                     * 重写这里即可自定义请求头
                     * 底层框架会调用该方法
                     */
                    @Override
                    public Map<String, String> generateHeaders() {
                        // The map starts empty, so if LyricLine.getRequestHeaders throws, the
                        // request goes out with no extra headers instead of failing.
                        Map<String, String> tempMap = new HashMap<>();
                        try {
                            // Copies the returned headers into a new map rather than handing that
                            // map itself to the request.
                            tempMap = new HashMap<>(LyricLine.getRequestHeaders());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return tempMap;
                    }
                })
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addNonGlobalInterceptor(mInterceptor)
                .tag("USER_BIND")
                .addCallBack(new SimpleCallBack<UserBindQueryResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        // Every network failure reports false first; types 1 and 4 stop there, and
                        // the other types also show a failure notice.
                        LogUtils.d("musicplay queryUserBindInfo onError");
                        if (callBack != null) {
                            callBack.onCheckUserVip(false);
                        }
                        if (type == TYPE_ONLY_QUERY || type == TYPE_QUERY_AND_CHECK_VIP) {
                            return;
                        }
                        // The in-app toast is used while the activity is alive; otherwise
                        // BinderManager shows the message.
                        if (Utils.isUIAlive(activity)) {
                            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.user_bind_query_member_info_failed));
                        } else {
                            BinderManager.getInstance().showOppoToast(BaseApplication.getApplication().getString(R.string.user_bind_query_member_info_failed));
                        }
                    }

                    @Override
                    public void onSuccess(UserBindQueryResponse queryResponse) {
                        LogUtils.d("musicplay queryUserBindInfo onSuccess");
                        // A null body counts as a failure, with no notice for any type.
                        if (queryResponse == null) {
                            if (callBack != null) {
                                callBack.onCheckUserVip(false);
                            }
                            return;
                        }
                        // Types 1 and 4 only read the record; types 2 and 3 may start screens, log
                        // out or open membership.
                        if (type == TYPE_ONLY_QUERY || type == TYPE_QUERY_AND_CHECK_VIP) {
                            handleOnlyQuery(queryResponse, miniUserId, type, callBack);
                        } else {
                            handleQueryBind(activity, queryResponse, miniUserId,  type, callBack);
                        }
                    }
                }).request();
    }

    /**
     * Type 4 example: a successful record with uid set and isOrderMusicBag false stores the uid
     * and phone, then reports false; type 1 with the same record reports true because a binding
     * exists.
     */
    private static void handleOnlyQuery(UserBindQueryResponse queryResponse, String miniUserId, int type, CheckUserCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (queryResponse == null) {
            if (callBack != null) {
                callBack.onCheckUserVip(false);
            }
            return;
        }
        final UserBindQueryBean data = queryResponse.getData();
        // All four conditions must hold; an error code, a missing data object or an empty uid all
        // give false without saving anything.
        if (!TextUtils.isEmpty(miniUserId)
                && queryResponse.isSuccess()
                && data != null
                && !TextUtils.isEmpty(data.getUid())) {
            // The phone number is stored even when empty, since only the uid is checked.
            saveUserInfo(data.getUid(), data.getMsisdn());
            if (type == TYPE_QUERY_AND_CHECK_VIP) {
                if (data.isOrderMusicBag()) {
                    callBack.onCheckUserVip(true);
                } else {
                    callBack.onCheckUserVip(false);
                }
            } else {
                callBack.onCheckUserVip(true);
            }
        } else {
            callBack.onCheckUserVip(false);
        }
    }

    /**
     * 处理查询返回结果并执行绑定动作
     * @param queryResponse
     * @param miniUserId
     * @param type  查询类型，{@link #queryType}
     * @param callBack
     */
    private static void handleQueryBind(Activity activity, UserBindQueryResponse queryResponse, String miniUserId, int type, CheckUserCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (queryResponse == null) {
            if (callBack != null) {
                callBack.onCheckUserVip(false);
            }
            return;
        }
        // The current login is read before branching; any exception leaves it treated as not
        // logged in.
        final UserBindQueryBean data = queryResponse.getData();
        boolean isLogin = false;
        String miguUid = null;
        String phoneNumber = null;
        try {
            miguUid = UserServiceManager.getUid();
            phoneNumber = UserServiceManager.getPhoneNumber();
            isLogin = UserServiceManager.isLoginSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Three outcomes: a record was found, the server reports no binding, or any other server
        // result.
        if (queryResponse.isSuccess()) {
            LogUtils.d("musicplay queryUserBindInfo 查询到绑定关系");
            // A success code with no data object gets a generic data-error notice.
            if (data == null) {
                if (callBack != null) {
                    callBack.onCheckUserVip(false);
                }
                if (Utils.isUIAlive(activity)) {
                    MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.data_error));
                }
                return;
            }
            // Not logged in: the bound account from the server is adopted locally instead of
            // comparing it with a login.
            if (TextUtils.isEmpty(miguUid) || TextUtils.isEmpty(phoneNumber) || !isLogin) {
                //未登录，则保存信息
                LogUtils.d("musicplay queryUserBindInfo 未登录情况");
                if (!TextUtils.isEmpty(data.getUid()) && !TextUtils.isEmpty(data.getMsisdn())) {
                    //保存账号信息
                    final String bindUid = data.getUid();
                    final String bindPhone = data.getMsisdn();
                    saveUserInfo(bindUid, bindPhone);
                    // Type 3 reports true once the account is saved, without checking or opening
                    // membership.
                    if (type == TYPE_QUERY_AND_NOT_OPEN_VIP) {
                        if (callBack != null) {
                            callBack.onCheckUserVip(true);
                        }
                        return;
                    }
                    checkOrderMusicBag(data.isOrderMusicBag(), activity, bindUid, bindPhone, queryResponse.getCode(), callBack);
                } else {
                    if (callBack != null) {
                        callBack.onCheckUserVip(false);
                    }
                    if (Utils.isUIAlive(activity)) {
                        CommonStart.startOppoPermissionActivity(activity);
                    }
                }
            } else {
                //已登录情况
                LogUtils.d("musicplay queryUserBindInfo 已登录情况");
                // Logged in: the record is saved only when both fields are present, but the branch
                // goes on either way.
                if (!TextUtils.isEmpty(data.getUid()) && !TextUtils.isEmpty(data.getMsisdn())) {
                    saveUserInfo(data.getUid(), data.getMsisdn());
                }
                if (type == TYPE_QUERY_AND_NOT_OPEN_VIP) {
                    if (callBack != null) {
                        callBack.onCheckUserVip(true);
                    }
                    return;
                }
                //库中有咪咕绑定，判断绑定是否和当前用户一致
                final String bindUid = data.getUid();
                // The logged-in uid must equal the bound uid. A null bound uid never equals a
                // logged-in uid, so it also leads to logout.
                if (TextUtils.equals(bindUid, miguUid)) {
                    //已绑定，但是不知道权益是否开通
                    checkOrderMusicBag(data.isOrderMusicBag(), activity, miguUid, phoneNumber, queryResponse.getCode(), callBack);
                } else {
                    //登陆的user与绑定的user不一致，就退出登录，并弹框提醒
                    UserServiceManager.logOut();
                    if (callBack != null) {
                        callBack.onCheckUserVip(false);
                    }
                    if (Utils.isUIAlive(activity)) {
                        MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.user_bind_account_mismatch));
                    } else {
                        BinderManager.getInstance().showOppoToast(BaseApplication.getApplication().getString(R.string.user_bind_account_mismatch));
                    }
                }
            }
        } else if (queryResponse.isNotFoundBind()) {
            LogUtils.d("musicplay queryUserBindInfo 未绑定");
            //无数据，走绑定方案
            if (callBack != null) {
                callBack.onCheckUserVip(false);
            }
            mHandler.postDelayed(() -> {
                CommonStart.startOppoPermissionActivity(activity);
            }, 200);
        } else {
            LogUtils.d("musicplay queryUserBindInfo 其他错误");
            //服务器异常
            if (callBack != null) {
                callBack.onCheckUserVip(false);
            }
            if (Utils.isUIAlive(activity)) {
                // Shows the server's own info text for any other result code.
                MiguToast.showFailNotice(queryResponse.getInfo());
            }
        }
    }

    /**
     * Writes the bound uid and phone to preferences, the static ConfigSettingParameter fields and
     * a login info object built from the phone number, so later code reading any of these sees
     * that account.
     */
    private static void saveUserInfo(String bindUid, String bindPhone) {
        MiguSharedPreferences.setUserUid(bindUid);
        MiguSharedPreferences.setSPBandPhoneNum(bindPhone);
        //保存账号信息
        HttpPublicHeader.resetAversion();
        ConfigSettingParameter.PHONE_NUM = bindPhone;
        ConfigSettingParameter.UID = bindUid;
        GetLoginInfoResponse loginInfoResponse = new GetLoginInfoResponse();
        loginInfoResponse.setAccountName(bindPhone);
        // The login object uses account type "0" and the phone number as both account name and
        // bind phone.
        loginInfoResponse.setAccountType("0");
        loginInfoResponse.setBandPhone(bindPhone);
        UserInfoItem userInfo = new UserInfoItem();
        userInfo.setmBindPhone(bindPhone);
        loginInfoResponse.setmUserInfo(userInfo);
        UserGlobalSettingParameter.setLoginSucessInfo(loginInfoResponse);
    }

    /**
     * 查询会员权益情况，已开通则直接回调，否则通知Oppo进行开通
     * @param isOrderMusicBag 是否已开通
     * @param miguUid
     * @param miguPhone
     * @param code
     */
    private static void checkOrderMusicBag(boolean isOrderMusicBag, final Activity activity, String miguUid, String miguPhone, String code, CheckUserCallBack callBack) {
        // If the server says the service is already ordered, true is reported with no call to
        // BinderManager.
        if (isOrderMusicBag) {
            //权益已开通的不走oppo开通流程
            LogUtils.d("musicplay handleQueryBind 未登录，但oppo已绑定");
            if (callBack != null) {
                callBack.onCheckUserVip(true);
            }
        } else {
            LogUtils.d("musicplay handleQueryBind 未登录");
            // Otherwise BinderManager is given the uid, phone and response code, and its result
            // goes straight to the callback; a failure also shows a notice.
            BinderManager.getInstance().notifyUserInfo(miguUid, miguPhone, code, new OpenVipCallBack() {
                @Override
                public void onOpenVip(boolean openSuccess) {
                    LogUtils.d("musicplay queryUserBindInfo onOpenVip openSuccess = " + openSuccess);
                    if (callBack != null) {
                        callBack.onCheckUserVip(openSuccess);
                    }
                    if (!openSuccess) {
                        if (Utils.isUIAlive(activity)) {
                            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.user_bind_permission_verification_failed));
                        } else {
                            BinderManager.getInstance().showOppoToast(BaseApplication.getApplication().getString(R.string.user_bind_permission_verification_failed));
                        }
                    }
                }
            });
        }
    }

    /**
     * 服务端数据绑定关系
     * @param miguUserId
     * @param miguPhone
     * @param oppoUserId
     */
    public static void bindUserInfo(final String miguUserId, final String miguPhone, final String oppoUserId) {
        // Without a BinderManager uid there is no account to bind, so no request is sent and no
        // notice is shown.
        if (TextUtils.isEmpty(oppoUserId)) {
            return;
        }
        // The JSON body pairs the UserServiceManager uid (userId) with the BinderManager uid
        // (account).
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", miguUserId);
        jsonObject.addProperty("account", oppoUserId);
        jsonObject.addProperty("accountType", "01");
        NetLoader.post(MiniLibRequestUrl.getBindUserUrl())
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .upJson(jsonObject.toString())
                .tag("USER_BIND")
                .addNonGlobalInterceptor(mInterceptor)
                .execute(new SimpleCallBack<UserBindResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("musicplay bindUserInfo onError");
                        // A network failure only shows a notice; no callback is involved, since
                        // this method takes none.
                        MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.user_bind_failed));
                    }

                    @Override
                    public void onSuccess(UserBindResponse response) {
                        LogUtils.d("musicplay bindUserInfo onSuccess");
                        // A null response ends the flow silently.
                        if (response == null) {
                            return;
                        }
                        // A new binding and an existing one are handled the same way: both go on
                        // to open membership.
                        if (response.isSuccess() || response.isBinded()) {
                            //绑定成功，开通会员身份
                            BinderManager.getInstance().notifyUserInfo(miguUserId, miguPhone, response.getCode(), new OpenVipCallBack() {
                                @Override
                                public void onOpenVip(boolean openSuccess) {
                                    LogUtils.d("musicplay bindUserInfo onOpenVip openSuccess = " + openSuccess);
                                    if (openSuccess) {
                                        // Success uses the bind-success message.
                                        MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.user_bind_success));
                                    } else {
                                        //告诉用户开通失败了
                                        if (queryType == TYPE_QUERY_AND_NOT_OPEN_VIP) {
                                            // When the latest query was type 3, a failed opening
                                            // still shows the bind-success message; otherwise a
                                            // permission-failure message is shown.
                                            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.user_bind_success));
                                        } else {
                                            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.user_bind_permission_verification_failed));
                                        }
                                    }
                                }
                            });
                        } else {
                            // An account already tied elsewhere causes logout of the current
                            // login; any other result only shows the generic bind-failed notice.
                            if (response.isAssociated()) {
                                UserServiceManager.logOut();
                                MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.user_bind_already_associated));
                            } else {
                                MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.user_bind_failed));
                            }
                        }
                    }
                });
    }
}
