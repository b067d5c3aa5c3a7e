/*
 * Builds one BaseInterceptor on first use and then hands the same one to every caller. It is built
 * on the application context and given a listener that logs header and signing problems and
 * supplies the aversion id header. createInterceptor is synchronized, so two first calls arriving
 * at once still build only one, and a context passed after the first call is ignored.
 */
package com.zendarel.bizz_v2.manager;

import android.content.Context;

import com.zendarel.bizz_v2.interceptor.BaseInterceptor;
import com.zendarel.netcofig.HttpPublicHeader;
import com.zendarel.utils.LogUtils;

/**
 * Hands out the one signing interceptor every request adds, so a client never holds it twice.
 */
public class BaseInterceptorManager {

    private static BaseInterceptor sInterceptor;

    public static synchronized BaseInterceptor createInterceptor(final Context context) {
        if (sInterceptor == null) {
            // Prefers the application context so that the cached interceptor, which lives as long
            // as the process, does not keep an Activity alive.
            final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            sInterceptor = new BaseInterceptor(appContext);
            sInterceptor.setOnHeaderCheckListener(new OnHeaderCheckListener() {
                @Override
                public void onHeaderCheck(String message) {
                    LogUtils.w(message);
                }

                @Override
                public String generationAversionId() {
                    // Reads the header value fresh on every call, using the application context
                    // captured above.
                    return HttpPublicHeader.getAversionIdHeader(appContext);
                }

                @Override
                public void onSign(String message) {
                    LogUtils.e("sign error " + message);
                }
            });
        }
        return sInterceptor;
    }

    public interface OnHeaderCheckListener {

        /** A request lacks a header it needs (the channel). */
        void onHeaderCheck(String message);

        String generationAversionId();

        /** Signing failed. */
        void onSign(String message);
    }
}
