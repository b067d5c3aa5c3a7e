// Stand-in for the sign-in SDK's entry point (com.cmcc.migusso MiguAuthApi): one local test account,
// the first user of the backend stand-in (stubs.server.BackendData), whose token the backend's
// tokenvalidate.do knows. The "login page" signs that account in on this device (kept in the
// stand-in's own preferences file, as the SDK keeps its SSO session) and hands the app its token
// through the TokenProcess; the app validates it against the backend. Token requests for the
// account answer its token while it is signed in, and RESULT_NOT_SIGNED_IN (one of
// UserConst.LOGIN_FAIL_CODE) after cleanSSO. Pages the stand-in has none of (bind phone, cancel
// account, change password) answer RESULT_CANCELLED.
package com.cmcc.migusso.sdk.auth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.cmcc.migusso.sdk.common.BoolCallBack;
import com.cmcc.migusso.sdk.common.ICallBack;
import com.cmcc.migusso.sdk.common.JSONCallBack;
import com.cmcc.migusso.sdk.common.TokenProcess;

import org.json.JSONException;
import org.json.JSONObject;
public class MiguAuthApi {
    private static final String TEST_ACCOUNT = "13800000001";
    private static final String TEST_ACCOUNT_TOKEN = "token-91000001";
    public static final String RESULT_SUCCESS = "102000";
    public static final String RESULT_NOT_SIGNED_IN = "103203";
    public static final String RESULT_CANCELLED = "102121";
    private static final String PROTOCOL_VERSION = "1";
    private static final String PREFS_NAME = "migusso_standin";
    private static final String KEY_SIGNED_IN = "signed_in_account";

    private final SharedPreferences mPreferences;
    private TokenProcess mTokenProcess;

    MiguAuthApi(Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setLogo(int logo) {
    }

    public void setFindPwdCallBack(BoolCallBack callBack) {
    }

    public void setUpgradeCallBack(BoolCallBack callBack) {
    }

    public void setTokenProcess(TokenProcess tokenProcess) {
        mTokenProcess = tokenProcess;
    }

    public void setLoginCancelEnable(boolean enable) {
    }

    public void setPackageName(String packageName) {
    }

    public void setLoginPageCancelBack(ICallBack callBack) {
    }

    public void setLogoutCallBack(ICallBack callBack) {
    }

    public void setLoginAccoutType(int type) {
    }

    public void setRequestAddress(int address) {
    }

    public void setAppid(String appId, String appKey) {
    }

    /**
     * The login page: the test account signs in and its token goes to the app's TokenProcess.
     */
    public void getAccessTokenByCondition(String appId, String appKey, int loginAccountType,
                                          String userName, String password, TokenListener listener) {
        mPreferences.edit().putString(KEY_SIGNED_IN, TEST_ACCOUNT).commit();
        mTokenProcess.parseToken(TEST_ACCOUNT_TOKEN);
    }

    /**
     * The app's answer to parseToken; the page closes and reports it to afterLogin. A failed login
     * leaves the account signed out.
     */
    public void notifyLoginResult(JSONObject json) {
        if (!json.optBoolean("result")) {
            mPreferences.edit().remove(KEY_SIGNED_IN).commit();
        }
        mTokenProcess.afterLogin(json);
    }

    public void getAccessToken(String appId, String appKey, String userName, String mode, TokenListener listener) {
        listener.onGetTokenComplete(tokenResult(userName));
    }

    /**
     * Exchanges a token of another app for one of this app.
     */
    public void getAccessTokenByExSso(String appId, String appKey, String exSsoToken, String exSsoType, TokenListener listener) {
        listener.onGetTokenComplete(tokenResult(TEST_ACCOUNT_TOKEN.equals(exSsoToken) ? TEST_ACCOUNT : null));
    }

    public void qrcodeScaned(String appId, String appKey, String userName, String sessionId, String qrcodeUrl, TokenListener listener) {
        listener.onGetTokenComplete(result(isSignedIn(userName) ? RESULT_SUCCESS : RESULT_NOT_SIGNED_IN));
    }

    public void qrcodeScanLogin(String appId, String appKey, String userName, String sessionId, String token, String qrcodeUrl, TokenListener listener) {
        listener.onGetTokenComplete(result(isSignedIn(userName) ? RESULT_SUCCESS : RESULT_NOT_SIGNED_IN));
    }

    public void cleanSSO(TokenListener listener) {
        mPreferences.edit().remove(KEY_SIGNED_IN).commit();
        listener.onGetTokenComplete(result(RESULT_SUCCESS));
    }

    public void startBindPhone(String appId, String appKey, String accountId, String subName, String mainName,
                               String bindType, String phone, String remarks, JSONCallBack callBack) {
        callBack.callback(result(RESULT_CANCELLED));
    }

    public void bindPhone4EmailAccount(String appId, String appKey, String accountName, String bindType, String remarks, JSONCallBack callBack) {
        callBack.callback(result(RESULT_CANCELLED));
    }

    public void showChangeBindPhonePage(String appId, String appKey, String mainName, String mainAccount, String remarks, JSONCallBack callBack) {
        callBack.callback(result(RESULT_CANCELLED));
    }

    public void startCancelAccount(String appId, String appKey, String mainName, int isRing, JSONCallBack callBack) {
        callBack.callback(result(RESULT_CANCELLED));
    }

    public void changePassword(String appId, String appKey, String userName, String oldPassword, String newPassword, JSONCallBack callBack) {
        callBack.callback(result(RESULT_CANCELLED));
    }

    public void resetPassword(String appId, String appKey, String userName, String phone, String remarks, JSONCallBack callBack) {
    }

    public void showMiguProtocol(Context context, int protocolType, String sourceId) {
    }

    public void finishTopMiguActivity() {
    }

    public void showUpgradeDialog(Activity activity, String accountName, String remarks, String hasBind) {
    }

    public void showThirdPartAppNotInstallToast(Context context, String appName) {
        Toast.makeText(context, appName, Toast.LENGTH_SHORT).show();
    }

    public void userActionReport(String appId, String accountName, int action) {
    }

    public void getProtocolVersion(String appId, String appKey, JSONCallBack callBack) {
        JSONObject json = result(RESULT_SUCCESS);
        put(json, "version", PROTOCOL_VERSION);
        callBack.callback(json);
    }

    public void setAcceptanceClause(String appId, String appKey, boolean isAgree) {
    }

    private String signedInAccount() {
        return mPreferences.getString(KEY_SIGNED_IN, null);
    }

    private boolean isSignedIn(String userName) {
        return userName != null && userName.equals(signedInAccount());
    }

    private JSONObject tokenResult(String userName) {
        if (!isSignedIn(userName)) {
            return result(RESULT_NOT_SIGNED_IN);
        }
        JSONObject json = result(RESULT_SUCCESS);
        put(json, "token", TEST_ACCOUNT_TOKEN);
        return json;
    }

    private static JSONObject result(String resultCode) {
        JSONObject json = new JSONObject();
        put(json, "resultCode", resultCode);
        return json;
    }

    private static void put(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
