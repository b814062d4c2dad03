package unnamed

import com.ixmevan.colour.printer.bean.print.PrintPortStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The print port's status (null until the port first reports), kept with CameraPrintManager's field.
 */
object PortStatusFlows {
    @JvmField
    val portStatus = MutableStateFlow<PrintPortStatus?>(null)
}
