package com.zendarel.music.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import com.zendarel.utils.LogUtils;

/**
 * Links into the full music app ("mgmusic://" pages) and checks on installed apps.
 */
public class InstallUtil {
    private static final String MG_PACKAGE_NAME = "pelmezo.mobilemusic";
    private static final String MG_SCHEME = "mgmusic://";

    public static String getAlbumDetailUri(String albumId) {
        return MG_SCHEME + "album-info?id=" + albumId;
    }

    public static String getPlaySongUri(String contentId) {
        return MG_SCHEME + "song-player?id=" + contentId;
    }

    public static String getSongSheetDetailUri(String musicListId) {
        return MG_SCHEME + "song-list-info?id=" + musicListId;
    }

    public static boolean isApplicationAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The version code of the installed package, 0 when it is not installed. */
    public static int getVersion(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Opens the page of the uri in the full music app, telling it where the user came from. */
    public static void openMg(Activity activity, String uri, int source) {
        if (activity == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(MG_PACKAGE_NAME);
        intent.putExtra("source", source);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("InstallUtil", "openMg failed: " + e.getMessage());
        }
    }

    public static void exitMobileMusicApp() {
        Process.killProcess(Process.myPid());
    }
}
