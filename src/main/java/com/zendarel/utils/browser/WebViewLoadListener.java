package com.zendarel.utils.browser;

/** Set on MIGUBrowser by the host of the ad page; it is held until the page closes. */
public interface WebViewLoadListener {
}
