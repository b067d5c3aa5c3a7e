package com.robot.core.router;

import android.content.Context;

import com.robot.core.RobotAction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the modules' RouterConnectServices and dispatches a request to the action that serves
 * its domain, provider and action name.
 */
public class WideRouter {
    public static final int CODE_NOT_FOUND = 2;
    private static final List<RouterConnectService> sServices = new CopyOnWriteArrayList<>();

    /**
     * All modules run in the one process here, so the process name is not used to separate them.
     */
    public static void registerLocalRouter(String processName, Class<? extends RouterConnectService> serviceClass) {
        try {
            sServices.add(serviceClass.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
        }
    }

    public static RobotAction findAction(RouterRequest request) {
        for (RouterConnectService service : sServices) {
            RobotAction action = service.find(request);
            if (action != null) {
                return action;
            }
        }
        return null;
    }

    /**
     * Answers code CODE_NOT_FOUND when no module serves the request.
     */
    @SuppressWarnings("unchecked")
    public static RobotActionResult route(Context context, RouterRequest request) {
        RobotAction action = findAction(request);
        if (action == null) {
            return new RobotActionResult.Builder<>().code(CODE_NOT_FOUND).msg("no action for " + request).build();
        }
        return action.invoke(context, request);
    }
}
