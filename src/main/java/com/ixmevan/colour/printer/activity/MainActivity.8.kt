package com.ixmevan.colour.printer.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.wifi.WifiManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.DeviceInfo
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.bean.OtaResult
import com.ixmevan.colour.printer.bean.print.PrintPortStatus
import com.ixmevan.colour.printer.feature.device.DeviceConnectionHelper
import com.ixmevan.colour.printer.feature.device.DeviceScanResult
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryHelper
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeHelper
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeValidationResult
import com.ixmevan.colour.printer.navigation.UpgradePage
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.screen.DeviceManagerDialogState
import com.ixmevan.colour.printer.ui.view.PubPopup
import com.ixmevan.colour.printer.utils.FTPListTask
import com.ixmevan.colour.printer.utils.PermissionUtils
import com.ixmevan.colour.printer.utils.PubToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppRoute
import unnamed.DownloadQueues
import unnamed.OtaEvents
import unnamed.UpgradeProgressRoute

class MainActivity : BaseComponentActivity() {

    enum class PermissionRequestTarget {
        GUIDE_CONNECT,
        DEVICE_MANAGER,
        FILE_PICKER
    }

    internal var currentRoute: AppRoute? by mutableStateOf(null)
    var currentPrinterModel by mutableStateOf(PrinterModel.P1)
        private set
    var pendingPermissionTarget by mutableStateOf<PermissionRequestTarget?>(null)
        private set
    var showStartupPrivacyDialog by mutableStateOf(false)
        private set
    var restoreStartupPrivacyDialogOnWebBack by mutableStateOf(false)
        private set
    var guideCurrentItem by mutableIntStateOf(0)
        private set
    var showGuideConnectDialog by mutableStateOf(false)
        private set
    var shouldAutoConnectAfterWifiSwitch by mutableStateOf(false)
        private set

    private val deviceList = mutableStateListOf<DeviceInfo>()
    var isRefreshing by mutableStateOf(false)
        private set
    private var dialogConfirmCallback: (() -> Unit)? = null
    private var dialogCancelCallback: (() -> Unit)? = null
    var showDeviceGuide by mutableStateOf(false)
        private set
    var deviceGuideStep by mutableIntStateOf(0)
        private set
    var showProgressDialog by mutableStateOf(false)
        private set
    var showDeviceConnectDialog by mutableStateOf(false)
        private set
    private var deviceDialogState by mutableStateOf(DeviceManagerDialogState())
    private var wifiManager: WifiManager? = null
    private var homePopup: PubPopup? = null
    internal var upgradeDialog: PubPopup? = null

    internal var showUpgradeProgressDialog by mutableStateOf(false)

    private var upgradePage by mutableStateOf(UpgradePage.GUIDE)
    private var upgradeStateText by mutableStateOf("")
    private var upgradeStateMessageText by mutableStateOf("")
    private var upgradeDownloadUrl by mutableStateOf("")
    private var upgradeWifiName by mutableStateOf("")
    private var upgradeWifiPassword by mutableStateOf("")
    internal var isUpgradeNextEnabled by mutableStateOf(false)
    private var tfMaxSelect by mutableIntStateOf(0)
    var tfOpenPrint by mutableStateOf(false)
        private set

    internal val tfImageList = mutableStateListOf<FtImageInfo>()
    internal var tfIsLoading by mutableStateOf(true)
    private var tfIsDownloading by mutableStateOf(false)
    private var tfDownloadingPath by mutableStateOf("")
    private var tfShowImagePreview by mutableStateOf(false)
    private var tfCurrentPreviewIndex by mutableIntStateOf(0)

    private val tfDownloadingList = mutableStateListOf<String>()
    private val tfDownloadedOriginalPaths = mutableStateListOf<String>()
    internal val tfDownloadProgressMap = mutableStateMapOf<String, Int>()
    private var tfPopulateJob: Job? = null
    /**
     * Every load and every reset increments this. A finished load applies its list only while its
     * captured id still matches, so results from an older load are discarded.
     */
    internal var tfLoadSessionId = 0
    private var tfDownloadPollingJob: Job? = null
    private var ftpListTask: FTPListTask? = null

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.values.all { it } && pendingPermissionTarget == PermissionRequestTarget.FILE_PICKER) {
                handleFilePermissionGranted()
            }
        }

    private fun proceedUpgrade() {
        when (val result = FirmwareUpgradeHelper.validateDeviceForUpgrade(
            CameraPrintManager.getInstance().devicePrinterInfo
        )) {
            is FirmwareUpgradeValidationResult.Error -> {
                PubToastUtils.getInstance().show(this, getString(result.messageRes))
            }
            is FirmwareUpgradeValidationResult.Ready -> {
                // Only a Ready result carries the current version, which the overload needs.
                proceedUpgrade(result.currentVersion)
            }
        }
    }

    internal fun showNoFirmwareInfoDialog() {
        // Clearing the field makes a later showUpgradeDialog build a new popup instead of reusing
        // a dismissed one.
        upgradeDialog?.dismiss()
        upgradeDialog = null
        PubPopup(
            this@MainActivity,
            getString(R.string.dialog_title),
            getString(R.string.str_no_firmware_info_enable_mobile_data),
            getString(R.string.cancel),
            getString(R.string.ok)
        ) { dialog, _ ->
            dialog.dismiss()
        }.show()
    }

    /**
     * A file already on disk is recorded as downloaded rather than fetched, and is dropped from
     * the in-progress list. A path already in progress is not enqueued twice.
     */
    private fun queueTfOriginalDownload(path: String) {
        if (FileUtils.isFileExists(path)) {
            if (!tfDownloadedOriginalPaths.contains(path)) {
                tfDownloadedOriginalPaths.add(path)
            }
            tfDownloadingList.remove(path)
            return
        }
        if (tfDownloadingList.contains(path)) return
        tfDownloadingList.add(path)
        DownloadQueues.fileQueue.enqueue(path)
    }

    /**
     * The IO work is launched as a child of tfPopulateJob, so cancelling that job also cancels the
     * scan. The lists are cleared up front, so the gallery shows empty with tfIsLoading set until
     * the new list arrives.
     */
    private fun readTfLocalFiles() {
        tfPopulateJob?.cancel()
        tfLoadSessionId++
        val sessionId = tfLoadSessionId
        tfIsLoading = true
        clearTfSelection()
        tfDownloadingList.clear()
        tfDownloadedOriginalPaths.clear()
        tfImageList.clear()
        tfPopulateJob = lifecycleScope.launch {
            launch(Dispatchers.IO) {
                val list = TfGalleryHelper.buildPrintParaImageList(this@MainActivity)
                withContext(Dispatchers.Main) {
                    // A newer load has started; drop these results
                    if (sessionId != tfLoadSessionId) return@withContext
                    tfImageList.clear()
                    tfImageList.addAll(list)
                    tfIsLoading = false
                }
            }
        }
    }

    private fun requestFilePermission() {
        val permissions = PermissionUtils.getInstance().filePermissions
        if (PermissionUtils.getInstance().isCheckPermission(this, permissions)) {
            handleFilePermissionGranted()
            return
        }
        // Recording the target lets the permission callback know the file picker asked for this.
        pendingPermissionTarget = PermissionRequestTarget.FILE_PICKER
        permissionLauncher.launch(permissions.toTypedArray())
    }

    /**
     * The session id is bumped as well as the job being cancelled. A load whose IO work has
     * already finished therefore still drops its results instead of refilling the cleared list.
     */
    private fun resetTfGalleryTransientState() {
        tfPopulateJob?.cancel()
        tfDownloadPollingJob?.cancel()
        tfLoadSessionId++
        clearTfSelection()
        tfShowImagePreview = false
        tfCurrentPreviewIndex = 0
        tfIsLoading = false
        tfIsDownloading = false
        tfDownloadingPath = ""
        tfImageList.clear()
        tfDownloadingList.clear()
        tfDownloadedOriginalPaths.clear()
        tfDownloadProgressMap.clear()
    }

    internal fun saveTfImage(original: String) {
        val message = TfGalleryHelper.saveImage(this, original)
        // The toast is posted to the UI thread so this can be called from a background thread.
        runOnUiThread {
            PubToastUtils.getInstance().show(this, message)
        }
    }

    companion object {
        /**
         * This is a getter, so it re-checks the cache on each access and uses the local copy as
         * soon as one exists. Otherwise it falls back to the remote page.
         */
        private val privacy_policy: String
            get() {
                val localPath = docCacheManager.getCachedHtmlPath("Privacy_zh.html")
                return if (localPath != null) "file://$localPath" else "https://docs.printer-app.example/legal/Privacy_zh.html"
            }

        private val user_agreement: String
            get() {
                val localPath = docCacheManager.getCachedHtmlPath("Terms_zh.html")
                return if (localPath != null) "file://$localPath" else "https://docs.printer-app.example/legal/Terms_zh.html"
            }
    }

    internal fun sendSupportEmail() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@printer-app.example"))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // resolveActivity guards the common case of no mail app. The catch still covers a handler
        // that cannot be started when startActivity runs.
        if (intent.resolveActivity(packageManager) == null) {
            PubToastUtils.getInstance().show(
                this,
                getString(R.string.str_no_email_app_installed)
            )
            return
        }
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            PubToastUtils.getInstance().show(
                this,
                getString(R.string.str_no_email_app_installed)
            )
        }
    }

    private fun showDeviceDialog(
        message: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit = {},
        confirmText: String = getStringResource(StringResource.Go)
    ) {
        deviceDialogState = DeviceManagerDialogState(
            true,
            message,
            confirmText,
            onConfirm = onConfirm,
            onCancel = onCancel
        )
        // The callbacks are kept both in the dialog state and in these fields.
        dialogConfirmCallback = onConfirm
        dialogCancelCallback = onCancel
    }

    private fun showGoAlbumMessage() {
        // The popup is reused while it exists and cleared after either button, so the next call
        // builds a fresh one. The isShowing check avoids showing it twice.
        if (homePopup == null) {
            homePopup = PubPopup(
                this,
                getString(R.string.dialog_title),
                getString(R.string.camera_album_null),
                getString(R.string.cancel),
                getString(R.string.ok)
            ) { dialog, confirmed ->
                if (confirmed) {
                    goGallery()
                }
                dialog.dismiss()
                homePopup = null
            }
        }
        if (homePopup?.isShowing != true) {
            homePopup?.show()
        }
    }

    private fun showUpgradeDialog(message: String) {
        // An existing dialog is reused as is, so it keeps the message it was first built with.
        if (upgradeDialog == null) {
            upgradeDialog = PubPopup(
                this,
                getString(R.string.dialog_title),
                message,
                getString(R.string.cancel),
                getString(R.string.ok)
            ) { dialog, _ ->
                dialog.dismiss()
                upgradeDialog = null
            }
        }
        upgradeDialog?.show()
    }

    /**
     * Polling runs only when the remote size is known, and only one polling job runs at a time.
     * For example, an expected 5_000_000 bytes with 1_250_000 on disk gives 25. The job stops at
     * 100 or on cancellation; a file that never reaches the expected size keeps it polling every
     * 200 ms.
     */
    private fun startDownloadProgressPolling(path: String) {
        val ftpListTask = this.ftpListTask
        if (ftpListTask != null) {
            val expectedFileSize = ftpListTask.getExpectedFileSize(path)
            // Progress can only be computed when the remote size is known
            if (expectedFileSize > 0L) {
                tfDownloadPollingJob?.cancel()
                tfDownloadPollingJob = lifecycleScope.launch {
                    while (isActive) {
                        // A missing file reports a negative length, which counts as 0 here.
                        val downloaded = FileUtils.getFileLength(path).coerceAtLeast(0L)
                        val progress = (downloaded * 100 / expectedFileSize).toInt().coerceIn(0, 100)
                        tfDownloadProgressMap[path] = progress
                        if (progress >= 100) break
                        delay(200)
                    }
                }
            }
        }
    }

    private fun startScanWifi() {
        when (val result = DeviceConnectionHelper.scanCameraDevices(
            wifiManager,
            getStringResource(StringResource.PullDownData),
            getStringResource(StringResource.EnableGps),
            getStringResource(StringResource.EnableWifi)
        )) {
            is DeviceScanResult.NeedSystemSetting -> {
                // The progress dialog is hidden first so the settings prompt is not covered;
                // confirming opens the system screen named by result.action.
                showProgressDialog = false
                showDeviceDialog(result.message, { startActivity(Intent(result.action)) })
            }
            is DeviceScanResult.Success -> {
                // A successful scan replaces the whole list rather than merging into it.
                deviceList.clear()
                deviceList.addAll(result.devices)
            }
        }
    }

    /**
     * The route and page switch to progress before any connection check, so the progress screen
     * shows even while the socket is still connecting.
     */
    internal fun startUpgradeProgress(url: String) {
        LogUtils.i(
            "FirmWareTextLog",
            "startUpgradeProgress: url=$url, printPortStatus=${CameraPrintManager.getInstance().printPortStatus}"
        )
        upgradeDownloadUrl = url
        currentRoute = UpgradeProgressRoute
        upgradePage = UpgradePage.PROGRESS
        upgradeStateText = getString(R.string.str_matching_successful)
        upgradeStateMessageText = getString(R.string.str_see_upgrade_progress)
        if (CameraPrintManager.getInstance().printPortStatus != PrintPortStatus.CONNECTED) {
            LogUtils.i("FirmWareTextLog", "startUpgradeProgress: printPort not connected, startPrintSocket")
            // The upload starts once the print socket has connected
            CameraPrintManager.getInstance().startPrintSocket()
            return
        }
        LogUtils.i("FirmWareTextLog", "startUpgradeProgress: printPort already connected, upload directly")
        uploadUpgradeFileToDevice()
    }

    /**
     * This reads the URL and Wi-Fi fields stored on the activity, so upgradeDownloadUrl must be
     * set first, as startUpgradeProgress does.
     */
    private fun uploadUpgradeFileToDevice() {
        FirmwareUpgradeHelper.uploadUpgradeFile(
            upgradeDownloadUrl,
            upgradeWifiName,
            upgradeWifiPassword,
            "FirmWareTextLog",
            {
                PubToastUtils.getInstance().show(this, getString(R.string.str_data_exception))
            },
            {
                PubToastUtils.getInstance().show(this, getString(R.string.str_pairing_fail))
                // A pairing failure also posts an OtaResult so that listeners see the failure, not
                // just the toast.
                OtaEvents.otaResults.post(OtaResult(10))
            }
        )
    }

}
