/*
 * Hands each emitted string to the activity as an original-download request.
 */
package com.ixmevan.colour.printer.activity

import kotlinx.coroutines.flow.FlowCollector

internal class OriginalDownloadCollector(
	private val activity: MainActivity
) : FlowCollector<String> {
	override suspend fun emit(value: String) {
		activity.onOriginalDownloadRequest(value)
	}
}
