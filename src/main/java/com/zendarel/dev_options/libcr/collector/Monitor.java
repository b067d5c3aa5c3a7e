package com.zendarel.dev_options.libcr.collector;

import android.content.Context;

/**
 * A log collector that MonitorManager hands out by name.
 */
public interface Monitor {
    void start(Context context);

    void stop();
}
