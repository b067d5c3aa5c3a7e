/*
 * Resolves a path through Warehouse.find, then either creates a provider or starts an activity. A
 * Postcard gathers extras in its own Bundle until navigation; a provider is a new instance on each
 * call, initialised with the context and never given the extras. With no context passed, the
 * Application stored by init is used, so init has to run first.
 */
package com.zendarel.router.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zendarel.router.core.Warehouse;
import com.zendarel.router.facade.model.RouteMeta;
import com.zendarel.router.facade.template.IProvider;

/**
 * Opens a page or gets a provider by its route path: build(path).with(...).navigation().
 */
public class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public static class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();

        Postcard(String path) {
            this.path = path;
        }

        public Postcard with(Bundle bundle) {
            if (bundle != null) {
                // putAll copies the entries in, so a key already set is overwritten by the later
                // call.
                extras.putAll(bundle);
            }
            return this;
        }

        public Postcard withBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public Object navigation() {
            return navigation(null);
        }

        /**
         * Starts the page, or creates and returns the provider; null with a log line when no
         * class has the path.
         */
        public Object navigation(Context context) {
            return navigation(context, -1);
        }

        /** As navigation(context), waiting for the page's result when requestCode is above 0. */
        public Object navigation(Context context, int requestCode) {
            RouteMeta meta = Warehouse.find(path);
            if (meta == null) {
                Log.w(TAG, "no route for path " + path);
                return null;
            }
            Context current = context != null ? context : sApplication;
            Class<?> destination = meta.getDestination();
            if (IProvider.class.isAssignableFrom(destination)) {
                try {
                    // newInstance needs an accessible no-argument constructor; failures are logged
                    // and give null.
                    IProvider provider = (IProvider) destination.newInstance();
                    provider.init(current);
                    return provider;
                } catch (InstantiationException | IllegalAccessException e) {
                    Log.w(TAG, "cannot create provider " + destination.getName(), e);
                    return null;
                }
            }
            Intent intent = new Intent(current, destination);
            intent.putExtras(extras);
            // Starting an activity from a non-activity context, such as the Application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(current instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A request code counts only with an activity context; navigation(app, 5), for
            // example, starts the page without a result, and the default -1 from
            // navigation(context) always takes the plain start.
            if (requestCode > 0 && current instanceof Activity) {
                ((Activity) current).startActivityForResult(intent, requestCode);
            } else {
                current.startActivity(intent);
            }
            return null;
        }
    }
}
