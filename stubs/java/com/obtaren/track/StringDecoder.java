/* Stand-in for the com.obtaren.track tracking SDK (not served): its string decoder. The code keeps its own strings hidden; this decodes nothing and hands back what it is given. */
package com.obtaren.track;

public class StringDecoder {
    public static String decrypt(String text) {
        return text;
    }
}
