/*
 * Bind-query response adding a data payload to NetResult. A code of "000000" means success and
 * "200002" means no binding was found. Both checks use TextUtils.equals, so a null code makes each
 * return false.
 */
package com.zendarel.music.bean;

import android.text.TextUtils;

import com.zendarel.android.entity.NetResult;

import java.io.Serializable;

public class UserBindQueryResponse extends NetResult implements Serializable {


    /**
     * data : {"interestExchange":"1"}
     */

    private UserBindQueryBean data;

    public UserBindQueryBean getData() {
        return data;
    }

    public void setData(UserBindQueryBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return TextUtils.equals("000000", getCode());
    }

    public boolean isNotFoundBind() {
        return TextUtils.equals("200002", getCode());
    }
}
