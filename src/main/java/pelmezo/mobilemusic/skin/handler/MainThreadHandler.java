/*
 * Hands out one shared Handler bound to the main Looper. The holder class creates it the first
 * time getMainHandler is called, and JVM class initialisation makes that creation lazy and
 * thread-safe.
 */
package pelmezo.mobilemusic.skin.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程中的Handler
 * 
 */
public class MainThreadHandler {
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {}
    
    public static Handler getMainHandler() {
        return InstanceHolder.instance.mainHandler;
    }
    
    private static class InstanceHolder {
        static MainThreadHandler instance = new MainThreadHandler();
    }
}
