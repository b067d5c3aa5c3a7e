/*
 * Shows a web page inside an activity whose layout is built entirely in code: a title bar with a
 * back arrow and the title extra, a WebView, a thin progress bar, a hidden retry view and, when a
 * dial number is given, a call button at the bottom. onCreate reads the intent extras, builds the
 * layout and loads the URL_AD extra, first copying BUNDLE_URL into it when it is absent. The
 * WebViewClient and WebChromeClient fields drive the shared view state: a load error hides the
 * WebView and progress bar and shows the blank view, and tapping that view reloads URL_AD and
 * restores them. Navigations to deep links the device can handle are handed to another activity.
 * onPause and onResume pause and resume WebView timers, and onDestroy tears the WebView down.
 */
package com.zendarel.utils.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.DeepLinkUtil;
import com.zendarel.utils.DiaglogConfirmListener;
import com.zendarel.utils.DisplayUtil;
import com.zendarel.utils.IdUtil;
import com.zendarel.utils.Logger;
import com.zendarel.utils.installation.DownInfo;
import com.zendarel.utils.installation.InstallManager;

import java.util.ArrayList;
import java.util.List;

import pelmezo.mobilemusic.renascence.RoutePageUtil;
import pelmezo.mobilemusic.renascence.ui.activity.AppExtensionUIContainer;
import pelmezo.mobilemusic.ui.h5.jsObject;

/**
 * Activity that shows the page named by the URL_AD extra in a WebView under a 44dp title bar, with
 * an optional call button at the bottom when the DIALNUMBER extra is non-empty. As the app's
 * "browser" page it shows the BUNDLE_URL extra instead, gives the page the app's migumusicjs
 * bridge and, when SHOWMINIPALYER is set, the mini player below it.
 */
@Route(path = "browser")
public class MIGUBrowser extends FragmentActivity {
	/**
	 * Static, so one value is shared by every instance; setListener stores it and onDestroy sets
	 * it back to null.
	 */
	private static WebViewLoadListener mloadListener;
    public static final String URL_AD = "url_ad";
    public static final String TITLE = "title";
    public static final String SUBTITLE = "subTitle";
    public static final String DIALNUMBER = "dial_number";
	private TextView titleText;
	private TextView backText;
	private WebView mWebView;
    private String mClassName = null;
    private Bundle actBundle = null;
    private String dialNumber = null;
    protected boolean specialDownload = false;
    private Button callPhone;
    private TextView mBlankView;
    private RelativeLayout parentLayout;
    private RelativeLayout titleLayout;
    /**
     * Hard-coded id for the blank view, while the title layout and mini player get generated ids.
     */
    private final int blankViewId = 17;
    /**
     * Comma-terminated record of every URL whose load started, appended in onPageStarted, created
     * on first use and dropped in onDestroy; starting a.com then b.com gives "a.com,b.com,".
     */
    private StringBuffer mUrl;
    /**
     * Latest value from onProgressChanged, reset to 0 at the start of onCreate.
     */
    private int mprogress;
    /**
     * Set by shouldOverrideUrlLoading on each navigation and cleared when the blank view retries;
     * overrideUrl keeps the last navigated URL.
     */
    private boolean isOverride = false;
    private String overrideUrl = "";
    /**
     * Resource URLs reported by onLoadResource, cleared on resume, on each navigation and before a
     * retry.
     */
    private List<String> urlResourceList = new ArrayList<String>();
    public static void setListener(WebViewLoadListener listener) {
        mloadListener = listener;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mprogress = 0;
		// A non-empty "action" extra means there is a caller, so a setup failure finishes the
		// activity instead of showing the failure text.
		mClassName = getIntent().getStringExtra("action");
        actBundle = getIntent().getBundleExtra("actbundle");
		dialNumber = getIntent().getStringExtra(DIALNUMBER);

		// parentLayout must exist before initTitleLayout runs, because the title bar is added to
		// it and its id anchors the WebView and progress bar.
		parentLayout = new RelativeLayout(MIGUBrowser.this);

		initTitleLayout();
		
		// Marks a setup exception with no caller, so the finally block shows the failure message
		// in the blank view.
		boolean setupFailed = false;
		try {
			mWebView = new WebView(this);
            mWebView.getSettings().setDomStorageEnabled(true);
            // Pages are loaded from the network rather than from the cache.
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

			RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			webViewLayoutParams.addRule(RelativeLayout.BELOW);
			webViewLayoutParams.addRule(RelativeLayout.ABOVE);
			webViewLayoutParams.addRule(RelativeLayout.BELOW, titleLayout.getId());
			
			parentLayout.addView(mWebView, webViewLayoutParams);
			mWebView.getSettings().setJavaScriptEnabled(true);

			mWebView.getSettings().setSupportZoom(true);
			//解决图片不显示
			mWebView.getSettings().setBlockNetworkImage(false);
			//自适应屏幕
			mWebView.getSettings().setUseWideViewPort(true);
			//支持http和https
			if (Build.VERSION.SDK_INT >= 21) {
				// Compatibility mode lets an https page load some http content, which API 21 and
				// later block by default.
				mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			}

			mWebView.setWebViewClient(mWebViewClient);
			mWebView.setWebChromeClient(mWebChromeClient);
			// With no URL_AD the activity was opened as the routed browser page: BUNDLE_URL is
			// copied into URL_AD so the first load and every retry read one key, and only these
			// pages get the migumusicjs bridge.
			if (getIntent().getStringExtra(URL_AD) == null) {
				getIntent().putExtra(URL_AD, getIntent().getStringExtra(BizzSettingParameter.BUNDLE_URL));
				mWebView.addJavascriptInterface(new jsObject(this, new Handler()), "migumusicjs");
			}
			// The mini player frame is pinned to the bottom and the WebView is anchored above it;
			// commitAllowingStateLoss lets the transaction proceed even after state has been
			// saved.
			if (getIntent().getBooleanExtra(RoutePageUtil.EXTRA_SHOW_MINI_PLAYER, false)) {
				FrameLayout miniPlayer = new FrameLayout(this);
				miniPlayer.setId(IdUtil.generateViewId());
				RelativeLayout.LayoutParams miniPlayerLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				miniPlayerLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				parentLayout.addView(miniPlayer, miniPlayerLP);
				webViewLayoutParams.addRule(RelativeLayout.ABOVE, miniPlayer.getId());
				getSupportFragmentManager().beginTransaction().replace(miniPlayer.getId(), new AppExtensionUIContainer().createMiniPlayerFragment()).commitAllowingStateLoss();
			}
			mWebView.loadUrl(getIntent().getStringExtra(URL_AD));
		 
		} catch (Exception e) {
			// Setup errors are logged, not rethrown, and the finally block still builds the
			// progress bar, blank view and call button and sets the content view.
			CatchLog.sendLog(1, e.getMessage(), null);
            // 有调用方时直接关闭页面，否则提示加载失败
            if (!TextUtils.isEmpty(mClassName)) {
                skip();
            } else {
                setupFailed = true;
            }
		} finally {
            // The bar is 16 pixels high and sits below the title; added after the WebView, it is
            // drawn over the WebView's top edge.
            progressBar = new ProgressBar(MIGUBrowser.this, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            RelativeLayout.LayoutParams progrbarlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    16);
            progrbarlp.addRule(RelativeLayout.BELOW, titleLayout.getId());

            // The blank view fills the parent and stays hidden until a load error or a failed
            // setup; added after the WebView, it covers it when shown.
            mBlankView = new TextView(this);
            mBlankView.setId(blankViewId);
            ViewGroup.LayoutParams blankLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            mBlankView.setLayoutParams(blankLayoutParams);
            mBlankView.setText("点击刷新");
            mBlankView.setVisibility(View.GONE);
            if (setupFailed) {
                mBlankView.setVisibility(View.VISIBLE);
                mBlankView.setText("页面加载失败，请返回上一页面！");
            }
            mBlankView.setGravity(Gravity.CENTER);
            mBlankView.setClickable(true);
            mBlankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    //刷新数据
                    try{
                        // A retry clears the resource list and the override flag, reloads URL_AD,
                        // then reverses loadWebFailed by showing the WebView and progress bar and
                        // hiding itself. Exceptions are swallowed, so a tap does nothing when the
                        // WebView was never created.
                        urlResourceList.clear();
                        //点击刷新后重新请求webview
                        if(!TextUtils.isEmpty(getIntent().getStringExtra(URL_AD))){
                            mWebView.loadUrl(getIntent().getStringExtra(URL_AD));
                        }
                        isOverride = false;
                        mWebView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        mBlankView.setVisibility(View.GONE);
                    }catch(Exception e){}
                }
            });
            parentLayout.addView(mBlankView);
            parentLayout.addView(progressBar, progrbarlp);
            // Called after the progress bar is added, so the call button is drawn over the bottom
            // of the WebView.
            initDialNumberView();
            setContentView(parentLayout);
		}
	}
	
	private void initTitleLayout(){
		titleLayout = new RelativeLayout(this);
		// 标题背景色
		titleLayout.setBackgroundColor(0xffffffff);
		// 标题高度
		int heigth = (int) (44.0f * DisplayUtil.density(MIGUBrowser.this));
		RelativeLayout.LayoutParams titleLP = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, heigth);
		titleLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// A generated id lets the WebView and progress bar use BELOW against the title bar.
		titleLayout.setId(IdUtil.generateViewId());
		
		//返回
		backText = new TextView(MIGUBrowser.this);
		backText.setGravity(Gravity.CENTER);
		backText.setText("く");
		backText.setTextSize(24);
		backText.setTextColor(Color.parseColor("#212121"));
		backText.setClickable(true);
		
		// The back button is a fixed 100 pixels wide, not density-scaled, with a 9dp left margin,
		// which is 27 px at density 3.0.
		RelativeLayout.LayoutParams backLP = new RelativeLayout.LayoutParams(100, RelativeLayout.LayoutParams.FILL_PARENT);
        //返回按钮左边距
        float density = DisplayUtil.density(MIGUBrowser.this);
        backLP.leftMargin = (int) (9 * density);
		backLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		titleLayout.addView(backText, backLP);

		//title
		titleText = new TextView(MIGUBrowser.this);
		// The title extra is wrapped in a font tag and parsed as HTML, so markup inside the title
		// is rendered too; a missing title yields an empty font tag.
		String titl = "<font color=\"#212121\" size=32px>";
        titl += (getIntent() != null && getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "");
        titl += "</font>";
        Spanned spannedTitle = Html.fromHtml(titl);
        titleText.setText(spannedTitle);
		titleText.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams titleLP2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
		titleLP2.addRule(RelativeLayout.CENTER_IN_PARENT);
		titleLayout.addView(titleText, titleLP2);
		
		backText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
            	// Back only finishes the activity; it does not step back through the WebView
            	// history.
            	skip();
            }
        });
		
		parentLayout.addView(titleLayout, titleLP);
	}
	
	private void initDialNumberView(){
	    // Without a dial number no button is created and callPhone stays null.
	    if(!TextUtils.isEmpty(dialNumber)){
	        callPhone = new Button(MIGUBrowser.this);
	        callPhone.setBackgroundColor(0x88000088);
	        // Height is one fifteenth of the screen height in pixels; a 1920 px screen gives 128
	        // px.
	        int height = getScreenHeight() / 15;
	        android.widget.RelativeLayout.LayoutParams bottomLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, height);
	        bottomLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	        callPhone.setLayoutParams(bottomLayout);
	        callPhone.setText("拨打电话");
	        callPhone.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    call();
                }
	        });
	        parentLayout.addView(callPhone, bottomLayout);
	    }
	}
	
	private void call(){
	    // Nothing is started when no installed activity handles the tel: intent, so the tap is
	    // ignored rather than raising an ActivityNotFoundException.
	    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + dialNumber));
        if (DeepLinkUtil.deviceCanHandleIntent(this, intent)){
            startActivity(intent);
        }
	}
	
	@Override
    protected void onResume() {
		// The list is cleared on every resume, before the null check, so it only holds resources
		// loaded after the activity returns.
		urlResourceList.clear();
		if(mWebView == null) return;
        if (mWebView != null) {
            try{
            	// resumeTimers and pauseTimers act on every WebView in the process, so a pause in
            	// onPause without this resume would stall other WebViews too.
            	mWebView.resumeTimers();
            }catch(Exception e){
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        try {
            if (mWebView != null) {
                mWebView.pauseTimers();
            }
        } catch (Exception e) {

        }
        super.onPause();
    }
    WebViewClient mWebViewClient = new WebViewClient(){
    	@Override
    	public void onReceivedError(WebView view, int errorCode,
    			String description, String failingUrl) {
    		 // The blank view replaces the page and its prompt is overwritten with the error code,
    		 // description and failing URL plus a tap-to-reload note.
    		 Logger.e_dev("Ad_Android_SDK", "Web Error:"+errorCode+","+description+","+failingUrl);
             loadWebFailed();
             mBlankView.setText("Web Error:"+errorCode+","+description+","+failingUrl+".  点击重新加载！");
        }
    	
    	@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			super.shouldOverrideUrlLoading(view, url);
			// Each navigation sets isOverride and overrideUrl and clears the resource list before
			// deciding. Only a URL that DeepLinkUtil treats as a deep link, with an activity to
			// handle it, leaves the WebView; anything else returns false and loads here.
			isOverride = true;
			urlResourceList.clear();
			Logger.i("Ad_Android_SDK", "MIGUBrowser shouldOverrideUrlLoading:"+url);
			overrideUrl = url;
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			if(DeepLinkUtil.isDeepLink(url)&&DeepLinkUtil.deviceCanHandleIntent(MIGUBrowser.this, intent)){
			    startActivity(intent);
			    return true;
			}
			//返回false由当前WebView继续加载
			return false;
		}

		@Override
    	public void onPageStarted(WebView view, String url, Bitmap favicon) {
    		super.onPageStarted(view, url, favicon);
    		if(mUrl == null){
    			mUrl = new StringBuffer();
    		}
    		mUrl.append(url + ",");
    		Logger.i("Ad_Android_SDK", "MIGUBrowser onPageStarted:"+url);
    	}
    	
    	@Override
    	public void onPageFinished(WebView view, String url) {
    		super.onPageFinished(view, url);
			Logger.i("Ad_Android_SDK", "MIGUBrowser onPageFinished:"+url);
    	}
    	
    	@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			// Any certificate error cancels the load, so such pages do not display.
			handler.cancel();
		}
		
    	@Override
    	public void onLoadResource(WebView view, String url) {
    		Logger.i_dev("Ad_Android_SDK", "MIGUBrowser onLoadResource："+url);
    		// Each subresource URL is appended, with no limit, until the next clear.
    		urlResourceList.add(url);
    	}
    };
    
    private void loadWebFailed(){
    	// Uses mWebView, progressBar and mBlankView directly, so it relies on onCreate having
    	// built them.
    	mWebView.setVisibility(View.GONE);
    	progressBar.setVisibility(View.GONE);
    	mBlankView.setVisibility(View.VISIBLE);
    }
    
    private ProgressBar progressBar = null;
    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        	// At 100 the bar is hidden; any other value shows it again, so a new load after a
        	// finished one brings the bar back.
        	mprogress = newProgress;
            if (newProgress == 100) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    };
	
	private void skip(){
		// The shared exit path for the back arrow, a setup failure with a caller, and both
		// download dialog buttons.
		finish();
	}
	
	/**
	 * 下载对话框回调，确认或取消都关闭页面
	 */
    DiaglogConfirmListener mDiaglogConfirmListener = new DiaglogConfirmListener() {
        // Registered by the download listener, so confirming or cancelling the download dialog
        // ends this page.
        @Override
        public void onConfirm() {
            skip();
        }
        
        @Override
        public void onCancel() {
            skip();
        }
    };
    
    /**
     * 获得屏幕高度
     */
    private int getScreenHeight(){
        return getResources().getDisplayMetrics().heightPixels;
    }
	@Override
	protected void onDestroy() {
		try{
			// The layout is emptied and the WebView stopped, cleared and destroyed in that order;
			// the try block swallows the exception thrown when setup never created the WebView, so
			// super.onDestroy still runs.
			parentLayout.removeAllViews();
			mUrl = null;
			// Clearing the static listener keeps a listener set through setListener from outliving
			// this activity.
			mloadListener = null;
			mWebView.stopLoading();
			mWebView.getSettings().setJavaScriptEnabled(false);
			mWebView.clearCache(false);
			mWebView.clearHistory();
			mWebView.removeAllViews();
			mWebView.destroy();
			mWebView = null;
			parentLayout = null;
		}catch(Exception e){}
		super.onDestroy();
	}

    private class MyWebViewDownLoadListener  implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // The download URL is stored as both url and oldUrl, specialDownload is passed
            // through, and the dialog listener is registered after downloadAd is called.
            InstallManager insManager = InstallManager.createInstallManager();
            DownInfo info = new DownInfo();
            info.url = url;
            info.oldUrl = url;
            info.title = "正在下载";
            insManager.downloadAd(MIGUBrowser.this, info, true, specialDownload);
            InstallManager.setDiaglogListener(mDiaglogConfirmListener);

        }
    }

    /**
     * The app's "browser-customer" page: the same browser.
     */
    @Route(path = "browser-customer")
    public static class Customer extends MIGUBrowser {
    }
}
