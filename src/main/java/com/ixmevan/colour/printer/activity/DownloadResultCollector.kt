/*
 * Flow collector that forwards every DownloadResultGson, in emission order, to
 * MainActivity.onTfDownloadResult on the collecting coroutine.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.bean.DownloadResultGson
import kotlinx.coroutines.flow.FlowCollector

/** TF 卡下载结果收集器。 */
internal class DownloadResultCollector(
    private val activity: MainActivity,
) : FlowCollector<DownloadResultGson> {
    override suspend fun emit(value: DownloadResultGson) {
        activity.onTfDownloadResult(value)
    }
}
