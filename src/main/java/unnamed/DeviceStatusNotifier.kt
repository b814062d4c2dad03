package unnamed

import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.bean.DevicePrinterInfo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's device bus: BackService publishes the control link's status and the printer info of each
 * heartbeat reply; MainActivity and PrintActivityFlowHelper collect them. The socket threads post without
 * waiting, so a collector that falls behind loses its oldest events rather than holding up the others.
 */
object DeviceStatusNotifier {
    @JvmField
    val deviceStatus = MutableSharedFlow<DeviceConnectStatus>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField
    val printerInfoChannel = MutableSharedFlow<DevicePrinterInfo>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmStatic
    fun notifyStatus(status: DeviceConnectStatus) {
        deviceStatus.tryEmit(status)
    }
}
