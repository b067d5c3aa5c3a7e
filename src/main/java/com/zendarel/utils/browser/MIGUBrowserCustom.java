/*
 * A null context or an empty URL does nothing. The explicit MIGUBrowser intent carries the URL,
 * both titles and the dial number as extras, plus the caller's class name under "action" and the
 * bundle under "actbundle". The listener is handed to MIGUBrowser statically before the activity
 * starts.
 */
package com.zendarel.utils.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zendarel.param.AdParam;

/**
 * Opens an ad's landing page: in the SDK's own MIGUBrowser page, or in the phone's browser when the
 * browser type (argument, else the "browser_type" parameter) is "system".
 */
public class MIGUBrowserCustom {

    /**
     * Same as the full overload, with no dial number.
     */
    public static void openSystemBrowser(Context context, String className, String url, AdParam params, Bundle actBundle,
                                         WebViewLoadListener listener, String browserType, String title, String subTitle) {
        openSystemBrowser(context, className, url, params, actBundle, listener, browserType, title, subTitle, null);
    }

    public static void openSystemBrowser(Context context, String className, String url, AdParam params, Bundle actBundle,
                                         WebViewLoadListener listener, String browserType, String title, String subTitle,
                                         String dialNumber) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // An explicit browserType argument takes precedence. The ad parameter is read only when
        // the argument is empty and params are present.
        if (TextUtils.isEmpty(browserType) && params != null) {
            browserType = params.getParameter("browser_type");
        }
        Intent intent;
        // Any value other than exactly "system", including null, opens the in-app page.
        if ("system".equals(browserType)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            // A null listener skips setListener, so no listener is handed over by this call.
            if (listener != null) {
                MIGUBrowser.setListener(listener);
            }
            intent = new Intent(context, MIGUBrowser.class);
            intent.putExtra(MIGUBrowser.URL_AD, url);
            intent.putExtra(MIGUBrowser.TITLE, title);
            intent.putExtra(MIGUBrowser.SUBTITLE, subTitle);
            intent.putExtra(MIGUBrowser.DIALNUMBER, dialNumber);
            intent.putExtra("action", className);
            intent.putExtra("actbundle", actBundle);
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity context, such as the
        // application context this may receive.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
