/*
 * The three isShow checks compare showType with fixed strings, so a null or unknown type makes all
 * three false. setShowType lets a caller force a kind; for example, setting "toast" makes
 * isShowToast true.
 */
package com.zendarel.music.entity.listen;

import java.io.Serializable;
import java.util.List;

/**
 * 不能播放时的提示信息，showType 为 none、toast 或 dialog
 */
public class DialogInfoBean implements Serializable {
    private String text;
    private String showType;
    private List<ButtonInfoBean> buttonList;

    public String getText() {
        return text;
    }

    public List<ButtonInfoBean> getButtonList() {
        return buttonList;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public boolean isShowNone() {
        return "none".equals(showType);
    }

    public boolean isShowToast() {
        return "toast".equals(showType);
    }

    public boolean isShowDialog() {
        return "dialog".equals(showType);
    }
}
