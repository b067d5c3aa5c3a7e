package com.robot.core.router;

import com.robot.annotion.Action;
import com.robot.core.RobotAction;

import java.util.HashMap;
import java.util.Map;

/**
 * The actions one module serves. A subclass registers them in its constructor; WideRouter
 * creates it when the presenter registers it for a process.
 */
public abstract class RouterConnectService {
    private final Map<String, RobotAction> mActions = new HashMap<>();

    /**
     * Registers an action class by the domain and provider of its @Action annotation.
     */
    protected void register(Class<? extends RobotAction> actionClass) {
        Action annotation = actionClass.getAnnotation(Action.class);
        try {
            register(annotation.domain(), annotation.provider(), actionClass.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + actionClass.getName(), e);
        }
    }

    protected void register(String domain, String provider, RobotAction action) {
        mActions.put(key(domain, provider, action.getName()), action);
    }

    RobotAction find(RouterRequest request) {
        return mActions.get(key(request.getDomain(), request.getProvider(), request.getAction()));
    }

    private static String key(String domain, String provider, String action) {
        return domain + "/" + provider + "/" + action;
    }
}
