/*
 * Checks Wi-Fi permissions, builds a list of camera access points from Wi-Fi scans, and starts a
 * connection to a chosen one. scanCameraDevices returns either a device list or a
 * NeedSystemSetting result naming the settings screen the caller should open. connectWifi passes
 * the device's SSID and a fixed passphrase to WifiConnectSDK30Util and maps its two callbacks onto
 * the caller's lambdas: one shows a connecting hint, the other hides progress and reports success
 * or failure. The object keeps no state between calls.
 */
package com.ixmevan.colour.printer.feature.device

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.ixmevan.colour.printer.bean.DeviceInfo
import com.ixmevan.colour.printer.constants.DeviceConfig
import com.ixmevan.colour.printer.utils.LocationUtil
import com.ixmevan.colour.printer.utils.PermissionUtils
import com.ixmevan.colour.printer.utils.WifiConnectSDK30Util
import com.blankj.utilcode.util.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object DeviceConnectionHelper {
    fun wifiPermissions(): List<String> {
        return PermissionUtils.getInstance().allWifiPermissions
    }

    fun hasWifiPermissions(activity: Activity): Boolean {
        return PermissionUtils.getInstance().isCheckPermission(activity, wifiPermissions())
    }

    /**
     * Checks each permission directly instead of going through PermissionUtils and keeps only the
     * ones not granted, so an empty list means every Wi-Fi permission is held.
     */
    fun getMissingWifiPermissions(context: Context): List<String> {
        return wifiPermissions().filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
    }

    fun shouldShowPermissionRefuse(activity: Activity, permissions: List<String>): Boolean {
        return PermissionUtils.getInstance().isCheckRefuse(activity, permissions)
    }

    fun scanCameraDevices(
        wifiManager: WifiManager?,
        defaultDeviceName: String,
        locationRequiredMessage: String,
        wifiUnavailableMessage: String
    ): DeviceScanResult {
        // Location is checked before Wi-Fi, so with both off the caller is sent to the location
        // settings first.
        if (!LocationUtil.isLocationServiceOpen()) {
            return DeviceScanResult.NeedSystemSetting(
                locationRequiredMessage,
                Settings.ACTION_LOCATION_SOURCE_SETTINGS
            )
        }

        if (wifiManager == null) {
            return DeviceScanResult.NeedSystemSetting(
                wifiUnavailableMessage,
                Settings.ACTION_WIFI_SETTINGS
            )
        }
        // Tries to switch Wi-Fi on, then reads the state again below, because the set may not take
        // effect; if Wi-Fi is still off the caller is pointed to the Wi-Fi settings screen.
        if (!wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = true
        }

        if (!wifiManager.isWifiEnabled) {
            return DeviceScanResult.NeedSystemSetting(
                wifiUnavailableMessage,
                Settings.ACTION_WIFI_SETTINGS
            )
        }

        // startScan returns without waiting for a new scan, so scanResults holds the most recent
        // results the system has.
        wifiManager.startScan()
        // Copied into a mutable list so results from NetworkUtils can be merged in; any error from
        // that second source is swallowed, leaving only the WifiManager results.
        val scanResults = ArrayList(wifiManager.scanResults)
        try {
            scanResults.addAll(NetworkUtils.getWifiScanResult().getAllResults())
        } catch (_: Throwable) {
        }

        val devices = ArrayList<DeviceInfo>()
        scanResults.forEach { result ->
            val ssid = result.SSID ?: return@forEach
            // Duplicates are dropped by SSID, keeping the first result seen for each name.
            if (devices.any { it.wifiName == ssid }) return@forEach
            if (DeviceConfig.isSMLCamera(ssid)) {
                // Matches go to the front, so the scan order is reversed: SSIDs A then B end up
                // listed as B, A. A null BSSID becomes an empty string.
                devices.add(0, DeviceInfo(result.BSSID ?: "", ssid))
            }
        }

        // The default device is always listed, appended after the scanned ones.
        val containsBoundDevice = devices.any { it.wifiName == defaultDeviceName }
        // A scanned entry with the default name keeps its position and BSSID.
        if (!containsBoundDevice) {
            devices.add(DeviceInfo(wifiName = defaultDeviceName))
        }

        return DeviceScanResult.Success(devices)
    }

    fun connectWifi(
        context: Context,
        scope: CoroutineScope,
        device: DeviceInfo,
        connectingHintMessage: String,
        onProgressChanged: (Boolean) -> Unit,
        onShowConnectingHint: (String) -> Unit,
        onConnectSuccess: () -> Unit,
        onConnectFailed: () -> Unit
    ) {
        // Progress is shown before the connect call; the result callback always hides it again.
        onProgressChanged(true)
        WifiConnectSDK30Util.connectWifi(
            context,
            device.wifiName,
            "12345678",
            { _: Int ->
                launchConnectingHint(scope, onProgressChanged, onShowConnectingHint, connectingHintMessage)
            },
            { result: Int ->
                notifyConnectResult(
                    result,
                    onProgressChanged,
                    onConnectSuccess,
                    onConnectFailed
                )
            }
        )
    }

    private fun launchConnectingHint(
        scope: CoroutineScope,
        onProgressChanged: (Boolean) -> Unit,
        onShowConnectingHint: (String) -> Unit,
        connectingHintMessage: String
    ) {
        // The hint callback's integer argument is ignored; the UI callbacks run inside the given
        // scope.
        scope.launch {
            onProgressChanged(false)
            onShowConnectingHint(connectingHintMessage)
        }
    }

    private fun notifyConnectResult(
        result: Int,
        onProgressChanged: (Boolean) -> Unit,
        onConnectSuccess: () -> Unit,
        onConnectFailed: () -> Unit
    ) {
        onProgressChanged(false)
        // Only WIFI_SUGGESTION_SUCCESS (1) counts as success; every other code is a failure.
        // Progress is hidden in both cases.
        if (result == WifiConnectSDK30Util.WIFI_SUGGESTION_SUCCESS) {
            onConnectSuccess()
        } else {
            onConnectFailed()
        }
    }
}
