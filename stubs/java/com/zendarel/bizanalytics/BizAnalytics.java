// Stand-in for the BizAnalytics agent (business event analytics): it keeps the events the app
// adds in a local list (and the log) and sends nothing anywhere; the app's behaviour does not
// depend on it.
package com.zendarel.bizanalytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BizAnalytics {
    private static final String TAG = "BizAnalytics";
    private static final BizAnalytics INSTANCE = new BizAnalytics();

    private final List<String> mEvents = new ArrayList<>();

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
    }

    public void setOnUploadInterface(OnUploadInterface uploadInterface) {
    }

    public void addEvent(String eventId, String type, Map<String, ?> params) {
        record(eventId, type, params);
    }

    public void addInstantEvent(String eventId, String type, Map<String, ?> params) {
        record(eventId, type, params);
    }

    public void instantUpload() {
    }

    private synchronized void record(String eventId, String type, Map<String, ?> params) {
        String event = eventId + "/" + type + " " + params;
        mEvents.add(event);
        Log.d(TAG, event);
    }
}
