package com.zendarel.design.dialog;

import android.app.Dialog;

/**
 * Fills a freshly built dialog: texts, images and click handlers, through the helper.
 */
public interface IEvent {
    void Event(Dialog dialog, EventHelper helper);
}
