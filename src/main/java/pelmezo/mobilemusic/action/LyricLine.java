package pelmezo.mobilemusic.action;

import java.util.Map;

import pelmezo.mobilemusic.request.headers.RequestHeaders;

/**
 * The request headers and global analytics context of the app's pages, taken from RequestHeaders.
 */
public class LyricLine {

    /**
     * Full headers for content requests (device, channel, token, user, logId).
     */
    public static Map<String, String> getRequestHeaders() {
        return RequestHeaders.buildFullHeaderMap();
    }

    /**
     * Common headers for user requests.
     */
    public static Map<String, String> getHeaders() {
        return RequestHeaders.buildCommonHeaderMap();
    }

    public static Map<String, String> getGlobalParams() {
        return RequestHeaders.buildGlobalHeaderMap();
    }

    public static Map<String, String> getGlobalContextMap() {
        return RequestHeaders.buildGlobalHeaderMap();
    }
}
