/*
 * Serialises a map to JSON text through one shared Gson instance.
 */
package pelmezo.mobilemusic.util;

import com.google.gson.Gson;

import java.util.Map;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String mapToJson(Map<?, ?> map) {
        return GSON.toJson(map);
    }
}
