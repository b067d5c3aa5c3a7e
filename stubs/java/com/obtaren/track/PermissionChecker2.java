/* Stand-in for the com.obtaren.track tracking SDK (not served): its permission check, over Context.checkCallingOrSelfPermission. */
package com.obtaren.track;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PermissionChecker2 {
    public static boolean checkPermission(Context context, String permission) {
        return context != null && !TextUtils.isEmpty(permission)
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
