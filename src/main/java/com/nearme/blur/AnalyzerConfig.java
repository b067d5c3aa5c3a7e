package com.nearme.blur;

/**
 * Settings of the player background: satTolerance scales the alpha of the magic colour,
 * hueTolerance is the blur radius (RenderScript accepts (0, 25]).
 */
public class AnalyzerConfig {
    public static float satTolerance = 0.6f;
    public static float hueTolerance = 20f;
}
