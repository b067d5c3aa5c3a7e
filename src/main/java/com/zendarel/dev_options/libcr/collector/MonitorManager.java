/*
 * Eagerly built singleton whose name-to-collector map is filled once in the constructor and only
 * read after that; getMonitor returns null for any name but "logcat".
 */
package com.zendarel.dev_options.libcr.collector;

import java.util.HashMap;
import java.util.Map;

/**
 * The log collectors by name; "logcat" is the logcat capture.
 */
public class MonitorManager {
    private static final MonitorManager INSTANCE = new MonitorManager();
    private final Map<String, Monitor> monitors = new HashMap<>();

    private MonitorManager() {
        monitors.put("logcat", new LogcatMonitor());
    }

    public static MonitorManager getInstance() {
        return INSTANCE;
    }

    public Monitor getMonitor(String name) {
        return monitors.get(name);
    }
}
