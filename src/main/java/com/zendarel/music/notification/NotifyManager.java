/*
 * Clears every notification this app has posted, through one shared instance; when the system
 * returns no notification service it does nothing.
 */
package com.zendarel.music.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.zendarel.bizz_v2.BaseApplication;

/**
 * 通知管理
 */
public class NotifyManager {
    private static final NotifyManager INSTANCE = new NotifyManager();

    public static NotifyManager getInstance() {
        return INSTANCE;
    }

    public void clearAllNotification() {
        NotificationManager manager = (NotificationManager) BaseApplication.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
