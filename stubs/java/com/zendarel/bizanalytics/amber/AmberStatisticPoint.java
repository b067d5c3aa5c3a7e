// Stand-in for the Amber analytics agent's page tracker: it keeps which page each activity
// (by hash code) shows, locally, and reports nothing.
package com.zendarel.bizanalytics.amber;

import android.util.SparseArray;

import java.util.Map;

public class AmberStatisticPoint {
    private static final AmberStatisticPoint INSTANCE = new AmberStatisticPoint();

    private final SparseArray<String> mPages = new SparseArray<>();

    public static AmberStatisticPoint getInstance() {
        return INSTANCE;
    }

    public synchronized void addPage(int key, String page, Map<String, ?> params) {
        mPages.put(key, page);
    }

    public synchronized void replacePage(int key, String page, Map<String, ?> params) {
        mPages.put(key, page);
    }

    public synchronized void removePage(int key) {
        mPages.remove(key);
    }

    public synchronized void removePageActivity(int key) {
        mPages.remove(key);
    }
}
