package com.ixmevan.colour.printer.platform;

/**
 * Android 平台的系统设置
 */
public final class SystemSettings_androidKt {
    /**
     * 跳转到系统 WiFi 设置页面（Android 平台为空实现）
     */
    public static final void openSystemWifiSettings() {
    }

}
