package com.zendarel.user.bean.user;

import java.io.Serializable;

/**
 * A medal of the user.
 */
public class UserMedalInfoItem implements Serializable {
    private String medalSysName;

    public String getMedalSysName() {
        return medalSysName;
    }
}
