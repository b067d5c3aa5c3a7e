/*
 * Interstitial ad view obtained through createInterstitialAd. That factory checks its input and
 * the manifest, then returns the existing instance if there is one. The instance and its
 * InterstitialAdView live in static fields, and each forwarding method acts on that shared view
 * and does nothing when it is null. destroy tears the view down immediately and clears both
 * statics, after which the factory builds a fresh instance.
 */
package com.zendarel;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.param.RequestData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;
import com.zendarel.view.AdLayout;
import com.zendarel.view.InterstitialAdView;

/**
 * @Title: 类:MIGUInterstitialAd 
 * @Description: 插播广告类
 * 
 */
public class MIGUInterstitialAd extends AdLayout {

	private String mAdUnitId = "";
	private static MIGUInterstitialAd mInstance;
	public static InterstitialAdView mAdView;
	
	private MIGUInterstitialAd(Context context) {
		super(context);
	}
	
	/**
	 * 创建插播广告实例对象
	 * 
	 * @param context
	 * @param adUnitId 广告ID
	 */
	private MIGUInterstitialAd(Context context, String adUnitId) {
		super(context);
		mAdUnitId = adUnitId;
		// Overwrites the shared static view and wires it to this layout through the inherited
		// mInternalListener.
		mAdView = new InterstitialAdView(context, this, adUnitId, mInternalListener);
	}
	
	/**
	 * 创建插播广告实例对象
	 * 单例
	 * 
	 * @param context
	 * @param adUnitId 广告ID
	 */
	public synchronized static MIGUInterstitialAd createInterstitialAd(Context context, String adUnitId) {
		if(context == null || TextUtils.isEmpty(adUnitId)){
			CatchLog.sendLog(2, "Ad_Android_SDK MIGUInterstitialAd context is null or adUnitId is null", adUnitId);
			throw new NullPointerException("Ad_Android_SDK MIGUInterstitialAd context is null or adUnitId is null");
		}
		RequestData.setContext(context);
		// If the manifest check fails, the method returns null without creating or returning an
		// instance.
		if(!checkManifest(context)){
			return null;
		}
		// A later call reuses the first instance, so its context and adUnitId arguments have no
		// effect until destroy has run.
		if(mInstance == null){
			mInstance = new MIGUInterstitialAd(context, adUnitId);
		}
		return mInstance;
	}

	/**
	 * 设置插播窗广告的尺寸
	 * 
	 * @param adSize banner尺寸
	 */
	public void setAdSize(MIGUAdSize adSize) {
		if(null != mAdView){
			mAdView.setAdSize(adSize);
		}
	}	
	
	/**
	 * 设置请求超时
	 * 
	 * @param timeout
	 */
	public void setTimeOut(int timeout){
		if(null != mAdView){
			mAdView.setTimeOut(timeout);
		}
	}
	
	/**
	 * 设置请求参数
	 * 
	 * @param key
	 * @param value
	 */
	public void setParameter(String key, String value){
		if(null != mAdView){
			mAdView.setParameter(key, value);
		}
	}
	
	/**
	 * 设置请求参数
	 * 
	 * @param key
	 * @param value
	 */
	public void setParameter(String key, String... value){
		if(null != mAdView){
			mAdView.setParameter(key, value);
		}
	}
	
	/**
	 * 加载广告
	 * 
	 * @param listener
	 */
	public synchronized void loadAd(MIGUAdListener listener) {
		if(null != mAdView){
			mAdView.loadAd(listener);
		}
	}
	
	/**
	 * 显示广告
	 */
	public synchronized void showAd(){
		if(null != mAdView){
			mAdView.showAd();
		}
	}

	/**
	 * 销毁广告，释放资源
	 */
	@Override
	protected void destroy() {
		// Unlike the full-screen variant, the view is destroyed and both statics are cleared
		// synchronously on the calling thread.
		try {
			if(mAdView != null){
				super.destroy();
				mAdView.destroyAd();
				mAdView.destroy();
				mAdView = null;
				mInstance = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 从窗口移除事件
	 */
	@Override
	protected void onDetachedFromWindow() {
		try {
			// The superclass detaches first, then the listener is told the ad was destroyed.
			super.onDetachedFromWindow();
			mInternalListener.onAdDestroy();
		} catch (Exception e) {
			CatchLog.sendLog(1, "InterstitialAd " + e.getMessage(), mAdUnitId);
			Logger.e("Ad_Android_SDK", "Error in InterstitialAd's onDetachedFromWindow: " + e.toString());
		}
	}
	
	/**
	 * 摧毁广告
	 */
	public void destroyAd(){
		// Only ends the current ad; the singleton and its view are kept for reuse.
		if (null != mAdView) {
			mAdView.destroyAd();
		}
	}
	
}
