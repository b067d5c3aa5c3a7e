package com.zendarel.bizz_v2.util;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.netcofig.HttpPublicHeader;
import com.zendarel.staticparam.GlobalConstants;

import java.util.Map;

/** Headers of the card (page template) requests. */
public class CardHeaderUtil {

    /**
     * The public headers with the given version; the user level only when asked for; the extra
     * headers, when given, last.
     */
    public static NetHeader cardHeaderParams(final String version, final boolean isHaveUserLevel,
                                             final Map<String, String> extraHeaders) {
        return new NetHeader() {
            @Override
            public Map<String, String> generateHeaders() {
                Map<String, String> headers = HttpPublicHeader.putHeaders(BaseApplication.getApplication());
                headers.putAll(HttpPublicHeader.getDefaultMapHeaders());
                headers.put(GlobalConstants.NET_HEADER_VERSION_KEY, HttpPublicHeader.getNonNullString(version));
                if (!isHaveUserLevel) {
                    headers.remove(GlobalConstants.NET_HEADER_USERLEVEL_KEY);
                }
                if (extraHeaders != null) {
                    headers.putAll(extraHeaders);
                }
                return headers;
            }
        };
    }
}
