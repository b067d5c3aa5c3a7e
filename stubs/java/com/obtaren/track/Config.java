/* Stand-in for the com.obtaren.track tracking SDK (not served): its settings; whether device data may be collected. */
package com.obtaren.track;

public class Config {
    public static boolean collectEnabled = false;
}
