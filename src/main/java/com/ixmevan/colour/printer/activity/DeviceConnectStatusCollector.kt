/*
 * Forwards each connection status from the collected flow straight to the activity's
 * onDeviceConnectStatus handler, keeping no state of its own.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceConnectStatusCollector(
	private val activity: MainActivity
) : FlowCollector<DeviceConnectStatus> {
	override suspend fun emit(value: DeviceConnectStatus) {
		activity.onDeviceConnectStatus(value)
	}
}
