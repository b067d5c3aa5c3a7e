package com.zendarel.cache.callback;

import com.zendarel.cache.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result callback of a request; the data type is the type argument the subclass gives.
 */
public abstract class SimpleCallBack<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);

    /**
     * Called once after the last result or after the error; true when no error came.
     */
    public void onFinished(boolean success) {
    }

    /**
     * The data type, read from the first type argument found up the class chain.
     */
    public Type getType() {
        Class<?> cls = getClass();
        while (cls != null && cls != SimpleCallBack.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }
}
