package com.cmic.cmccssolibrary.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File steps of the SDK loader: finding the SDK files by name prefix and copying them into place.
 */
public class FileUtil2 {

    /**
     * The last (highest) asset of the assets root whose name starts with prefix, or "" when none.
     */
    public static String findAssetFileName(Context context, String prefix) {
        try {
            return lastWithPrefix(context.getAssets().list(""), prefix);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The last (highest) file of dir whose name starts with prefix, or "" when none.
     */
    public static String findFileName(String dir, String prefix) {
        if (dir == null) {
            return "";
        }
        return lastWithPrefix(new File(dir).list(), prefix);
    }

    private static String lastWithPrefix(String[] names, String prefix) {
        String found = "";
        if (names != null) {
            for (String name : names) {
                if (name.startsWith(prefix) && name.compareTo(found) > 0) {
                    found = name;
                }
            }
        }
        return found;
    }

    /**
     * Deletes dir with its content; true when it is gone afterwards.
     */
    public static boolean deleteDir(String dir) {
        if (dir == null) {
            return true;
        }
        delete(new File(dir));
        return !new File(dir).exists();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static boolean copyAsset(Context context, String assetName, String destDir) {
        if (assetName == null || assetName.isEmpty()) {
            return false;
        }
        try (InputStream in = context.getAssets().open(assetName)) {
            return copy(in, destDir, assetName);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(String srcDir, String fileName, String destDir) {
        if (srcDir == null || fileName == null || fileName.isEmpty()) {
            return false;
        }
        try (InputStream in = new FileInputStream(new File(srcDir, fileName))) {
            return copy(in, destDir, fileName);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean copy(InputStream in, String destDir, String fileName) throws IOException {
        File dir = new File(destDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return true;
    }
}
