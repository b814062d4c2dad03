/*
 * Supplies nearby Wi-Fi networks through the WifiScanner interface, using the application context
 * and WifiManager captured once by a lazily created singleton. scanWifi polls the current scan
 * results every five seconds on the IO dispatcher. startScan separately asks the hardware for a
 * fresh scan. Both depend on fine location permission: without it, startScan does nothing and each
 * poll yields an empty list. The camera's own hotspots are filtered out before results become
 * WifiInfo.
 */
package com.ixmevan.colour.printer.platform

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager

import androidx.core.app.ActivityCompat

import com.ixmevan.colour.printer.base.BaseApplication
import com.ixmevan.colour.printer.bean.WifiInfo
import com.ixmevan.colour.printer.constants.DeviceConfig
import com.blankj.utilcode.util.NetworkUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 真实 [WifiScanner] 实现。内部使用 `NetworkUtils.getWifiScanResult`，
 * 需要 `Manifest.permission.ACCESS_FINE_LOCATION`。
 */
class AndroidWifiScanner private constructor() : WifiScanner {

    private val context = BaseApplication.getInstance()
    private val wifiManager =
        context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    override fun isWifiEnabled(): Boolean = NetworkUtils.getWifiEnabled()

    /**
     * The loop never ends by itself; it stops only when the collector cancels. Each pass reads the
     * latest available results without starting a new scan.
     */
    override fun scanWifi(): Flow<List<WifiInfo>> = flow {
        while (true) {
            emit(getScanResults())
            delay(5000)
        }
    }.flowOn(Dispatchers.IO)

    override fun startScan() {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Request a fresh hardware Wi-Fi scan.
            @Suppress("DEPRECATION")
            wifiManager.startScan()
        }
    }

    /**
     * 读取 WiFi 扫描结果，过滤掉相机自身的热点（[DeviceConfig.isSMLCamera]）。
     * 未授予定位权限时返回空列表。
     */
    private fun getScanResults(): List<WifiInfo> {
        val permission = ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return emptyList()
        }

        // Entries whose SSID matches the camera check are dropped. A missing SSID falls back to
        // the BSSID, then to an empty string.
        val results = NetworkUtils.getWifiScanResult().allResults
        return results
            .filter { !DeviceConfig.isSMLCamera(it.SSID) }
            .map { scanResult ->
                WifiInfo(
                    scanResult.SSID ?: scanResult.BSSID ?: "",
                    scanResult.BSSID ?: "",
                    scanResult.capabilities ?: "",
                    scanResult.level,
                )
            }
    }

    companion object {
        /**
         * The private constructor leaves this lazy property as the only way to get an instance;
         * the application context is read when it is first accessed.
         */
        val INSTANCE: AndroidWifiScanner by lazy { AndroidWifiScanner() }
    }
}
