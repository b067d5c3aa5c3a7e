// Stand-in for the sign-in SDK's factory: creates the SDK entry point for the application.
package com.cmcc.migusso.sdk.auth;

import android.content.Context;

public class MiguAuthFactory {

    public static MiguAuthApi createMiguApi(Context context) {
        return new MiguAuthApi(context);
    }
}
