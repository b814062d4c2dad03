/*
 * Flow collector for nullable PrintPortStatus values that forwards only the non-null ones to
 * onUpgradePrintPortStatus.
 */
package com.ixmevan.colour.printer.activity

import com.ixmevan.colour.printer.bean.print.PrintPortStatus
import kotlinx.coroutines.flow.FlowCollector

/** 打印口状态收集器，忽略空值。 */
internal class PrintPortStatusCollector(
    private val activity: MainActivity,
) : FlowCollector<PrintPortStatus?> {
    override suspend fun emit(value: PrintPortStatus?) {
        // A null emission is dropped without calling the activity.
        value?.let { activity.onUpgradePrintPortStatus(it) }
    }
}
