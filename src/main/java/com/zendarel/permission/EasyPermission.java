/*
 * Wraps Android runtime permission checks and requests for support activities and fragments. When
 * a request is refused and the system will no longer prompt, it shows a dialog that sends the user
 * to the app's system settings page. A caller goes through requestPermissions, which either
 * reports a grant at once or hands the request to the system. The system's result arrays are then
 * sorted by onRequestPermissionsResult, which reports through PermissionCallback. Denials where
 * some permission's rationale check returns false go to checkDeniedPermissionsNeverAskAgain, which
 * posts one of two text-building dialogs chosen by the shared static switch mIsMiniVersion. The
 * buttons on that dialog either report the denial or open settings for a result, with the request
 * code capped at 100.
 */
package com.zendarel.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;

import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.dialog.CommonDialog;
import com.zendarel.listener.OnPermissionDialogListener;
import com.zendarel.permission.dialog.AppLauchPermissionDialog;
import com.zendarel.permission.dialog.NeedPermissionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 轻量级6.0权限管理工具
 * */
public class EasyPermission {
    /**true 表示是极速版, 和普通版本权限处理一样, 只是弹框有点不一样,
     * 使用开关统一调用
     */
    public static boolean mIsMiniVersion = true;

    /**
     * 判断是否有权限
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull @Size(min = 1) String... perms) {
        // Runtime permissions exist only from API 23 (M); on older systems permissions are granted
        // at install, so every permission counts as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // All permissions must be granted, and the first missing one returns false. With an empty
        // array the loop does nothing and the answer is true.
        for (String perm : perms) {
            // A PermissionChecker result other than PERMISSION_GRANTED, including a denial through
            // app-ops, counts as not held.
            boolean hasPerm = (PermissionChecker.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED);
            if (!hasPerm) {
                return false;
            }
        }

        return true;
    }

    /**
     * 单次请求权限
     */
    public static void requestPermissions(@NonNull Object Obj, int requestCode,
                                          @NonNull PermissionCallback permissionCallback,
                                          @NonNull @Size(min = 1) String... perms) {
        // Only a FragmentActivity, or a support Fragment whose getActivity is non-null, gets past
        // this point. Any other host returns without requesting anything or calling back.
        FragmentActivity activity = getActivity(Obj);
        if(activity == null) {
            return;
        }
        // When everything is already granted, the callback fires synchronously with the same
        // requestCode and no system prompt appears.
        if (hasPermissions(activity, perms)) {
            permissionCallback.onPermissionsGranted(requestCode);
        } else {
            if (Obj instanceof FragmentActivity) {
                // The system prompt is asynchronous. Its outcome comes back through the host's
                // result callback, whose arrays are what onRequestPermissionsResult below takes.
                ActivityCompat.requestPermissions((FragmentActivity) Obj, perms, requestCode);
            } else if (Obj instanceof Fragment) {
                ((Fragment) Obj).requestPermissions(perms, requestCode);
            } else if (Obj instanceof android.app.Fragment) {
                // Framework Fragment.requestPermissions exists only from API 23, hence the guard;
                // below that nothing is requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((android.app.Fragment) Obj).requestPermissions(perms, requestCode);
                }
            }
        }
    }

    /**
     *
     * @param Obj activity 或 Fragment
     * @param perm 权限
     * @return true表示需要显示申请说明
     */
    private static boolean shouldShowRequestPermissionRationale(Object Obj, String perm) {
        // Dispatches the rationale check to whichever host type was given. Its answer decides, in
        // checkDeniedPermissionsNeverAskAgain, whether the settings dialog appears.
        if (Obj instanceof FragmentActivity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((FragmentActivity) Obj, perm);
        } else if (Obj instanceof Fragment) {
            return ((Fragment) Obj).shouldShowRequestPermissionRationale(perm);
        } else if (Obj instanceof android.app.Fragment) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return ((android.app.Fragment) Obj).shouldShowRequestPermissionRationale(perm);
            }
        }
        // Any other object, or a framework Fragment below API 23, yields false, which the caller
        // treats as "cannot ask again".
        return false;
    }

    /**
     * Resolves the host to its FragmentActivity. A framework Fragment or any other type gives
     * null.
     */
    private static FragmentActivity getActivity(Object obj) {
        if(obj instanceof FragmentActivity) {
            return (FragmentActivity) obj;
        } else if(obj instanceof Fragment) {
            return ((Fragment) obj).getActivity();
        }
        return null;
    }

    /**
     * 显示权限未开启的设置弹框
     */
    public static BaseDialogFragment showSetDialog(Object Obj, FragmentActivity activity, int requestCode,
                                                   PermissionCallback permissionCallback) {
        // The message is assembled as prefix + permFunc + middle + permText + suffix. Both
        // variable parts start with general defaults, which the switch overrides per requestCode.
        StringBuilder tipText = new StringBuilder("为了保证您能正常");
        String permText = "通知权限";
        String permFunc = "消息推送功能";
        String titleTip = null; // 优先取title和content, 没有再取message
        String contentTip = null;
        // Example: requestCode 8 replaces both defaults, so the message names that code's function
        // and permission. Codes 6 and 7 set titleTip and contentTip instead, and 17 keeps the
        // initial defaults. Any unlisted code, such as 12 or 14, falls to default with generic
        // wording.
        switch (requestCode) {
            case 3:
                permFunc = "体验歌曲播放、下载等相关功能";
                permText = "存储空间和电话权限";
                break;
            case 4:
                permText = "相机和麦克风权限";
                permFunc = "体验彩铃拼接功能";
                break;
            case 5://定位权限
                permFunc = "使用位置服务";
                permText = "定位权限";
                break;
            case 6:
                contentTip = "为了正常使用此功能，咪咕音乐需要“存储”权限。您可点击下方去设置或在手机“设置>应用>咪咕音乐>权限”中开启";
                titleTip = "权限使用提示";
                break;
            case 7:
                contentTip = "注册、登录咪咕帐号时，为获取设备识别码，守护帐号安全，咪咕音乐需要“获取手机状态”权限。您可点击下方去设置或在手机“设置>应用>咪咕音乐>权限”中开启";
                titleTip = "权限使用提示";
                break;
            case 8:
                permFunc = "使用一键登录功能";
                permText = "短信权限";
                break;
            case 9:
                permFunc = "使用此功能";
                permText = "通讯录权限";
                break;
            case 10://麦克风权限
                permFunc = "使用语音相关功能";
                permText = "麦克风权限";
                break;
            case 11://相机权限申请
                permFunc = "使用相机功能";
                permText = "相机权限";
                break;
            case 13://日历写事项的权限
                permFunc = "使用预约功能";
                permText = "日历权限";
                break;
            case 15:
                permFunc = "创建快捷方式功能";
                permText = "创建快捷方式权限";
                break;
            case 16:
                permFunc = "删除快捷方式功能";
                permText = "删除快捷方式权限";
                break;
            case 17:
                break;
            default:
                permText = "相关权限";
                permFunc = "使用咪咕客户端";
                break;
        }

        // The message is built for every code, even when titleTip and contentTip make it unused.
        tipText.append(permFunc)
                .append("，咪咕音乐需要获取")
                .append(permText)
                .append("，请在【设置-应用-咪咕音乐-权限】中开启");
        // Only when both title and content are non-empty (codes 6 and 7 in the switch) is that
        // two-part text shown. Otherwise the composed message goes out under a fixed title.
        if(!TextUtils.isEmpty(titleTip) && !TextUtils.isEmpty(contentTip)) {
            return showPermissionDialog(Obj, activity, requestCode, permissionCallback, titleTip, contentTip);
        }
        return showPermissionDialog(Obj, activity, requestCode, permissionCallback, tipText);
    }

    /**
     * 极速版的权限提示框
     * */
    public static BaseDialogFragment showSetDialogMini(Object Obj,
                                                       FragmentActivity activity,
                                                       int requestCode,
                                                       PermissionCallback permissionCallback) {
        // Follows the same flow as showSetDialog with different wording; mIsMiniVersion picks
        // between the two in checkDeniedPermissionsNeverAskAgain.
        StringBuilder tipText = new StringBuilder("为了保证您能正常");
        String permText = "通知权限";
        String permFunc = "消息推送功能";
        String titleTip = null; // 优先取title和content, 没有再取message
        String contentTip = null;
        switch (requestCode) {
            case 3:
                permFunc = "体验歌曲播放、下载等相关功能";
                permText = "存储空间和电话权限";
                break;
            case 4:
                permText = "相机和麦克风权限";
                permFunc = "体验彩铃拼接功能";
                break;
            case 5://定位权限
                permFunc = "使用位置服务";
                permText = "定位权限";
                break;
            case 6:
                contentTip = "为了正常使用此功能，咪咕音乐需要“存储”权限。您可点击下方去设置或在手机“设置>应用>咪咕音乐极速版>权限”中开启";
                titleTip = "权限使用提示";
                break;
            case 7:
                // These values feed only tipText, which is not shown for this code because
                // titleTip and contentTip are both set.
                permText = "手机权限";
                contentTip = "注册、登录咪咕帐号时，为获取设备识别码，守护帐号安全，咪咕音乐极速版需要“获取手机状态”权限。您可点击下方去设置或在手机“设置>应用>咪咕音乐极速版>权限”中开启";
                titleTip = "权限使用提示";
                permFunc = "使用咪咕音乐极速版客户端";
                break;
            case 8:
                permFunc = "使用一键登录功能";
                permText = "短信权限";
                break;
            case 9:
                permFunc = "体验好友彩铃相关功能";
                permText = "通讯录权限";
                break;
            case 10://麦克风权限
                permFunc = "使用语音相关功能";
                permText = "麦克风权限";
                break;
            case 11://相机权限申请
                permFunc = "使用相机功能";
                permText = "相机权限";
                break;
            case 13://日历写事项的权限
                permFunc = "使用演唱会预约功能";
                permText = "日历权限";
                break;
            case 15:
                permFunc = "创建快捷方式功能";
                permText = "创建快捷方式权限";
                break;
            case 16:
                permFunc = "删除快捷方式功能";
                permText = "删除快捷方式权限";
                break;
            case 17:
                break;
            default:
                permText = "相关权限";
                permFunc = "使用咪咕音乐极速版客户端";
                break;
        }

        tipText.append(permFunc)
                .append("，咪咕音乐极速版需要获取")
                .append(permText)
                .append("，请在【设置-应用-咪咕音乐极速版-权限】中开启");
        // Same rule as in showSetDialog: both title and content must be non-empty to bypass the
        // composed message.
        if(!TextUtils.isEmpty(titleTip) && !TextUtils.isEmpty(contentTip)) {
            return showPermissionDialog(Obj, activity, requestCode, permissionCallback, titleTip, contentTip);
        }
        return showPermissionDialog(Obj, activity, requestCode, permissionCallback, tipText);
    }

    /**
     * Wraps the composed message with the fixed title used for every single-message prompt.
     */
    private static BaseDialogFragment showPermissionDialog(Object Obj, FragmentActivity activity, int requestCode, PermissionCallback permissionCallback, StringBuilder tipText) {
        return showPermissionDialog(Obj, activity, requestCode, permissionCallback, "权限使用提示", tipText.toString());
    }

    /**
     * 带头的设置弹框
     * */
    private static BaseDialogFragment showPermissionDialog(Object Obj,
                                                           FragmentActivity activity,
                                                           int requestCode,
                                                           PermissionCallback permissionCallback,
                                                           String title,
                                                           String content) {
        // Builds a permission-style dialog and shows it on the activity's support fragment
        // manager. Outside taps don't dismiss it, so the user ends it through one of the two
        // buttons.
        return CommonDialog.create()
                .setStyleType(CommonDialog.StyleType.PERMISSION)
                .setMessage(content)
                .setTitle(title)
                .setLeftText("知道了")
                .setRightText("去设置")
                .setOutCancel(false)
                .setOnBtnClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        // The left button reports a denial with true, the value used only on this
                        // dialog path; a plain denial without the dialog passes false. A null
                        // callback is skipped.
                        if(permissionCallback != null) {
                            permissionCallback.onPermissionsDenied(requestCode, true);
                        }
                    }

                    @Override
                    public void onRightClick(String inputContent) {
                        // Opens the system app-details page for this package. No callback fires
                        // here, so the host learns the outcome only through its activity result
                        // for requestCode.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        startAppSettingsScreen(Obj, intent, requestCode);
                    }
                }).show(activity.getSupportFragmentManager());
    }

    /**
     * 显示权限请求提示的dialog
     *
     * @return BaseDialogFragment, 没有对应的弹框时为null
     * */
    public static BaseDialogFragment showPermissionAskDialog(FragmentActivity activity, int requestCode, OnPermissionDialogListener listener) {
        // Codes 3, 6 and 7 map to pre-request dialogs, with 6 and 7 sharing one dialog class under
        // a different mode argument. Any other code returns null, so callers must handle having no
        // dialog.
        switch (requestCode) {
            case 3:
                return AppLauchPermissionDialog.showDialog(activity, listener);
            case 6:
                return NeedPermissionDialog.showDialog(activity, 1, listener);
            case 7:
                return NeedPermissionDialog.showDialog(activity, 2, listener);
            default:
                return null;
        }
    }

    /**
     * Starts the settings screen for a result from whichever host was given; an unknown host type
     * starts nothing.
     */
    private static void startAppSettingsScreen(Object Obj, Intent intent, int requestCode) {
        // Codes above 100 are clamped. For example, 150 comes back as 100, so several large codes
        // become indistinguishable in the result.
        if (requestCode > 100) {
            requestCode = 100; // 请求码最大取100
        }
        if (Obj instanceof FragmentActivity) {
            ((FragmentActivity) Obj).startActivityForResult(intent, requestCode);
        } else if (Obj instanceof Fragment) {
            ((Fragment) Obj).startActivityForResult(intent, requestCode);
        } else if (Obj instanceof android.app.Fragment) {
            ((android.app.Fragment) Obj).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 调用权限请求的回调函数
     */
    public static void onRequestPermissionsResult(@NonNull Object Obj,
                                                  int requestCode,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults,
                                                  @NonNull PermissionCallback permissionCallback) {
        // Pairs each permission with the grant result at the same index.
        List<String> grantedPermission = new ArrayList<>();
        List<String> deniedPermission = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String Perm = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermission.add(Perm);
            } else {
                deniedPermission.add(Perm);
            }
        }
        // A single denial outweighs any grants: with one permission granted and one denied, only
        // the denial path runs.
        if (!deniedPermission.isEmpty()) { // 没有通过权限申请
            // When the settings dialog was posted, its buttons take over reporting, so
            // onPermissionsDenied(false) is skipped to avoid a second report.
            if (!checkDeniedPermissionsNeverAskAgain(Obj, requestCode, permissionCallback, deniedPermission)) {
                permissionCallback.onPermissionsDenied(requestCode, false);
            }
        } else if (!grantedPermission.isEmpty()) { // 通过了权限申请
            permissionCallback.onPermissionsGranted(requestCode);
        }
    }

    /**
     * Check if a permission was denied and the user also checked the never ask again checkbox.
     *
     * @return true if the settings dialog is shown
     */
    private static boolean checkDeniedPermissionsNeverAskAgain(final Object Obj,
                                                               final int requestCode,
                                                               @NonNull final PermissionCallback callbacks,
                                                               List<String> deniedPermissions) {
        // A missing or finishing activity skips the dialog, and the false result makes the caller
        // report a plain denial.
        final FragmentActivity activity = getActivity(Obj);
        if (activity != null && !activity.isFinishing()) {
            // flag starts true, so an empty list would show no dialog; the only caller passes a
            // non-empty list.
            boolean flag = true;
            for (String permission : deniedPermissions) { // false表示不能再次申请了
                // After a denial, a false rationale answer means the system will not prompt again.
                // The first such permission stops the scan.
                flag = shouldShowRequestPermissionRationale(Obj, permission);
                if (!flag) {
                    break; // 只要有一个false就break
                }
            }
            if (!flag) {
                // The dialog is posted to the UI thread, and true is returned right away, before
                // it appears.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may finish between posting and running, so the check is
                        // repeated before any dialog is added.
                        if (activity.isFinishing()) {
                            return;
                        }

                        // 显示被拒绝后的弹框, 引导到设置去开启
                        if (mIsMiniVersion) {
                            showSetDialogMini(Obj, activity, requestCode, callbacks);
                        } else {
                            showSetDialog(Obj, activity, requestCode, callbacks);
                        }
                    }
                });

                return true;
            }
        }
        return false;
    }
}
