package com.zendarel.cache.exception;

/**
 * A failed request: the server's error code with its raw answer as message, or -1 with the cause.
 */
public class ApiException extends Exception {

    public static final int UNKNOWN = -1;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause, int code) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        return new ApiException(e, UNKNOWN);
    }
}
