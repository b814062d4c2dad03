/*
 * Closes the upgrade dialog if one exists, hides the progress dialog and re-enables the next step.
 */
package com.ixmevan.colour.printer.activity

internal class DismissUpgradeDialogAction(
	private val activity: MainActivity
) {
	fun run() {
		activity.upgradeDialog?.dismiss()
		activity.showUpgradeProgressDialog = false
		activity.isUpgradeNextEnabled = true
	}
}
