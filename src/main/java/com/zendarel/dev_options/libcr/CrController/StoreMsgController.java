package com.zendarel.dev_options.libcr.CrController;

import android.content.Context;

import com.zendarel.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the capture files (exported requests, logcat) in the app's "cr" folder.
 */
public class StoreMsgController {
    private static final StoreMsgController INSTANCE = new StoreMsgController();
    private File dir;

    public static StoreMsgController getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (dir == null) {
            File root = context.getExternalFilesDir(null);
            dir = new File(root != null ? root : context.getFilesDir(), "cr");
            dir.mkdirs();
        }
    }

    /**
     * The file under the store for a name such as "/logcat.txt"; null before init.
     */
    public File getFile(String fileName) {
        return dir == null ? null : new File(dir, fileName);
    }

    /**
     * Writes content as the whole file.
     */
    public void writeLog(String fileName, String content) {
        File file = getFile(fileName);
        if (file == null) {
            LogUtils.i("StoreMsgController not initialised, " + fileName + " not written");
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.i("StoreMsgController write " + fileName + " failed: " + e);
        }
    }
}
