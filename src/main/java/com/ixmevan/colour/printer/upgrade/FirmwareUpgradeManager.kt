/*
 * Runs a printer firmware upgrade as a chain of checks, reports each stage through onStateChange,
 * and stops at the first failure with a matching error state. The order is input check, device
 * check, firmware lookup and version comparison. The lookup uses the day-long cache in
 * FirmwareVersionChecker first and falls back to HTTP. Last, a small JSON payload is passed to the
 * caller's sendFirmwareData. That payload holds only the firmware URL and Wi-Fi credentials, not
 * the firmware image.
 */
package com.ixmevan.colour.printer.upgrade

import com.ixmevan.colour.printer.bean.DevicePrinterInfo
import com.ixmevan.colour.printer.bean.FirmwareInfo
import com.ixmevan.colour.printer.platform.HttpClient
import com.ixmevan.colour.printer.platform.SettingsStorage

/**
 * 固件升级管理器（协调器）
 * 协调验证、版本检查、发送流程
 */
class FirmwareUpgradeManager(
    private val settings: SettingsStorage,
    private val updateApiUrl: String,
) {
    private val httpClient = HttpClient()
    private val versionChecker = FirmwareVersionChecker(settings, updateApiUrl)

    /**
     * 执行固件升级
     */
    suspend fun executeUpgrade(
        ssid: String,
        password: String,
        isPrinterConnected: Boolean,
        deviceBattery: Int,
        deviceVersion: String,
        deviceType: String,
        sendFirmwareData: suspend (ByteArray) -> Boolean,
        onStateChange: (UpgradeState) -> Unit
    ) {
        // 1. 输入验证
        onStateChange(UpgradeState.Validating)
        // A non-null result from validateInput becomes InputError, and the upgrade ends before any
        // device or network work.
        FirmwareUpgradeValidator.validateInput(ssid, password)?.let { error ->
            onStateChange(UpgradeState.Error.InputError(error))
            return
        }

        // 2. 设备验证
        val printerInfo = if (isPrinterConnected) {
            // The info is built only when connected, so validateDevice receives null for a
            // disconnected printer.
            DevicePrinterInfo().apply {
                batVal = deviceBattery
                version = deviceVersion
            }
        } else null

        // Device errors are wrapped unchanged in DeviceError, so the listener can still tell
        // NotConnected, LowBattery and NoVersion apart.
        when (val validation = FirmwareUpgradeValidator.validateDevice(isPrinterConnected, printerInfo)) {
            is DeviceValidationResult.Ready -> {
                val currentVersion = validation.currentVersion

                // 3. 版本检查
                onStateChange(UpgradeState.CheckingVersion)
                // A null result here covers a missing entry for deviceType as well as any network
                // or parse failure.
                val versionInfo = fetchFirmwareInfo(deviceType)
                if (versionInfo == null) {
                    onStateChange(UpgradeState.Error.NoFirmwareInfo)
                    return
                }

                // Sending goes ahead only when isNewer reports the remote version as newer.
                // Otherwise the flow ends as AlreadyLatestVersion.
                if (!VersionComparator.isNewer(versionInfo.version, currentVersion)) {
                    onStateChange(UpgradeState.AlreadyLatestVersion)
                    return
                }

                // 4. 发送固件URL
                val firmwareUrl = versionInfo.firmware
                // A matched entry can still have an empty firmware field, because
                // parseFirmwareInfo turns missing fields into empty strings.
                if (firmwareUrl.isEmpty()) {
                    onStateChange(UpgradeState.Error.NoFirmwareInfo)
                    return
                }

                onStateChange(UpgradeState.Sending)
                val jsonBytes = buildFirmwareJson(
                    firmwareUrl = firmwareUrl,
                    wifiSsid = ssid,
                    wifiPassword = password
                )

                // The caller decides how the bytes reach the printer. Its boolean alone picks
                // Success or SendFailed, and an exception it throws is not caught here.
                val success = sendFirmwareData(jsonBytes)
                if (success) {
                    onStateChange(UpgradeState.Success)
                } else {
                    onStateChange(UpgradeState.Error.SendFailed)
                }
            }

            is DeviceValidationResult.Error -> {
                onStateChange(UpgradeState.Error.DeviceError(validation))
            }
        }
    }

    /**
     * Example: URL u, SSID Home and password a"b give {"url":"u","ssid":"Home","pwd":"a\"b"},
     * encoded as UTF-8 bytes.
     */
    private fun buildFirmwareJson(firmwareUrl: String, wifiSsid: String, wifiPassword: String): ByteArray =
        """{"url":"${escapeJson(firmwareUrl)}","ssid":"${escapeJson(wifiSsid)}","pwd":"${escapeJson(wifiPassword)}"}""".encodeToByteArray()

    // 转义JSON字符串值中的反斜杠和双引号
    private fun escapeJson(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")

    /**
     * 获取固件信息（委托给FirmwareVersionChecker）
     */
    suspend fun fetchFirmwareInfo(deviceType: String): FirmwareInfo? {
        // Any null from the cache, including a fresh cache with no entry for this deviceType,
        // leads to a network request.
        val cached = versionChecker.getCachedVersion(deviceType)
        if (cached != null) return cached

        return try {
            val response = httpClient.get(updateApiUrl)
            // The whole raw response is stored before parsing. A later lookup for another device
            // type can then be served from it, and it is stored even when this parse finds
            // nothing.
            versionChecker.cacheResponse(response)
            versionChecker.parseFirmwareInfo(response, deviceType)
        } catch (e: Exception) {
            null
        }
    }
}
