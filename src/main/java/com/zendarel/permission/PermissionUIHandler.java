/*
 * Wraps the phone-state permission: requests go through the PermissionUtil singleton under code 7,
 * while the static check needs no instance.
 */
package com.zendarel.permission;

import android.Manifest;
import android.content.Context;

/**
 * The phone-state permission: asking for it (request code 7, with its explanation dialog) and
 * checking it.
 */
public class PermissionUIHandler {

    private static final int REQUEST_CODE_PHONE_STATE = 7;

    private final Context mContext;

    public PermissionUIHandler(Context context) {
        mContext = context;
    }

    /**
     * The callback fires at once if the permission is already granted, otherwise later on the main
     * thread.
     */
    public void requestPhoneStatePermission(PermissionCallback callback) {
        PermissionUtil.getInstance().requestPermissionDelay(mContext, callback, REQUEST_CODE_PHONE_STATE,
                Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasPhoneStatePermissionGranted(Context context) {
        return EasyPermission.hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
    }
}
