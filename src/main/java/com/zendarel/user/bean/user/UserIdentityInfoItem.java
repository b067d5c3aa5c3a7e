package com.zendarel.user.bean.user;

import java.io.Serializable;

/**
 * One identity certification of the user.
 */
public class UserIdentityInfoItem implements Serializable {
    private String identityType;
    private String identityName;
}
