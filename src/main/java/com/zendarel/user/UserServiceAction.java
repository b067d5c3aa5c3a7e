/*
 * Turns a router request into a reflective call on one service object. findBean looks up the
 * request's "type" value in MethodRegistry to get a method name, parameter classes and parameter
 * names. invoke calls that public method with arguments built by arguments and fromQuery, and
 * wraps the result or the failure in a RobotActionResult. isAsync uses the same lookup.
 */
package com.zendarel.user;

import android.content.Context;

import com.google.gson.Gson;
import com.robot.core.RobotAction;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterRequest;
import com.seltaro.registry.MethodRegistry;
import com.zendarel.user.login.apt.util.MethodBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * One action of the user module ("login", "async", "user_info", "user_operate", "user_state"): the
 * request's "type" code names a method of its service in the MethodRegistry; the arguments come
 * from the query by parameter name, the context, the request itself (for methods that answer
 * through the caller's callback) or the posted object.
 */
class UserServiceAction implements RobotAction {
    /**
     * Result code for every failure; success uses 0.
     */
    static final int CODE_ERROR = 1;
    private final String mName;
    private final Object mService;

    UserServiceAction(String name, Object service) {
        mName = name;
        mService = service;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * A method that takes the RouterRequest answers its callback itself.
     */
    @Override
    public boolean isAsync(Context context, RouterRequest routerRequest) {
        MethodBean bean = findBean(routerRequest);
        if (bean == null) {
            return false;
        }
        // Only the parameter classes count. For example, (String, RouterRequest) is async, while
        // (Context, String) is not.
        for (Class paramClass : bean.getParamClasses()) {
            if (paramClass == RouterRequest.class) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RobotActionResult invoke(Context context, RouterRequest routerRequest) {
        RobotActionResult.Builder<Object> builder = new RobotActionResult.Builder<>();
        MethodBean bean = findBean(routerRequest);
        if (bean == null) {
            return builder.code(CODE_ERROR).msg("unknown type: " + routerRequest.getData().get("type")).build();
        }
        try {
            // getMethod finds only public methods, inherited ones included, whose parameter
            // classes match exactly.
            Method method = mService.getClass().getMethod(bean.getMethodName(), bean.getParamClasses());
            Object result = method.invoke(mService, arguments(context, routerRequest, bean));
            return builder.code(0).msg("request success!").result(result).build();
        } catch (NoSuchMethodException | IllegalAccessException e) {
            return builder.code(CODE_ERROR).msg(mName + " has no method for type " + routerRequest.getData().get("type")).build();
        } catch (InvocationTargetException e) {
            return builder.code(CODE_ERROR).msg(String.valueOf(e.getCause())).build();
        }
    }

    private static MethodBean findBean(RouterRequest routerRequest) {
        Object type = routerRequest.getData().get("type");
        // A missing type gives null, which invoke reports as an unknown type and isAsync treats as
        // synchronous.
        return type == null ? null : MethodRegistry.getMethods().get(type);
    }

    private static Object[] arguments(Context context, RouterRequest routerRequest, MethodBean bean) {
        Map data = routerRequest.getData();
        Class[] classes = bean.getParamClasses();
        String[] names = bean.getParamNames();
        Object[] args = new Object[classes.length];
        for (int i = 0; i < classes.length; i++) {
            Class paramClass = classes[i];
            // The first matching rule wins, in this order: the request itself; a Context, null
            // when the caller's context is not the declared subtype; a query value by parameter
            // name; the posted object by type; then false or 0 for those primitives. Anything else
            // stays null.
            if (paramClass == RouterRequest.class) {
                args[i] = routerRequest;
            } else if (Context.class.isAssignableFrom(paramClass)) {
                args[i] = paramClass.isInstance(context) ? context : null;
            } else if (data.containsKey(names[i])) {
                // Query values are cast to String, so named parameters must be strings in the data
                // map.
                args[i] = fromQuery((String) data.get(names[i]), paramClass);
            } else if (paramClass.isInstance(routerRequest.getRequestObject())) {
                args[i] = routerRequest.getRequestObject();
            } else if (paramClass == boolean.class) {
                args[i] = false;
            } else if (paramClass == int.class) {
                // Defaults for missing primitives, since Method.invoke cannot unbox null.
                args[i] = 0;
            }
        }
        return args;
    }

    private static Object fromQuery(String value, Class paramClass) {
        if (paramClass == String.class) {
            return value;
        } else if (paramClass == boolean.class) {
            // "true" in any case gives true and any other text false. The int branch throws
            // NumberFormatException for text such as "abc".
            return Boolean.parseBoolean(value);
        } else if (paramClass == int.class) {
            return Integer.parseInt(value);
        }
        // Any other type is parsed as JSON, for example a bean parameter from {"id":"1"}.
        return new Gson().fromJson(value, paramClass);
    }
}
