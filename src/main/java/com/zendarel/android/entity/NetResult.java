package com.zendarel.android.entity;

import java.io.Serializable;

/** The common head of every server answer: a result code ("000000" is success) and a message. */
public class NetResult implements Serializable {
    private String code;
    private String info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
