/*
 * Wraps an authentication implementation that is loaded at runtime. The private constructor asks
 * DynamicLoader for class com.cmic.sso.sdk.auth.AuthnHelper, calls that class's static
 * getInstance(Context) by reflection, and keeps the result as an IAuthnHelper delegate. It also
 * reads the class's static SDK_VERSION field. getInstance hands out one process-wide instance.
 * Every interface method forwards to the delegate inside a try/catch that prints and swallows the
 * exception. When loading failed, the delegate stays null: listener-taking calls are answered
 * through reportLoadFailure, getTimeOut returns -1, and the other methods do nothing.
 */
package com.cmic.cmccssolibrary.auth;

import android.content.Context;

import com.cmic.cmccssolibrary.util.LogUtil;
import com.cmic.cmccssolibrary.dynamic.DynamicLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AuthnHelper implements IAuthnHelper {
    private static AuthnHelper instance;
    private IAuthnHelper delegate;
    private String sdkVersion;

    private AuthnHelper(Context context) {
        if (delegate == null) {
            try {
                DynamicLoader loader = new DynamicLoader(context);
                // DynamicLoader.loadClass returns null when the SDK files were not prepared;
                // getMethod on null then throws, the catch below swallows it, and delegate stays
                // null.
                Class clz = loader.loadClass("com.cmic.sso.sdk.auth.AuthnHelper");
                Method method = clz.getMethod(new String("getInstance"),Context.class);
                // invoke gets null as its target because getInstance is static on the loaded
                // class; the cast needs the loaded class to implement this library's IAuthnHelper.
                delegate = (IAuthnHelper) method.invoke(null, context);

                // This read comes after the delegate is set, so a missing SDK_VERSION field leaves
                // a working delegate with sdkVersion still null.
                Field fSdkVersion = clz.getField("SDK_VERSION");
                sdkVersion = (String) fSdkVersion.get(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the value read once in the constructor, which is null when that read never
     * succeeded.
     */
    public String getCoreSdkVersion() {
        String version = "";
        try {
            version = sdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * The context is used only by the first call that builds the instance; contexts passed on
     * later calls are ignored.
     */
    public static AuthnHelper getInstance(Context context) {
        AuthnHelper auth = null;
        try {
            if (instance == null) {
                synchronized(AuthnHelper.class) {
                    if (instance == null){
                        // The constructor catches its own failures, so a failed load still
                        // produces the instance with a null delegate, and loading is not tried
                        // again in this process.
                        instance = new AuthnHelper(context);
                    }
                }
            }
            auth = instance;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return auth;
    }

    @Override
    public void init(String appId, String appKey) {
        try {
            if (delegate != null) {
                delegate.init(appId, appKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(String appId, String appKey, boolean needTransfer) {
        try {
            if (delegate != null) {
                delegate.init(appId, appKey, needTransfer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSimInfo(TokenListener tokenListener) {
        try {
            if (delegate != null) {
                delegate.getSimInfo(tokenListener);
            }else {
                // The listener is answered synchronously on the calling thread with the failure
                // JSON instead of being left waiting.
                reportLoadFailure(tokenListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void umcLoginPre(int timeout, TokenListener tokenListener) {
        try {
            if (delegate != null) {
                delegate.umcLoginPre(timeout, tokenListener);
            }else {
                reportLoadFailure(tokenListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTokenImp(String phoneNumber, TokenListener tokenListener) {
        try {
            if (delegate != null) {
                delegate.getTokenImp(phoneNumber, tokenListener);
            }else {
                reportLoadFailure(tokenListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendSMS(String phoneNumber, TokenListener tokenListener) {
        try {
            if (delegate != null) {
                delegate.sendSMS(phoneNumber, tokenListener);
            }else {
                reportLoadFailure(tokenListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTokenSms(String phoneNumber, String verifyCode, TokenListener tokenListener) {
        try {
            if (delegate != null) {
                delegate.getTokenSms(phoneNumber, verifyCode, tokenListener);
            }else {
                reportLoadFailure(tokenListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDebugMode(boolean b) {
        try {
            // Logging is switched even when no delegate is loaded, so this library's own log
            // output follows the flag either way.
            LogUtil.setDebug(b);
            if (delegate != null) {
                delegate.setDebugMode(b);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearChache() {
        try {
            if (delegate != null) {
                delegate.clearChache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getTimeOut() {
        try {
            if (delegate != null) {
                return delegate.getTimeOut();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 is returned both when no delegate exists and when the delegate threw.
        return -1;
    }

    @Override
    public void setTimeOut(int timeOut) {
        try {
            if (delegate != null) {
                delegate.setTimeOut(timeOut);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the listener a JSON object whose "des" key carries the dynamic-load-failure text
     * through onGetTokenComplete; a null listener is skipped.
     */
    private void reportLoadFailure(TokenListener tokenListener) {
        try {
            if (tokenListener != null) {
                JSONObject jo = new JSONObject();
                try {
                    jo.put("des","动态加载失败");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tokenListener.onGetTokenComplete(jo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
