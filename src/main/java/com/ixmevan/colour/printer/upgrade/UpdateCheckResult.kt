/*
 * The three outcomes of an update check: newer firmware with its info, already on the latest
 * version, or no firmware information found.
 */
package com.ixmevan.colour.printer.upgrade

import com.ixmevan.colour.printer.bean.FirmwareInfo

/**
 * 更新检查结果
 */
sealed class UpdateCheckResult {
    data class UpdateAvailable(val firmwareInfo: FirmwareInfo) : UpdateCheckResult()
    object LatestVersion : UpdateCheckResult()
    object NoInfo : UpdateCheckResult()
}
