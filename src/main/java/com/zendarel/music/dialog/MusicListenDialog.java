/*
 * Configures a CommonDialog from a DialogInfoBean. create() returns a blank instance, and
 * setDialogInfo copies the message text plus the first button's text and action URL into the
 * inherited fields, then returns this for chaining.
 */
package com.zendarel.music.dialog;

import android.text.TextUtils;

import com.zendarel.music.entity.listen.ButtonInfoBean;
import com.zendarel.music.entity.listen.DialogInfoBean;

import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.dialog.CommonDialog;

import java.util.List;

public class MusicListenDialog extends CommonDialog {
    private DialogInfoBean mDialogInfoBean;

    public static MusicListenDialog create() {
        return new MusicListenDialog();
    }

    public MusicListenDialog setDialogInfo(final DialogInfoBean dialogInfoBean) {
        this.mDialogInfoBean = dialogInfoBean;
        if (mDialogInfoBean != null) {
            mMessage = mDialogInfoBean.getText();
            List<ButtonInfoBean> buttonList = dialogInfoBean.getButtonList();
            // Only the first button is read. Text with a URL gives DOUBLE; text with an empty URL
            // gives SINGLE; a null button or empty text gives SINGLE labelled "got it". A null or
            // empty list leaves the button fields unchanged.
            if (ListUtils.isNotEmpty(buttonList)) {
                ButtonInfoBean infoBean = buttonList.get(0);
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getButtonText())) {
                    mRightText = infoBean.getButtonText();
                    mRightActionUrl = infoBean.getActionUrl();
                    mBtnType = BtnType.DOUBLE;
                    if(TextUtils.isEmpty(mRightActionUrl)){
                        //actionUrl 为空,只显示单个按钮
                        mBtnType = BtnType.SINGLE;
                    }
                } else {
                    mBtnType = BtnType.SINGLE;
                    mRightText = "知道了";
                }
            }
        }
        return this;
    }


}
