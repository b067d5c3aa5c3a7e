/*
 * Public entry point for a boot-screen ad. The constructor checks the context and unit id, stores
 * the context in RequestData, then builds the BootScreenAd delegate. Every other method forwards
 * to that delegate. loadAd clamps the request count before passing it on.
 */
package com.zendarel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zendarel.bussiness.bootscreenad.BootScreenAd;
import com.zendarel.param.RequestData;
import com.zendarel.utils.CatchLog;

/**
 * @Title: 类:MIGUBootScreenAd
 * @Description: 开屏广告类
 * 
 */
public class MIGUBootScreenAd {
	private BootScreenAd bootScreenAd;
	private String mAdUnitId = "";

	/**
	 * 创建开屏广告实例对象
	 * @param context
	 * @param unit_id 广告ID
	 * @param mii 广告事件监听器
	 */
	public MIGUBootScreenAd(Context context, String unit_id, MIGUBootScreenAdListener mii) {
		// Assigned before the check so the failure log below can carry the id, even when it is
		// empty.
		this.mAdUnitId = unit_id;
		// A null context or a null or empty id is logged with code 2 and then thrown as
		// NullPointerException. No delegate is created in that case.
		if(context == null || TextUtils.isEmpty(unit_id)){
			CatchLog.sendLog(2, "Ad_Android_SDKMIGUBootScreenAd context is null or adUnitId is null", mAdUnitId);
			throw new NullPointerException("Ad_Android_SDKMIGUBootScreenAd context is null or adUnitId is null");
		}
		// The context is stored in RequestData before the delegate is built, so the delegate's
		// setup can see it.
		RequestData.setContext(context);
		bootScreenAd = new BootScreenAd(context, unit_id, mii);
	}

	/**
	 * 开始拉取广告数据
	 * 
	 * @param reqCn
	 *            每次请求条数，限制在1到30之间
	 */
	public void loadAd(int reqCn) {
		// Clamps the count into 1 to 30: 45 becomes 30, 0 or -3 becomes 1, and 12 passes
		// unchanged.
		if(reqCn > 30){
			reqCn = 30;
		}
		if(reqCn < 1){
			reqCn = 1;
		}
		bootScreenAd.loadAd(reqCn);
	}

	/**
	 * 设置请求参数
	 * 
	 * @param key
	 * @param value
	 */
	public void setParameter(String key, String value) {
		if(null != bootScreenAd){
			bootScreenAd.setParameter(key, value);
		}
	}
	
	/**
	 * 设置请求参数
	 * 
	 * @param key
	 * @param value
	 */
	public void setParameter(String key, int... value) {
		if(null != bootScreenAd){
			bootScreenAd.setParameter(key, value);
		}
	}
	
	/**
	 * 设置请求参数
	 * 
	 * @param key
	 * @param value
	 */
	public void setParameter(String key, String... value) {
		if(null != bootScreenAd){
			bootScreenAd.setParameter(key, value);
		}
	}
	
	/**
	 * 设置请求超时
	 * 
	 * @param time
	 */
	public void setTimeout(long time) {
		if(null != bootScreenAd){
			bootScreenAd.setTimeout(time);
		}
	}

	/**
	 * 设置scheme跳转的activity类名
	 * 
	 * @param className
	 *            scheme跳转的activity
	 */
	public void setClassName(String className) {
		if(null != bootScreenAd){
			bootScreenAd.setClassName(className);
		}
	}
	
	/**
	 * 给scheme传递参数
	 */
	public void setActBundle(Bundle bundle) {
		if(null != bootScreenAd){
			bootScreenAd.setActivityBundle(bundle);
		}
	}
	
}
