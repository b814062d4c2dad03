package com.ixmevan.colour.printer.activity

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.DeviceInfo
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.constants.DeviceConfig
import com.ixmevan.colour.printer.constants.PubConstants
import com.ixmevan.colour.printer.feature.device.DeviceConnectionHelper
import com.ixmevan.colour.printer.feature.gallery.GalleryImportHelper
import com.ixmevan.colour.printer.feature.gallery.PictureSelectorImageEngine
import com.ixmevan.colour.printer.feature.tfgallery.TfConfirmSelectionResult
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryHelper
import com.ixmevan.colour.printer.navigation.UpgradePage
import com.ixmevan.colour.printer.platform.AppLogger
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getCurrentPrinterModel
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.screen.DeviceManagerDialogState
import com.ixmevan.colour.printer.utils.FTPListTask
import com.ixmevan.colour.printer.utils.PubToastUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.LinkedList
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ConnectRoute
import unnamed.ErrorReporter
import unnamed.HomeRoute
import unnamed.StringResourceIds
import unnamed.WebDocumentKey
import unnamed.activityContext
import unnamed.gb3
import unnamed.hb3
import unnamed.hd2
import unnamed.nv2
import unnamed.r50

class MainActivity : BaseComponentActivity() {

    enum class PermissionRequestTarget {
        GUIDE_CONNECT,
        DEVICE_MANAGER,
        FILE_PICKER,
    }

    private var tfMaxSelect by mutableIntStateOf(9)
    private var tfOpenPrint by mutableStateOf(true)
    private var tfReturnRoute: WebDocumentKey = HomeRoute
    private val tfSelectedImagePath: SnapshotStateList<String> = mutableStateListOf()
    private val tfSelectedImageIndex: SnapshotStateList<Int> = mutableStateListOf()
    internal val tfImageList: SnapshotStateList<FtImageInfo> = mutableStateListOf()
    private var tfIsLoading by mutableStateOf(false)
    private var tfIsDownloading by mutableStateOf(false)
    private var tfDownloadingPath by mutableStateOf("")
    private var tfShowImagePreview by mutableStateOf(false)
    private var tfCurrentPreviewIndex by mutableIntStateOf(0)

    private var useGalleryChooserFallback = false
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        handleGalleryResult(result.resultCode, result.data)
    }

    private var isWifiConsumerRegistered = false
    private var homeInitialized = false
    private var launchedAsTfPicker = false
    private var guideConnectRetryJob: Job? = null
    private var ftpListTask: FTPListTask? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var wifiChangeListener: Utils.Consumer<NetworkUtils.WifiScanResults>
    private var dialogConfirmCallback: (() -> Unit)? = null
    private var dialogCancelCallback: (() -> Unit)? = null

    internal fun acceptPrivacyAgreement() {
        // The consent flags are persisted first; IS_FRIST_START is read under this exact spelling
        // in bootstrapRoute, so this launch and later ones skip the privacy dialog.
        SPUtils.getInstance().put("HINT_PERMISSION", true)
        SPUtils.getInstance().put("ANGREEN_PROTOCOL", true)
        SPUtils.getInstance().put("IS_FRIST_START", false)
        CameraPrintManager.getInstance().initService(applicationContext)
        showStartupPrivacyDialog = false
        AppLogger.logAppStart()
        AppLogger.uploadLogs()

        // The same SML-camera check runs in bootstrapRoute on later launches; here it covers the
        // launch on which the agreement was just accepted.
        if (DeviceConfig.isSMLCamera(NetworkUtils.getSSID()) && !isDeviceConnected()) {
            CameraPrintManager.getInstance().startLongSocket()
        }
    }

    private fun bootstrapRoute() {
        // As a TF picker this activity skips both the privacy dialog and connect or home routing;
        // closeTfGallery then finishes it instead of restoring a route.
        val openTfGallery = intent.getBooleanExtra("extra_open_tf_gallery", false)
        if (openTfGallery) {
            launchedAsTfPicker = true
            showStartupPrivacyDialog = false
            openTfGallery(
                intent.getIntExtra("extra_tf_max_select", 9),
                intent.getBooleanExtra("extra_tf_open_print", true),
                HomeRoute,
            )
        } else {
            launchedAsTfPicker = false
            val isFirstStart = SPUtils.getInstance().getBoolean("IS_FRIST_START", true)
            showStartupPrivacyDialog = isFirstStart
            // On first start the SSID is not read and no socket is opened until
            // acceptPrivacyAgreement runs.
            if (!isFirstStart && DeviceConfig.isSMLCamera(NetworkUtils.getSSID()) && !isDeviceConnected()) {
                CameraPrintManager.getInstance().startLongSocket()
            }
            val initialPrinterModel = getCurrentPrinterModel()
            val initialConnected = isDeviceConnected()
            // Home needs both a live connection and a known printer model; if either is missing
            // the connect route is shown.
            currentRoute = if (initialConnected && initialPrinterModel != null) HomeRoute else ConnectRoute
            if (!isFirstStart) {
                AppLogger.log("BOOT", "路由决策: route=$currentRoute, connected=$initialConnected, model=$initialPrinterModel, isSMLCamera=${DeviceConfig.isSMLCamera(NetworkUtils.getSSID())}")
            } else {
                AppLogger.log("BOOT", "路由决策: route=$currentRoute, connected=$initialConnected, model=$initialPrinterModel (首次启动，跳过SSID读取)")
            }
            if (currentRoute == HomeRoute) {
                // The model is stored before enterHome so the home state starts with it set.
                currentPrinterModel = initialPrinterModel
                enterHome()
            } else {
                // A 1000 ms heartbeat is used off the home route; enterHome switches it to 5000
                // ms.
                DeviceConfig.HEART_BEAT_RATE = 1000L
            }
        }
    }

    private fun cancelGuideConnectRetry() {
        // The job is nulled after cancelling, so a repeat call does nothing and a new retry can be
        // started.
        guideConnectRetryJob?.cancel()
        guideConnectRetryJob = null
    }

    private fun clearDeviceDialog() {
        deviceDialogState = DeviceManagerDialogState()
        dialogConfirmCallback = null
        dialogCancelCallback = null
    }

    private fun clearFirmwareCacheIfExpired() {
        val firmwareSp = SPUtils.getInstance("KEY_FIRMWARE_CACHE")
        val last = firmwareSp.getLong("KEY_FIRMWARE_CACHE_LAST_TIME", 0L)
        // A stored time of 0 means no cache time was recorded, so the firmware cache is only
        // cleared once a real time has passed FIRMWARE_CACHE_TIME.
        if (0L < last && System.currentTimeMillis() - last > PubConstants.FIRMWARE_CACHE_TIME) {
            firmwareSp.clear()
        }
    }

    private fun clearTempFiles() {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    private fun clearTfSelection() =
        TfGalleryHelper.clearSelection(tfImageList, tfSelectedImagePath, tfSelectedImageIndex)

    private fun clearWebCacheIfExpired() {
        val last = SPUtils.getInstance("KEY_WEB_CACHE").getLong("KEY_WEB_CACHE_LAST_TIME", 0L)
        // With no stored time, last is 0 and the difference is the whole current epoch time.
        // Because of abs, a stored time later than now also counts as expired.
        if (abs(System.currentTimeMillis() - last) > PubConstants.WEB_CACHE_TIME) {
            // A temporary WebView is used here only for these cache, history and form-data calls;
            // clearCache(true) also deletes files on disk.
            WebView(this).run {
                clearCache(true)
                clearHistory()
                clearFormData()
            }
            // The time is stored only after clearing, so the next clear waits a full
            // WEB_CACHE_TIME from now.
            SPUtils.getInstance("KEY_WEB_CACHE").put("KEY_WEB_CACHE_LAST_TIME", System.currentTimeMillis())
        }
    }

    internal fun closePhotoId() {
        currentRoute = HomeRoute
    }

    internal fun closeTfGallery() {
        // Transient gallery state is reset on both exits, whether finishing or returning to
        // tfReturnRoute.
        resetTfGalleryTransientState()
        if (launchedAsTfPicker) {
            finish()
        } else {
            currentRoute = tfReturnRoute
        }
    }

    internal fun closeUpgrade() {
        upgradePage = UpgradePage.SETTINGS
        currentRoute = HomeRoute
    }

    internal fun confirmTfSelection() {
        when (val result = TfGalleryHelper.buildConfirmSelectionResult(tfSelectedImagePath)) {
            TfConfirmSelectionResult.Empty -> {
                PubToastUtils.getInstance().show(this, getString(StringResourceIds.str_place_choose_image))
            }

            is TfConfirmSelectionResult.NeedDownload -> {
                // The download is queued before the flags are set. tfDownloadingPath holds the
                // source path, not the request path passed to the queue.
                queueTfOriginalDownload(result.requestPath)
                tfIsDownloading = true
                tfDownloadingPath = result.sourcePath
            }

            is TfConfirmSelectionResult.Ready -> {
                val intent = TfGalleryHelper.createPrintIntent(this, result.imagePathList)
                // When tfOpenPrint is true, printing starts in a new task and this screen stays
                // open with its selection cleared. When false, the print intent goes back to the
                // caller as the result and this activity finishes.
                if (tfOpenPrint) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    clearTfSelection()
                } else {
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun connectWifi(deviceInfo: DeviceInfo) {
        DeviceConnectionHelper.connectWifi(
            activity = this,
            lifecycleOwner = activityContext(),
            deviceInfo = deviceInfo,
            requestMessage = getStringResource(StringResource.AfterRestartingAppSelectPhotoPrinting),
            onLoadingChanged = { showProgressDialog = it },
            onDifferentWifiPrompt = { ssid ->
                showDeviceDialog(
                    content = ssid,
                    onConfirm = {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        openGuide()
                    },
                    confirmText = getStringResource(StringResource.GoToSystemConnectWifi),
                )
            },
            onManualWifiPrompt = {
                showDeviceConnectDialog = true
            },
            onConnectSurface = {
                shouldAutoConnectAfterWifiSwitch = true
                openGuide()
            },
        )
    }

    private fun downLoadImages() {
        ftpListTask = FTPListTask(
            this,
            "192.168.163.1",
            21,
            "FTP_USERNAME",
            "FTP_PASSWORD",
            "/",
            onComplete = ::onDownLoadImagesComplete,
        )
    }

    private fun ensureDeviceManagerPermissions() {
        val missingPermission = DeviceConnectionHelper.getMissingWifiPermissions(this)
        // If any Wi-Fi permission is missing, the request is launched and the scan is skipped;
        // pendingPermissionTarget records that the device manager asked.
        if (missingPermission.isNotEmpty()) {
            pendingPermissionTarget = PermissionRequestTarget.DEVICE_MANAGER
            permissionLauncher.launch(missingPermission.toTypedArray())
            return
        }

        // The flag keeps repeated calls from adding the same Wi-Fi consumer more than once.
        if (!isWifiConsumerRegistered) {
            NetworkUtils.addOnWifiChangedConsumer(wifiChangeListener)
            isWifiConsumerRegistered = true
        }
        getWifiList()
    }

    private fun ensureTfGalleryDependencies() {
        // An existing task from FTPListTask.getObj is reused; a new one is created only when none
        // exists.
        if (ftpListTask == null) {
            ftpListTask = FTPListTask.getObj()
        }
        if (ftpListTask == null) {
            downLoadImages()
        }
    }

    private fun enterHome() {
        // Temp cleanup and the image download run only on the first entry to home. Every entry
        // still restarts the print socket and sets the 5000 ms heartbeat.
        if (!homeInitialized) {
            clearTempFiles()
            downLoadImages()
            homeInitialized = true
        }
        CameraPrintManager.getInstance().startPrintSocket()
        // Border printing is enabled only when the connected printer is not an X model.
        PubConstants.canOpenBorderPrint = !CameraPrintManager.getConnectPrinterIsX()
        DeviceConfig.HEART_BEAT_RATE = 5000L
    }

    private fun getWifiList() {
        startScanWifi()
        setRefreshing(false)
    }

    private fun goGallery() {
        // A reconnect is started before picking so the device can be reached when the images come
        // back.
        if (!isDeviceConnected()) {
            CameraPrintManager.getInstance().initService(applicationContext)
            CameraPrintManager.getInstance().startLongSocket()
        }
        // The chooser fallback returns through galleryLauncher, which hands resultCode and data to
        // handleGalleryResult.
        if (useGalleryChooserFallback) {
            galleryLauncher.launch(GalleryImportHelper.createMultiImagePickChooserIntent())
            return
        }

        val activityReference = SoftReference<Activity>(this)
        SoftReference<Any?>(null)
        val selectorConfig = gb3()
        (hb3.OooOoo0().OooOOO as LinkedList<gb3>).add(selectorConfig)
        selectorConfig.OooO00o = 1
        selectorConfig.OooO = selectorConfig.OooO
        selectorConfig.OooO0oo = if (selectorConfig.OooO0oO == 1) 1 else 9
        selectorConfig.OoooOoO = PictureSelectorImageEngine
        val resultCallback = object : hd2 {
            override fun onResult(result: ArrayList<LocalMedia>) {
                handleGalleryResult(result)
            }

            // Cancelling leaves the selection and route unchanged.
            override fun onCancel() = Unit
        }

        if (r50.Oooo000()) {
            return
        }
        // The soft reference can be cleared; if it is, nothing opens and an error is reported.
        val activity = activityReference.get()
        if (activity != null) {
            val config = selectorConfig
            config.OoooO0 = true
            config.Ooooo00 = resultCallback
            if (config.OoooOoO != null || config.OooO00o == 3) {
                val intent = Intent(activity, PictureSelectorSupporterActivity::class.java)
                activity.startActivity(intent)
                val enterAnim: Int = config.OoooOo0.OooO0Oo().OooO00o
                val exitAnim: Int = nv2.ps_anim_fade_in
                activity.overridePendingTransition(enterAnim, exitAnim)
            } else {
                ErrorReporter.report("imageEngine is null,Please implement ImageEngine")
            }
        } else {
            ErrorReporter.report("Activity cannot be null")
        }
    }

    /**
     * The route starts as connect until bootstrapRoute picks one.
     */
    internal var currentRoute: WebDocumentKey by mutableStateOf(ConnectRoute)

    private var currentPrinterModel: PrinterModel? by mutableStateOf(null)

    private var pendingPermissionTarget: PermissionRequestTarget? by mutableStateOf(null)

    private var showStartupPrivacyDialog by mutableStateOf(false)

    private var restoreStartupPrivacyDialogOnWebBack by mutableStateOf(false)

    private var showGuideConnectDialog by mutableStateOf(false)

    private var shouldAutoConnectAfterWifiSwitch by mutableStateOf(false)

    private var showDeviceGuide by mutableStateOf(false)

    private var showProgressDialog by mutableStateOf(false)

    private var showDeviceConnectDialog by mutableStateOf(false)

    private var deviceDialogState by mutableStateOf(DeviceManagerDialogState())

    private var upgradePage by mutableStateOf(UpgradePage.SETTINGS)

    private var upgradeWifiName by mutableStateOf("")

    private var upgradeWifiPassword by mutableStateOf("")

    private var upgradeStateText by mutableStateOf("")

    private var upgradeStateMessageText by mutableStateOf("")

    private var upgradeDownloadUrl by mutableStateOf("")

    private var showUpgradeProgressDialog by mutableStateOf(false)

    private var guideCurrentItem by mutableIntStateOf(0)

    private var deviceGuideStep by mutableIntStateOf(0)

}
