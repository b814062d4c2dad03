/*
 * Starts upgrade progress with the firmware value, passing an empty string when the info or its
 * firmware is null.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.bean.FirmwareInfo

internal class StartUpgradeProgressAction(
	private val activity: MainActivity,
	private val firmwareInfo: FirmwareInfo?
) {
	fun run() {
		activity.startUpgradeProgress(firmwareInfo?.firmware.orEmpty())
	}
}
