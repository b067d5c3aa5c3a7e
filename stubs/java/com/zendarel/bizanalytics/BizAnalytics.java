// Stand-in for the BizAnalytics agent (business event analytics): it writes the events the app
// adds into event files, one per event type ("<type>tmp" for batched events, "<type>instant" for
// instant ones), and when asked to upload hands each file to the app's uploader on its own thread
// (upLoadFile for batched, upLoadInstantFile for instant files); a file the uploader reports as
// sent is deleted, one it reports as failed is handed again at the next upload.
package com.zendarel.bizanalytics;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BizAnalytics {
    private static final String TAG = "BizAnalytics";
    private static final BizAnalytics INSTANCE = new BizAnalytics();

    private final File mDir = new File(System.getProperty("java.io.tmpdir"), "bizanalytics");
    /** The file each extension's events are written to until the next upload. */
    private final Map<String, File> mFiles = new LinkedHashMap<>();
    /** Files the uploader reported as not sent. */
    private final List<File> mUnsent = new ArrayList<>();
    private final ExecutorService mUploadThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private String mGlobalContext;
    private OnUploadInterface mUploader;

    /** What the agent hands its event files to; the app's uploader implements it. */
    public interface OnUploadInterface {
        void upLoadFile(String filePath, IUploadRes res);

        void upLoadInstantFile(String filePath, IUploadRes res);
    }

    public static BizAnalytics getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.d(TAG, "init");
    }

    public void setGlobalContext(String globalContext) {
        mGlobalContext = globalContext;
    }

    public void setOnUploadInterface(OnUploadInterface uploadInterface) {
        mUploader = uploadInterface;
    }

    public void addEvent(String eventId, String type, Map<String, ?> params) {
        record(eventId, type + "tmp", params);
    }

    public void addInstantEvent(String eventId, String type, Map<String, ?> params) {
        record(eventId, type + "instant", params);
    }

    /** Hands every event file written so far to the uploader. */
    public void instantUpload() {
        final OnUploadInterface uploader = mUploader;
        if (uploader == null) {
            return;
        }
        mUploadThread.execute(() -> {
            IUploadRes res = (code, path) -> {
                if (code == 0) {
                    new File(path).delete();
                } else {
                    synchronized (this) {
                        mUnsent.add(new File(path));
                    }
                }
            };
            for (File file : takeFiles()) {
                if (file.getName().endsWith("instant")) {
                    uploader.upLoadInstantFile(file.getPath(), res);
                } else {
                    uploader.upLoadFile(file.getPath(), res);
                }
            }
        });
    }

    private synchronized List<File> takeFiles() {
        List<File> files = new ArrayList<>(mUnsent);
        files.addAll(mFiles.values());
        mUnsent.clear();
        mFiles.clear();
        return files;
    }

    private synchronized void record(String eventId, String extension, Map<String, ?> params) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("eventId", eventId);
        event.put("time", System.currentTimeMillis());
        event.put("globalContext", mGlobalContext);
        event.put("params", params);
        String line = new Gson().toJson(event);
        Log.d(TAG, line);
        try {
            File file = mFiles.get(extension);
            if (file == null) {
                mDir.mkdirs();
                file = File.createTempFile("events", "." + extension, mDir);
                mFiles.put(extension, file);
            }
            try (OutputStream out = new FileOutputStream(file, true)) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            Log.w(TAG, "event not written", e);
        }
    }
}
