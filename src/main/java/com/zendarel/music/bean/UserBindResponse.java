/*
 * Bind response adding a UserBindBean payload to NetResult, with three checks on the response
 * code. "000000" means success, CODE_TO_BIND means the bind page is needed, and CODE_TO_ASSOCIATE
 * means phone-number association is needed. TextUtils.equals makes each check false on a null
 * code.
 */
package com.zendarel.music.bean;

import android.text.TextUtils;

import com.zendarel.android.entity.NetResult;

import java.io.Serializable;

public class UserBindResponse extends NetResult implements Serializable {
    /**
     * 请求成功，但是需要跳转绑定页面
     */
    private static final String CODE_TO_BIND = "200001";

    /**
     * 请求成功，但是需要跳转手机号关联
     */
    private static final String CODE_TO_ASSOCIATE = "200002";

    private UserBindBean data;

    public UserBindBean getData() {
        return data;
    }


    public void setData(UserBindBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return TextUtils.equals("000000", getCode());
    }


    /**
     * True when the code equals CODE_TO_BIND, the case that constant's comment describes as still
     * needing the bind page.
     */
    public boolean isBinded() {
        return TextUtils.equals(CODE_TO_BIND, getCode());
    }


    public boolean isAssociated() {
        return TextUtils.equals(CODE_TO_ASSOCIATE, getCode());
    }
}
