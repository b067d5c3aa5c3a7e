/*
 * Answers storage questions through Android's Environment, StatFs and Context APIs, and hands out
 * folders. App-specific folders come from one helper that falls back to internal storage, and a
 * separate method gives the public Pictures folder. Each folder getter creates a missing folder
 * before returning it.
 */
package com.zendarel.bizz_v2.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.zendarel.bizz_v2.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Storage: free space, the storage roots, and the app's own folders on external storage. */
public class SdcardUtils {

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Android Q or later with scoped storage in force: only the app's own folders are writable. */
    public static boolean isStrictQMode() {
        // isAndroidQ runs first, and && stops on false, so isExternalStorageLegacy, which exists
        // only from API 29, is never called on older devices.
        return isAndroidQ() && !Environment.isExternalStorageLegacy();
    }

    public static boolean checkSdcardAvaiableSize(long minSize) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return false;
        }
        // Unmounted storage has already returned false above; a minSize of 0 or less then always
        // passes.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBytes() >= minSize;
    }

    /** The roots of the shared storage volumes, the built-in one first. */
    public static String[] getExtSDCardPath(Context context) {
        List<String> roots = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            // getExternalFilesDirs gives null for a volume that is not available, so such entries
            // are skipped.
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            // For "/storage/emulated/0/Android/data/pkg/files", index is 19 and the root becomes
            // "/storage/emulated/0"; a path without "/Android/data" is kept whole.
            int index = path.indexOf("/Android/data");
            roots.add(index > 0 ? path.substring(0, index) : path);
        }
        return roots.toArray(new String[0]);
    }

    public static File getSandboxCommonDir() {
        return sandboxDir(null);
    }

    public static File getSandboxMusicDir() {
        return sandboxDir(Environment.DIRECTORY_MUSIC);
    }

    public static File getSandboxPictureDir() {
        return sandboxDir(Environment.DIRECTORY_PICTURES);
    }

    public static File getSavePictureDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File sandboxDir(String type) {
        File dir = BaseApplication.getApplication().getExternalFilesDir(type);
        // getExternalFilesDir returns null when shared storage is unavailable; the app's internal
        // files dir, or a folder named after the type inside it, takes its place.
        if (dir == null) {
            dir = type == null ? BaseApplication.getApplication().getFilesDir()
                    : new File(BaseApplication.getApplication().getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
