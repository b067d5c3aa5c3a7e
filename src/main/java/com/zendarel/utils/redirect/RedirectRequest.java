/*
 * Resolves one hop at a time with HEAD requests and automatic redirects turned off, resolving each
 * Location header against the current address. It stops at the first reply that is not a 3xx with
 * a Location. Listener calls arrive on the "ad-redirect" thread.
 */
package com.zendarel.utils.redirect;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Follows a download address's HTTP redirects on a background thread and reports the final address. */
public class RedirectRequest {

    /**
     * After ten 3xx replies that all carry a Location header, the walk ends with onError.
     */
    private static final int MAX_REDIRECTS = 10;

    private final RedirectListener mListener;
    private final String mUrl;
    private final boolean mShowDownloadIndicator;

    public RedirectRequest(RedirectListener listener, String url, boolean showDownloadIndicator) {
        mListener = listener;
        mUrl = url;
        mShowDownloadIndicator = showDownloadIndicator;
    }

    public void startRequest() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                resolve();
            }
        }, "ad-redirect").start();
    }

    private void resolve() {
        String current = mUrl;
        try {
            for (int i = 0; i < MAX_REDIRECTS; i++) {
                HttpURLConnection connection = (HttpURLConnection) new URL(current).openConnection();
                // Automatic following is off so that each hop's own status and Location header can
                // be read here.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("HEAD");
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                // A 200 or a 404 both end the walk and report the current address as the result;
                // so does a 3xx without a Location header.
                if (code < 300 || code >= 400 || location == null) {
                    mListener.onBack(current, mUrl);
                    return;
                }
                current = new URL(new URL(current), location).toString();
            }
            mListener.onError("too many redirects: " + mUrl);
        } catch (IOException e) {
            mListener.onError("redirect failed: " + e.getMessage());
        }
    }
}
