/*
 * Collects print results, print progress and device connection status on the main thread and
 * passes each value to the matching Callbacks method. observe launches one coroutine per flow in a
 * shared scope; its SupervisorJob keeps one failing collector from cancelling the other two.
 * dispose cancels that scope, stopping every collector started so far.
 */
package com.ixmevan.colour.printer.base

import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.bean.print.PrintProcess
import com.ixmevan.colour.printer.bean.print.PrintResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.DeviceStatusNotifier
import unnamed.PrintEvents

// 在主线程收集打印相关的流，并转发给 Callbacks
class PrintActivityFlowHelper {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    interface Callbacks {
        fun onPrintResult(result: PrintResult)
        fun onDeviceConnectStatus(status: DeviceConnectStatus)
        fun onPrintProcess(printProcess: PrintProcess)
    }

    /**
     * Once cancelled, the scope stays cancelled, so observe calls made after dispose start no
     * collectors.
     */
    fun dispose() = scope.cancel()

    /**
     * Each call adds three more collectors, so calling it twice delivers every event to both
     * callback sets.
     */
    fun observe(callbacks: Callbacks) {
        scope.launch {
            PrintEvents.resultEvents.collect { callbacks.onPrintResult(it) }
        }
        scope.launch {
            DeviceStatusNotifier.deviceStatus.collect { callbacks.onDeviceConnectStatus(it) }
        }
        scope.launch {
            PrintEvents.processEvents.collect { callbacks.onPrintProcess(it) }
        }
    }
}
