package unnamed

import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.bean.DevicePrinterInfo
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's device bus: BackService publishes the control link's status and the printer info of each
 * heartbeat reply; MainActivity and PrintActivityFlowHelper collect them.
 */
object DeviceStatusNotifier {
    @JvmField
    val deviceStatus = MutableSharedFlow<DeviceConnectStatus>(extraBufferCapacity = 8)

    @JvmField
    val printerInfoChannel = MutableSharedFlow<DevicePrinterInfo>(extraBufferCapacity = 8)

    @JvmStatic
    fun notifyStatus(status: DeviceConnectStatus) {
        deviceStatus.tryEmit(status)
    }
}
