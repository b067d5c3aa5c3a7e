package com.zendarel.bizz_v2.util;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExistNotEmpty(File file) {
        return isFileExists(file) && file.isFile() && file.length() > 0;
    }

    /** Whether the file's name contains the given text. */
    public static boolean checkFileName(File file, String name) {
        return file != null && name != null && file.getName().contains(name);
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** The total size in bytes of the files in a folder and its sub-folders. */
    public static long getFolderSize(File folder) {
        if (folder == null || !folder.exists()) {
            return 0;
        }
        if (folder.isFile()) {
            return folder.length();
        }
        long size = 0;
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** The sub-folder of parent with the given name, created when missing. */
    public static File getDstDir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
