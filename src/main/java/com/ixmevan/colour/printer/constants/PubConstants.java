/*
 * Gathers shared app constants: preference and cache key names, cache lifetimes, print card sizes
 * in millimetres, and a few mutable print switches. Several fields are filled from other sources
 * during class initialisation. One reads a colour from the running app. Two copy the current
 * DeviceConfig values. Camera hotspot detection is handed on to DeviceConfig.
 */
package com.ixmevan.colour.printer.constants;

import com.blankj.utilcode.util.Utils;

import com.ixmevan.colour.printer.R;

public final class PubConstants {
    public static final PubConstants INSTANCE = new PubConstants();

    /**
     * This runs at class load, so Utils must already hold the application before PubConstants is
     * first touched.
     */
    public static final int PUB_IMAGE_BG_COLOR = Utils.getApp().getColor(R.color.default_track_color);

    public static final String IS_FRIST_START = "IS_FRIST_START";

    public static final String HINT_PERMISSION = "HINT_PERMISSION";

    public static final String ANGREEN_PROTOCOL = "ANGREEN_PROTOCOL";

    public static boolean isSMLCamera(final String ssid) {
        // This calls the static check through the instance reference, which gives the same result
        // as DeviceConfig.isSMLCamera.
        return DeviceConfig.INSTANCE.isSMLCamera(ssid);
    }

    // 打印机默认打印模式
    public static int PRINT_MODE = 1;

    /**
     * These are evaluated in int arithmetic: 7*24*60*60*1000 = 604,800,000 and 24*60*60*1000 =
     * 86,400,000. Both fit below the int limit before widening to long, and the factor of 1000
     * suggests milliseconds.
     */
    public static final long WEB_CACHE_TIME = 7 * 24 * 60 * 60 * 1000;
    public static final long FIRMWARE_CACHE_TIME = 24 * 60 * 60 * 1000;

    public static boolean canOpenBorderPrint = true;

    /**
     * This value is fixed when the class initialises, so a later DeviceConfig.setOpenCityHash call
     * leaves it unchanged.
     */
    public static boolean isOpenCityHash = DeviceConfig.INSTANCE.isOpenCityHash();
    public static long HEART_BEAT_RATE = DeviceConfig.INSTANCE.getHEART_BEAT_RATE();

    /**
     * Card sizes are stored as height by width in millimetres, so D1 is 54 by 85, D2 is 54 by 71
     * and X1 is 54 by 89.
     */
    public static final int D1_HEIGHT_LENGTH_MM = 54;
    public static final int D1_WIDTH_LENGTH_MM = 85;

    public static final int D2_HEIGHT_LENGTH_MM = 54;
    public static final int D2_WIDTH_LENGTH_MM = 71;

    public static final int X1_HEIGHT_LENGTH_MM = 54;
    public static final int X1_WIDTH_LENGTH_MM = 89;


    private PubConstants() {}

    public final int getD2_HEIGHT_LENGTH_MM() {
        return D2_HEIGHT_LENGTH_MM;
    }

    public final int getX1_HEIGHT_LENGTH_MM() {
        return X1_HEIGHT_LENGTH_MM;
    }

    public static final String KEY_WEB_CACHE = "KEY_WEB_CACHE";
    public static final String KEY_WEB_CACHE_LAST_TIME = "KEY_WEB_CACHE_LAST_TIME";
    public static final String KEY_WEB_HTML_CACHE_PREFIX = "KEY_WEB_HTML_CACHE_";
    public static final String KEY_FIRMWARE_CACHE = "KEY_FIRMWARE_CACHE";
    public static final String KEY_FIRMWARE_CACHE_LAST_TIME = "KEY_FIRMWARE_CACHE_LAST_TIME";
    public static final String KEY_FIRMWARE_DATA = "KEY_FIRMWARE_CACHE_DATA";


    /**
     * The pattern yields eight date digits, an underscore, then six 24-hour time digits, with no
     * separators.
     */
    public static final String FORMAT_DATE1_TIME_FOR_VIDEO = "yyyyMMdd_HHmmss";

    public final long getWEB_CACHE_TIME() {
        return WEB_CACHE_TIME;
    }

    public final long getFIRMWARE_CACHE_TIME() {
        return FIRMWARE_CACHE_TIME;
    }

}
