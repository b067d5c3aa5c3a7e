/*
 * Checks whether the app may draw overlay windows. When it may not, it shows a dialog whose
 * confirm button opens the system overlay permission page for this package. The answer is known
 * only later, so callers check again after the user returns.
 */
package com.zendarel.dev_options.floatwindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.zendarel.dev_options.R;

/**
 * The overlay permission: whether the floating window may be shown, and the dialog that leads to
 * the system setting when not.
 */
public class DeviceAdapter {
    private static Context dialogContext;

    public static void setConTextForDialog(Context context) {
        dialogContext = context;
    }

    public static boolean openFlaotWindowOptions(Activity activity) {
        // Before Android M the overlay permission is granted at install, so there is nothing to
        // ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
            return true;
        }
        new AlertDialog.Builder(dialogContext != null ? dialogContext : activity)
                .setTitle(R.string.floatwindow_dialog_title)
                .setMessage(R.string.floatwindow_dialog_msg)
                .setPositiveButton(R.string.floatwindow_dialog_ensure, (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName()))))
                .show();
        // Returns at once, while the dialog is still showing.
        return false;
    }
}
