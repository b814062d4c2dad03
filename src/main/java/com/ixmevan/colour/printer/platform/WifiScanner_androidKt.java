package com.ixmevan.colour.printer.platform;

/**
 * Android 平台的 wifi扫描器
 */
public final class WifiScanner_androidKt {
    /**
     * Callers receive the interface type and do not depend on the Android class.
     */
    public static final WifiScanner getWifiScanner() {
        // 返回 Android 实现的 wifi扫描器（使用 AndroidWifiScanner 单例）
       return AndroidWifiScanner.Companion.getINSTANCE();
    }
}
