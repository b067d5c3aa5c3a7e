/*
 * Shows a web page over a transparent background inside a dialog and lets that page drive native
 * screens through a JavaScript bridge. The constructor builds the WebView, registers the bridge
 * object "migumusicjs" together with the handler, and starts loading the URL at once, so the page
 * may load before show() is called. The handler acts on message codes: it opens login or phone
 * binding, re-shows the dialog held in the application, opens in-app web pages, and for code 235
 * parses a query-string payload and routes on a numeric type. dismiss() clears the application's
 * reference and tears down the WebView, so an instance cannot be reused after it is dismissed.
 */
package pelmezo.mobilemusic.ui.h5;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pelmezo.mobilemusic.R;
import pelmezo.mobilemusic.app.MobileMusicApplication;
import pelmezo.mobilemusic.renascence.RoutePageUtil;
import pelmezo.mobilemusic.util.BannerJumpUtils;
import pelmezo.mobilemusic.util.Util;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.util.APKInfoUtil;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.user.UserServiceManager;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class TransparentH5 extends Dialog {

	/**
	 * Created once in initViews and destroyed in dismiss(), so no WebView call is valid after
	 * dismissal.
	 */
	private WebView mWebView;
	private String mH5Url;
	/**
	 * Used both to build views and as the target of every navigation the handler triggers, so it
	 * must be an Activity that is still alive while the page is open.
	 */
	private Activity context;

	/**
	 * The theme is passed straight to Dialog; the dialog's transparency depends on it as well as
	 * on the WebView background set in initViews.
	 */
	public TransparentH5(Activity context, int theme, String h5Url) {
		super(context, theme);
		this.context = context;
		this.mH5Url = h5Url;
		initViews();
	}

	private void initViews() {
		View layout = View.inflate(context, R.layout.h5_web_in_dialog, null);
		setContentView(layout);

		mWebView = findViewById(R.id.webview);
		mWebView.setBackgroundColor(context.getResources().getColor(
				R.color.transparent));
		WebSettings webSettings = mWebView.getSettings();

		// Always fetches from the network and ignores the HTTP cache, so each open shows fresh
		// content.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		webSettings.setAllowFileAccess(true);

		webSettings.setAppCacheEnabled(true);

		webSettings.setSaveFormData(true);

		webSettings.setUseWideViewPort(true);

		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		webSettings.setSavePassword(false);

		webSettings.setDomStorageEnabled(true);

		webSettings.setDatabaseEnabled(true);

		webSettings.setDisplayZoomControls(false);

		// Before KitKat, images are not loaded automatically.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webSettings.setLoadsImagesAutomatically(true);
		} else {
			webSettings.setLoadsImagesAutomatically(false);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		
		webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setTextZoom(100);
        // Network images stay blocked while the page loads; onPageFinished lifts the block, so
        // text appears first and images follow.
        webSettings.setBlockNetworkImage(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        // Appends " mobilemusic/<version>" to the default agent, so the server can tell requests
        // from this app apart from plain browser requests.
        String UA = webSettings.getUserAgentString() + " mobilemusic/" +  APKInfoUtil.getVersion(MobileMusicApplication.getInstance());
        webSettings.setUserAgentString(UA);
		mWebView.setWebViewClient(new MyWebViewClient());
		MyWebChromeClient webChromeClient = new MyWebChromeClient();
		mWebView.setWebChromeClient(webChromeClient);
		// mWeakHandler is a field initializer, which runs after super() and before the constructor
		// body, so it is already set when initViews runs here.
		mWebView.addJavascriptInterface(new jsObject(context, mWeakHandler), "migumusicjs");
		// Removes objects under these names, if any are present, so page script cannot reach them
		// through the bridge.
		mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
		mWebView.removeJavascriptInterface("accessibility");
		mWebView.removeJavascriptInterface("accessibilityTraversal");
		mWebView.loadUrl(mH5Url);
	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			// Any certificate error cancels the load, and the page is not shown.
			handler.cancel();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Ends the image blocking set in initViews; without this, images would never load.
			mWebView.getSettings().setBlockNetworkImage(false);
		}

		@Override
		public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
			super.onUnhandledKeyEvent(view, event);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void doUpdateVisitedHistory(WebView view, String url,
				boolean isReload) {
			super.doUpdateVisitedHistory(view, url, isReload);
		}
	}

	private class MyWebChromeClient extends WebChromeClient {

		/**
		 * Left empty, so requests for a full-screen custom view, such as video, are not shown.
		 */
		@Override
		public void onShowCustomView(View view,
				WebChromeClient.CustomViewCallback callback) {
		}

		@Override
		public void onHideCustomView() {
			long this_Thread_id = Thread.currentThread().getId();
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}

		/**
		 * Returning false lets the WebView apply its default alert handling.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			return false;
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				JsResult result) {
			return false;
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Clearing the shared reference stops handler code 255 from re-showing a dialog that has
		// been dismissed.
		MobileMusicApplication.getInstance().transparentH5 = null;
		// A page's "dismissView" comes on the bridge's thread; WebView calls belong on the UI thread.
		context.runOnUiThread(() -> {
			mWebView.removeJavascriptInterface("migumusicjs");
			mWebView.destroy();
		});
	}

	/**
	 * Splits on '&' and then '=', decoding each value as UTF-8; for example "id=12&showType=3&x"
	 * gives {id=12, showType=3}. A pair with no '=' throws inside the inner try and is skipped,
	 * "a=b=c" keeps only "b", and a repeated key keeps its last value. Everything before the first
	 * '=' becomes a key, so a full URL prefix ends up in the first key. A null input is caught by
	 * the outer try, and the method returns an empty map rather than null.
	 */
	private Map<String, String> pareseMap(String url) {
		String paramString = url;
		Map<String, String> localMap = null;
		try {
			localMap = new HashMap<String, String>();
			String[] arrayOfString1 = paramString.split("&");
			for (String str : arrayOfString1) {
				try {
					String[] arrayOfString2 = str.split("=");
					localMap.put(arrayOfString2[0],
							URLDecoder.decode(arrayOfString2[1], "UTF-8"));
				} catch (Exception e) {

				}
			}
		} catch (Exception e) {

		}
		return localMap;
	}

	/**
	 * A plain Handler bound to the looper of the thread that constructs the dialog; handleMessage
	 * therefore runs on that thread, usually the UI thread.
	 */
	private Handler mWeakHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Code 206 starts phone binding.
			case 206:
				UserServiceManager.startBindPhone();
				break;
			// Code 213 starts login whatever msg.obj holds.
			case 213:
				if (msg.obj != null && msg.obj instanceof String) {
					String caller = (String) msg.obj;
				}
				UserServiceManager.startLogin();
				break;
			// Code 255 re-shows the dialog held by the application only when one exists and is
			// hidden; any exception is printed rather than thrown.
			case 255:
				if (MobileMusicApplication.getInstance().transparentH5 != null
						&& !MobileMusicApplication.getInstance().transparentH5
						.isShowing()) {
					try {
						UserServiceManager.isLoginSuccess();
						MobileMusicApplication.getInstance().transparentH5.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			// Code 235 expects msg.obj to be a Bundle holding a query-string payload and a type
			// code; most types read "id" from the parsed payload and then open a screen.
			case 235:
				Bundle resultBundle = new Bundle();
				Bundle bundle = (Bundle) msg.obj;
				String paramData = bundle
						.getString(BizzSettingParameter.BUNDLE_COMMON_MUSIC);
				int musicStatus = bundle
						.getInt(BizzSettingParameter.BUNDLE_COMMON_TYPE);
				if (!TextUtils.isEmpty(paramData)) {
					Map<String, String> map = pareseMap(paramData);
					String id = map.get("id");
					String url = paramData;
					// 根据各个类型的定义做处理----------------------------------
					if (TextUtils.isEmpty(id) && TextUtils.isEmpty(url)) {
						// Returns from handleMessage itself, not just from the switch.
						return;
					}

					resultBundle.putString("columnId", id);

					resultBundle.putBoolean("SHOWMINIPALYER", true);

					switch (musicStatus) {

					// These type codes are recognised but do nothing.
					case 2101:
					case 2102:
					case 2103:
					case 2115:
						break;
					// Some incoming codes are forwarded under a different code, for example 2131
					// becomes 2122 and 2133 becomes 2009, with id passed as both arguments.
					case 2131:
						BannerJumpUtils.jumpToPage(context, 2122, id, id);
						break;
					case 2133:
						BannerJumpUtils.jumpToPage(context, 2009, id, id);
						break;

					case 2124:
						MiguToast.showCustomToast(BaseApplication.getApplication(),
								BaseApplication.getApplication().getString(R.string.music_comment_not_supported));
						break;
					case 2100:
					case 2112:
						String showType = map
								.get("showType");

						// Nothing happens unless the payload carries showType, which is passed in
						// place of a second id.
						if (!TextUtils.isEmpty(showType)) {

							BannerJumpUtils.jumpToPage(context, musicStatus,
									id, showType);
						}

						break;

					case 2113:
					case 2116:
						// Posts an event on RxBus with an empty payload; whatever listens under
						// that tag does the work.
						RxBus.getInstance().post(1008727L,
								"");
						break;

					case 2128:
						String title = map
								.get("title");
						String url2 = map
								.get("url");
						// Opens the in-app web page only when both title and url are present in
						// the payload.
						if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url2)) {
							Util.startWeb(context, title, url2, false);
						}
						break;

					case 2139:
						String contentID = map.get("contentId");
						String copyrightID = map.get("copyrightId");
						if (!TextUtils.isEmpty(contentID) && !TextUtils.isEmpty(copyrightID)){

							BannerJumpUtils.jumpToPage(context,
									2139, contentID, copyrightID);
						}
						break;
					case 2138:
						BannerJumpUtils.jumpToPage(context, 2104, id, null);
						break;

					case 2114:
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_ID, id);
						RoutePageUtil.routeToPage(context,
								"digital-album-info", "", 0,
								true, resultBundle);
						break;

					case 2117:
						resultBundle.putString("userId", id);
						RoutePageUtil.routeToPage(context,
								"user-home-page", "", 0,
								true, resultBundle);
						break;
					// Copies each album field from the payload under the same key; keys missing
					// from the payload are stored as null values.
					case 2118:
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_ALBUM_SINGER,
								map
										.get(BizzSettingParameter.BUNDLE_ALBUM_SINGER));
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_ALBUM_ID,
								map
										.get(BizzSettingParameter.BUNDLE_ALBUM_ID));
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_ALBUM_NAME,
								map
										.get(BizzSettingParameter.BUNDLE_ALBUM_NAME));
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_ALBUM_PRICE,
								map
										.get(BizzSettingParameter.BUNDLE_ALBUM_PRICE));
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_ALBUM_NUM,
								map
										.get(BizzSettingParameter.BUNDLE_ALBUM_NUM));
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_ALBUM_IMAGEURL,
								map
										.get(BizzSettingParameter.BUNDLE_ALBUM_IMAGEURL));
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_CONTENTID,
								map
										.get(BizzSettingParameter.BUNDLE_CONTENTID));
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_COPYRIGHTID,
								map
										.get(BizzSettingParameter.BUNDLE_COPYRIGHTID));
						resultBundle.putString(
								BizzSettingParameter.BUNDLE_ALBUM_ORIGIN_PRICE,
								map
										.get(BizzSettingParameter.BUNDLE_ALBUM_ORIGIN_PRICE));
						RoutePageUtil.routeToPage(null,
								"music/local/album/present", null, 0,
								true, resultBundle);
						break;
					case 2127:
						BannerJumpUtils.jumpToPage(context, 1004, id,
								null);

						break;

					default:
						break;
					}
				}
				break;
			// Code 221 opens an in-app web page from a Bundle, and only when its title and url are
			// both non-empty.
			case 221:
				Bundle mH5bundle = (Bundle) msg.obj;
				if (mH5bundle != null) {
					String title = mH5bundle.getString("title");
					String url = mH5bundle.getString("url");
					if (title != null && !title.equals("") && url != null
							&& !url.equals("")) {
						Util.startWeb(context, title, url);
					}
				}
				break;
			default:
				break;
			}

		}

	};
}
