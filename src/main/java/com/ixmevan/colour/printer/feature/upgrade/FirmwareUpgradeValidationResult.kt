package com.ixmevan.colour.printer.feature.upgrade

import androidx.annotation.StringRes

/**
 * 固件升级校验结果密封接口。
 *
 * 表达固件升级前的校验结果，包含：
 * - [Ready]：设备可以进入升级流程；
 * - [Error]：校验失败，携带可展示的错误信息。
 */
sealed interface FirmwareUpgradeValidationResult {

    /**
     * 设备准备好升级 — 携带当前设备版本。
     *
     * @property currentVersion 设备当前固件版本字符串。
     */
    data class Ready(val currentVersion: String) : FirmwareUpgradeValidationResult

    /**
     * 校验失败 — 携带可展示的错误资源 id。
     *
     * @property messageRes 错误提示文本资源 id（[R.string]）。
     */
    data class Error(@param:StringRes val messageRes: Int) : FirmwareUpgradeValidationResult
}
