package com.ixmevan.colour.printer.platform;

import com.ixmevan.colour.printer.bean.WifiInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * WiFi 扫描器平台接口
 */
public interface WifiScanner {
    /**
     * 开始扫描 WiFi 网络
     */
    void startScan();

    /**
     * 检查 WiFi 是否已开启
     */
    boolean isWifiEnabled();

    /**
     * Scan results are exposed only here, because startScan returns nothing.
     */
    Flow<List<WifiInfo>> scanWifi();
}
