package com.zendarel.permission.dialog;

import android.support.v4.app.FragmentActivity;

import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.dialog.CommonDialog;
import com.zendarel.listener.OnPermissionDialogListener;

/**
 * Shown at launch before asking for storage and phone permissions: explains why, then the right
 * button goes on to the request and the left one gives it up.
 */
public class AppLauchPermissionDialog extends CommonDialog {

    public static BaseDialogFragment showDialog(FragmentActivity activity, final OnPermissionDialogListener listener) {
        return new AppLauchPermissionDialog()
                .setStyleType(StyleType.PERMISSION)
                .setTitle("权限使用提示")
                .setMessage("为了正常播放、下载歌曲，本应用需要“存储”和“获取手机状态”权限。")
                .setLeftText("取消")
                .setRightText("去开启")
                .setOutCancel(false)
                .setOnBtnClickListener(NeedPermissionDialog.toClickListener(listener))
                .show(activity.getSupportFragmentManager());
    }
}
