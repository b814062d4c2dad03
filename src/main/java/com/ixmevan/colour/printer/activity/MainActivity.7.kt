package com.ixmevan.colour.printer.activity

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.base.BaseApplication
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.bean.DownloadResultGson
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.bean.OtaResult
import com.ixmevan.colour.printer.bean.print.PrintPortStatus
import com.ixmevan.colour.printer.constants.DeviceConfig
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryHelper
import com.ixmevan.colour.printer.feature.tfgallery.TfSelectionResult
import com.ixmevan.colour.printer.navigation.UpgradePage
import com.ixmevan.colour.printer.platform.AppLogger
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.getCurrentPrinterModel
import com.ixmevan.colour.printer.utils.FTPListTask
import com.ixmevan.colour.printer.utils.PubToastUtils
import com.ixmevan.colour.printer.utils.UpdateCameraUtil
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DeviceHome
import unnamed.DeviceManager
import unnamed.GuideConnect
import unnamed.PhotoId
import unnamed.PrivacyList
import unnamed.ReselectTemplate
import unnamed.TfGallery
import unnamed.UpgradeRoute
import unnamed.WebDoc
import unnamed.WebDocumentKey

class MainActivity : BaseComponentActivity() {
    enum class PermissionRequestTarget {
        GUIDE_CONNECT,
        DEVICE_MANAGER,
        FILE_PICKER
    }

    private var ftpListTask: FTPListTask? = null
    private var pendingHomeNavigationOnConnected = false
    private var pendingPermissionTarget by mutableStateOf<PermissionRequestTarget?>(null)
    private var privacyReturnRoute: WebDocumentKey? = null
    private var webDocReturnRoute: WebDocumentKey? = null
    private var restoreStartupPrivacyDialogOnWebBack by mutableStateOf(false)
    private var tfMaxSelect by mutableIntStateOf(1)
    private var tfOpenPrint by mutableStateOf(true)
    private var tfCurrentPreviewIndex by mutableIntStateOf(0)
    private var tfShowImagePreview by mutableStateOf(false)
    private var tfIsLoading by mutableStateOf(false)
    private var tfIsDownloading by mutableStateOf(false)
    private var tfDownloadingPath by mutableStateOf("")
    private var tfReturnRoute: WebDocumentKey? = null
    private var openHomeJob: Job? = null
    private var currentPrinterModel by mutableStateOf<PrinterModel?>(null)
    private var tfDownloadPollingJob: Job? = null
    private var showProgressDialog by mutableStateOf(false)
    private var showGuideConnectDialog by mutableStateOf(false)
    private var showStartupPrivacyDialog by mutableStateOf(true)
    private var showDeviceConnectDialog by mutableStateOf(false)
    private var guideConnectRetryJob by mutableStateOf<Job?>(null)
    private var shouldAutoConnectAfterWifiSwitch by mutableStateOf(false)
    private var upgradePage by mutableStateOf(UpgradePage.SETTINGS)
    private var upgradeStateText by mutableStateOf<String?>(null)
    private var upgradeStateMessageText by mutableStateOf<String?>(null)
    private var upgradeNextEnabled by mutableStateOf(true)
    private val tfImageList = mutableStateListOf<FtImageInfo>()
    private val tfSelectedImagePath = mutableStateListOf<String>()
    private val tfSelectedImageIndex = mutableStateListOf<Int>()
    private val tfDownloadingList = mutableStateListOf<String>()
    private val tfDownloadedOriginalPaths = mutableStateListOf<String>()
    private val tfDownloadProgressMap = mutableStateMapOf<String, Int>()
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private var currentRoute by mutableStateOf<WebDocumentKey?>(null)

    companion object {
        private fun onPhotoIdGalleryResult(activity: MainActivity, result: ActivityResult) {
            activity.handlePhotoIdGalleryResult(result.resultCode, result.data)
        }

        private fun onPermissionResult(
            activity: MainActivity,
            result: Map<String, Boolean>
        ) {
            // An empty result map also counts as all granted, because all() is true on an empty
            // collection. If any permission is denied, nothing runs and pendingPermissionTarget
            // stays set.
            if (result.values.all { isGranted -> isGranted }) {
                when (activity.pendingPermissionTarget) {
                    null -> {}
                    PermissionRequestTarget.GUIDE_CONNECT -> activity.handleGuideConnectClick(activity.guideCurrentItem)
                    PermissionRequestTarget.DEVICE_MANAGER -> activity.openDeviceManager()
                    PermissionRequestTarget.FILE_PICKER -> activity.handleFilePermissionGranted()
                }
                // Cleared only after the action has been dispatched, so the target chosen before
                // the request is the one that resumes.
                activity.pendingPermissionTarget = null
            }
        }
    }

    private fun openUpgrade() {
        cancelGuideConnectRetry()
        BaseApplication.mandatoryUseConnectivityWifi(true)
        currentRoute = UpgradeRoute
        upgradePage = UpgradePage.SETTINGS
        upgradeNextEnabled = true
        CameraPrintManager.getInstance().startLongSocket()
    }

    private fun openWebDoc(
        title: String,
        url: String,
        returnRoute: WebDocumentKey,
        restoreStartupPrivacyDialogOnWebBack: Boolean = false
    ) {
        cancelGuideConnectRetry()
        this.restoreStartupPrivacyDialogOnWebBack = restoreStartupPrivacyDialogOnWebBack
        webDocReturnRoute = returnRoute
        if (restoreStartupPrivacyDialogOnWebBack) {
            showStartupPrivacyDialog = false
        }
        BaseApplication.mandatoryUseConnectivityWifi(false)
        currentRoute = WebDoc(title, url)
    }

    private fun onFtImageDownloaded(info: FtImageInfo) {
        if (currentRoute != TfGallery) return
        // tfDownloadingPath holds the thumbnail name, so it is mapped to the original's name to
        // compare, e.g. "a.thm" -> "a.jpg". When that original arrives, the selection is confirmed
        // automatically. This check runs before the thumbnail branch.
        if (tfIsDownloading && tfDownloadingPath.replace(".thm", ".jpg") == info.getImagePath()) {
            tfIsDownloading = false
            tfDownloadingPath = ""
            confirmTfSelection()
        }
        // A thumbnail only adds a grid entry, skipped if an equal FtImageInfo is present.
        // Returning early keeps thumbnails out of the original-download bookkeeping below.
        if (info.getImagePath().endsWith(".thm")) {
            if (!tfImageList.contains(info)) {
                tfImageList.add(info)
                tfIsLoading = false
            }
            return
        }
        tfDownloadedOriginalPaths.add(info.getImagePath())
        tfDownloadingList.remove(info.getImagePath())
        tfDownloadProgressMap.remove(info.getImagePath())
        // The poller for the finished original is stopped here. Otherwise it keeps querying every
        // 500 ms while tfIsDownloading is still true.
        tfDownloadPollingJob?.cancel(null)
    }

    private fun onTfDownloadResult(gson: DownloadResultGson) {
        // Download events that arrive after leaving the gallery are dropped.
        if (currentRoute != TfGallery) return
        tfIsLoading = false
        if (gson.getPath() == tfDownloadingPath.replace(".thm", ".jpg")) {
            tfIsDownloading = false
            tfDownloadingPath = ""
        }
        tfDownloadingList.remove(gson.getPath())
        tfDownloadProgressMap.remove(gson.getPath())
        tfDownloadPollingJob?.cancel(null)
        PubToastUtils.getInstance().show(
            this,
            gson.getMsg() ?: getString(R.string.str_download_fail)
        )
    }

    private fun onUpgradeResult(result: OtaResult) {
        if (currentRoute != UpgradeRoute || upgradePage != UpgradePage.PROGRESS) return
        // Any non-negative result counts as success. Negative results leave the state texts
        // unchanged.
        if (result.getResult() >= 0) {
            upgradeStateText = getString(R.string.pairing_successful)
            upgradeStateMessageText = getString(R.string.pairing_successful_hint)
        }
    }

    private fun onUpgradePrintPortStatus(status: PrintPortStatus?) {
        LogUtils.i("FirmWareTextLog", "onUpgradePrintPortStatus: route=$currentRoute, page=$upgradePage, status=$status")
        // The upgrade file is pushed only when the print port reports CONNECTED on the progress
        // page. A connect event on any other page does nothing.
        if (currentRoute == UpgradeRoute && upgradePage == UpgradePage.PROGRESS && status == PrintPortStatus.CONNECTED) {
            uploadUpgradeFileToDevice()
        }
    }

    private fun openPrivacyList() {
        cancelGuideConnectRetry()
        // Remembers where to return after the privacy list, including null when no route was set
        // yet.
        privacyReturnRoute = currentRoute
        BaseApplication.mandatoryUseConnectivityWifi(true)
        currentRoute = PrivacyList
    }

    private fun openTfGallery(
        maxSelect: Int = 1,
        openPrint: Boolean = true,
        returnRoute: WebDocumentKey = DeviceHome
    ) {
        cancelGuideConnectRetry()
        ensureTfGalleryDependencies()
        tfMaxSelect = maxSelect
        tfOpenPrint = openPrint
        tfReturnRoute = returnRoute
        tfShowImagePreview = false
        tfCurrentPreviewIndex = 0
        currentRoute = TfGallery
        CameraPrintManager.getInstance().startPrintSocket()
        readTfLocalFiles()
    }

    private fun openPhotoId() {
        cancelGuideConnectRetry()
        BaseApplication.mandatoryUseConnectivityWifi(true)
        currentRoute = PhotoId
        CameraPrintManager.getInstance().startLongSocket()
    }

    private fun openTfImagePreview(index: Int) {
        // An out-of-range index is ignored, so the preview never opens on a missing item.
        if (index in tfImageList.indices) {
            tfCurrentPreviewIndex = index
            tfShowImagePreview = true
        }
    }

    private fun onOriginalDownloadRequest(filePath: String?) {
        if (filePath == null) return
        // If the original is already on disk, it is only dropped from the downloading list and no
        // FTP task is queued.
        if (FileUtils.isFileExists(filePath)) {
            tfDownloadingList.remove(filePath)
            return
        }
        ftpListTask?.addDownloadTask(filePath)
        startDownloadProgressPolling(filePath)
    }

    private fun onTfSelectIndex(index: Int) {
        when (
            TfGalleryHelper.toggleSelection(
                index = index,
                localImages = tfImageList,
                localFtpPath = tfSelectedImagePath,
                localFtpIndex = tfSelectedImageIndex,
                maxSelect = tfMaxSelect
            )
        ) {
            // Only the nine-image limit shows a message. Every other outcome, including an invalid
            // index, is silent.
            TfSelectionResult.ReachMaxNine -> {
                PubToastUtils.getInstance().show(
                    this,
                    getString(R.string.str_max_choose_9_image)
                )
            }

            TfSelectionResult.ReachMaxSelect,
            TfSelectionResult.Updated,
            TfSelectionResult.InvalidIndex -> Unit
        }
    }

    private fun confirmTfSelection() {
        if (tfSelectedImagePath.isEmpty()) {
            PubToastUtils.getInstance().show(
                this,
                getString(R.string.str_please_choose_one)
            )
            return
        }
        // The return route is copied into a local now, so the asynchronous steps below use the
        // route chosen at confirm time.
        val targetRoute = tfReturnRoute
        if (targetRoute == ReselectTemplate) {
            val model = currentPrinterModel ?: PrinterModel.D1
            val replacementPath = tfSelectedImagePath.first()
            val selectedIndex = tfImageList.indexOfFirst { it.getImagePath() == replacementPath }
            // indexOfFirst returns -1 when the selected path is not in the grid; that case stops
            // here with a message.
            if (selectedIndex !in tfImageList.indices) {
                PubToastUtils.getInstance().show(
                    this,
                    getString(R.string.insufficient_space_hint)
                )
                return
            }
            val localPath = File(
                LocalRepository.getOutFilePathBase(),
                tfImageList[selectedIndex].getImagePath()
            ).absolutePath
            tfIsLoading = true
            currentRoute = ReselectTemplate
            scope.launch(Dispatchers.Main) {
                ensureReplacementTemplateAdded(replacementPath, localPath, model)
                rebuildTemplateAssets(model)
                PubToastUtils.getInstance().show(
                    this@MainActivity,
                    getString(R.string.template_replace_success)
                )
                tfIsLoading = false
                enterHome()
            }
            return
        }

        // file receives the FTP download; outputFile receives the processed image.
        val file: File = LocalRepository.getOutTempFile(false)
        val outputFile: File = LocalRepository.getOutTempFile(false)
        FileUtils.createOrExistsFile(file)
        FTPUtils.getInstance().downLoadFile(tfSelectedImagePath[0], file.path) {
            val lastIndex = file.path.lastIndexOf('.')
            // Inserts "_raw" before the extension, e.g. "/t/x.jpg" -> "/t/x_raw.jpg". The temp
            // path must contain a '.', otherwise lastIndexOf gives -1 and substring throws.
            val rawImagePath = file.path.substring(0, lastIndex) + "_raw" + file.path.substring(lastIndex)
            PrinterImageUtil.writeDataToBmp(BitmapFactory.decodeFile(file.path), getBmpPara(), rawImagePath)
            // When ReceiptOrIdTags is 2, the image uses 5 grey levels and width 260; otherwise it
            // uses 1 and 240. The last argument, 560, is the same in both cases.
            val greyLevelCount = if (MyApplication.ReceiptOrIdTags == 2) 5 else 1
            val cropWidth = if (MyApplication.ReceiptOrIdTags == 2) 260 else 240
            PrinterImageUtil.getImage(
                stretchImageArea60(rawImagePath, greyLevelCount, cropWidth, 560),
                outputFile.path
            )
            ThreadUtils.runOnUiThread {
                // Binarization overwrites outputFile in place, because input and output are the
                // same path. It runs only when transposition is set.
                if (CppInputData.getTransposition()) {
                    PrinterImageUtil.rawByteArray1ToBinarize(outputFile.path, outputFile.path)
                }
                scope.launch(Dispatchers.Main) {
                    tfIsLoading = true
                    if (targetRoute == PhotoId) {
                        val accepted = CameraPrintManager.getInstance().sendUploadIdTemplate(this@MainActivity, outputFile.path)
                        // If the device rejects the ID template, the flow stops with loading
                        // cleared and no navigation to home.
                        if (!accepted) {
                            PubToastUtils.getInstance().show(
                                this@MainActivity,
                                getString(R.string.str_device_disconnected)
                            )
                            tfIsLoading = false
                            return@launch
                        }
                    } else {
                        val model = currentPrinterModel ?: PrinterModel.D1
                        addTemplate(outputFile.path, model)
                        rebuildTemplateAssets(model)
                    }
                    tfIsLoading = false
                    // tfOpenPrint is read before enterHome(), so the print dialog follows the
                    // value in effect at confirmation.
                    val showPrintDialog = tfOpenPrint
                    enterHome()
                    if (showPrintDialog) {
                        scope.launch(Dispatchers.Default) {
                            TemplateManager.getInstance().singleSelectSelected(0)
                        }
                    }
                }
            }
        }
    }

    private fun startDownloadProgressPolling(filePath: String) {
        // At most one poller runs. A second request while one is active does not start another.
        if (tfDownloadPollingJob?.isActive == true) return
        tfDownloadPollingJob = scope.launch(Dispatchers.IO) {
            // Polls every 500 ms for as long as the tracked download is this file's original. It
            // ends once tfIsDownloading clears or a different file is tracked.
            while (tfIsDownloading && tfDownloadingPath == filePath.replace(".thm", ".jpg")) {
                ftpListTask?.downloadFtpFileResult(filePath)
                delay(500L)
            }
            // The reference is reset so the next download can start a new poller.
            tfDownloadPollingJob = null
        }
    }

    private fun readTfLocalFiles() {
        scope.launch(Dispatchers.IO) {
            val imageFiles = LocalRepository.listImageFiles()
            // The grid is rebuilt from scratch on every open.
            tfImageList.clear()
            if (isDeviceConnected()) {
                imageFiles.forEach { file ->
                    if (FileUtils.isFileExists(file.absolutePath)) {
                        tfDownloadedOriginalPaths.add(file.absolutePath)
                        if (!tfImageList.contains(FtImageInfo(file.name))) {
                            tfImageList.add(FtImageInfo(file.name))
                        }
                        tfDownloadingList.remove(file.absolutePath)
                    } else if (tfDownloadedOriginalPaths.contains(file.absolutePath)) {
                        LocalRepository.getThumbFile(file.name).delete()
                        file.delete()
                    }
                }
                val thumbFiles = LocalRepository.listThumbFiles()
                thumbFiles.forEach { file ->
                    val jpgFile = File(LocalRepository.getOutFilePathBase(), file.name.replace(".thm", ".jpg"))
                    if (jpgFile.exists()) {
                        val parent = file.parent
                        val originalPath = File(parent, file.name.replace(".thm", ".jpg")).path
                        if (!tfDownloadedOriginalPaths.contains(originalPath)) {
                            tfDownloadedOriginalPaths.add(originalPath)
                            tfImageList.add(FtImageInfo(jpgFile.name))
                            val downloadingIndex = tfDownloadingList.indexOf(originalPath)
                            if (downloadingIndex > -1) {
                                // The entry is blanked rather than removed, so the list keeps its
                                // size and other positions do not shift.
                                tfDownloadingList[downloadingIndex] = ""
                            }
                        }
                    } else {
                        // A thumbnail whose original is absent is deleted.
                        file.delete()
                    }
                }
            } else {
                imageFiles.forEach { file ->
                    tfImageList.add(FtImageInfo(file.name))
                }
            }
            // With no images found, loading stays on until a thumbnail arrives through
            // onFtImageDownloaded.
            if (tfImageList.isNotEmpty()) {
                tfIsLoading = false
            }
        }
    }

    private fun handleGuideConnectClick(index: Int) {
        // Any other index is ignored.
        when (index) {
            1 -> startGuideConnectFlow()
            2 -> showProgressDialog = true
            3 -> enterHome()
            4 -> openWebDoc("设备Wi-Fi连接教程", WebPageUrls.WIFI_TUTORIAL, GuideConnect, true)
            5 -> openWebDoc("设备版本升级", WebPageUrls.VERSION_UPDATE, GuideConnect, true)
        }
    }

    private fun handleFilePermissionGranted() {
        val pendingPath = ftpListTask?.getFtGson()?.getPath()
        // With no pending FTP path, the file chooser is answered with null and the callback is
        // dropped, so it is answered only once.
        if (pendingPath == null) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        ftpListTask?.downloadFile(this, pendingPath)
    }

    private fun startGuideConnectFlow() {
        cancelGuideConnectRetry()
        val ssid = NetworkUtils.getSSID()
        // Already on the camera network: connect directly. Otherwise open Wi-Fi settings and set a
        // flag, so the next CONNECTED event navigates home.
        if (AppWifiUtil.getInstance().isSMLCamera(ssid)) {
            if (!isDeviceConnected()) {
                showGuideConnectDialog = true
            }
            CameraPrintManager.getInstance().startLongSocket()
            // While this flow runs, the heartbeat is 2000 ms; openGuide() sets it back to 1000 ms.
            DeviceConfig.HEART_BEAT_RATE = 2000L
            // The first retry waits 1.5 s, then one retry every 3 s. The loop ends only on
            // connection or through cancelGuideConnectRetry().
            guideConnectRetryJob = scope.launch {
                delay(1500L)
                while (!isDeviceConnected()) {
                    delay(3000L)
                    CameraPrintManager.getInstance().startLongSocket()
                }
                showGuideConnectDialog = false
            }
            return
        }
        shouldAutoConnectAfterWifiSwitch = true
        AppWifiUtil.getInstance().openSetting(WIFICIPHER_CAMERA)
    }

    /**
     * Every navigation calls this, so retries, the auto-connect flag and the guide dialog do not
     * outlive the guide screen.
     */
    private fun cancelGuideConnectRetry() {
        guideConnectRetryJob?.cancel(null)
        guideConnectRetryJob = null
        shouldAutoConnectAfterWifiSwitch = false
        showGuideConnectDialog = false
    }

    private fun openDeviceManager() {
        cancelGuideConnectRetry()
        currentRoute = DeviceManager
        ensureDeviceManagerPermissions()
    }

    private fun openGuide() {
        cancelGuideConnectRetry()
        // A pending openHome() is cancelled so that its delayed model lookup cannot switch the
        // route back to home.
        openHomeJob?.cancel(null)
        openHomeJob = null
        BaseApplication.mandatoryUseConnectivityWifi(true)
        AppLogger.log("NAV", "openGuide: from=$currentRoute")
        if (currentRoute == DeviceManager) {
            val ssid = NetworkUtils.getSSID()
            if (DeviceConfig.isSMLCamera(ssid) && !isDeviceConnected()) {
                CameraPrintManager.getInstance().startLongSocket()
            }
        }
        currentRoute = GuideConnect
        showGuideConnectDialog = false
        showDeviceConnectDialog = false
        showProgressDialog = false
        DeviceConfig.HEART_BEAT_RATE = 1000L
    }

    private fun openHome() {
        cancelGuideConnectRetry()
        // Only the latest openHome() may finish navigating.
        openHomeJob?.cancel(null)
        AppLogger.log("NAV", "openHome: model=${getCurrentPrinterModel()}, route=$currentRoute")
        openHomeJob = lifecycleScope.launch {
            var model = getCurrentPrinterModel()
            var retryCount = 0
            val maxRetries = 5
            while (model == null && retryCount < maxRetries) {
                // Back-off of 20, 40, 60, 80, 100 ms, about 300 ms in total, before falling back
                // to D1.
                delay(20L * (retryCount + 1))
                model = getCurrentPrinterModel()
                retryCount++
            }
            if (model == null) {
                LogUtils.w("openHome", "getCurrentPrinterModel still null after $maxRetries retries, fallback to D1")
                AppLogger.log("NAV", "openHome: model仍为null, fallback D1")
                model = PrinterModel.D1
            }
            currentPrinterModel = model
            currentRoute = DeviceHome
            enterHome()
            showDeviceConnectDialog = false
        }
    }

    private fun onDeviceConnectStatus(status: DeviceConnectStatus?) {
        // The status is stored first, so onDevicePrinterInfoReady() reads the current value.
        CameraPrintManager.getInstance().setDeviceStatus(status)
        AppLogger.log("DEVICE", "连接状态变化: $status, route=$currentRoute, printerInfo=${CameraPrintManager.getInstance().getDevicePrinterInfo() != null}, pendingHome=$pendingHomeNavigationOnConnected, privacy=$showStartupPrivacyDialog, autoConnect=$shouldAutoConnectAfterWifiSwitch")
        when (status) {
            DeviceConnectStatus.CONNECTED -> {
                cancelGuideConnectRetry()
                showDeviceConnectDialog = false
                // The auto-connect flag lets a connection made after a Wi-Fi switch navigate home
                // from any route.
                val shouldNavigateToHome = currentRoute == GuideConnect || currentRoute == DeviceHome || shouldAutoConnectAfterWifiSwitch
                AppLogger.log("DEVICE", "CONNECTED: shouldNavigate=$shouldNavigateToHome, printerInfo=${CameraPrintManager.getInstance().getDevicePrinterInfo() != null}")
                // While the startup privacy dialog is showing, or on other routes, a connection
                // never navigates and any pending navigation is dropped.
                if (showStartupPrivacyDialog || !shouldNavigateToHome) {
                    pendingHomeNavigationOnConnected = false
                    showGuideConnectDialog = false
                    return
                }
                // printerInfo 已缓存就直接进首页，否则等 onDevicePrinterInfoReady 回调
                if (CameraPrintManager.getInstance().getDevicePrinterInfo() != null) {
                    pendingHomeNavigationOnConnected = false
                    showGuideConnectDialog = false
                    openHome()
                } else {
                    pendingHomeNavigationOnConnected = true
                }
            }

            null -> Unit
            else -> {
                cancelGuideConnectRetry()
                showGuideConnectDialog = false
                pendingHomeNavigationOnConnected = false
                // Losing the connection on home returns to the guide, unless the startup privacy
                // dialog is up.
                if (currentRoute == DeviceHome && !showStartupPrivacyDialog) {
                    openGuide()
                }
            }
        }
    }

    private fun onDevicePrinterInfoReady() {
        AppLogger.log("DEVICE", "printerInfo就绪: pendingHome=$pendingHomeNavigationOnConnected, status=${CameraPrintManager.getInstance().getDeviceStatus()}, route=$currentRoute")
        // Every condition is checked again, because status, route or dialog may have changed since
        // CONNECTED set the flag.
        if (!pendingHomeNavigationOnConnected) return
        if (showStartupPrivacyDialog) return
        if (CameraPrintManager.getInstance().getDeviceStatus() != DeviceConnectStatus.CONNECTED) return
        if (CameraPrintManager.getInstance().getDevicePrinterInfo() == null) return
        if (currentRoute == GuideConnect || currentRoute == DeviceHome || shouldAutoConnectAfterWifiSwitch) {
            pendingHomeNavigationOnConnected = false
            showGuideConnectDialog = false
            openHome()
        } else {
            // The flag is cleared either way, so a later printer-info callback cannot navigate
            // unexpectedly.
            pendingHomeNavigationOnConnected = false
        }
    }

    private fun handlePhotoIdGalleryResult(resultCode: Int, data: Intent?) {
        // A cancelled pick or an empty result is ignored.
        if (resultCode != RESULT_OK || data == null) return
        val uri = data.data ?: return
        val filePath = getRealFilePath(this, uri)
        if (filePath != null) {
            PhotoIdTempPath = filePath
            data.data = Uri.EMPTY
            currentRoute = PhotoId
            // openTfGallery switches currentRoute to TfGallery and records PhotoId as the return
            // route.
            openTfGallery(maxSelect = 1, openPrint = false, returnRoute = PhotoId)
        }
    }

    private fun prefetchFirmwareInfo() {
        // The version request must not run on the main thread
        if (ThreadUtils.isMainThread()) {
            ioScope.launch {
                prefetchFirmwareInfo()
            }
            return
        }
        // Failures are swallowed and both callbacks are empty, so the fetched result is not used
        // here.
        runCatching {
            UpdateCameraUtil.getInstance().getNewVersionInfo(
                {},
                {}
            )
        }
    }

    private fun ensureDeviceManagerPermissions() {
        val permissions = buildList {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
            // BLUETOOTH_SCAN is requested only on Android 12 and later. On 13 and later
            // NEARBY_WIFI_DEVICES replaces the two network-state permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.NEARBY_WIFI_DEVICES)
            } else {
                add(Manifest.permission.ACCESS_NETWORK_STATE)
                add(Manifest.permission.CHANGE_WIFI_STATE)
            }
        }
        ensurePermissions(permissions, callback = {})
    }
}
