package com.zendarel.permission;

/**
 * Outcome of a permission request. hasChecked is true when the "go to settings" dialog was
 * already shown for a permission the system will no longer ask for.
 */
public interface PermissionCallback {
    void onPermissionsGranted(int requestCode);

    void onPermissionsDenied(int requestCode, boolean hasChecked);
}
