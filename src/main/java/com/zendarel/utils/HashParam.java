package com.zendarel.utils;

import java.util.HashMap;

/** Named parameters kept as text. */
public class HashParam {
    private final HashMap<String, String> mParams = new HashMap<>();

    public void putParam(String key, Object value) {
        mParams.put(key, value == null ? null : String.valueOf(value));
    }

    public String getString(String key) {
        return mParams.get(key);
    }

    /** The value as a number, 0 when it is missing or not a number. */
    public int getInt(String key) {
        try {
            return Integer.parseInt(mParams.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean hasKey(String key) {
        return mParams.containsKey(key);
    }

    public void remove(String key) {
        mParams.remove(key);
    }
}
