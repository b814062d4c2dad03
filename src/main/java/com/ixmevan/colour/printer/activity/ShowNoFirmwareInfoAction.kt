/*
 * Clears the upgrade progress state, re-enables the next step, then shows the no-firmware dialog.
 */
package com.ixmevan.colour.printer.activity

internal class ShowNoFirmwareInfoAction(
	private val activity: MainActivity
) {
	fun run() {
		activity.showUpgradeProgressDialog = false
		activity.isUpgradeNextEnabled = true
		activity.showNoFirmwareInfoDialog()
	}
}
