/* Stand-in for the com.obtaren.track tracking SDK (not served): the OAID provider; only the preference key under which the OAID is kept is used. */
package com.obtaren.track;

public class OaidProvider {
    public static String oaidKey = "oaid";
}
