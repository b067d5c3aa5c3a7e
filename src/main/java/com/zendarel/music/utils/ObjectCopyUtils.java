package com.zendarel.music.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ObjectCopyUtils {

    /** Copies the value of every non-static field that clazz declares from source to target. */
    public static void cpoyObjectAttr(Object source, Object target, Class<?> clazz) throws IllegalAccessException {
        if (source == null || target == null) {
            return;
        }
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            field.set(target, field.get(source));
        }
    }
}
