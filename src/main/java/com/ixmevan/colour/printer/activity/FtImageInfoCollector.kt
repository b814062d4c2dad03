/*
 * Passes each downloaded image info from the flow to the activity's onFtImageDownloaded handler.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.bean.FtImageInfo
import kotlinx.coroutines.flow.FlowCollector

internal class FtImageInfoCollector(
	private val activity: MainActivity
) : FlowCollector<FtImageInfo> {
	override suspend fun emit(value: FtImageInfo) {
		activity.onFtImageDownloaded(value)
	}
}
