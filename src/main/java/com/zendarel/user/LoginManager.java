/*
 * Runs the user login session as a lazily created singleton around an auth SDK helper
 * (authnHelper), which is configured once with callbacks and then asked for tokens. A token is
 * checked by a token-validate GET, which returns a GetLoginInfoResponse. The member-service list
 * for that uid is then fetched, and onLoginResult stores the record in UserGlobalSettingParameter
 * and MiguSharedPreferences and announces it over RxBus. Startup auto-login, the SDK login pages,
 * third-party otherLogin, token refresh through getToken, QR login and phone binding all feed into
 * that same chain. Instance flags (mAutoLoginFirstRun, isRequestMember, mIsCancelled,
 * isLoginCancel) guard re-entry and cancellation across the asynchronous steps.
 */
package com.zendarel.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import pelmezo.mobilemusic.request.headers.RequestHeaders;
import pelmezo.mobilemusic.ui.dialog.MiguDialogUtil;
import pelmezo.mobilemusic.util.MyActivityManager;

import com.cmcc.migusso.sdk.auth.MiguAuthApi;
import com.cmcc.migusso.sdk.auth.MiguAuthFactory;
import com.cmcc.migusso.sdk.auth.TokenListener;
import com.cmcc.migusso.sdk.common.BoolCallBack;
import com.cmcc.migusso.sdk.common.ICallBack;
import com.cmcc.migusso.sdk.common.JSONCallBack;
import com.cmcc.migusso.sdk.common.TokenProcess;
import com.zendarel.android.util.DES;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSharedPreferences;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.cache.request.GetRequest;
import com.zendarel.cache.request.PostRequest;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.permission.EasyPermission;
import com.zendarel.permission.PermissionCallback;
import com.zendarel.permission.PermissionUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.statistics.AmberEventActionManager;
import com.zendarel.user.bean.httpresponse.DelUserInfoResponse;
import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;
import com.zendarel.user.bean.httpresponse.GetUserServiceSand;
import com.zendarel.user.bean.httpresponse.GetUserServiceSandBean;
import com.zendarel.user.bean.sunpay.RxBusPayBean;
import com.zendarel.user.bean.user.AmberUserLogin;
import com.zendarel.user.event.UserRxEvent;
import com.zendarel.user.login.iservice.ServiceMethodUtil;
import com.zendarel.user.util.MiguSharedPreferences;
import com.zendarel.user.util.UserGlobalSettingParameter;
import com.zendarel.utils.LogUtils;
import com.robot.core.router.RouterRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only instance comes from getInstance, because the constructor is private. Every caller
 * therefore shares the flags, the listener list and authnHelper declared below.
 */
public class LoginManager {
    private static final String TAG = "LoginManager";

    private static final String TAG_LOGIN = "union_login";
    /**
     * Value of Message.what used to tag a callback URL sent to the main-thread handler; the
     * handler ignores messages with any other what.
     */
    private static final int MARKETING_POSITION = 100011;
    /**
     * Returns sAutoLogin, which asyncAutoLogin sets to autoLogin's return value, and which the
     * token listener inside autoLogin sets back to false when no usable token comes back.
     */
    public boolean issAutoLogin() {
        return sAutoLogin;
    }

    /**
     * mFlagAuto turns true when autoLogin starts its token path, and is cleared by onLoginResult
     * (for a non-null response) and by cancelLogin.
     */
    public boolean ismFlagAuto() {
        return mFlagAuto;
    }

    public void setmFlagAuto(boolean mFlagAuto) {
        this.mFlagAuto = mFlagAuto;
    }

    public void setsAutoLogin(boolean sAutoLogin) {
        this.sAutoLogin = sAutoLogin;
    }

    /**
     * Plain flags with no locking; they are read and written from the main thread, IO threads and
     * SDK callback threads.
     */
    private boolean mFlagAuto = false;
    private boolean sAutoLogin = false;
    public enum LoginType{
        UnknownLoginType,
        CheckCodeLogin,
        NormalLogin,
        CMWAPLogin,
        TokenLogin,
        OtherLogin,
    }

    /**
     * Outcome passed to ILoginListener: loginCallbackHandler maps LOGIN_FINISH, LOGIN_FAILED and
     * LOGOUT_INFO onto these values, and otherLogin uses LoginFinish and LoginFail directly.
     */
    public enum LoginResult{
        LoginFinish,
        LoginFail,
        LogoutInfo,
    }

    /**
     * In the dispatch paths shown here, resultData is the GetLoginInfoResponse for LoginFinish and
     * null for LoginFail and LogoutInfo.
     */
    public interface ILoginListener{
        void onLoginChange(LoginResult result, Object resultData);
    }

    /**
     * getToken passes either a token or an empty string, never null, so implementations should
     * test with TextUtils.isEmpty.
     */
    public interface TokenCallback{
        void callback(String token);
    }

    /**
     * Static listener list, guarded by synchronizing on the list itself. registerLoginCallBack
     * inserts at index 0, so the newest listener is notified first.
     */
    private static ArrayList<ILoginListener> mLoginCare = new ArrayList<>();
    public static final String LOGIN_TYPE_QQ = "QQ";
    public static final String LOGIN_TYPE_WEIBO = "WEIBO";
    public static final String LOGIN_TYPE_WECHAT = "WECHAT";
    /**
     * Set by the SDK's loginCancel callback. While it is true, parseToken returns an empty
     * Observable, so no validation request is made and notifyLoginResult is not called for that
     * token.
     */
    private boolean isLoginCancel = false;
    /**
     * Set by cancelLogin and addListener, and cleared only when the SDK hands over a token
     * (mTokenProcess.parseToken) or otherLogin starts. While it is true, onLoginResult returns at
     * once and drops the result.
     */
    private boolean mIsCancelled = false;
    private String state = "-1";
    /**
     * Handles messages on the main looper, because onLoginResult and otherLogin build the callback
     * URL on background or observer threads. The URL is then reposted on RxBus under a fixed event
     * id.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String url = (String) msg.obj;
            if (msg.what == MARKETING_POSITION) {
                RxBus.getInstance().post(1610612740L, url);
            }
        }
    };

    /**
     * Re-entry guard for autoLogin: it is set just before the token request and cleared when the
     * listener finishes or when no helper exists. A second autoLogin call while it is set returns
     * false.
     */
    private boolean mAutoLoginFirstRun = false;

    public boolean ismAutoLoginFirstRun() {
        return mAutoLoginFirstRun;
    }

    public void setmAutoLoginFirstRun(boolean mAutoLoginFirstRun) {
        this.mAutoLoginFirstRun = mAutoLoginFirstRun;
    }

    /**
     * Holds the last isTestServer value passed to setRequestAddress; nothing else in this class
     * reads it.
     */
    private boolean loginEnv = true;
    /**
     * In-flight guard for requestMember(MemberCallBack, boolean). Each exit path of that method
     * resets it, including the main-thread onNext and onError callbacks.
     */
    private boolean isRequestMember = false;

    /**
     * Duplicates are not filtered, so registering the same listener twice gives two onLoginChange
     * calls per message. Each return shown is true when the list exists.
     */
    public static Boolean registerLoginCallBack(ILoginListener callback) {
        synchronized (mLoginCare) {
            if (mLoginCare == null) {
                return false;
            }
            mLoginCare.add(0, callback);
            return true;
        }
    }

    /**
     * Runs only from loginCallbackHandler, so listeners are called on the main thread, in list
     * order, while the lock on mLoginCare is held. A listener that blocks delays
     * registerLoginCallBack on other threads.
     */
    private void handlerLoginMessage(LoginResult msgType, GetLoginInfoResponse data) {
        synchronized (mLoginCare) {
            if (mLoginCare == null) {
                return;
            }
            for (ILoginListener listener : mLoginCare) {
                listener.onLoginChange(msgType, data);
            }
        }
    }


    /**
     * Day count passed with the saved token timestamp to LoginUtil.moreDays in tokenExpireJudge. A
     * true result from moreDays posts cleanSSO.
     */
    private final int mDeltaDay = 29;

    /**
     * fromCallable without subscribeOn runs autoLogin synchronously on the calling thread during
     * subscribe, then stores its boolean in sAutoLogin. No error consumer is given, so an
     * exception from autoLogin goes to RxJavaPlugins' error handler.
     */
    @SuppressLint("CheckResult")
    public void asyncAutoLogin() {
        Observable.fromCallable(() -> autoLogin()).subscribe(it -> {
            sAutoLogin = it;
        });
    }

    /**
     * Read once when the class loads. The static block below picks appId and appKey from it: 200
     * and 201 share one branch, 202 and 203 another, and any other value falls to the default.
     */
    static int envNum = NetConfig.getEnvNum();

    /**
     * These are static and mutable: setAppId, setAppKey and setRequestAddress overwrite them, and
     * each SDK call in this class reads the current values.
     */
    private static String appId;
    private static String appKey;
    /**
     * Stays null until initHelper's subscribe body runs. Some methods check for null first, while
     * others (for example the password, protocol and bind-phone wrappers) call it directly and so
     * need initHelper to have succeeded.
     */
    private MiguAuthApi authnHelper;
    /**
     * 最近一次tokenTimeStep
     */
    private String mLastedTokenTimestamp;

    static {
        // A later setRequestAddress call replaces whatever pair this switch chose.
        switch (envNum) {
            case 200:
            case 201:
                appId = "YOUR_APP_ID";
                appKey = "YOUR_APP_KEY";
                break;
            case 202:
            case 203:
                appId = "YOUR_APP_ID";
                appKey = "YOUR_APP_KEY";
                break;
            default:
                appId = "YOUR_APP_ID";
                appKey = "YOUR_APP_KEY";
                break;
        }
    }

    /**
     * Tag sent as the payload of RxBus event 4353 or 4354 in onLoginResult, then reset to ""
     * there. goLoginUI clears it; goLoginUINoPermission and goLoginUIFromIchang store the caller's
     * value. Its first value is the literal "isLoginFromIchang".
     */
    private String isLoginFromIchang = "isLoginFromIchang";

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        LoginManager.appId = appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppKey(String appKey) {
        LoginManager.appKey = appKey;
    }

    private static LoginManager instance;

    /**
     * The method is synchronized, so two threads cannot both build an instance. The first call
     * runs the constructor, which builds authnHelper through initHelper.
     */
    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    private Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Uses the application context so the singleton holds no Activity. initHelper runs before
     * getInstance returns the object.
     */
    private LoginManager() {
        context = BaseApplication.getApplication();
        initHelper();
    }

    /**
     * Observable.create is given no scheduler, so the subscribe body runs synchronously on the
     * constructing thread. If the SDK throws, the empty error consumer swallows it and authnHelper
     * stays null.
     */
    private void initHelper() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // The null check makes the setup a no-op if it is ever run again, so the callbacks
                // are registered only once per helper.
                if (authnHelper == null) {
                    authnHelper = MiguAuthFactory.createMiguApi(BaseApplication.getApplication());
                    authnHelper.setLogo(R.drawable.music_logo);
                    authnHelper.setFindPwdCallBack(mFindPwdcallback);
                    authnHelper.setUpgradeCallBack(mBoolcallback);
                    authnHelper.setTokenProcess(mTokenProcess);
                    authnHelper.setLoginCancelEnable(true);
                    authnHelper.setPackageName(BaseApplication.getApplication().getPackageName());
                    authnHelper.setLoginPageCancelBack(mPageCanceICallBack);
                    authnHelper.setLogoutCallBack(mICallBack);
                    authnHelper.setLogo(R.drawable.logo_music_xxxhdpi);
                }
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Registered with the SDK as its find-password callback; it shows a success or failure toast
     * based on the flag.
     */
    private BoolCallBack mFindPwdcallback = new BoolCallBack() {
        @Override
        public void callback(boolean b) {
            if (b) {
                MiguToast.showSuccessNotice(BaseApplication.getApplication(), "重置密码成功");
            } else {
                MiguToast.showFailNotice("找回密码失败");
            }
        }
    };

    /**
     * Registered as the SDK's account-upgrade callback. onLoginResult can trigger it by opening
     * showUpGradeDialog when the response asks for an upgrade.
     */
    private BoolCallBack mBoolcallback = new BoolCallBack() {
        @Override
        public void callback(boolean b) {
            if (b) {
                MiguToast.showSuccessNotice(BaseApplication.getApplication(), "帐号升级成功");
            } else {
                MiguToast.showFailNotice("帐号升级失败");
            }


        }
    };

    /**
     * Registered as the SDK's logout callback. It only clears SSO state through cleanSSO, which
     * posts the work to the main looper.
     */
    private ICallBack mICallBack = new ICallBack() {
        @Override
        public void callback() {
            cleanSSO();
        }
    };

    /**
     * Registered as the SDK's login-page cancel callback; its body does nothing. Cancellation
     * state is recorded by mTokenProcess.loginCancel.
     */
    private ICallBack mPageCanceICallBack = new ICallBack() {
        @Override
        public void callback() {
        }
    };


    /**
     * Compares errorCode with each entry of UserConst.LOGIN_FAIL_CODE, both as is and with the
     * prefix "0601". For example, if the list held "103", both "103" and "0601103" would match. A
     * match posts cleanSSO as a side effect before returning true. An empty or null code returns
     * false without clearing anything.
     */
    private boolean tokenIsExpire(String errorCode) {
        if (!TextUtils.isEmpty(errorCode)) {
            for (String code : UserConst.LOGIN_FAIL_CODE) {
                StringBuffer sb = new StringBuffer();
                sb.append("0601");
                sb.append(code);
                if (TextUtils.equals(code, errorCode) || TextUtils.equals(sb.toString(), errorCode)) {
                    cleanSSO();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Delegates with exSsoType "0".
     */
    public void autoLoginByTokenTwo(String exSsoToken) {
        autoLoginByTokenTwo(exSsoToken, "0");
    }

    /**
     * Exchanges an external SSO token for an SDK token. setSSOLoginData runs first so autoLogin
     * can later fall back to the user name known before this SSO. A non-empty token is validated
     * with keepLoginStatus false, so any later validation failure logs out. An empty token logs
     * out at once.
     */
    public void autoLoginByTokenTwo(String exSsoToken, String exSsoType) {
        setSSOLoginData();
        authnHelper.getAccessTokenByExSso(appId, appKey, exSsoToken, exSsoType, new TokenListener() {
            @Override
            public void onGetTokenComplete(JSONObject jsonObject) {
                LogUtils.e(TAG_LOGIN, jsonObject.optString("resultCode"));
                String token = jsonObject.optString("token");
                if (!TextUtils.isEmpty(token)) {
                    autoLoginByToken(false, token);
                } else {
                    LoginUtil.logOut();
                }
            }
        });
    }

    // 记住SSO登录前的统一用户名，供下次自动登录使用
    private void setSSOLoginData() {
        // Keeps only the first name: an existing cached pre-SSO name is not overwritten, and an
        // empty current name is never cached. autoLogin reads this value once and then clears it.
        String unifiedUserName = MiguSharedPreferences.getUnifiedUserName();
        if (TextUtils.isEmpty(MiguSharedPreferences.getBeforeSSOCacheUnifiedUserName())
                && !TextUtils.isEmpty(unifiedUserName)) {
            MiguSharedPreferences.setBeforeSSOCacheUnifiedUserName(unifiedUserName);
        }
    }


    /**
     * SDK hook that carries a login from the SDK pages into this class. parseToken returns null
     * synchronously; the real answer reaches the SDK later through authnHelper.notifyLoginResult,
     * either after the member lookup (success) or from onError (failure).
     */
    private TokenProcess mTokenProcess = new TokenProcess() {
        @Override
        public JSONObject parseToken(String token) {
            // Both flags are reset because a new token means a new login. Without clearing
            // mIsCancelled, onLoginResult would drop this login's result.
            MiguSharedPreferences.setIslogout(false);
            mIsCancelled = false;
            // When isLoginCancel is true, the Observable is empty: neither onNext nor onError
            // runs, so nothing is reported to the SDK for this token.
            LoginManager.this.parseToken(token).subscribe(new Observer<JSONObject>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(JSONObject json) {
                    // The uid comes from the JSON built in parseToken's success branch. Because
                    // the JSON is passed along, afterLoginGetMember calls notifyLoginResult
                    // whatever the member request returns.
                    String uid = json.optString("uid");
                    afterLoginGetMember(false, uid, json);
                }

                @Override
                public void onError(Throwable e) {
                    // Message precedence, from lowest to highest: login_fail, the server's
                    // errorString (only if StringUtils.isChinese accepts it), the network-error
                    // text for UnknownHostException, and finally please_login_again when the code
                    // is an expired-token code.
                    String errorStr = context.getString(R.string.login_fail);
                    JSONObject json = null;
                    try {
                        // parseToken wraps its error JSON in an IllegalStateException message, so
                        // this JSON can be parsed back to recover errorCode and errorString. Any
                        // other throwable starts from {"errorCode": -1}.
                        if (e != null && e instanceof IllegalStateException) {
                            json = new JSONObject(e.getMessage());
                            String errorString = json.optString("errorString");
                            if (StringUtils.isChinese(errorString)) {
                                errorStr = errorString;
                            }
                        } else {
                            json = new JSONObject();
                            json.put("errorCode", -1);
                        }

                        if (e != null && e instanceof UnknownHostException) {
                            errorStr = context.getString(R.string.network_error_content_no);
                        }
                        // Here tokenIsExpire both decides the message and, on a match, posts
                        // cleanSSO.
                        String errorCode = json.optString("errorCode");
                        boolean isTokenExpire = tokenIsExpire(errorCode);
                        if (isTokenExpire) {
                            errorStr = context.getString(R.string.please_login_again);
                        }
                        json.put("errorString", errorStr);
                    } catch (Exception e2) {

                    }
                    // If building the JSON from the exception message throws, the empty catch
                    // leaves json null, and null is what notifyLoginResult receives.
                    if (json != null) {
                        LogUtils.e(TAG_LOGIN, json.toString());
                    }
                    authnHelper.notifyLoginResult(json);
                }

                @Override
                public void onComplete() {
                }
            });
            return null;
        }

        @Override
        public void afterLogin(JSONObject jsonObject) {
            // The token is stored even when result is false, and then it is "" because of the
            // optString default. saveUserInfo runs only when result is true and a token is
            // present.
            boolean result = jsonObject.optBoolean("result");
            String token = jsonObject.optString("token", "");
            UserGlobalSettingParameter.setToken(token);
            if (result && !TextUtils.isEmpty(token)) {
                saveUserInfo();
            }
        }

        @Override
        public void loginCancel(boolean isCancel) {
            isLoginCancel = isCancel;
        }
    };

    /**
     * Two-step QR login. First qrcodeScaned is sent with the current account name, so a login
     * record must exist. On resultCode "102000", confirmAiChangLogin fetches a token and confirms;
     * any other code shows the failure path.
     */
    public void aiChangLogin(String sessionId, String qrcodeUrl) {
        authnHelper.qrcodeScaned(LoginManager.getAppId(), LoginManager.getAppKey(),
                UserGlobalSettingParameter.getLoginSucessInfo().getAccountName(), sessionId, qrcodeUrl,
                new TokenListener() {
                    @Override
                    public void onGetTokenComplete(JSONObject jsonObject) {
                        String resultCode = jsonObject.optString("resultCode");
                        boolean b = TextUtils.equals(resultCode, "102000");
                        if (b) {
                            confirmAiChangLogin(sessionId, qrcodeUrl);
                        } else {
                            showLoginFailed();
                        }
                    }
                });
    }

    /**
     * getToken delivers on the main thread. An empty token fails without calling the SDK. A
     * "102000" confirmation posts a fixed RxBus id with an empty payload; any other code goes to
     * showLoginFailed.
     */
    private void confirmAiChangLogin(String sessionId, String qrcodeUrl) {
        getToken(new TokenCallback() {
            @Override
            public void callback(String token) {
                if (!TextUtils.isEmpty(token)) {
                    authnHelper.qrcodeScanLogin(LoginManager.getAppId(), LoginManager.getAppKey(),
                            UserGlobalSettingParameter.getLoginSucessInfo().getAccountName(), sessionId, token, qrcodeUrl, new TokenListener() {
                                @Override
                                public void onGetTokenComplete(JSONObject jsonObject) {
                                    String resultCode = jsonObject.optString("resultCode");
                                    boolean b = TextUtils.equals(resultCode, "102000");
                                    if (b) {
                                        RxBus.getInstance().post(1610612797L, "");
                                    } else {
                                        showLoginFailed();
                                    }
                                }
                            });
                } else {
                    showLoginFailed();
                }

            }
        });
    }

    /**
     * Posts its RxBus id before the toast, so subscribers learn of the failure whether or not the
     * toast appears.
     */
    private void showLoginFailed() {
        RxBus.getInstance().post(1610612798L, "");
        MiguToast.showNomalNotice(context,
                BaseApplication.getApplication().getString(R.string.ac_login_failed));
    }

    /**
     * Emits one dummy item so that onLoginResult runs on an IO thread, using whatever record is in
     * UserGlobalSettingParameter at that moment and type 0.
     */
    @SuppressLint("CheckResult")
    private void saveUserInfo() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onLoginResult(0, UserGlobalSettingParameter.getLoginSucessInfo());
            }
        });
    }

    /**
     * Refreshes member services for a payment flow. An empty uid returns without a request. On
     * code "000000" it updates the record, posts member-status events (only when params is
     * non-null), reposts the pay bean, persists the record, and clears the concert marker. Errors
     * and other codes are ignored silently.
     */
    public void requestMember(final String uid, int position, ArrayMap<String, String> params, RxBusPayBean rxBusPayBean) {
        if (TextUtils.isEmpty(uid)) return;
        GetRequest getRequest = NetLoader.get(NetConstants.getUrlHostU() + "/MIGUM3.0/user/userservicesand-list/v2.0");
        getRequest.addHeaders(RequestHeaders.createCommonHeader())
                .addParams(RequestHeaders.createEmptyParam())
                .addHeaders(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        Map<String, String> urlParams = new HashMap<>();
                        urlParams.put("uid", uid);
                        urlParams.put("logId", getConcertLogId(params, rxBusPayBean));
                        return urlParams;
                    }
                })
                .addDataModule(GetUserServiceSand.class);

        getRequest.execute(GetUserServiceSand.class)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Observer<GetUserServiceSand>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetUserServiceSand getUserServiceSand) {
                if (getUserServiceSand != null && TextUtils.equals("000000", getUserServiceSand.getCode())) {
                    setUserServices(getUserServiceSand);
                    if (params != null && UserGlobalSettingParameter.getLoginSucessInfo() != null) {
                        RxBus.getInstance().post(new UserRxEvent("ui_msg_member_status_update", ""));
                        Map<String, Object> map = new HashMap<>();
                        map.put("what", position);
                        map.put("params", params);
                        // Subscribers receive the caller's position under "what" and the original
                        // pay params under "params".
                        RxBus.getInstance().post(new UserRxEvent("request_member", map));
                    }

                    if (rxBusPayBean != null && UserGlobalSettingParameter.getLoginSucessInfo() != null) {
                        RxBus.getInstance().post(rxBusPayBean);
                    }
                    // Saves the refreshed record under its own uid, which is the same key
                    // autoLogin reads through getUserUid.
                    MiguSharedPreferences.saveObject(UserGlobalSettingParameter.getLoginSucessInfo().getUid(),
                            UserGlobalSettingParameter.getLoginSucessInfo());
                    RxBus.getInstance().post(4355L, "");
                    RxBus.getInstance().post(new UserRxEvent("send_to_ichang_action_info_update"));

                    MiguSharedPreferences.setConcertOpenVip("");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Single-flight refresh: while a call is in progress, a second call returns at once without
     * invoking its memberCallBack. The network is used only when a login record and uid exist and
     * either isForce or the "has_been_open_member" flag is true. Otherwise the callback runs
     * synchronously on the caller's thread.
     */
    public void requestMember(final MemberCallBack memberCallBack, boolean isForce) {
        if (isRequestMember) {
            return;
        }
        isRequestMember = true;
        final String uid = UserGlobalSettingParameter.getUid();
        if (UserGlobalSettingParameter.getLoginSucessInfo() != null && !TextUtils.isEmpty(uid)) {

            // This flag is reset to false in doOnNext whatever the response code. A later unforced
            // call then skips the network until something sets the flag again.
            boolean hasOpenMember = MiguSharedPreferences.get("has_been_open_member", false);

            if (isForce || hasOpenMember) {

                GetRequest getRequest = NetLoader.get(NetConstants.getUrlHostU() + "/MIGUM3.0/user/userservicesand-list/v2.0");
                getRequest.addHeaders(RequestHeaders.createCommonHeader())
                        .addParams(RequestHeaders.createEmptyParam())
                        .addHeaders(new NetHeader() {
                            @Override
                            public Map<String, String> generateHeaders() {
                                Map<String, String> urlParams = new HashMap<>();
                                urlParams.put("uid", uid);
                                return urlParams;
                            }
                        })
                        .addDataModule(GetUserServiceSand.class);

                // setUserServices and the flag reset run on an IO thread in doOnNext. The switch
                // to the main thread happens only afterwards, so the callback sees the updated
                // record.
                getRequest.execute(GetUserServiceSand.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(new Consumer<GetUserServiceSand>() {
                            @Override
                            public void accept(GetUserServiceSand getUserServiceSand) throws Exception {
                                if (getUserServiceSand != null && TextUtils.equals("000000", getUserServiceSand.getCode())) {
                                    setUserServices(getUserServiceSand);
                                }
                                MiguSharedPreferences.save("has_been_open_member", false);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<GetUserServiceSand>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(GetUserServiceSand getUserServiceSand) {
                                if (memberCallBack != null) {
                                    memberCallBack.memberCallBack();
                                }
                                isRequestMember = false;
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (memberCallBack != null) {
                                    memberCallBack.memberCallBack();
                                }
                                isRequestMember = false;
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                if (memberCallBack != null) {
                    memberCallBack.memberCallBack();
                }
                isRequestMember = false;
            }

        } else {
            if (memberCallBack != null) {
                memberCallBack.memberCallBack();
            }
            isRequestMember = false;
        }
    }


    /**
     * A completion signal only: implementations read member state from the global login record
     * after it fires.
     */
    public interface MemberCallBack {
        void memberCallBack();
    }

    /**
     * A null argument becomes an empty GetUserServiceSand, so the five member fields are
     * overwritten with that object's defaults. otherLogin uses this to wipe member data after a
     * failed lookup. Nothing happens if no login record exists.
     */
    private void setUserServices(GetUserServiceSand getUserServiceSand) {
        if (getUserServiceSand == null) {
            getUserServiceSand = new GetUserServiceSand();
        }
        if (UserGlobalSettingParameter.getLoginSucessInfo() != null) {
            UserGlobalSettingParameter
                    .getLoginSucessInfo().setClubuserInfo(getUserServiceSand.getClubuserInfo());
            UserGlobalSettingParameter
                    .getLoginSucessInfo().setmServices(getUserServiceSand.getUserServices());
            UserGlobalSettingParameter
                    .getLoginSucessInfo().setRightUrl(getUserServiceSand.getRightUrl());
            UserGlobalSettingParameter
                    .getLoginSucessInfo().setOtherClubuserInfo(getUserServiceSand.getOtherClubuserInfo());
            UserGlobalSettingParameter
                    .getLoginSucessInfo().setIsFree(getUserServiceSand.getIsFree());
        }


    }


    /**
     * Without a stored concert marker, returns the current time in milliseconds. With one, paytype
     * is taken from params first, else from the pay bean's map. "00" or "android-tel" gives suffix
     * 900000026, "01" or "third" gives 900000027, and anything else, including a missing paytype,
     * falls back to the time. Example: marker "C1" with paytype "00" gives "ychzbj@C1@900000026".
     */
    private String getConcertLogId(ArrayMap<String, String> params, RxBusPayBean rxBusPayBean) {
        String concertId = MiguSharedPreferences.getConcertOpenVip();
        if (TextUtils.isEmpty(concertId)) {
            return String.valueOf(System.currentTimeMillis());
        }
        String paytype = "";
        try {
            if (params != null) {
                paytype = params.get("paytype");
            } else if (rxBusPayBean != null) {
                paytype = (String) rxBusPayBean.getmPayparamsMap().get("paytype");
            }
        } catch (Exception e) {
            LogUtils.v("exception", e);
        }

        if (TextUtils.equals(paytype, "00") || TextUtils.equals(paytype, "android-tel")) {
            return "ychzbj@" + concertId + "@" + "900000026";
        } else if (TextUtils.equals(paytype, "01") || TextUtils.equals(paytype, "third")) {
            return "ychzbj@" + concertId + "@" + "900000027";
        }
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Central completion step for each login path. Every call in this class passes type 0, so
     * event 4353 is the one posted. A null response logs analytics code "99" and returns before
     * the shared tail, leaving mFlagAuto and the request headers unchanged.
     */
    private void onLoginResult(int type, GetLoginInfoResponse getLoginInfoResponse) {
        if (mIsCancelled) return;
        if (getLoginInfoResponse == null) {
            AmberEventActionManager.getInstance().onEvent(
                    BaseApplication.getApplication().getApplicationContext(),
                    "user_login",
                    AmberUserLogin.getAmberUserLoginMap(
                            UserGlobalSettingParameter.getLoginSucessInfo()), "99");
            return;
        }
        String code = getLoginInfoResponse.getCode();
        // Only code "000000" installs the response as the global record and persists it. Any other
        // code keeps the previous global record, logs analytics code "1", and still runs the
        // shared tail below.
        if (code != null && !TextUtils.isEmpty(code) && code.equals("000000")) {

            UserGlobalSettingParameter.setLoginSucessInfo(getLoginInfoResponse);
            // An isShowRbt value of 2 is not written, so "iscmcc" keeps its previous stored value
            // in that case.
            if (UserGlobalSettingParameter.getLoginSucessInfo().getIsShowRbt() != 2) {
                MiguSharedPreferences.writeIntegerSetting("iscmcc", UserGlobalSettingParameter.getLoginSucessInfo().getIsShowRbt());
            }
            // A stored logout flag is cleared here, because autoLogin stops early while it is set.
            // The account lookup only gates this same branch.
            String account = MiguSharedPreferences.getAccount();
            boolean isLogout = MiguSharedPreferences.isLogout();
            if (account == null || isLogout) {
                if (isLogout) {
                    MiguSharedPreferences.setIslogout(false);
                }
            }
            ConfigSettingParameter.SERVER_INIT_PARAM_MDN = getLoginInfoResponse.getBandPhone();
            MiguSharedPreferences.setUserUid(getLoginInfoResponse.getUid());
            MiguSharedPreferences.setSPBandPhoneNum(getLoginInfoResponse.getBandPhone());
            // The uid write and the keyed save must stay together: autoLogin loads the cached
            // record with getUserUid as the key.
            MiguSharedPreferences.saveObject(getLoginInfoResponse.getUid(), UserGlobalSettingParameter.getLoginSucessInfo());
            MiguSharedPreferences.setUnifiedUserName(getLoginInfoResponse.getAccountName());

            //如果成功登录,需要把封装的时间戳数据进行保存
            if (ConfigSettingParameter.IMSI_INFO != null) {
                // Writes a 14-digit local timestamp, which tokenExpireJudge later compares against
                // mDeltaDay, plus the IMSI it compares against the current one. It also blanks the
                // stored third-party key and type, so a later autoLogin skips the otherLogin
                // branch unless they are written again. None of this runs when IMSI_INFO is null.
                mLastedTokenTimestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                MiguSharedPreferences.setTokenTimeStep(TextUtils.isEmpty(mLastedTokenTimestamp)? "":mLastedTokenTimestamp);//保留当前时间戳,用来对比是否失效
                MiguSharedPreferences.setCodeLoginTime("");
                MiguSharedPreferences.setPhoneImsi(TextUtils.isEmpty(ConfigSettingParameter.IMSI_INFO)? "":ConfigSettingParameter.IMSI_INFO);//保存当前imsi信息
                MiguSharedPreferences.setOtherLoginKey("");
                MiguSharedPreferences.setOtherLoginType("");
                MiguSharedPreferences.setIsCodeLogin(false);
            }

            RxBus.getInstance().post(new UserRxEvent("update_music_list"));
            if (getLoginInfoResponse != null){
                // Builds the marketing URL: h5Url alone when callbackUrl is empty, otherwise h5Url
                // + "?callbackUrl=" + callbackUrl, for example "A" and "B" give "A?callbackUrl=B".
                // callbackUrl is appended without encoding.
                if (!TextUtils.isEmpty(getLoginInfoResponse.getCallbackH5Url())){
                    String s;
                    String h5Url = getLoginInfoResponse.getCallbackH5Url();
                    String callbackUrl = getLoginInfoResponse.getCallbackUrl();
                    if (TextUtils.isEmpty(callbackUrl)){
                        s = h5Url;
                    }else {
                        s = h5Url + "?callbackUrl=" + callbackUrl;
                    }
                    Message msg = new Message();
                    msg.what = MARKETING_POSITION;
                    msg.obj = s;
                    handler.sendMessage(msg);
                }
            }
            RxBus.getInstance().post(new UserRxEvent("swap_wifi_hq"));
        } else {
            AmberEventActionManager.getInstance().onEvent(
                    BaseApplication.getApplication().getApplicationContext(),
                    "user_login",
                    AmberUserLogin.getAmberUserLoginMap(
                            UserGlobalSettingParameter.getLoginSucessInfo()), "1");
        }
        // The shared tail runs for both result codes: auto flag off, common headers rebuilt for
        // the new identity, ring and collection checks, then the completion event with the tag.
        mFlagAuto = false;

        RequestHeaders.resetCommonHeaders();

        checkUserType();

        RxBus.getInstance().post(new UserRxEvent("user_ring_collection"));
        if (type == 0) {
            // The tag is sent once and then cleared, so only the first result after
            // goLoginUIFromIchang or goLoginUINoPermission carries the caller's value.
            RxBus.getInstance().post(4353L, isLoginFromIchang);
        } else {
            RxBus.getInstance().post(4354L, isLoginFromIchang);
        }
        isLoginFromIchang = "";

        //升级账号
        if (getLoginInfoResponse.getNeedUpgrade() && !TextUtils.isEmpty(getLoginInfoResponse.getAccountName())) {
            // The upgrade dialog needs a foreground Activity; with none, the prompt is skipped.
            // showUpGradeDialog switches to the UI thread itself, because this method can run on
            // IO threads.
            Activity currentActivity = MyActivityManager.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                LoginManager.getInstance().showUpGradeDialog(currentActivity, getLoginInfoResponse.getAccountName(), "1");
            }
        }

    }

    /**
     * Other components do the actual ring-user check; this only posts the request event.
     */
    private void checkUserType() {
        RxBus.getInstance().post(new UserRxEvent("check_ring_user"));
    }

    /**
     * Message.what values understood by loginCallbackHandler; a LOGIN_FINISH message must carry a
     * GetLoginInfoResponse in msg.obj.
     */
    public static final int LOGIN_FINISH = 50;
    public static final int LOGIN_FAILED = 51;
    public static final int LOGOUT_INFO = 52;
    /**
     * Public main-looper handler. Other code sends LOGIN_* messages through it to reach the
     * ILoginListener list, and cleanSSO uses it to move SDK calls onto the main thread.
     */
    public final Handler loginCallbackHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN_FINISH:
                    handlerLoginMessage(LoginResult.LoginFinish, (GetLoginInfoResponse) msg.obj);
                    break;
                case LOGIN_FAILED:
                    handlerLoginMessage(LoginResult.LoginFail, null);
                    break;
                case LOGOUT_INFO:
                    handlerLoginMessage(LoginResult.LogoutInfo, null);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Startup login. It returns true only when it has started an asynchronous attempt (otherLogin
     * or SDK getAccessToken), and false for each early exit. Guards run in order: explicit logout,
     * the lead-page agreement flag, an in-memory record, missing phone permission, checkNetWork
     * equal to 999, and an attempt already in flight.
     */
    public boolean autoLogin() {

        if (MiguSharedPreferences.isLogout()) {
            return false;
        }

        // Without the lead-page agreement flag, any stored session is discarded through
        // LoginUtil.logOut, not just skipped.
        if (!BizzSharedPreferences.getAppLeadPagePermissionAgree()) {
            LoginUtil.logOut();
            return false;
        }
        if (UserGlobalSettingParameter.getLoginSucessInfo() != null) {
            return false;
        }

        // The cached record is installed before any network call, so the UI can show it while
        // validation runs. The value may be null when nothing was saved.
        String uid = MiguSharedPreferences.getUserUid();
        GetLoginInfoResponse getLoginInfoResponse = MiguSharedPreferences.getObject(uid, GetLoginInfoResponse.class);
        UserGlobalSettingParameter.setLoginSucessInfo(getLoginInfoResponse);
        if (getLoginInfoResponse != null) {
            // Without READ_PHONE_STATE, the cached record is accepted offline through
            // onLoginResult and no token request is made.
            if (!EasyPermission.hasPermissions(BaseApplication.getApplication(), Manifest.permission.READ_PHONE_STATE)) {
                onLoginResult(0, getLoginInfoResponse);
                return false;
            }
        }
        int checkNetWork = NetUtil.checkNetWork();
        // For a 999 result, this posts 4353 with an empty payload and rebuilds headers, leaving
        // the cached record in place.
        if (checkNetWork == 999) {
            RxBus.getInstance().post(4353L, "");
            RequestHeaders.resetCommonHeaders();
            return false;
        }
        if (mAutoLoginFirstRun) {
            return false;
        }
        // The logout flag is cleared and both flags are set before any asynchronous work, so a
        // second autoLogin call returns false at the guard above.
        MiguSharedPreferences.setIslogout(false);

        mAutoLoginFirstRun = true;
        mFlagAuto = true;

        // A stored third-party key and type take priority over the SDK token path.
        String extAccountId = MiguSharedPreferences.getOtherLoginKey();
        String extAccountType = MiguSharedPreferences.getOtherLoginType();
        String nick = MiguSharedPreferences.getOtherLoginNike();
        String icon = MiguSharedPreferences.getOtherLoginIconUrl();
        if (!TextUtils.isEmpty(extAccountId) && !TextUtils.isEmpty(extAccountType)) {
            int versionCode = LoginUtil.getVersionCode(BaseApplication.getApplication());
            // With a versionCode above 201, type "6" is not replayed: the user is logged out and
            // shown the QQ re-login dialog instead.
            if (versionCode > 201 && TextUtils.equals(extAccountType, "6")) {
                showQQReloginDialog();
                return false;
            }
            GetLoginInfoResponse loginInfoResponse = MiguSharedPreferences.getObject(MiguSharedPreferences.getUserUid(), GetLoginInfoResponse.class);
            String passId = loginInfoResponse != null ? loginInfoResponse.getPassId() : "";
            // Type "7" needs a passId from the cached record; without one the user is logged out
            // and asked to re-authorize.
            if (TextUtils.isEmpty(passId) && TextUtils.equals(extAccountType, "7")) {//如果微信是没有passid
                showWeChatReloginDialog();
                return false;
            }
            // Replays the third-party login with only id, type, nick and icon. Unlike the SDK path
            // below, this branch leaves mAutoLoginFirstRun set.
            otherLogin(extAccountId, "", extAccountType, nick, icon, "", "", "");
            return true;
        }
        String unifiedUserName;
        // Prefers the name cached before an SSO exchange and clears it on use, so the fallback
        // applies to one start only.
        String cacheUnifiedUserName = MiguSharedPreferences.getBeforeSSOCacheUnifiedUserName();
        if (TextUtils.isEmpty(cacheUnifiedUserName)) {
            unifiedUserName = MiguSharedPreferences.getUnifiedUserName();
        } else {
            unifiedUserName = cacheUnifiedUserName;
            MiguSharedPreferences.setBeforeSSOCacheUnifiedUserName("");
        }
        // Runs the IMSI and age checks before asking the SDK, so stale SSO state is queued for
        // clearing first.
        tokenExpireJudge();

        if (authnHelper != null && context != null) {
            authnHelper.getAccessToken(appId, appKey, unifiedUserName, "default", new TokenListener() {
                @Override
                public void onGetTokenComplete(JSONObject jsonObject) {
                    if (jsonObject == null) return;
                    boolean isResumeLoginFlag = true;
                    LogUtils.e(TAG_LOGIN + "autoLogin", jsonObject.optString("resultCode"));
                    String token = jsonObject.optString("token");
                    String resultCode = jsonObject.optString("resultCode");

                    {
                        // A "102000" code with a token validates with keepLoginStatus true, so a
                        // later server failure keeps the cached session. Any other outcome clears
                        // the shared sAutoLogin flag.
                        if (TextUtils.equals("102000", resultCode) && !TextUtils.isEmpty(token)) {
                            autoLoginByToken(true, token);
                            isResumeLoginFlag = false;
                        } else {
                            getInstance().setsAutoLogin(false);
                        }

                        // This check runs independently of the one above. An expired code logs out
                        // and also suppresses the cached-record fallback below.
                        if (tokenIsExpire(resultCode)) {
                            LoginUtil.logOut();
                            isResumeLoginFlag = false;
                        }
                    }

                    // Reached when no token arrived and the code is not an expiry code. The login
                    // then finishes with the cached record installed earlier.
                    if (isResumeLoginFlag) {
                        onLoginResult(0, UserGlobalSettingParameter.getLoginSucessInfo());
                    }
                    mAutoLoginFirstRun = false;
                }
            });
            return true;
        }
        // Reached only when authnHelper or context is null; the guard is released because no
        // request was made.
        mAutoLoginFirstRun = false;
        return false;
    }


    /**
     * Refreshes the session for a given name. An empty name or a missing helper makes it a no-op.
     * keepLoginStatus is false, so any validation failure logs out.
     */
    public void getAccessToken(String unifiedUserName) {
        tokenExpireJudge();
        if(!TextUtils.isEmpty(unifiedUserName) && authnHelper != null) {
            authnHelper.getAccessToken(appId, appKey, unifiedUserName, "default", new TokenListener() {
                @Override
                public void onGetTokenComplete(JSONObject jsonObject) {
                    LogUtils.e(TAG_LOGIN, jsonObject.optString("resultCode"));
                    String token = jsonObject.optString("token");
                    if (!TextUtils.isEmpty(token)) {
                        autoLoginByToken(false, token);
                    } else {
                        LoginUtil.logOut();
                    }
                }
            });
        }
    }

    /**
     * Logs out first so no stale third-party session stays active while the delayed dialog is
     * pending. The last argument is 2 here and 3 in the WeChat variant.
     */
    private void showQQReloginDialog() {
        LoginUtil.logOut();
        MiguDialogUtil.showThirdReloginDialogDelay("示例温馨提示", "您之前的QQ帐号登录授权已过期，请重新授权", "取消", "确认", 2);
    }

    private void showWeChatReloginDialog() {
        LoginUtil.logOut();
        MiguDialogUtil.showThirdReloginDialogDelay("示例温馨提示", "微信登录已过期，需重新授权", "取消", "确认", 3);
    }


    /**
     * Opens the SDK login pages after READ_PHONE_STATE is granted, using request code 7. The
     * account type is forced to 2 and the caller's loginAccoutType is passed to
     * getAccessTokenByCondition. The result comes back through mTokenProcess.parseToken. Denial
     * only shows a toast.
     */
    public void goLoginUI(final int loginAccoutType) {
        PermissionUtil.getInstance().requestPermissionDelay(BaseApplication.getApplication(), new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                ConfigSettingParameter.AVERSIONID = "";
                LogUtils.d(TAG_LOGIN, "goLoginUI success");
                if (authnHelper != null) {
                    isLoginFromIchang = "";
                    authnHelper.setLoginAccoutType(2);
                    authnHelper.getAccessTokenByCondition(appId, appKey, loginAccoutType,
                            null, null, null);
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, boolean hasChecked) {
                MiguToast.showFailNotice(BaseApplication.getApplication(), R.string.user_login_permission_error);
            }
        }, 7, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Same as goLoginUI but without the permission request, and it keeps the caller's tag for
     * onLoginResult instead of clearing it.
     */
    public void goLoginUINoPermission(final int loginAccoutType, String isLoginFromIchang) {
        if (authnHelper != null) {
            this.isLoginFromIchang = isLoginFromIchang;
            authnHelper.setLoginAccoutType(2);
            authnHelper.getAccessTokenByCondition(appId, appKey, loginAccoutType,
                    null, null, null);
        }
    }


    /**
     * Permission-gated like goLoginUI, but the caller's tag is stored only once permission is
     * granted.
     */
    public void goLoginUIFromIchang(final int loginAccoutType, String isLoginFromIchang) {
        PermissionUtil.getInstance().requestPermissionDelay(BaseApplication.getApplication(), new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                ConfigSettingParameter.AVERSIONID = "";
                if (authnHelper != null) {
                    LoginManager.this.isLoginFromIchang = isLoginFromIchang;
                    authnHelper.setLoginAccoutType(2);
                    authnHelper.getAccessTokenByCondition(appId, appKey, loginAccoutType,
                            null, null, null);
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, boolean hasChecked) {
                MiguToast.showFailNotice(BaseApplication.getApplication(), R.string.user_login_permission_error);
            }
        }, 7, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The default callback applies bindPhoneResult only while a login record exists, because that
     * method writes into the record.
     */
    public void startBindPhone() {
        startBindPhone(new JSONCallBack() {
            @Override
            public void callback(JSONObject jsonObject) {
                if (UserGlobalSettingParameter.getLoginSucessInfo() != null) {
                    bindPhoneResult(jsonObject);
                }
            }
        });
    }

    /**
     * Chooses the SDK binding target. A stored third-party type "1", "6" or "7" maps to WEIBO, QQ
     * or WECHAT, and WeChat switches mainName to "SERVICE". Otherwise the record's uid and
     * accountType are used, where "6" means WEIBO, not QQ. For example, an empty stored type with
     * accountType "6" binds uid under "WEIBO". Email accounts ("1") use a separate SDK call.
     */
    public void startBindPhone(JSONCallBack jsonCallBack) {
        String extAccountId = MiguSharedPreferences.getOtherLoginKey();
        String extAccountType = MiguSharedPreferences.getOtherLoginType();
        String subName = "";
        String mainName = "MIGU";
        if ("1".equals(extAccountType)) {
            subName = LOGIN_TYPE_WEIBO;
        } else if ("6".equals(extAccountType)) {
            subName = LOGIN_TYPE_QQ;
        } else if ("7".equals(extAccountType)) {
            subName = LOGIN_TYPE_WECHAT;
            mainName = "SERVICE";
        } else {
            // With no stored third-party type and no login record, the method returns without
            // calling the SDK.
            if (UserGlobalSettingParameter.getLoginSucessInfo() == null) return;
            extAccountId = UserGlobalSettingParameter.getLoginSucessInfo().getUid();
            String accountType = UserGlobalSettingParameter.getLoginSucessInfo().getAccountType();
            if (TextUtils.equals("4", accountType)) {//qq
                subName = LOGIN_TYPE_QQ;
            } else if (TextUtils.equals("5", accountType)) {
                subName = LOGIN_TYPE_WECHAT;

            } else if (TextUtils.equals("6", accountType)) {//weibo
                subName = LOGIN_TYPE_WEIBO;
            } else if (TextUtils.equals("1", accountType)) {//email
                authnHelper.bindPhone4EmailAccount(appId, appKey,
                        UserGlobalSettingParameter.getLoginSucessInfo().getAccountName(),
                        "REQUIRED", null, jsonCallBack);
                return;
            } else {
                // An unmapped accountType falls back to the stored third-party type, which is
                // empty on this branch, so subName becomes "".
                subName = extAccountType;
            }

        }
        authnHelper.startBindPhone(appId, appKey, extAccountId, subName, mainName, "REQUIRED",
                null, null, jsonCallBack);
    }

    /**
     * On resultCode 102000, writes the new phone into the login record (which must exist) and
     * sends a DelUserInfo request for the uid. A "000000" reply posts bind_phone_result. Any other
     * resultCode turns on the bind-phone reminder flag.
     */
    public void bindPhoneResult(JSONObject jsonObject) {
        int resultCode = jsonObject.optInt("resultCode");
        jsonObject.optString("resultString");
        if (resultCode == 102000) {
            MiguSharedPreferences.setNotifyCheckBindPhone(false);
            String newBindPhoneStr = jsonObject.optString("newbindphone");
            UserGlobalSettingParameter.getLoginSucessInfo().getmUserInfo().setmBindPhone(newBindPhoneStr);
            GetRequest getRequest = NetLoader.get(MiGuURL.getDelUserInfo());
            getRequest.addHeaders(RequestHeaders.createCommonHeader())
                    .addParams(RequestHeaders.createEmptyParam())
                    .addParams(new NetParam() {
                        @Override
                        public Map<String, String> generateParams() {
                            Map<String, String> urlParams = new HashMap<>();
                            urlParams.put("uid", UserGlobalSettingParameter.getUid());
                            return urlParams;
                        }
                    })
                    .addDataModule(DelUserInfoResponse.class);

            getRequest.execute(DelUserInfoResponse.class)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<DelUserInfoResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DelUserInfoResponse response) {
                            if (response != null) {
                                String code = response.getCode();
                                switch (code) {
                                    case "000000":
                                        RxBus.getInstance().post(new UserRxEvent("bind_phone_result"));

                                        break;
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            MiguSharedPreferences.setNotifyCheckBindPhone(true);
        }
    }

    /**
     * Thin pass-throughs to authnHelper with the current appId and appKey; they call the helper
     * without a null check.
     */
    public void showChangeBindPhonePage(String mainName, String mainAccount, String remarks, JSONCallBack jsonCallBack) {
        authnHelper.showChangeBindPhonePage(appId, appKey, mainName, mainAccount, remarks, jsonCallBack);
    }

    public void startCancelAccount(String mainName, String accountType, JSONCallBack jsonCallBack) {
        // accountType "1" maps to isRing 1; every other value, including null, maps to 0.
        int isRing = TextUtils.equals("1", accountType) ? 1 : 0;
        authnHelper.startCancelAccount(appId, appKey, mainName, isRing, jsonCallBack);
    }

    public void showUserProtocol(Context mContext, String userCTCCId) {
        authnHelper.showMiguProtocol(mContext, 1, userCTCCId);
    }

    public void showPrivacyProtocol(Context mContext, String userCTCCId) {

        authnHelper.showMiguProtocol(mContext, 2, userCTCCId);
    }

    public void finishTopMiguActivity() {
        authnHelper.finishTopMiguActivity();
    }

    /**
     * Both checks below can fire in one call, posting cleanSSO twice; each post only clears SDK
     * state. equals returns false for a null current IMSI, so a saved IMSI with no current one
     * also clears SSO.
     */
    public void tokenExpireJudge() {
        String tokenTimeStepStr = MiguSharedPreferences.getTokenTimeStep();//最近一次登录成功时保存的时间戳
        if (TextUtils.isEmpty(tokenTimeStepStr)) {//未保存,表示没有登录
            return;
        }
        String saveImsi = MiguSharedPreferences.getPhoneImsi();
        if (!TextUtils.isEmpty(saveImsi) && !saveImsi.equals(ConfigSettingParameter.IMSI_INFO)) {//不为空的情况下,对比前后两次imsi,如果发现不一致,就清空token
            cleanSSO();
        }
        boolean isMoreDay = LoginUtil.moreDays(tokenTimeStepStr, mDeltaDay);
        if (isMoreDay) {
            //Token过期 清空token信息
            cleanSSO();
        }
    }

    /**
     * 反射获取移动数据开关状态，安卓系统隐藏了这方法
     *
     * @return true 打开，false关闭
     */
    public boolean isMobileEnableReflex() {
        // Any reflection failure, such as a missing method or a denied access, is logged and
        // reported as false, so false can also mean the state is unknown.
        try {
            ConnectivityManager cm = (ConnectivityManager) BaseApplication.getApplication().
                    getApplicationContext().getApplicationContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(cm);
        } catch (Exception e) {
            LogUtils.v("exception", e);
        }
        return false;
    }

    /**
     * Posts to the main looper so the SDK call runs on the main thread whoever calls this. The
     * null check sits inside the runnable, and the listener ignores the result, so callers cannot
     * wait for completion.
     */
    public void cleanSSO() {
        loginCallbackHandler.post(new Runnable() {
            @Override
            public void run() {

                if (authnHelper == null) {
                    return;
                }
                authnHelper.cleanSSO(new TokenListener() {
                    @Override
                    public void onGetTokenComplete(JSONObject jsonObject) {

                    }
                });
            }
        });
    }


    /**
     * Validates an SDK token with the server. With keepLoginStatus true (autoLogin), a non-expiry
     * failure code or a network error finishes with the cached record. With false, any
     * non-"000000" code logs out, and a network error only logs.
     */
    private void autoLoginByToken(boolean keepLoginStatus, final String token) {

        GetRequest getRequest = NetLoader.get(MiGuURL.getTokenValidate());
        getRequest.addHeaders(RequestHeaders.createCommonHeader())
                .addParams(RequestHeaders.createEmptyParam())
                .addParams(new NetParam() {
                    @Override
                    public Map<String, String> generateParams() {
                        Map<String, String> urlParams = new HashMap<>();
                        urlParams.put("tokenId", token);
                        return urlParams;
                    }
                })
                .addDataModule(GetLoginInfoResponse.class);

        getRequest.execute(GetLoginInfoResponse.class)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetLoginInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GetLoginInfoResponse getLoginInfoResponse) {
                        LogUtils.e(TAG_LOGIN + " " + getLoginInfoResponse.toString());
                        if (getLoginInfoResponse != null) {
                            String code = getLoginInfoResponse.getCode();
                            if (TextUtils.equals("000000", code)) {
                                // The token is stored before the uid check. An empty uid then
                                // stops the flow, leaving the token set but the record unchanged.
                                UserGlobalSettingParameter.setToken(token);
                                String uid = getLoginInfoResponse.getUid();
                                if (!TextUtils.isEmpty(uid)) {
                                    UserGlobalSettingParameter.setLoginSucessInfo(getLoginInfoResponse);
                                    // Passes keepLoginStatus on as needToken, with no SDK JSON, so
                                    // the member result decides between saveUserInfo, the cached
                                    // finish and a logout.
                                    afterLoginGetMember(keepLoginStatus, uid, null);
                                }
                            } else {
                                // Example: with keepLoginStatus true and a code not in
                                // LOGIN_FAIL_CODE, the cached session stays and onLoginResult
                                // runs. With keepLoginStatus false, the same code logs out.
                                if (!keepLoginStatus || tokenIsExpire(code)) {
                                    LogUtils.e(TAG_LOGIN + " logOut");
                                    LoginUtil.logOut();
                                } else {
                                    onLoginResult(0, UserGlobalSettingParameter.getLoginSucessInfo());
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG_LOGIN, e.toString());
                        if (keepLoginStatus) {
                            onLoginResult(0, UserGlobalSettingParameter.getLoginSucessInfo());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches member services after a validated login and observes on the main thread. With SDK
     * JSON, the result is handed to notifyLoginResult whatever the member outcome. Without it,
     * "000000" leads to saveUserInfo, a failure with needToken finishes with the cached record,
     * and a failure without needToken calls logOut(false, false).
     */
    private void afterLoginGetMember(boolean needToken, final String uid, final JSONObject json) {

        GetRequest getRequest = NetLoader.get(NetConstants.getUrlHostU() + "/MIGUM3.0/user/userservicesand-list/v2.0");
        getRequest.addHeaders(RequestHeaders.createCommonHeader())
                .addParams(RequestHeaders.createEmptyParam())
                .addHeaders(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        Map<String, String> urlParams = new HashMap<>();
                        urlParams.put("uid", uid);
                        return urlParams;
                    }
                })
                .addDataModule(GetUserServiceSand.class);


        getRequest.execute(GetUserServiceSand.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetUserServiceSand>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GetUserServiceSand getUserServiceSand) {
                        if (TextUtils.equals("000000", getUserServiceSand.getCode())) {
                            setUserServices(getUserServiceSand);
                            if (json != null) {
                                authnHelper.notifyLoginResult(json);
                            } else {
                                saveUserInfo();
                            }
                        } else {
                            if (json != null) {
                                authnHelper.notifyLoginResult(json);
                            } else if (needToken) {
                                onLoginResult(0, UserGlobalSettingParameter.getLoginSucessInfo());
                            } else {
                                LoginUtil.logOut(false, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (json != null) {
                            authnHelper.notifyLoginResult(json);
                        } else if (needToken) {
                            onLoginResult(0, UserGlobalSettingParameter.getLoginSucessInfo());
                        } else {
                            LoginUtil.logOut(false, false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns an empty Observable when the SDK reported a cancel. Otherwise it validates the
     * token: code "000000" installs the record, sets the lead-page agreement flag, and emits
     * result/loginAccount/token/uid JSON. Any other outcome errors with an IllegalStateException
     * whose message is the error JSON. For example, code "X1" with info "bad" gives errorString
     * "bad(X1)".
     */
    private Observable<JSONObject> parseToken(String token) {
        if (isLoginCancel) {
            return Observable.empty();
        }

        GetRequest getRequest = NetLoader.get(MiGuURL.getTokenValidate());
        getRequest.addHeaders(RequestHeaders.createCommonHeader())
                .addParams(RequestHeaders.createEmptyParam())
                .addParams(new NetParam() {
                    @Override
                    public Map<String, String> generateParams() {
                        Map<String, String> urlParams = new HashMap<>();
                        urlParams.put("tokenId", token);
                        return urlParams;
                    }
                })
                .addDataModule(GetLoginInfoResponse.class);
        return getRequest.execute(GetLoginInfoResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<GetLoginInfoResponse, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> apply(GetLoginInfoResponse getLoginInfoResponse) throws Exception {
                        JSONObject json = new JSONObject();
                        String code = "";
                        try {
                            code = getLoginInfoResponse.getCode();
                            if (code != null && !TextUtils.isEmpty(code) && code.equals("000000")) {
                                UserGlobalSettingParameter.setLoginSucessInfo(getLoginInfoResponse);
                                BizzSharedPreferences.setAppLeadPagePermissionAgree(true);
                                json.put("result", true);
                                json.put("loginAccount", UserGlobalSettingParameter.getLoginSucessInfo().getmUserInfo().getmBindPhone());
                                json.put("token", token);
                                json.put("uid", UserGlobalSettingParameter.getLoginSucessInfo().getUid());
                                return Observable.just(json);
                            } else {
                                json.put("result", false);
                                json.put("errorCode", code);
                                json.put("errorString", getLoginInfoResponse.getInfo() + "(" + code + ")");
                                LogUtils.e("union_login " + getLoginInfoResponse.getInfo());
                                return Observable.error(new IllegalStateException(json.toString()));
                            }
                        } catch (Exception e) {
                            try {
                                json.put("result", false);
                                json.put("errorCode", -1);
                                json.put("errorString", context.getString(R.string.login_fail) + code);
                            } catch (JSONException e1) {
                                LogUtils.v("exception", e1);
                            }
                            return Observable.error(new IllegalStateException(json.toString()));
                        }
                    }
                });
    }

    /**
     * The emit-then-observeOn pattern runs the token lookup on the main thread. Each branch shown
     * calls callback once: "" when no name or passId is known, or when the SDK returns no token,
     * and the token otherwise. An expiry code also logs out, shows a toast and opens login before
     * the "" callback.
     */
    @SuppressLint("CheckResult")
    public void getToken(@NonNull TokenCallback callback) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String unifiedUserName = MiguSharedPreferences.getUnifiedUserName();
                // With no stored unified name, the bound phone of the current record stands in as
                // the SDK user name.
                if(TextUtils.isEmpty(unifiedUserName)
                        && UserGlobalSettingParameter.getLoginSucessInfo() != null
                        && !TextUtils.isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getBandPhone())){
                    unifiedUserName = UserGlobalSettingParameter.getLoginSucessInfo().getBandPhone();
                }
                String passId = null;
                if(UserGlobalSettingParameter.getLoginSucessInfo() != null) {
                    passId = UserGlobalSettingParameter.getLoginSucessInfo().getPassId();
                }
                // A passId is required even when a name exists; without it the SDK is not asked
                // for a token.
                if(TextUtils.isEmpty(unifiedUserName) || TextUtils.isEmpty(passId)){
                    callback.callback("");
                    return;
                }
                authnHelper.getAccessToken(appId, appKey, unifiedUserName, "default", new TokenListener() {
                    @Override
                    public void onGetTokenComplete(JSONObject jsonObject) {
                        LogUtils.e(TAG_LOGIN, jsonObject.optString("resultCode"));
                        String token = jsonObject.optString("token");
                        String resultCode = jsonObject.optString("resultCode");
                        if (!TextUtils.isEmpty(token)) {
                            callback.callback(token);
                        } else {
                            if (tokenIsExpire(resultCode)) {
                                LoginUtil.logOut();
                                MiguToast.showNomalNotice(BaseApplication.getApplication(), "登录已过期，需重新登录！");
                                LoginUtil.startLogin();
                            }
                            callback.callback("");
                        }
                    }
                });
            }
        });

    }

    /**
     * runOnUiThread lets callers on IO threads, such as onLoginResult, open the dialog. An empty
     * string is passed as the third SDK argument.
     */
    public void showUpGradeDialog(Activity context, String accountId, String hasBing) {
        if (context == null || TextUtils.isEmpty(accountId) || context == null) {
            return;
        }
        context.runOnUiThread(() -> {
            authnHelper.showUpgradeDialog(context, accountId, "", hasBing);
        });

    }

    public void setUnionTestEnv() {
    }

    /**
     * Every optional SDK argument is null, so only appId and appKey are passed.
     */
    public void showResetPasswordView() {
        authnHelper.resetPassword(appId, appKey, null, null, null, null);
    }

    /**
     * Uses the bound phone of the current record, so a login record must exist. Only a resultCode
     * other than 102000 shows feedback.
     */
    public void showchangePassword() {
        authnHelper.changePassword(appId, appKey, UserGlobalSettingParameter.getLoginSucessInfo().getBandPhone(),
                null, null, new JSONCallBack() {
                    @Override
                    public void callback(JSONObject jsonObject) {
                        int resultCode = jsonObject.optInt("resultCode");
                        if (resultCode != 102000) {
                            MiguToast.showFailNotice("修改密码失败");
                        }
                    }
                });
    }

    public void showThirdPartAppNotInstallToast(String appName) {
        authnHelper.showThirdPartAppNotInstallToast(context, appName);
    }

    /**
     * Logs in with a third-party account. It returns false only when the id is empty or the type
     * is null. Otherwise it returns true as soon as the request is sent, before any result. The
     * reply goes to mLoginListener and onLoginResult, then member services are posted for the uid.
     */
    public boolean otherLogin(String extAccountId, String openId,
                              String extAccountType, String extNick, String extIcon,
                              String extBirthday, String extSex, String extAdress) {
        // Converts "0" and "1" to the gender words the server expects; any other value is sent
        // unchanged.
        if (!TextUtils.isEmpty(extSex)) {
            if (TextUtils.equals("0", extSex)) {
                extSex = "男";
            } else if (TextUtils.equals("1", extSex)) {
                extSex = "女";
            }
        }
        // Clears the cancel flag set by addListener or cancelLogin, so onLoginResult accepts this
        // login's reply.
        mIsCancelled = false;
        MiguSharedPreferences.setIsCodeLogin(false);
        if (extAccountId != null && extAccountId.length() > 0 && extAccountType != null) {
            String accoutid = "";
            try {
                // Both ids are encoded with DES.S_DES_KEY. If encoding throws, the exception is
                // only logged and extAccountId is sent as "".
                accoutid = DES.encode(DES.S_DES_KEY, extAccountId);
                if (openId != null && openId.length() > 0) {
                    openId = DES.encode(DES.S_DES_KEY, openId);
                }
            } catch (Exception e) {
                LogUtils.v("exception", e);
            }
            // Effectively final copies are needed because the anonymous NetParam captures them.
            String finalAccoutid = accoutid;
            String finalOpenId = openId;
            String finalExtSex = extSex;
            NetParam params = new NetParam() {
                @Override
                public Map<String, String> generateParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("extAccountId", finalAccoutid);
                    map.put("extAccountType", extAccountType);
                    // openId is sent only for type "7" and only when non-empty.
                    if (!TextUtils.isEmpty(finalOpenId) && TextUtils.equals("7", extAccountType)) {
                        map.put("openId", finalOpenId);
                    }
                    map.put("autoRegister", "0");
                    map.put("nickName", extNick);
                    map.put("icon", extIcon);
                    map.put("birthday", extBirthday);
                    map.put("sex", finalExtSex);
                    map.put("address", extAdress);
                    return map;
                }
            };

            GetRequest getRequest = NetLoader.get(MiGuURL.getGetExtowner());
            getRequest.addHeaders(RequestHeaders.createCommonHeader())
                    .addParams(RequestHeaders.createEmptyParam())
                    .addParams(params)
                    .addDataModule(GetLoginInfoResponse.class);

            getRequest.execute(GetLoginInfoResponse.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetLoginInfoResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(GetLoginInfoResponse getLoginInfoResponse) {
                            // The single listener from addListener hears LoginFinish for any
                            // reply, whatever its code, before onLoginResult decides whether the
                            // code is accepted.
                            if (mLoginListener != null) {
                                mLoginListener.onLoginChange(LoginResult.LoginFinish, getLoginInfoResponse);
                            }
                            onLoginResult(0, getLoginInfoResponse);
                            String uid = getLoginInfoResponse.getUid();
                            if (!TextUtils.isEmpty(uid)) {
                                // Uses a POST to the member-list path, while the other member
                                // lookups here use GET.
                                PostRequest postRequest = NetLoader.post(NetConstants.getUrlHostU() + "/MIGUM3.0/user/userservicesand-list/v2.0");
                                postRequest.addHeaders(RequestHeaders.createCommonHeader())
                                        .addParams(RequestHeaders.createEmptyParam())
                                        .addHeaders(new NetHeader() {
                                            @Override
                                            public Map<String, String> generateHeaders() {
                                                Map<String, String> urlParams = new HashMap<>();
                                                urlParams.put("uid", uid);
                                                return urlParams;
                                            }
                                        })
                                        .addDataModule(GetUserServiceSand.class);
                                postRequest.execute(GetUserServiceSand.class)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<GetUserServiceSand>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(GetUserServiceSand getUserServiceSand) {
                                                if (getUserServiceSand != null && TextUtils.equals("000000", getUserServiceSand.getCode())) {
                                                    setUserServices(getUserServiceSand);

                                                    MiguSharedPreferences.saveObject(UserGlobalSettingParameter.getLoginSucessInfo().getUid(),
                                                            UserGlobalSettingParameter.getLoginSucessInfo());
                                                    RxBus.getInstance().post(4355L, "");
                                                    RxBus.getInstance().post(new UserRxEvent("send_to_ichang_action_info_update"));
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A failed member lookup wipes the member fields
                                                // through setUserServices(null), so a failed lookup
                                                // leaves no member data.
                                                if (UserGlobalSettingParameter.getLoginSucessInfo() != null) {
                                                    setUserServices(null);
                                                }
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });

                                // Same callback-URL rule as in onLoginResult, but it runs only
                                // when the reply carries a non-empty uid.
                                if (!TextUtils.isEmpty(getLoginInfoResponse.getCallbackH5Url())){
                                    String s;
                                    String h5Url = getLoginInfoResponse.getCallbackH5Url();
                                    String callbackUrl = getLoginInfoResponse.getCallbackUrl();
                                    if (TextUtils.isEmpty(callbackUrl)){
                                        s = h5Url;
                                    }else {
                                        s = h5Url + "?callbackUrl=" + callbackUrl;
                                    }
                                    Message msg = new Message();
                                    msg.what = MARKETING_POSITION;
                                    msg.obj = s;
                                    handler.sendMessage(msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only transport errors reach here; a reply with a bad code still
                            // reports LoginFinish above.
                            if (mLoginListener != null) {
                                mLoginListener.onLoginChange(LoginResult.LoginFail, null);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            return true;
        }
        return false;
    }

    /**
     * Drops the single listener and sets mIsCancelled, so onLoginResult ignores results until
     * parseToken (SDK login) or otherLogin clears it again.
     */
    public void cancelLogin() {
        mLoginListener = null;
        mIsCancelled = true;
        mFlagAuto = false;
    }

    private ILoginListener mLoginListener;

    /**
     * Cancels first, which leaves mIsCancelled set. The caller must then start otherLogin or an
     * SDK login, the only places shown that clear it, or onLoginResult will keep ignoring results.
     */
    public void addListener(ILoginListener listener) {
        this.cancelLogin();
        mLoginListener = listener;
    }


    /**
     * Overwrites the static appId and appKey for every later call and pushes them to the SDK. true
     * selects SDK address mode 1 and false selects mode 2. authnHelper must already exist.
     */
    public void setRequestAddress(boolean isTestServer) {
        loginEnv = isTestServer;
        if (isTestServer) {
            appId = "YOUR_ALT_APP_ID";
            appKey = "YOUR_TEST_APP_KEY";
            authnHelper.setRequestAddress(1);
        } else {
            appId = "YOUR_ALT_APP_ID";
            appKey = "YOUR_RELEASE_APP_KEY";
            authnHelper.setRequestAddress(2);
        }
        authnHelper.setAppid(appId, appKey);
    }

    /**
     * true is reported as 1 and false as 2 for the current account name.
     */
    public void setUserActionReport(boolean isReport) {
        if (isReport) {
            authnHelper.userActionReport(appId, UserServiceManager.getAccountName(), 1);
        } else {
            authnHelper.userActionReport(appId, UserServiceManager.getAccountName(), 2);
        }
    }


    /**
     * Forwards the SDK's JSON to the router request through ServiceMethodUtil. With a null
     * callBack, the reply is dropped.
     */
    public void getProtocolVersion(Context context, RouterRequest callBack) {

        authnHelper.getProtocolVersion(appId, appKey, new JSONCallBack() {
            @Override
            public void callback(JSONObject jsonObject) {
                if (callBack != null) {
                    ServiceMethodUtil.onServiceCallBack(context, callBack, jsonObject);
                }
            }
        });
    }

    public void setAcceptanceClause(boolean isAgree) {
        authnHelper.setAcceptanceClause(appId, appKey, isAgree);
    }


    /**
     * Loads v2.1 member info, sending uid both as the userId param and as a header. An empty uid
     * runs the callback at once. The callback runs on an IO thread after the toast handling. A
     * "000000" reply is stored on the login record, which must exist.
     */
    public void requestMemberInfos(MemberCallBack memberCallBack, String uid) {
        if (TextUtils.isEmpty(uid)) {
            if (memberCallBack != null) {
                memberCallBack.memberCallBack();
            }
            return;
        }
        GetRequest getRequest = NetLoader.get(NetConstants.getUrlHostU() + "/MIGUM3.0/user/userservicesand-list/v2.1");
        getRequest
                .addParams(new NetParam() {
                    @Override
                    public Map<String, String> generateParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", uid);
                        return map;
                    }
                })
                .addHeaders(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        Map<String, String> urlParams = new HashMap<>();
                        urlParams.put("uid", uid);
                        return urlParams;
                    }
                })
                .addDataModule(GetUserServiceSandBean.class);
        getRequest.execute(GetUserServiceSandBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<GetUserServiceSandBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetUserServiceSandBean serviceSandBean) {
                        if (null != serviceSandBean) {
                            if (TextUtils.equals("000000", serviceSandBean.getCode())) {
                                // Stored as a separate bean, leaving the fields written by
                                // setUserServices unchanged.
                                UserGlobalSettingParameter.getLoginSucessInfo().setUserServiceSandBean(serviceSandBean);
                            } else {
                                LogUtils.e(TAG, TextUtils.isEmpty(serviceSandBean.getCode()) ? "" : serviceSandBean.getCode());
                                if (!TextUtils.isEmpty(serviceSandBean.getInfo())) {
                                    MiguToast.showFailNotice(serviceSandBean.getInfo());
                                } else {
                                    MiguToast.showFailNotice(getContext().getResources().getString(R.string.net_request_error));
                                }
                            }
                        } else {
                            MiguToast.showFailNotice(getContext().getResources().getString(R.string.net_request_error));
                        }

                        if (memberCallBack != null) {
                            memberCallBack.memberCallBack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error, the callback runs before the toast. The toast
                        // shows the exception message, or net_request_error when that message is
                        // empty.
                        if (memberCallBack != null) {
                            memberCallBack.memberCallBack();
                        }
                        MiguToast.showFailNotice(TextUtils.isEmpty(e.getMessage()) ? getContext().getResources().getString(R.string.net_request_error) : e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void showCoinActivity(Activity activity) {
    }

    public void showSomeCoinActivity(Activity activity) {
    }

}
