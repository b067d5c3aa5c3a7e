/*
 * Reads, overwrites and deletes small UTF-8 text files in the app's private files directory,
 * addressed by file name. Read and write failures are swallowed, so callers only ever see "" or a
 * logged error.
 */
package com.zendarel.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Small text files in the app's private files folder, by name. */
public class FileUtil {

    /** The file's text, or "" when it does not exist or cannot be read. */
    public static String loadDataFromFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length when the file is opened. The loop keeps
            // reading because a single read call may return fewer bytes than asked for.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // If the stream ends before the buffer fills, read stays short and only the bytes
                // actually read are decoded.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveDataToFile(Context context, String fileName, String data) {
        // MODE_PRIVATE replaces any existing content rather than appending to it.
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.e_dev("Ad_Android_SDK", "saveDataToFile failed: " + e.getMessage());
        }
    }

    public static void cleanData(Context context, String fileName) {
        // The boolean result of deleteFile is ignored, so deleting a missing file is not an error.
        context.deleteFile(fileName);
    }
}
