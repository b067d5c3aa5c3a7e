/*
 * A one-field answer: its code string can be read, but it has no setter.
 */
package com.zendarel.user.bean.httpresponse;

import java.io.Serializable;

/**
 * The answer of delUserInfo.do.
 */
public class DelUserInfoResponse implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }
}
