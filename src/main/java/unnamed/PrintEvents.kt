package unnamed

import com.ixmevan.colour.printer.bean.OtaResult
import com.ixmevan.colour.printer.bean.print.PrintProcess
import com.ixmevan.colour.printer.bean.print.PrintResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's print bus: PrintService publishes the print port's progress, results and OTA results;
 * PrintActivityFlowHelper and MainActivity collect them.
 */
object PrintEvents {
    @JvmField
    val processEvents = MutableSharedFlow<PrintProcess>(extraBufferCapacity = 32)

    @JvmField
    val resultEvents = MutableSharedFlow<PrintResult>(extraBufferCapacity = 32)

    @JvmField
    val otaEvents = MutableSharedFlow<OtaResult>(extraBufferCapacity = 32)
}
