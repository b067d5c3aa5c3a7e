package com.zendarel.bizz_v2.entity;

import java.io.Serializable;

/**
 * The envelope every answer has: its code ("000000" success) and info.
 */
public class BaseVO implements Serializable {

    private String code;
    private String info;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
