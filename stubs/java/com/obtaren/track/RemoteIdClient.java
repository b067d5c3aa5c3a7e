/* Stand-in for the com.obtaren.track tracking SDK (not served): the remote device-id service. It answers with an id made on this device (a random UUID kept per install). */
package com.obtaren.track;

import android.content.Context;

import java.util.UUID;

public class RemoteIdClient {

    public static class IdInfo {
        private final String id;

        IdInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static IdInfo fetchIdInfo(Context context) {
        String id = PreferenceStore.getString2(context, "remote_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            PreferenceStore.putString2(context, "remote_id", id);
        }
        return new IdInfo(id);
    }
}
