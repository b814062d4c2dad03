/*
 * Result of a camera scan: either the found devices, or a message with a settings action to open.
 */
package com.ixmevan.colour.printer.feature.device

import com.ixmevan.colour.printer.bean.DeviceInfo

sealed interface DeviceScanResult {
    data class Success(
        val devices: List<DeviceInfo>,
    ) : DeviceScanResult

    data class NeedSystemSetting(
        val message: String,
        val action: String,
    ) : DeviceScanResult
}
