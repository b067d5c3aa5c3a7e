/*
 * Builds the ongoing notification shown while music plays, through one shared instance that uses
 * the application context.
 */
package com.zendarel.music.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zendarel.bizz_v2.BaseApplication;

/**
 * 播放服务前台通知
 */
public class MusicNotifyManager {
    public static final String CHANNEL_ID = "music_play";
    private static final MusicNotifyManager INSTANCE = new MusicNotifyManager();

    public static MusicNotifyManager getInstance() {
        return INSTANCE;
    }

    public Notification getMusicNotification() {
        Context context = BaseApplication.getApplication();
        // Notification channels exist only from Android O on. The channel is created on every
        // call, which the system accepts for an id that already exists, and it must exist before
        // the notification is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "播放", NotificationManager.IMPORTANCE_LOW));
        }
        // Ongoing keeps the user from swiping it away.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle("正在播放")
                .setOngoing(true)
                .build();
    }
}
