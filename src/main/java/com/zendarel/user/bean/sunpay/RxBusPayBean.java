package com.zendarel.user.bean.sunpay;

import java.io.Serializable;
import java.util.Map;

/**
 * A payment result handed on over RxBus once the membership list is refreshed; carries the
 * payment parameters (e.g. "paytype").
 */
public class RxBusPayBean implements Serializable {
    private Map<String, Object> mPayparamsMap;

    public Map<String, Object> getmPayparamsMap() {
        return mPayparamsMap;
    }
}
