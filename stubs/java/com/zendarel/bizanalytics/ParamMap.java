// Stand-in for the BizAnalytics agent's event parameter map: a plain map of names to values.
package com.zendarel.bizanalytics;

import java.util.HashMap;

public class ParamMap extends HashMap<String, Object> {

    /**
     * The parameters themselves.
     */
    public ParamMap getMap() {
        return this;
    }
}
