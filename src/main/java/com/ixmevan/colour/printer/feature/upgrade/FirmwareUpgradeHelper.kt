/*
 * Drives the printer firmware upgrade flow as a singleton whose only state is a lazily built
 * version checker. Device checks turn the connection flag and device info into a Ready result or a
 * string-resource error. Input checks map empty Wi-Fi fields to prompts. The send path builds a
 * JSON payload of url, ssid and pwd, wraps it in a frame using the token held by
 * CameraPrintManager, and sends the bytes on a new thread. uploadUpgradeFile itself rejects only
 * an empty URL, so the device and input checks are left to the caller.
 */
package com.ixmevan.colour.printer.feature.upgrade

import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.DevicePrinterInfo
import com.ixmevan.colour.printer.bean.FirmwareInfo
import com.ixmevan.colour.printer.constants.DeviceConfig
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.SettingsStorage
import com.ixmevan.colour.printer.platform.currentPrinterModel
import com.ixmevan.colour.printer.protocol.PrintProtocol
import com.ixmevan.colour.printer.upgrade.DeviceValidationResult
import com.ixmevan.colour.printer.upgrade.FirmwareUpgradeValidator
import com.ixmevan.colour.printer.upgrade.FirmwareVersionChecker
import com.ixmevan.colour.printer.upgrade.InputValidationError
import com.blankj.utilcode.util.LogUtils

import org.json.JSONObject

/**
 * 升级流程 Helper。承载版本缓存查询（依赖 [FirmwareVersionChecker]）、设备校验、输入校验以及升级包下发。
 */
object FirmwareUpgradeHelper {

    /**
     * 升级 checker 单例，懒初始化。
     */
    private val versionChecker: FirmwareVersionChecker
            by lazy { createVersionChecker() }

    /**
     * 将已组装好的升级协议包发送给设备。发送失败或出现异常时触发 [onFail]。
     *
     * @param firmwareBytes 升级协议包数据。
     * @param tag           日志 tag。
     * @param onFail        发送失败回调。
     */
    private fun uploadFirmwareBytes(firmwareBytes: ByteArray, tag: String, onFail: () -> Unit) {
        // This runs on the thread started by uploadUpgradeFile, so onFail is called from that
        // background thread and not from the caller's thread.
        try {
            val sendResult = CameraPrintManager.getInstance().printImage(firmwareBytes)
            LogUtils.i(tag, "uploadUpgradeFile: sendResult=$sendResult")
            // takeIf yields the callback only when sendResult is false; a true result returns
            // quietly, because there is no success callback.
            onFail.takeIf { sendResult.not() }?.invoke()
        } catch (exception: Throwable) {
            LogUtils.i(tag, "Exception$exception")
            onFail.invoke()
        }
    }

    /**
     * 组装固件升级协议包（url、ssid、pwd 组成的 JSON 经 [PrintProtocol.buildFirmwareUpdateFrame] 封帧），
     * 并在子线程中发送。
     *
     * @param firmwareZipUrl 升级包 Url，为空时直接触发 [onFail]。
     * @param wifiSsid       Wi-Fi ssid
     * @param wifiPassword   Wi-Fi pwd
     * @param tag            日志 tag
     * @param onFail         Url 为空时的回调
     * @param onAllDone      组包异常或发送失败时的回调
     */
    fun uploadUpgradeFile(
        firmwareZipUrl: String,
        wifiSsid: String?,
        wifiPassword: String?,
        tag: String,
        onFail: () -> Unit,
        onAllDone: () -> Unit
    ) {
        // Any exception while the frame is built is caught below and reported through onAllDone,
        // including the non-null assertion on a missing token. Only an empty URL reports through
        // onFail.
        try {
            if (firmwareZipUrl.isEmpty()) {
                onFail.invoke()
                return
            }

            // 要写入设备的升级配置信息 payload
            val payloadJson = JSONObject()
            payloadJson.put("url", firmwareZipUrl)
            // Android's JSONObject.put removes the key when the value is null, so a null ssid or
            // password leaves that field out of the payload instead of writing null.
            payloadJson.put("ssid", wifiSsid)
            payloadJson.put("pwd", wifiPassword)

            // JSONObject 会把 "/" 转义为 "\/"，这里还原
            val payloadJsonString = payloadJson.toString().replace("\\/", "/")

            //获取 token 为  PrintProtocol 构造入参
            val token = CameraPrintManager.getInstance().tokenPrintByte

            // 构造升级协议包
            val printProtocol = PrintProtocol(token!!)

            val firmwareUpdateFrame =
                printProtocol.buildFirmwareUpdateFrame(payloadJsonString.toByteArray())

            // The method returns before the send finishes. A send failure reaches onAllDone later
            // from the background thread, outside the catch below.
            Thread { uploadFirmwareBytes(firmwareUpdateFrame, tag, onAllDone) }.start()
        } catch (exception: Exception) {
            LogUtils.i(tag, "Exception ===》$exception")
            // Failures while building the frame call onAllDone synchronously on the caller's
            // thread.
            onAllDone.invoke()
        }
    }

    /**
     * 根据连接状态与设备信息判断设备是否可以升级。
     *
     * @param devicePrinterInfo 设备信息
     * @return 校验结果 [FirmwareUpgradeValidationResult]
     */
    fun validateDeviceForUpgrade(
            devicePrinterInfo: DevicePrinterInfo?
    ): FirmwareUpgradeValidationResult {
        // Connection state is read at call time and passed to the validator with the device info,
        // which may be null.
        val isConnectLongServer = CameraPrintManager.getInstance().isIsConnectLongServer
        return when (
            val result = FirmwareUpgradeValidator.validateDevice(
                isConnectLongServer,
                devicePrinterInfo
            )
        ) {
            is DeviceValidationResult.Ready -> {
                // 设备准备好升级
                FirmwareUpgradeValidationResult.Ready(currentVersion = result.currentVersion)
            }
            is DeviceValidationResult.Error -> {
                // NotConnected and NoVersion share the version-unavailable message. Because this
                // when is an expression with no else branch, it must cover every Error subtype, so
                // a new subtype will not compile until it is given a message here.
                val errorMessage = when (result) {
                    is DeviceValidationResult.Error.NotConnected,
                    is DeviceValidationResult.Error.NoVersion
                        -> R.string.str_failed_to_obtain_the_version_number_of_the_device
                    is DeviceValidationResult.Error.LowBattery
                        -> R.string.str_power_is_less_than_cannot_upgraded
                }
                // 设备状态错误，显示错误提示
                FirmwareUpgradeValidationResult.Error(messageRes = errorMessage)
            }
        }
    }

    /**
     * 获取 Wi-Fi ssid, pwd, 用户空输入检验。
     *
     * @param ssid       Wi-Fi ssid
     * @param pwd        Wi-Fi pwd
     * @return 错误提示资源 R.string，验证通过则返回 null
     */
    fun validateUpgradeInput(ssid: String, pwd: String): Int? {
        // The validator returns null when both fields pass. Each error type maps to its prompt
        // resource, and null passes through to signal valid input.
        return when (val error = FirmwareUpgradeValidator.validateInput(ssid, pwd)) {
            // SSID不能为空
            is InputValidationError.EmptyWifiName
                -> R.string.click_net_work
            //wifi密码不能为空
            is InputValidationError.EmptyWifiPassword
                -> R.string.str_enter_the_wifi_password
            null ->
                // 输入验证通过
                null
        }
    }


    /**
     * 按当前设备的固件匹配 pid 从缓存获取固件信息。
     * @return [FirmwareInfo]
     */
    fun getFirmwareInfoWithCache(): FirmwareInfo? {
        // Without device info, the pid falls back to an empty string before the cache lookup.
        val devicePrinterInfo = CameraPrintManager.getInstance().devicePrinterInfo
        val pid = devicePrinterInfo?.firmwareMatchPid ?: ""
        return versionChecker.getCachedVersion(pid)
    }

    /**
     * 根据当前机型返回调试环境下的固件下载地址。
     *
     * @return 机型对应的完整下载 URL 字符串
     */
    fun resolveDebugDownloadUrl(): String {
        // Only D1 and X1 have their own debug URL; every other model gets the final default URL.
        val printerModel = currentPrinterModel
        return when (printerModel) {
            PrinterModel.D1 -> "https://firmware.example/vendor/download/bin/jqupdate_SMLD1001_0001_4.4.6.bin"
            PrinterModel.X1 -> "https://firmware.example/vendor/download/bin/jqupdate_SMLx1001_9.8.9_UV1.8.2_PV1.3.8887.bin"
            else -> "https://firmware.example/vendor/download/bin/jqupdate_SMLD2001_0005_6.5.8.bin"
        }
    }

    // ──────────────────── 私有工厂 ────────────────────

    private fun createVersionChecker(): FirmwareVersionChecker =
        FirmwareVersionChecker(
            SettingsStorage(),
            DeviceConfig.UPDATE_API,
        )

}
