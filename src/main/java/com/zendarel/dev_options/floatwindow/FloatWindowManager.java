/*
 * Singleton that puts the debug overlay on screen: a vertical container holds the handle inflated
 * from the config and the config's function panel, which starts hidden and is toggled by taps on
 * the handle. setContext and setConfig must be called before createFloatWindow or getFunctionView.
 * Each create first removes any window already shown, runs every listener, then adds the container
 * to the WindowManager. removeFloatWindow also drops the listeners, so they must be added again
 * before the next create.
 */
package com.zendarel.dev_options.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug overlay above all apps: a handle that opens and closes the function panel. The
 * listeners fill the panel each time the window is created.
 */
public class FloatWindowManager {

    public interface OnFloatWindowListener {
        void onCreated();
    }

    private static final FloatWindowManager INSTANCE = new FloatWindowManager();
    private final List<OnFloatWindowListener> listeners = new ArrayList<>();
    private Context context;
    private FloatWindowManagerConfig config;
    private View window;

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setConfig(FloatWindowManagerConfig config) {
        this.config = config;
    }

    public void addListener(OnFloatWindowListener listener) {
        listeners.add(listener);
    }

    public View getFunctionView() {
        return config.getFunctionView();
    }

    public void createFloatWindow() {
        // Detaching first lets create be called again: the old container leaves the screen and
        // releases the function view, which can have only one parent.
        detach();
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        View controlPoint = LayoutInflater.from(context).inflate(config.getControlPointLayout(), container, false);
        View functionView = config.getFunctionView();
        functionView.setVisibility(View.GONE);
        controlPoint.setOnClickListener(v ->
                functionView.setVisibility(functionView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        container.addView(controlPoint);
        container.addView(functionView);
        // Listeners run after the panel is in the container but before the window is added, so
        // they can fill the panel before it first shows.
        for (OnFloatWindowListener listener : listeners) {
            listener.onCreated();
        }
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; the window is not
        // focusable, so key input keeps going to the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(container, params);
        window = container;
    }

    public void removeFloatWindow() {
        detach();
        listeners.clear();
    }

    private void detach() {
        if (window != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(window);
            ((LinearLayout) window).removeAllViews();
            window = null;
        }
    }
}
