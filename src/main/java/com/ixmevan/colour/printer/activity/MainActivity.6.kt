package com.ixmevan.colour.printer.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.platform.AppLogger
import com.ixmevan.colour.printer.utils.FTPListTask
import com.ixmevan.colour.printer.utils.PubToastUtils
import kotlinx.coroutines.launch
import unnamed.AppEventBus
import unnamed.LoadingEventBus
import unnamed.MainTfReturnRoute
import unnamed.StringResourceIds
import unnamed.UiEventBus

class MainActivity : BaseComponentActivity() {

    // --- Permission & activity state ---
    /** 0 = 相册添加, 1 = 相框添加 */
    private var requestPermissionId: Int = 0

    /** 默认相框序号 */
    private var defaultBorderIndex: Int = 0

    /** 长按相册时为 true */
    private var useGalleryChooserFallback: Boolean = false

    private var ftpListTask: FTPListTask? = null

    private var isRefreshing by mutableStateOf(false)

    private var isUpgradeNextEnabled by mutableStateOf(false)

    // Full-size surface in the background colour that hosts the main container.
    @Composable
    private fun initViewsContent() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            MainContainerContent()
        }
    }

    private fun isDeviceConnected(): Boolean {
        val status = CameraPrintManager.getInstance().getDeviceStatus()
        val printerInfo = CameraPrintManager.getInstance().getDevicePrinterInfo()
        // A CONNECTED status alone is not enough. Printer info must also be present.
        return status == DeviceConnectStatus.CONNECTED && printerInfo != null
    }

    /**
     * Same check as isDeviceConnected, plus a log line. Keep the two conditions identical.
     */
    private fun isDeviceConnectedWithLog(tag: String): Boolean {
        val status = CameraPrintManager.getInstance().getDeviceStatus()
        val printerInfo = CameraPrintManager.getInstance().getDevicePrinterInfo()
        val result = status == DeviceConnectStatus.CONNECTED && printerInfo != null
        AppLogger.log(tag, "isDeviceConnected: status=$status, printerInfo=${printerInfo != null}, result=$result")
        return result
    }

    // --- SharedFlow observation (cancels automatically on destroy) ---

    private fun observeFlowEvents() {
        // Each call launches a new set of collectors, so calling this twice would handle every
        // event twice.
        lifecycleScope.launch { AppEventBus.showLoading.collect { message ->
            if (!isFinishing) {
                LoadingOverlayStore.show(message)
            }
        } }
        lifecycleScope.launch { LoadingEventBus.dismissLoading.collect {
            // Unlike showing, hiding runs even while finishing, so the overlay can always be
            // cleared.
            LoadingOverlayStore.hide()
        } }
        lifecycleScope.launch { UiEventBus.showMessage.collect { message ->
            if (!isFinishing) {
                showAppMessage(message)
            }
        } }
        lifecycleScope.launch { UiEventBus.goToLogin.collect {
            // Overwrites the stored HTTP token before closing, so a token from this session is not
            // reused after the login redirect.
            DailyPrints().setHttpToken("")
            finish()
        } }
        lifecycleScope.launch { UiEventBus.refreshBorders.collect {
            setCurrentScreen(Route.Main)
            refreshEditBorderBottomWithLeadingMark()
        } }
        lifecycleScope.launch { AppEventBus.refreshWaterMarks.collect {
            setCurrentScreen(Route.Main)
            refreshEditWaterMarkBottom()
        } }
        lifecycleScope.launch {
            AppEventBus.connectStatusChanges.collect {
                // Re-sets the current screen to itself so it is shown again with the new
                // connection status.
                setCurrentScreen(currentScreen)
            }
        }
    }

    fun onAlbumClick() {
        requestPermissionId = 0
        defaultBorderIndex = -1
        useGalleryChooserFallback = false
        requestFilePermission()
    }

    fun onAlbumLongClick() {
        requestPermissionId = 0
        defaultBorderIndex = -1
        useGalleryChooserFallback = true
        requestFilePermission()
    }

    fun onBorderClick() {
        requestPermissionId = 1
        defaultBorderIndex = 0
        requestFilePermission()
    }

    fun onCameraGalleryClick() {
        // -2 and -1 are special results. Any other count opens the TF gallery at page 1.
        when (CameraPrintManager.getInstance().getFtpImageCounts()) {
            -2 -> showGoAlbumMessage()
            -1 -> {
                PubToastUtils.getInstance().show(this, getString(StringResourceIds.str_get_image_num_error_place_wait))
                // On -1 the image count could not be read, so the user is asked to wait and TF
                // reading resumes. This does nothing while ftpListTask is null.
                ftpListTask?.resumeReadCameraTf()
            }
            else -> openTfGallery(1, true, MainTfReturnRoute)
        }
    }
}
