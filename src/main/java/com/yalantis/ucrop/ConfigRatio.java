/*
 * Holds a global, mutable default aspect ratio in static fields.
 */
package com.yalantis.ucrop;

public class ConfigRatio {

    /**
     * Defaults form 1024:640, which reduces to 16:10.
     */
    public static float aspectRatioX = 1024;
    public static float aspectRatioY = 640;
}
