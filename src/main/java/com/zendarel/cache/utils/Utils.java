package com.zendarel.cache.utils;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class Utils {

    /**
     * The class behind a type: for a parameterized type the class of its type argument at index,
     * for a type variable or wildcard its first bound, for a class the class itself.
     */
    public static Class<?> getClass(Type type, int index) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) {
                Type argument = arguments[index];
                if (argument instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) argument).getRawType();
                }
                return getClass(argument, 0);
            }
            return Object.class;
        }
        if (type instanceof TypeVariable) {
            return getClass(((TypeVariable<?>) type).getBounds()[0], 0);
        }
        if (type instanceof WildcardType) {
            return getClass(((WildcardType) type).getUpperBounds()[0], 0);
        }
        if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }
}
