package com.zendarel.listener;

/**
 * Answer of a dialog shown before a permission request: go on to the request, or give it up.
 */
public interface OnPermissionDialogListener {
    void onConfirm();

    void onCancel();
}
