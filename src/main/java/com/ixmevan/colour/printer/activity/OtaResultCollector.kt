/*
 * Flow collector that forwards every OtaResult, in emission order, to
 * MainActivity.onUpgradeResult.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.bean.OtaResult
import kotlinx.coroutines.flow.FlowCollector

/** OTA 结果收集器。 */
internal class OtaResultCollector(
    private val activity: MainActivity,
) : FlowCollector<OtaResult> {
    override suspend fun emit(value: OtaResult) {
        activity.onUpgradeResult(value)
    }
}
