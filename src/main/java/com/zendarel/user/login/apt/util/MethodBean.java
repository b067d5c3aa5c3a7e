package com.zendarel.user.login.apt.util;

/**
 * One entry of the MethodRegistry: the service method a type code names, its parameter names (the
 * query keys the values are read from) and their types.
 */
public class MethodBean {
    private final String methodName;
    private final String[] paramNames;
    private final Class[] paramClasses;
    private final boolean needContext;

    public MethodBean(String methodName, String[] paramNames, Class[] paramClasses, boolean needContext) {
        this.methodName = methodName;
        this.paramNames = paramNames;
        this.paramClasses = paramClasses;
        this.needContext = needContext;
    }

    public String getMethodName() {
        return methodName;
    }

    public String[] getParamNames() {
        return paramNames;
    }

    public Class[] getParamClasses() {
        return paramClasses;
    }

    public boolean isNeedContext() {
        return needContext;
    }
}
