/*
 * Holds one button's label and action url as read-only fields; it is Serializable so it can travel
 * inside the serializable DialogInfoBean.
 */
package com.zendarel.music.entity.listen;

import java.io.Serializable;

/**
 * 提示上的按钮
 */
public class ButtonInfoBean implements Serializable {
    private String buttonText;
    private String actionUrl;

    public String getButtonText() {
        return buttonText;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
