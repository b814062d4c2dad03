/*
 * Tells the activity that printer info is ready on every emission; the emitted value itself is
 * ignored.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.bean.DevicePrinterInfo
import kotlinx.coroutines.flow.FlowCollector

internal class DevicePrinterInfoCollector(
	private val activity: MainActivity
) : FlowCollector<DevicePrinterInfo> {
	override suspend fun emit(value: DevicePrinterInfo) {
		activity.onDevicePrinterInfoReady()
	}
}
