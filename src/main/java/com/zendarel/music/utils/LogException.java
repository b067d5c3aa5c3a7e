package com.zendarel.music.utils;

import com.zendarel.utils.LogUtils;

/** Logs exceptions that the code catches and goes on from. */
public class LogException {
    private static final LogException INSTANCE = new LogException();

    public static LogException getInstance() {
        return INSTANCE;
    }

    public void warning(Throwable throwable) {
        LogUtils.w("LogException: " + throwable);
    }
}
