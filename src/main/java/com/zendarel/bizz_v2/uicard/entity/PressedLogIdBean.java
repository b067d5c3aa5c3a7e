package com.zendarel.bizz_v2.uicard.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * A card's click or display log: the analytics event id, its parameters (an "index" of
 * "var:index" is replaced by the card's position) and whether it is sent at once.
 */
public class PressedLogIdBean implements Serializable {
    private String eventId;
    private boolean realtime;
    private Map<String, String> param;

    public String getEventId() {
        return eventId;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public Map<String, String> getParam() {
        return param;
    }
}
