package com.zendarel;

/**
 * An ad request or ad event failure, carrying the SDK's error code (70500 bad reply, 71001 request
 * failed, 71003 no network, 71005 no appid, 71012 ad item error, or an HTTP/server code).
 */
public class MIGUAdError extends Exception {

    private final int mErrorCode;

    public MIGUAdError(int errorCode) {
        super("ad error " + errorCode);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
