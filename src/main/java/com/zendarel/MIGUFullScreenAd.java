/*
 * Full-screen ad view handed out by createFullScreenAd. That factory checks its input and the
 * manifest, clamps the image ratio, and destroys any earlier instance before building a new one.
 * The instance and its FullScreenAdView are held in static fields, so every instance method acts
 * on the one shared view, and each does nothing once that view is null. destroy clears the
 * instance at once but clears the static view later, from a task posted to the view.
 */
package com.zendarel;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.param.RequestData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;
import com.zendarel.view.AdLayout;
import com.zendarel.view.FullScreenAdView;

/**
 * @Title: 类:MIGUFullScreenAd 
 * @Description: 全屏广告类
 * 
 */
public class MIGUFullScreenAd extends AdLayout {

	private String mAdUnitId = "";
	/**
	 * The latest instance made by the factory; it is replaced on every successful create call.
	 */
	private static MIGUFullScreenAd mInstance;
	/**
	 * Static and public, so it is shared by every instance; each constructor call overwrites it.
	 */
	public static FullScreenAdView mAdView;
	
	private MIGUFullScreenAd(Context context) {
		super(context);
	}
	
	/**
	 * 创建全屏广告实例对象
	 * 
	 * @param context
	 * @param adUnitId 广告ID
	 * @param ratio 图片压缩比例
	 */
	private MIGUFullScreenAd(Context context, String adUnitId, float ratio) {
		super(context);
		mAdUnitId = adUnitId;
		// Passes the inherited mInternalListener so the view can report back to this layout.
		mAdView = new FullScreenAdView(context, this, adUnitId, mInternalListener, ratio);
	}
	
	/**
	 * 创建全屏广告实例对象
	 * 默认全屏广告图片压缩比例为原始图片
	 * 
	 * @param context
	 * @param adUnitId 广告ID
	 * @return MIGUFullScreenAd
	 */
	public synchronized static MIGUFullScreenAd createFullScreenAd(Context context, String adUnitId) {
		// A ratio of 1.0 keeps images at their original size.
		return createFullScreenAd(context, adUnitId, 1.0f);
	}
	
	/**
	 * 创建全屏广告实例对象
	 * 
	 * @param context
	 * @param adUnitId 广告ID
	 * @param ratio 图片压缩比例
	 * @return MIGUFullScreenAd
	 */
	public synchronized static MIGUFullScreenAd createFullScreenAd(Context context, String adUnitId, float ratio) {
		if(context == null || TextUtils.isEmpty(adUnitId)){
			CatchLog.sendLog(2, "Ad_Android_SDK MIGUFullScreenAd context is null or adUnitId is null", adUnitId);
			throw new NullPointerException("Ad_Android_SDK MIGUFullScreenAd context is null or adUnitId is null");
		}
		RequestData.setContext(context);
		// If the manifest check fails, the method returns null and leaves any existing instance
		// untouched.
		if(!checkManifest(context)){
			return null;
		}
		// Ratios outside 0 to 1 fall back to 1.0: 1.5 or -0.2 becomes 1.0, while 0.5 is kept.
		if(ratio < 0.0f || ratio > 1.0f){
			ratio = 1.0f;
		}
		// The old instance must be destroyed before the new constructor reassigns mAdView. destroy
		// acts on mAdView, so the reverse order would tear down the new view.
		if(mInstance != null){
			mInstance.destroy();
		}
		mInstance = new MIGUFullScreenAd(context, adUnitId, ratio);
		return mInstance;
	}
	
	/**
	 * 设置广告的宽高
	 * 
	 * @param adSize
	 */
	public void setAdSize(MIGUAdSize adSize) {
		if(null != mAdView){
			mAdView.setAdSize(adSize);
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
	 * 摧毁广告
	 */
	@Override
	protected synchronized void destroy() {
		// Any exception during teardown is logged with code 2 and the stack trace is printed; the
		// exception is not rethrown.
		try {
			if(mAdView != null){
				super.destroy();
				mAdView.destroyAd();
				// Captures the current view so the posted task destroys this exact view, even if a
				// later create call has replaced mAdView.
				final FullScreenAdView view = mAdView;
				view.post(new Runnable() {
					public void run() {
						view.destroy();
						// Locks on the class, as the static synchronized factory does. The view is
						// nulled only if it is still the same one, so a newer view is not cleared
						// by mistake.
						synchronized (MIGUFullScreenAd.class) {
							if(mAdView == view){
								mAdView = null;
							}
						}
					}
				});
				mInstance = null;
			}
		} catch (Exception e) {
			CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
			e.printStackTrace();
		}
	}
		
	/**
	 * 从窗口移除事件
	 */
	@Override
	protected void onDetachedFromWindow() {
		try {
			// Listener is told first, before the superclass handles detaching.
			mInternalListener.onAdDestroy();
			super.onDetachedFromWindow();
		} catch (Exception e) {
			CatchLog.sendLog(1, "MIGUFullScreenAd " + e.getMessage(), mAdUnitId);
			Logger.e("Ad_Android_SDK", "Error in FullscreenAd's onDetachedFromWindow: " + e.toString());
		}
	}
	
	/**
	 * 摧毁广告
	 */
	public void destroyAd(){
		// Only ends the current ad; the instance and the shared view stay in place.
		if (null != mAdView) {
			mAdView.destroyAd();
		}
	}
	
}
