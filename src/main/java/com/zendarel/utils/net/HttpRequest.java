/*
 * Holds one request's method, timeout, URL and body in plain fields; startRequest then reads them
 * on a new thread named "ad-http", so every setter call has to come before startRequest. The
 * worker opens the connection and POSTs the body when asked. It reads the whole reply into memory
 * only on status 200, and it always disconnects at the end. Listener callbacks run on that worker
 * thread, not on the caller's thread.
 */
package com.zendarel.utils.net;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One ad HTTP exchange on a background thread: connect type 1 POSTs the body, 0 GETs. The listener
 * hears the reply body, or the HTTP status (or 71001 when the connection fails) as error code.
 */
public class HttpRequest {

    public interface HttpRequestListener {
        void onResult(byte[] result);

        void onError(Exception e, int errorCode);

        void onBufferReceive(byte[] result);
    }

    /**
     * Only the value 1 switches to POST; any other value keeps the default GET.
     */
    private int mConnectType = 0;
    /**
     * Milliseconds, used for both the connect timeout and the read timeout.
     */
    private int mTimeOut = 3000;
    private String mUrl;
    private byte[] mBody;

    public void setConnectType(int connectType) {
        mConnectType = connectType;
    }

    public void setTimeOut(int timeOut) {
        mTimeOut = timeOut;
    }

    public void setRequest(String url, String query, byte[] body) {
        mUrl = TextUtils.isEmpty(query) ? url : url + (url.contains("?") ? "&" : "?") + query;
        mBody = body;
    }

    public void startRequest(final HttpRequestListener listener) {
        // Each call starts its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                execute(listener);
            }
        }, "ad-http").start();
    }

    private void execute(HttpRequestListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(mTimeOut);
            connection.setReadTimeout(mTimeOut);
            if (mConnectType == 1) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                // Try-with-resources closes the stream before the status is read. A null body
                // sends a POST with no content.
                try (OutputStream out = connection.getOutputStream()) {
                    if (mBody != null) {
                        out.write(mBody);
                    }
                }
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including other 2xx and 3xx codes, goes to onError with
            // that status as the code.
            if (code != HttpURLConnection.HTTP_OK) {
                listener.onError(new IOException("HTTP " + code), code);
                return;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[8192];
                int n;
                // Reads in 8 KB chunks until read returns -1 at end of stream.
                while ((n = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
            }
            listener.onResult(buffer.toByteArray());
        } catch (IOException e) {
            // Also catches a malformed URL and connect or read timeouts, since these are
            // IOExceptions; runtime exceptions are not caught here.
            listener.onError(e, 71001);
        } finally {
            // Runs after the listener has been called, on both the success path and the error
            // paths.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
