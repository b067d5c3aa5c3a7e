package com.zendarel.utils.redirect;

/** Hears where a download address finally leads (url) and what it was (oldUrl). */
public interface RedirectListener {
    void onError(String errorMessage);

    void onBack(String url, String oldUrl);
}
