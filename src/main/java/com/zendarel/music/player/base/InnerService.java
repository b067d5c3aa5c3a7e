/*
 * Takes foreground briefly with notification ID 3000, then after 500 ms stops foreground, clears
 * all notifications through NotifyManager and stops itself.
 */
package com.zendarel.music.player.base;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.zendarel.music.notification.MusicNotifyManager;
import com.zendarel.music.notification.NotifyManager;

public class InnerService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // 通知必须要设置，startForeground 第一个参数是 ID 永远不能为0
    startForeground(3000, MusicNotifyManager.getInstance().getMusicNotification());
    //启动前台  （显示通知，在用户手机上显示通知）
    Handler handler = new Handler();
    // The delayed task runs on the main thread about 500 ms after onCreate.
    handler.postDelayed(new Runnable() {
      public void run() {
        //在service中去调用这个方法，把当前的通知取消掉
        stopForeground(true);
        //清除所有通知
        NotifyManager.getInstance().clearAllNotification();
        stopSelf();
      }
    }, 500);
  }
}
