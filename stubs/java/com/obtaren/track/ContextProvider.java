/* Stand-in for the com.obtaren.track tracking SDK (not served): the holder of the application context, taken from the running application. */
package com.obtaren.track;

import android.app.Application;
import android.content.Context;

public class ContextProvider {
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
