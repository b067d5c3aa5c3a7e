/*
 * Provides a bound Service base that sends commands through one Handler, so subclasses handle them
 * one at a time in onMessage. initService starts a HandlerThread and picks its looper, or the main
 * looper when isUiThread is true, then builds the Handler that passes every message to onMessage.
 * The sendCmdMsg overloads restart a dead worker through checkThreadLive before posting. release
 * sets mReleased and quits the looper, so onThreadStop does not start a replacement worker.
 * mThreadLock guards mReleased and the worker reference on these paths, and binding returns a
 * PlayerBinder whose getService hands back getSelf.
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

import com.zendarel.utils.LogUtils;

/**
 * 带Handler的安全线程。Service调用本Service的方法时，线程是安全的
 */
public abstract class BaseThreadService extends Service {
  /**
   * Static and shared by all instances; it only numbers worker names, e.g. PlayThread0 then
   * PlayThread1.
   */
  private static int icount = 0;
  private PlayerBinder mPlayerBinder = new PlayerBinder();
  private Handler mHandler = null;
  /**
   * Kept so a replacement worker uses the same looper choice as the first one.
   */
  private boolean mIsUiThread;

  private HandlerThread mHandlerThread = null;
  private Looper mLooper;
  private final Object mThreadLock = new Object();
  private boolean mReleased = false;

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
    // Repeat calls do nothing while a worker reference exists; checkThreadLive and onThreadStop
    // clear it first to force a rebuild.
    if (mHandlerThread == null) {
      // When this looper quits, run returns and onThreadStop starts a replacement worker unless
      // the service was released.
      mHandlerThread = new HandlerThread("PlayThread" + icount++) {
        @Override
        public void run() {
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

      // With isUiThread true the worker thread still starts, but messages run on the main thread.
      if (isUiThread) {
        mLooper = Looper.getMainLooper();
      } else {
        // HandlerThread.getLooper waits until the looper is prepared and returns null only if the
        // thread already ended.
        mLooper = mHandlerThread.getLooper();
        if (mLooper == null) {
          mLooper = Looper.myLooper();
          if (mLooper == null) {
            //子线程中，此处mLooper也可能为null
            mLooper = Looper.getMainLooper();
          }
        }
      }

      // Each init replaces mHandler, so later sends target the current looper.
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

  /**
   * @param type 消息类型
   */
  protected void sendCmdMsg(int type) {
    // A dead worker is rebuilt first, so the message is not posted to a looper that has quit.
    checkThreadLive();
    if (mHandler == null) {
      mHandler = getHandler();
    }

    if (mHandler != null) {
      Message msg = Message.obtain(mHandler, type, 0, 0, null);

      mHandler.sendMessage(msg);
    }
  }

  /**
   * 发送消息，立即执行
   */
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

  /**
   * 发送消息，立即执行，此消息队列里所有相同的消息替换成最后发送的一条数据
   */
  protected void sendCmdMsgRemove(int type, int arg1, int arg2, Object obj) {
    if (mHandler == null) {
      mHandler = getHandler();
    }

    if (mHandler != null) {
      // Pending messages of the same type are dropped first, so seeks queued for 10 s, 20 s and 30
      // s leave only the 30 s one.
      mHandler.removeMessages(type);
      Message msg = Message.obtain(mHandler, type, arg1, arg2, obj);

      mHandler.sendMessage(msg);
    }
  }

  /**
   * 释放service
   */
  public void release() {
    synchronized (mThreadLock) {
      // Set under the lock before quitting, so the onThreadStop that the quit triggers sees it and
      // does not restart.
      mReleased = true;
    }
    if (mHandlerThread != null) {
      Looper mLooper = mHandlerThread.getLooper();
      if (mLooper != null) {
        // quitSafely, from API 18, still handles messages already due; quit on older releases
        // drops all pending ones.
        if (Build.VERSION.SDK_INT >= 18) {
          mLooper.quitSafely();
        } else {
          mLooper.quit();
        }
      }
    }
  }

  protected void onThreadStop() {
    LogUtils.d("musicplay onThreadStop");
    synchronized (mThreadLock) {
      // Only the current worker clears the reference, so a worker that checkThreadLive already
      // replaced exits without touching the new one.
      if (mHandlerThread == Thread.currentThread()) {
        mHandlerThread = null;
        if (!mReleased) {
          initService(mIsUiThread);
        }
      }
    }
  }

  private void checkThreadLive() {
    synchronized (mThreadLock) {
      // This also replaces a thread that ended before its onThreadStop ran.
      if (mHandlerThread == null || !mHandlerThread.isAlive()) {
        mHandlerThread = null;
        initService(mIsUiThread);
      }
    }
  }

  protected Handler getHandler() {
    if (mHandler != null) {
      return mHandler;
    }

    // The fallback Handler() uses the calling thread's looper and does not forward messages to
    // onMessage.
    LogUtils.d("musicplay getHandler handler无效，新建");
    return new Handler();
  }

  /**
   * Null before initService; otherwise the main looper or the worker's looper, as chosen there.
   */
  protected Looper getLooper() {
    return mLooper;
  }
}
