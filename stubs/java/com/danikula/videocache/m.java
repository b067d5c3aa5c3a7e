// Stand-in for the preconditions helper of the obfuscated AndroidVideoCache fork (com.danikula.videocache).
package com.danikula.videocache;

public class m {

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
