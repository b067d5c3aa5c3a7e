/*
 * Starts a logcat process and copies its output line by line on a background thread, appending to
 * logcat.txt in the capture store. To end the copy, stop writes the current finish tag to the log;
 * when the copy thread reads a line containing the tag it saved at start, it stops and destroys
 * the process. So generateLogFinishTag must run before start and not again until after stop, or
 * the two tags differ. sendCRLog shares a stored file through the system chooser.
 */
package com.zendarel.dev_options.libcr.collector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zendarel.dev_options.libcr.CrController.StoreMsgController;
import com.zendarel.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;

import okio.BufferedSource;
import okio.Okio;

/**
 * Copies the device log into the store's "/logcat.txt" while started; stopping logs the finish tag,
 * which ends the copy after everything before it.
 */
public class LogcatMonitor implements Monitor {
    private static final String TAG = "LogcatMonitor";
    private static final String LOG_FILE = "/logcat.txt";
    private static String finishTag = "";

    private Process process;

    public static String generateLogFinishTag() {
        finishTag = "logcat_finish_" + System.currentTimeMillis();
        return finishTag;
    }

    @Override
    public synchronized void start(Context context) {
        // Only one logcat process runs at a time; stop clears the field so a later start works.
        if (process != null) {
            return;
        }
        StoreMsgController.getInstance().init(context);
        File file = StoreMsgController.getInstance().getFile(LOG_FILE);
        // Copied now, so the thread waits for the tag in force at start; if no tag has been
        // generated yet it is empty, and the copy runs until logcat ends its output.
        String tag = finishTag;
        try {
            Process started = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time"});
            process = started;
            new Thread(() -> copy(started, file, tag), TAG).start();
        } catch (IOException e) {
            LogUtils.i(TAG + " start failed: " + e);
        }
    }

    @Override
    public synchronized void stop() {
        Log.i(TAG, finishTag);
        process = null;
    }

    private static void copy(Process process, File file, String tag) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
             Writer writer = new FileWriter(file, true)) {
            String line;
            while ((line = reader.readLine()) != null) {
                writer.write(line);
                writer.write("\n");
                // The tag line itself is written before the break, so the file ends with it.
                if (!tag.isEmpty() && line.contains(tag)) {
                    break;
                }
            }
        } catch (IOException e) {
            LogUtils.i(TAG + " copy failed: " + e);
        } finally {
            process.destroy();
        }
    }

    /**
     * Shares the stored file as text.
     */
    public static void sendCRLog(String fileName, Context context) {
        if (context == null) {
            return;
        }
        StoreMsgController.getInstance().init(context.getApplicationContext());
        File file = StoreMsgController.getInstance().getFile(fileName);
        // init has just run, so getFile is not null here; a file that was never written is only
        // logged, and nothing is sent.
        if (!file.exists()) {
            LogUtils.i(TAG + " no file " + file);
            return;
        }
        String content;
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            content = source.readUtf8();
        } catch (IOException e) {
            LogUtils.i(TAG + " read failed: " + e);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, file.getName());
        intent.putExtra(Intent.EXTRA_TEXT, content);
        Intent chooser = Intent.createChooser(intent, file.getName());
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
