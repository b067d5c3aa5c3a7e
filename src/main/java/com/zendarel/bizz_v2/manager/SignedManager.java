package com.zendarel.bizz_v2.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the difference between the server clock and the local clock (read from the "timestamp"
 * answer header) and the sign version, so the signed headers carry the server's time.
 */
public class SignedManager {

    private static final String FILE_NAME = "signed_config";
    private static final String KEY_SIGNED_TIME = "signed_time";
    private static final String KEY_SIGNED_VERSION = "signed_version";
    private static final String DEFAULT_SIGNED_VERSION = "1.0";
    private static final SignedManager INSTANCE = new SignedManager();

    private volatile boolean loaded;
    private volatile long signedTime;
    private volatile String signedVersion = DEFAULT_SIGNED_VERSION;

    public static SignedManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the stored values once, off the main thread.
     */
    public synchronized void loadSignedCheck(Context context) {
        if (!loaded) {
            SharedPreferences preferences = preferences(context);
            signedTime = preferences.getLong(KEY_SIGNED_TIME, 0L);
            signedVersion = preferences.getString(KEY_SIGNED_VERSION, DEFAULT_SIGNED_VERSION);
            loaded = true;
        }
    }

    public void storeSignedTime(Context context, long offset) {
        loadSignedCheck(context);
        signedTime = offset;
        preferences(context).edit().putLong(KEY_SIGNED_TIME, offset).apply();
    }

    public long readSignedTime(Context context) {
        loadSignedCheck(context);
        return signedTime;
    }

    public String readSignedVersion(Context context) {
        loadSignedCheck(context);
        return signedVersion;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
