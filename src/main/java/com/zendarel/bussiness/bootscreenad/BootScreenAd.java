/*
 * Collects the settings for one boot-screen ad slot and hands them to a RealtimeAd when loading
 * starts. The constructor builds the AdParam for the slot and a BootScreenHandler that carries the
 * caller's listener. The setters store the timeout, target class name, activity bundle and array
 * parameters. loadAd first queues a delayed message with what 1 on that handler. It then creates a
 * RealtimeAd that shares the same handler and listener, copies the stored settings into it and
 * starts the request, so settings must be made before loadAd to take effect.
 */
package com.zendarel.bussiness.bootscreenad;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.util.ArrayMap;

import com.zendarel.MIGUBootScreenAdListener;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.param.AdParam;
import com.zendarel.utils.Logger;

/**
 * Class: BootScreenAd
 * 类的详细说明：闪屏广告获取
 */
public class BootScreenAd {

    private static final String TAG = "BootScreenAd ";
    /**
     * Timeout in milliseconds, used for both the delayed handler message and the RealtimeAd
     * request unless setTimeout changes it.
     */
    private static final long DefaultTimeout = 1500L;

    protected Context mContext;
    protected AdParam mParams;

    private MIGUBootScreenAdListener mListener;
    private BootScreenHandler mUIhandler;
    private RealtimeAd mRealtimeAd = null;
    private long mTimeout = DefaultTimeout;
    private String mClassName = null;
    private Bundle mActivityBundle = null;
    /**
     * Created on the first non-empty varargs call, so it stays null, and is passed to RealtimeAd
     * as null, if none was given.
     */
    private ArrayMap<String, int[]> mArrayParams = null;
    private ArrayMap<String, String[]> mStrArrayParams = null;

    /**
     * <功能详细描述> 构造函数
     *
     * @param context  context
     * @param adUnitId 广告位Id
     * @param listener 广告监听器
     */
    public BootScreenAd(Context context, String adUnitId,
                        MIGUBootScreenAdListener listener) {
        mParams = new AdParam(context, AdEnum.AdType.BOOTSCREEN, adUnitId);
        this.mContext = context;
        this.mListener = listener;
        this.mUIhandler = new BootScreenHandler();
        this.mUIhandler.setOutListener(mListener);
    }

    public long getTimeout() {
        return mTimeout;
    }

    public void setTimeout(long timeout) {
        this.mTimeout = timeout;
    }

    public void setClassName(String className) {
        mClassName = className;
    }

    public void setActivityBundle(Bundle bundle) {
        mActivityBundle = bundle;
    }

    /**
     * A call with a single String argument resolves here rather than to the String varargs
     * overload, so it goes straight into AdParam.
     */
    public void setParameter(String key, String value) {
        mParams.setParameter(key, value);
    }

    public void setParameter(final String key, final int... value) {
        // Null or empty arrays are ignored, and a repeated key replaces the earlier array.
        if (value != null && value.length > 0) {
            // 后续代码覆盖前面一样的参数名
            if (null == mArrayParams) {
                mArrayParams = new ArrayMap<>();
            }
            mArrayParams.put(key, value);
        }
    }

    public void setParameter(final String key, final String... value) {
        if (value != null && value.length > 0) {
            // 后续代码覆盖前面一样的参数名
            if (null == mStrArrayParams) {
                mStrArrayParams = new ArrayMap<>();
            }
            mStrArrayParams.put(key, value);
        }
    }

    public void loadAd(int batchCount) {
        /* 启动广告超时 */
        Message msg = mUIhandler.obtainMessage();
        // The message is posted before the request starts, so the timer runs from this point; with
        // the default timeout it fires 1500 ms later.
        msg.what = 1;
        mUIhandler.sendMessageDelayed(msg, mTimeout);

        // Each call builds a new RealtimeAd, so values set after this call do not reach it.
        mRealtimeAd = new RealtimeAd(mContext, mParams, mUIhandler);
        mRealtimeAd.setTimeout(mTimeout);
        mRealtimeAd.setClassName(mClassName);
        mRealtimeAd.setActivityBundle(mActivityBundle);
        mRealtimeAd.setIntArrayParameter(mArrayParams);
        mRealtimeAd.setStringArrayParameter(mStrArrayParams);
        mRealtimeAd.setOutListener(mListener);
        mRealtimeAd.startRequestAd(batchCount);
    }

    /**
     * 销毁广告，目前仅作为打印用处
     */
    public synchronized void destroy() {
        Logger.i("Ad_Android_SDK", "destroy");
    }
}
