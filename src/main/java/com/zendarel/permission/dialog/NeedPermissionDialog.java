/*
 * Builds the explanation dialog shown before one permission request and adapts its two buttons to
 * an OnPermissionDialogListener; AppLauchPermissionDialog reuses that adapter. Tapping outside
 * does not close the dialog, so the user has to pick a button.
 */
package com.zendarel.permission.dialog;

import android.support.v4.app.FragmentActivity;

import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.dialog.CommonDialog;
import com.zendarel.listener.OnPermissionDialogListener;

/**
 * Shown before asking for one permission a function needs: type 1 storage, type 2 phone state.
 */
public class NeedPermissionDialog extends CommonDialog {

    public static BaseDialogFragment showDialog(FragmentActivity activity, int type, final OnPermissionDialogListener listener) {
        // Any type other than 1, not only 2, gets the phone-state message.
        String message = type == 1
                ? "为了正常使用此功能，本应用需要“存储”权限。"
                : "注册、登录帐号时，为获取设备识别码，守护帐号安全，本应用需要“获取手机状态”权限。";
        return new NeedPermissionDialog()
                .setStyleType(StyleType.PERMISSION)
                .setTitle("权限使用提示")
                .setMessage(message)
                .setLeftText("取消")
                .setRightText("去开启")
                .setOutCancel(false)
                .setOnBtnClickListener(toClickListener(listener))
                .show(activity.getSupportFragmentManager());
    }

    /**
     * Left maps to onCancel and right to onConfirm; a null listener is allowed and leaves both
     * clicks reporting nothing.
     */
    static OnDialogClickListener toClickListener(final OnPermissionDialogListener listener) {
        return new OnDialogClickListener() {
            @Override
            public void onLeftClick() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onRightClick(String text) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        };
    }
}
