/*
 * Null-safe emptiness check and query parsing for the router.
 */
package com.zendarel.router.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class TextUtils {

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * The query parameters of the uri, decoded; empty when it has none.
     */
    public static Map<String, String> splitQueryParameters(Uri rawUri) {
        Map<String, String> parameters = new HashMap<>();
        // Opaque uris such as mailto:x have no query for the Uri API and give an empty map; for a
        // repeated name, getQueryParameter keeps the first value.
        if (rawUri.isHierarchical()) {
            for (String name : rawUri.getQueryParameterNames()) {
                parameters.put(name, rawUri.getQueryParameter(name));
            }
        }
        return parameters;
    }
}
