/*
 * Holds the printer connection settings, each read once at class load from a system property with
 * a fallback, plus fixed limits and the camera hotspot prefix check. The heartbeat rate and the
 * CityHash switch are static, but they are read and written through instance getters and setters
 * on the INSTANCE singleton. Every holder of INSTANCE therefore sees the same values. PubConstants
 * copies both values when it initialises, so a setter call made after that does not reach its
 * copies.
 */
package com.ixmevan.colour.printer.constants;

import java.util.Arrays;
import java.util.List;

public final class DeviceConfig {
    // The printer's address and ports are settings: system properties override these defaults.
    public static final int shortPort = Integer.getInteger("printer.print.port", 10001);
    public static final int longPort = Integer.getInteger("printer.control.port", 10000);

    public static final int port = Integer.getInteger("printer.ftp.port", 21);
    public static final String ip = System.getProperty("printer.host", "192.168.163.1");

    public static final String user = "deviceuser";
    public static final String pass = "PASSWORD_PLACEHOLDER";

    // 打印时电池最低电量
    public static final int printMinBattery = 10;

    /**
     * The getters and setters below are instance methods, so callers go through this singleton
     * even though they touch static state.
     */
    public static final DeviceConfig INSTANCE = new DeviceConfig();

    //联网更新地址
    public static final String UPDATE_API = System.getProperty("firmware.list.url", "https://update.example/download/bin/version.txt");

    //按照格式放入相机热点名前缀，列表里可以多添加几个
    private static final List<String> SSID_LIST = Arrays.asList("SMLD", "SMLX", "SMLx", "myFirst");

    private DeviceConfig() { }

    public static final boolean printMoreImgPuzzle = false;

    public final String getUPDATE_API() {
        return UPDATE_API;
    }

    /**
     * 检查是否是相机的热点
     */
    public static boolean isSMLCamera(final String ssid) {
        // Matching is case-sensitive after trimming, so the prefix list holds both "SMLX" and
        // "SMLx". A null ssid throws NullPointerException here.
        String trim = ssid.trim();
        for (String prefix : SSID_LIST) {
            if (trim.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This field is public and mutable, so it can change through direct assignment as well as
     * through setHEART_BEAT_RATE.
     */
    public static long HEART_BEAT_RATE = 2000L;

    public final long getHEART_BEAT_RATE() {
        return HEART_BEAT_RATE;
    }

    public final void setHEART_BEAT_RATE(long heartBeatRate) {
        HEART_BEAT_RATE = heartBeatRate;
    }

    // CityHash 算法开关
    private static boolean isOpenCityHash = true;

    public final boolean isOpenCityHash() {
        return isOpenCityHash;
    }

    public final void setOpenCityHash(boolean openCityHash) {
        isOpenCityHash = openCityHash;
    }

    /**
     * 图片打印最大大小
     * 15M
     */
    private static final long printMaxSize = 15 * 1024 * 1024;
    /**
     * This limit has no unit conversion, unlike printMaxSize, which works out to 15,728,640.
     */
    private static final long printMaxPixiv = 30000000;

    public final long getPrintMaxPixiv() {
        return printMaxPixiv;
    }

    public final long getPrintMaxSize() {
        return printMaxSize;
    }

}
