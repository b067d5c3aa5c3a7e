/*
 * Unchecked exception that carries only a detail message, with no cause.
 */
package com.zendarel.router.exception;

public class HandlerException extends RuntimeException {
    public HandlerException(String detailMessage) {
        super(detailMessage);
    }
}
