/*
 * Makes a dex jar's classes loadable through the app's own class loader, using reflection on the
 * private pathList and dexElements fields of the platform's dex class loaders. inject builds a
 * DexClassLoader over the jar and reads both loaders' element arrays through field and findField.
 * It then writes a merged array back into the app loader's pathList. The jar's classes resolve
 * through the app loader only after inject returns.
 */
package com.cmic.cmccssolibrary.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import dalvik.system.DexClassLoader;

/**
 * Puts the classes of a dex jar into the app's own class loader: the dex elements of a class loader
 * over the jar are appended to those of the app's PathClassLoader.
 */
public class DexInjector {

    public static void inject(String jarPath, String optimizedDir) throws NoSuchFieldException, IllegalAccessException {
        ClassLoader appLoader = DexInjector.class.getClassLoader();
        // optimizedDir serves both as the directory for optimized dex output and as the native
        // library search path; the app loader is the parent.
        DexClassLoader jarLoader = new DexClassLoader(jarPath, optimizedDir, optimizedDir, appLoader);
        Object appPathList = field(appLoader, "pathList");
        Object jarPathList = field(jarLoader, "pathList");
        Object appElements = field(appPathList, "dexElements");
        Object jarElements = field(jarPathList, "dexElements");
        int appCount = Array.getLength(appElements);
        int jarCount = Array.getLength(jarElements);
        // Arrays cannot grow, so a new array of the element type is built; the app's elements come
        // first, so a class present in both the app and the jar is found in the app.
        Object elements = Array.newInstance(appElements.getClass().getComponentType(), appCount + jarCount);
        System.arraycopy(appElements, 0, elements, 0, appCount);
        System.arraycopy(jarElements, 0, elements, appCount, jarCount);
        Field dexElements = findField(appPathList.getClass(), "dexElements");
        dexElements.set(appPathList, elements);
    }

    private static Object field(Object owner, String name) throws NoSuchFieldException, IllegalAccessException {
        return findField(owner.getClass(), name).get(owner);
    }

    /**
     * Walks up the class hierarchy because pathList is declared in a superclass of the concrete
     * loader, not on the loader's own class; setAccessible lifts private access.
     */
    private static Field findField(Class clazz, String name) throws NoSuchFieldException {
        for (Class c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }
}
