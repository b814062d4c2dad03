/*
 * Result of checking the printer before an upgrade. Ready carries the device's current version,
 * and each Error object names why the check failed.
 */
package com.ixmevan.colour.printer.upgrade

/**
 * 设备验证结果
 */
sealed class DeviceValidationResult {
    data class Ready(val currentVersion: String) : DeviceValidationResult()
    sealed class Error : DeviceValidationResult() {
        object NotConnected : Error()
        object LowBattery : Error()
        object NoVersion : Error()
    }
}
