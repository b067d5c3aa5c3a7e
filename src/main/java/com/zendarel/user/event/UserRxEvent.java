package com.zendarel.user.event;

/**
 * An event of the user module posted on RxBus: what happened and the data that goes with it.
 */
public class UserRxEvent {
    private final String action;
    private final Object data;

    public UserRxEvent(String action) {
        this(action, null);
    }

    public UserRxEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
