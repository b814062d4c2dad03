package unnamed

import com.ixmevan.colour.printer.bean.DownloadResultGson
import com.ixmevan.colour.printer.bean.FTPConnectStatus
import com.ixmevan.colour.printer.bean.FtImageInfo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's TF-card bus: FTPListTask publishes its connection state, each thumbnail it has fetched and
 * each failed download; MainActivity collects them. FTPListTask posts without waiting, so a collector that
 * falls behind loses its oldest events rather than holding up the others.
 */
object FtpEventBus {
    @JvmField
    val connectStatus = MutableStateFlow(FTPConnectStatus(0))

    @JvmField
    val imageInfo = MutableSharedFlow<FtImageInfo>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField
    val downloadResult = MutableSharedFlow<DownloadResultGson>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
