/*
 * Uses the same command-thread design, plus a foreground notification. onCreate puts the service
 * in the foreground with notification ID 3000. Unless SdcardUtils.isAndroidQ returns true, it also
 * starts InnerService, which takes the same ID and then removes the notification. onDestroy drops
 * foreground state. initService, the sendCmdMsg overloads and checkThreadLive keep one
 * HandlerThread whose messages reach onMessage. quitPlayThread sets the volatile mThreadQuit flag
 * before quitting, so onThreadStop does not start another worker.
 */
package com.zendarel.music.player.base;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.zendarel.bizz_v2.util.SdcardUtils;
import com.zendarel.music.notification.MusicNotifyManager;
import com.zendarel.utils.LogUtils;

/**
 * 带Handler的安全线程。Service调用本Service的方法时，线程是安全的
 */
public abstract class CThreadSafeCmdService extends Service {

  private PlayerBinder mPlayerBinder = new PlayerBinder();
  private Handler mHandler = null;
  private boolean mIsUiThread;

  private HandlerThread mHandlerThread = null;
  private Looper mLooper;
  /**
   * Volatile because quitPlayThread writes it on the caller's thread while onThreadStop reads it
   * on the exiting worker.
   */
  private volatile boolean mThreadQuit = false;

  /**
   * Static, so worker names keep counting across instances, e.g. handler_thread0, handler_thread1.
   */
  private static int icount = 0;

  public abstract Object getSelf();

  public class PlayerBinder extends Binder {
    public Object getService() {
      return getSelf();
    }
  }

  /**
   * 获取Binder方法,用于客户端interfacjie Connection.
   *
   * @param intent intent
   * @return IBinder对象
   */
  public IBinder onBind(Intent intent) {
    return mPlayerBinder;
  }

  public void onCreate() {
    super.onCreate();
    LogUtils.d("musicplay onCreate");
    // Any exception from the foreground start or the InnerService launch is printed and onCreate
    // carries on.
    try {
      //设置Notification
      startForeground(3000, MusicNotifyManager.getInstance().getMusicNotification());
      //如果不是Q手机，再起一个service去stopForeground,手机隐藏当前通知
      if (!SdcardUtils.isAndroidQ()) {
        Intent intent = new Intent(this, InnerService.class);
        // From Android O a started service must be launched with startForegroundService, and
        // InnerService then calls startForeground in its own onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          startForegroundService(intent);
        } else {
          startService(intent);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onDestroy() {
    LogUtils.d("musicplay onDestroy");
    // 取消通知
    stopForeground(true);
    super.onDestroy();
  }

  public void onTaskRemoved(Intent intent) {
    super.onTaskRemoved(intent);
    if (intent != null) {
      LogUtils.d("musicplay onTaskRemoved " + intent.toString());
    }
  }

  /**
   * init
   */
  protected void initService(boolean isUiThread) {
    mIsUiThread = isUiThread;
    // Repeat calls do nothing while a worker reference exists.
    if (mHandlerThread == null) {
      mHandlerThread = new HandlerThread("handler_thread" + icount++) {
        @Override
        public void run() {
          // Returning from super.run means the looper quit; onThreadStop then starts a new worker
          // unless quitPlayThread ended it.
          super.run();
          onThreadStop();
        }

        // onThreadInit runs on the worker after its looper is prepared and before any message is
        // handled.
        protected void onLooperPrepared() {
          onThreadInit();
          super.onLooperPrepared();
        }
      };

      mHandlerThread.start();

      // With isUiThread true the worker thread still runs, but commands are handled on the main
      // thread.
      if (isUiThread) {
        mLooper = Looper.getMainLooper();
      } else {
        // Blocks until the worker's looper is ready; it returns null only if that thread already
        // ended.
        mLooper = mHandlerThread.getLooper();
        if (mLooper == null) {
          mLooper = Looper.myLooper();
          if (mLooper == null) {
            //子线程中，此处mLooper也可能为null
            mLooper = Looper.getMainLooper();
          }
        }
      }

      // Replaces any earlier handler, so later sends reach the current looper.
      mHandler = new Handler(mLooper) {
        public void handleMessage(Message msg) {
          onMessage(msg);
        }
      };
    }
  }

  protected void onThreadInit() {

  }

  protected void onMessage(Message msg) {

  }

  protected void sendCmdMsg(int type) {
    // A dead worker is rebuilt before posting.
    checkThreadLive();
    if (mHandler == null) {
      mHandler = getHandler();
    }

    if (mHandler != null) {
      Message msg = Message.obtain(mHandler, type, 0, 0, null);

      mHandler.sendMessage(msg);
    }
  }

  protected void sendCmdMsg(int type, int arg1, int arg2, Object obj) {
    checkThreadLive();
    if (mHandler == null) {
      mHandler = getHandler();
    }

    if (mHandler != null) {
      Message msg = Message.obtain(mHandler, type, arg1, arg2, obj);

      mHandler.sendMessage(msg);
    }
  }

  protected void sendCmdMsgRemove(int type, int arg1, int arg2, Object obj) {
    if (mHandler == null) {
      mHandler = getHandler();
    }

    if (mHandler != null) {
      // Pending messages of this type are removed first, so seeks queued for 10 s, 20 s and 30 s
      // leave only the 30 s one.
      mHandler.removeMessages(type);
      Message msg = Message.obtain(mHandler, type, arg1, arg2, obj);

      mHandler.sendMessage(msg);
    }
  }

  /**
   * 退出播放线程
   */
  public void quitPlayThread() {
    // Set before quitting, so the onThreadStop that follows sees it.
    mThreadQuit = true;
    if (mHandlerThread != null) {
      Looper mLooper = mHandlerThread.getLooper();
      if (mLooper != null) {
        LogUtils.d("musicplay quitPlayThread");
        // Messages already due are handled before the loop ends, then run returns into
        // onThreadStop.
        mLooper.quitSafely();
      }
    }
  }

  protected void onThreadStop() {
    LogUtils.d("musicplay onThreadStop");
    // Cleared in every case, so the restart below or the next send builds a new worker.
    mHandlerThread = null;
    if (!mThreadQuit) {
      initService(mIsUiThread);
    }
  }

  private void checkThreadLive() {
    // This check ignores mThreadQuit, so a sendCmdMsg after quitPlayThread starts a new worker.
    if (mHandlerThread == null || !mHandlerThread.isAlive()) {
      mHandlerThread = null;
      initService(mIsUiThread);
    }
  }

  protected Handler getHandler() {
    if (mHandler != null) {
      return mHandler;
    }

    LogUtils.d("musicplay getHandler handler无效，新建");
    // Uses the calling thread's looper and does not pass messages to onMessage.
    return new Handler();
  }

  protected Looper getLooper() {
    // Null before initService; otherwise the looper chosen there.
    return mLooper;
  }
}
