package com.zendarel;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.bussiness.render.RenderAd;
import com.zendarel.param.RequestData;
import com.zendarel.utils.CatchLog;

/**
 * @Title: 类:MIGURenderAd 
 * @Description: 渲染广告类
 * 
 */
public class MIGURenderAd {
	private String mAdUnitId = "";
	private Context mContext = null;
	private RenderAd renderAd;
	
	/**
	 * 创建渲染广告实例对象
	 * 
	 * @param context
	 * @param adUnitId 广告ID
	 * @param mii 广告事件监听器
	 */
	public MIGURenderAd(Context context, String adUnitId, MIGURenderAdListener mii) {
		// Validates before storing the context globally, so invalid input leaves RequestData
		// untouched.
		if(context == null || TextUtils.isEmpty(adUnitId)){
			CatchLog.sendLog(2, "Ad_Android_SDK MIGUNativeAd context is null or adUnitId is null", adUnitId);
			throw new NullPointerException("Ad_Android_SDK MIGUNativeAd context is null or adUnitId is null");
		}
		RequestData.setContext(context);
		mContext = context;
		mAdUnitId = adUnitId;
		
		renderAd = new RenderAd(context, mAdUnitId, mii);
	}
	
	/**
	 * 开始拉取广告数据
	 * 
	 * @param reqCn 每次请求条数
	 */
	public void loadAd(int reqCn){
		// Every load forces "materialstyles" to 0 through the int overload. Any value set for that
		// key earlier is overwritten.
		this.setParameter("materialstyles", 0);
		// Clamps the count to 1..30, e.g. 100 becomes 30 and 0 becomes 1.
		if(reqCn > 30){
			reqCn = 30;
		}
		if(reqCn < 1){
			reqCn = 1;
		}
		renderAd.startRequestAd(reqCn);
	}
	
	/**
	 * 设置请求参数
	 * 
	 * @param key 参数名称
	 * @param value 参数数据
	 */
	public void setParameter(String key, String value) {
		if(null != renderAd){
			renderAd.setParameter(key, value);
		}
	}
	
	/**
	 * Drops the key from the request parameters. Nothing happens if renderAd is unset.
	 */
	public void removeParameter(String key){
		if(null != renderAd){
			renderAd.removeParameter(key);
		}
	}
	
	/**
	 * 设置请求参数
	 * 
	 * @param key 参数名称
	 * @param value 参数数据
	 */
	public void setParameter(String key, int... value) {
		if(null != renderAd){
			renderAd.setParameter(key, value);
		}
	}
	
	/**
	 * 设置请求超时
	 * 
	 * @param r
	 */
	public void setTimeOut(int r){
		if(null != renderAd){
			renderAd.setTimeout(r);
		}
	}
	
	/**
	 * 设置请求参数
	 * 
	 * @param key 参数名称
	 * @param value 参数数据
	 */
	public void setParameter(String key, String... value) {
		if(null != renderAd){
			renderAd.setParameter(key, value);
		}
	}
}
