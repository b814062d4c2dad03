/*
 * Hosts the app's single-activity Compose UI and moves between device connection, guide, home,
 * photo ID, TF card gallery, firmware upgrade, privacy and web document screens by assigning
 * currentRoute, which MainContainerContent animates. Startup runs through initData. It clears
 * expired caches, loads the ID photo sizes, picks the first route in bootstrapRoute and starts
 * collecting the device, FTP, download, OTA and print-port flows whose handlers move the route.
 * Snapshot-state fields are read by the composables and written by callbacks, so assigning one
 * redraws the screen that reads it. A permission request records a PermissionRequestTarget so
 * onPermissionResult can resume the flow that asked, and onResume re-checks the connection to move
 * between guide and home.
 */
package com.ixmevan.colour.printer.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.base.BaseApplication
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.bean.DeviceInfo
import com.ixmevan.colour.printer.bean.DownloadResultGson
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.bean.OtaResult
import com.ixmevan.colour.printer.bean.PhotoInfo
import com.ixmevan.colour.printer.bean.PossPortVisa
import com.ixmevan.colour.printer.bean.print.PrintPortStatus
import com.ixmevan.colour.printer.constants.DeviceConfig
import com.ixmevan.colour.printer.constants.PubConstants
import com.ixmevan.colour.printer.feature.device.DeviceConnectionHelper
import com.ixmevan.colour.printer.feature.device.DeviceScanResult
import com.ixmevan.colour.printer.feature.gallery.GalleryImportHelper
import com.ixmevan.colour.printer.feature.gallery.GalleryImportResult
import com.ixmevan.colour.printer.feature.gallery.PictureSelectorImageEngine
import com.ixmevan.colour.printer.feature.photoid.PhotoIdPrintComposer
import com.ixmevan.colour.printer.feature.tfgallery.TfConfirmSelectionResult
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryHelper
import com.ixmevan.colour.printer.feature.tfgallery.TfSelectionResult
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeHelper
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeValidationResult
import com.ixmevan.colour.printer.navigation.UpgradePage
import com.ixmevan.colour.printer.platform.AppLogger
import com.ixmevan.colour.printer.platform.DocCacheManager
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getCurrentPrinterModel
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.dialog.StartupPrivacyDialog
import com.ixmevan.colour.printer.ui.dialog.UpgradeProgressDialog
import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreen
import com.ixmevan.colour.printer.ui.screen.DeviceManagerDialogState
import com.ixmevan.colour.printer.ui.screen.DeviceManagerScreen
import com.ixmevan.colour.printer.ui.screen.FirmWareUpgradeScreen
import com.ixmevan.colour.printer.ui.screen.GuideScreen
import com.ixmevan.colour.printer.ui.screen.GuideState
import com.ixmevan.colour.printer.ui.screen.HomeScreen
import com.ixmevan.colour.printer.ui.screen.LookAtImageScreen
import com.ixmevan.colour.printer.ui.screen.PhotoIdScreen
import com.ixmevan.colour.printer.ui.screen.PrivacyDocListScreen
import com.ixmevan.colour.printer.ui.screen.TFCardImageScreen
import com.ixmevan.colour.printer.ui.screen.WebViewScreen
import com.ixmevan.colour.printer.ui.screen.WifiSettingsScreen
import com.ixmevan.colour.printer.ui.theme.AppTheme
import com.ixmevan.colour.printer.ui.view.PubPermissionDialog
import com.ixmevan.colour.printer.ui.view.PubPopup
import com.ixmevan.colour.printer.utils.FTPListTask
import com.ixmevan.colour.printer.utils.FilePathUtils
import com.ixmevan.colour.printer.utils.LocationUtil
import com.ixmevan.colour.printer.utils.PermissionUtils
import com.ixmevan.colour.printer.utils.PrintSizeUtils
import com.ixmevan.colour.printer.utils.PubToastUtils
import com.ixmevan.colour.printer.utils.PublicUtils
import com.ixmevan.colour.printer.utils.UpdateCameraUtil
import com.ixmevan.colour.printer.utils.VersionUtils
import com.ixmevan.colour.printer.viewmodel.WifiListViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ConnectRoute
import unnamed.DeviceHome
import unnamed.DeviceStatusNotifier
import unnamed.DownloadQueues
import unnamed.FtpEventBus
import unnamed.PortStatusFlows
import unnamed.PrintEvents
import unnamed.DeviceManager
import unnamed.DeviceRoute
import unnamed.GuideConnect
import unnamed.GuideDeviceRoute
import unnamed.GuideRoute
import unnamed.HomeRoute
import unnamed.MainRoute
import unnamed.MainTfReturnRoute
import unnamed.PhotoId
import unnamed.PhotoIdRoute
import unnamed.PrivacyList
import unnamed.PrivacyRoute
import unnamed.TfGallery
import unnamed.TfGalleryRoute
import unnamed.UpgradeProgressRoute
import unnamed.UpgradeRoute
import unnamed.WebDoc
import unnamed.WebDocumentKey
import unnamed.WifiConnectRoute
import unnamed.depthOf

/**
 * Timing and batch sizes for filling the TF gallery; they are internal and at file level, so other
 * code in the module can read them without a MainActivity instance.
 */
internal const val TF_GALLERY_ANIMATION_DELAY_MS = 350L
internal const val TF_GALLERY_APPEND_BATCH_SIZE = 48
internal const val TF_GALLERY_APPEND_DELAY_MS = 16L
internal const val TF_GALLERY_INITIAL_BATCH_SIZE = 24

/**
 * Single activity for the whole app; the screen shown depends on currentRoute, while inner state
 * such as upgradePage and tfShowImagePreview picks a page within a screen.
 */
class MainActivity : BaseComponentActivity() {

    /**
     * Records which flow asked for permissions; onPermissionResult resumes that flow once every
     * requested permission is granted and then clears the target.
     */
    enum class PermissionRequestTarget {
        GUIDE_CONNECT,
        DEVICE_MANAGER,
        FILE_PICKER
    }

    // --- Permission & activity state ---
    /** 0 = 相册添加, 1 = 相框添加 */
    private var requestPermissionId: Int = 0
    /**
     * Guards the Wi-Fi change consumer so ensureDeviceManagerPermissions adds it only once per
     * activity; onDestroy removes it whatever this value is.
     */
    private var isWifiConsumerRegistered: Boolean = false
    /**
     * Copies of the device dialog's confirm and cancel actions, kept beside deviceDialogState so
     * the MainRoute handlers can run them and clearDeviceDialog can drop them together.
     */
    private var dialogConfirmCallback: (() -> Unit)? = null
    private var dialogCancelCallback: (() -> Unit)? = null
    /**
     * Lets enterHome clear temp files and start the FTP image task just once, while the socket and
     * heartbeat settings in enterHome are applied on every entry.
     */
    private var homeInitialized: Boolean = false
    /**
     * Cached album prompt; showGoAlbumMessage builds it only when null, and its click handler sets
     * it back to null after dismissing.
     */
    private var homePopup: PubPopup? = null
    /**
     * The coroutine in which openHome waits for a printer model; openHome and openGuide cancel it
     * so a late finish cannot move the route home after the user went back to the guide.
     */
    private var openHomeJob: Job? = null
    /**
     * True when the intent asked to open the TF gallery directly; closeTfGallery then finishes the
     * activity instead of changing the route.
     */
    private var launchedAsTfPicker: Boolean = false
    /**
     * Pending delayed retry from handleGuideConnectClick; the navigation methods call
     * cancelGuideConnectRetry so the retry cannot fire on another screen.
     */
    private var guideConnectRetryJob: Job? = null
    /**
     * Route that handleWebDocBack returns to; openWebDoc sets it from its returnRoute argument.
     */
    private var webDocReturnRoute: WebDocumentKey = HomeRoute
    /**
     * Route the privacy list returns to, captured by openPrivacyList from the route shown when it
     * opened.
     */
    private var privacyReturnRoute: WebDocumentKey = HomeRoute
    /**
     * Slot for the upgrade popup, used by showUpgradeDialog and showNewVersionDialog;
     * showNoFirmwareInfoDialog dismisses and clears it before showing its own popup, which it does
     * not store.
     */
    internal var upgradeDialog: PubPopup? = null

    /** 默认相框序号 */
    private var defaultBorderIndex: Int = 0
    /**
     * Set when CONNECTED arrives before the printer info is cached; onDevicePrinterInfoReady then
     * finishes the move to home and clears it.
     */
    private var pendingHomeNavigationOnConnected: Boolean = false
    /**
     * Camera Wi-Fi entries for the device manager list; startScanWifi replaces its contents, and
     * as a snapshot list the screen redraws on each change.
     */
    private val deviceList: SnapshotStateList<DeviceInfo> = mutableStateListOf()
    /**
     * FTP task that lists and downloads camera images; it is either taken from FTPListTask.current
     * or created by downLoadImages.
     */
    private var ftpListTask: FTPListTask? = null
    /**
     * Running TF gallery loader; readTfLocalFiles and resetTfGalleryTransientState cancel it
     * before starting over or leaving.
     */
    private var tfPopulateJob: Job? = null
    private var wifiManager: WifiManager? = null
    /**
     * Incremented by each readTfLocalFiles and resetTfGalleryTransientState; a loader gets the
     * value current when it started, so any later increment leaves that value behind this field.
     */
    internal var tfLoadSessionId = 0
    /**
     * ID photo size lists filled by initPhotoIdData; their order here (regular, regular Bs,
     * country) is also the list index saved and restored for currentIdPhoto.
     */
    private var mRegularSizePList: List<PossPortVisa> = emptyList()
    private var mRegularBsSizePList: List<PossPortVisa> = emptyList()
    private var mCountrySizePList: List<PossPortVisa> = emptyList()
    /**
     * Size chosen for the current ID photo, with its width and height as floats below; all three
     * are set together and read after the crop to build the print.
     */
    private var currentIdPhoto: PossPortVisa? = null
    private var photoIdAspectRatioX: Float? = null
    private var photoIdAspectRatioY: Float? = null
    /**
     * Selection limit handed to TfGalleryHelper.toggleSelection; openTfGallery sets it, with 9 as
     * the default for an external request and 1 from the camera gallery button.
     */
    private var tfMaxSelect by mutableIntStateOf(9)
    /**
     * When true, a confirmed TF selection opens printing in a new task; when false, the selection
     * goes back to the caller through setResult and the activity finishes.
     */
    private var tfOpenPrint by mutableStateOf(true)
    /**
     * Where closeTfGallery returns when the activity was not launched as a picker.
     */
    private var tfReturnRoute: WebDocumentKey = HomeRoute
    /**
     * Paths and grid positions of the chosen TF images, kept in step by TfGalleryHelper and
     * cleared together by clearTfSelection.
     */
    private val tfSelectedImagePath: SnapshotStateList<String> = mutableStateListOf()
    private val tfSelectedImageIndex: SnapshotStateList<Int> = mutableStateListOf()
    /**
     * Images shown in the TF grid; onFtImageDownloaded appends each new .thm entry, and positions
     * in this list are what preview and selection use.
     */
    internal val tfImageList: SnapshotStateList<FtImageInfo> = mutableStateListOf()
    /**
     * Shows the loading state in the TF grid; readTfLocalFiles sets it, and the first added .thm
     * image or any download result clears it.
     */
    internal var tfIsLoading by mutableStateOf(false)
    /**
     * True while a confirm waits for an original to download; tfDownloadingPath holds the source
     * path whose .jpg form is awaited.
     */
    private var tfIsDownloading by mutableStateOf(false)
    private var tfDownloadingPath by mutableStateOf("")
    /**
     * Switches the TF gallery between the grid and the full-screen preview at
     * tfCurrentPreviewIndex.
     */
    private var tfShowImagePreview by mutableStateOf(false)
    private var tfCurrentPreviewIndex by mutableIntStateOf(0)
    /**
     * Paths queued for original download, paths already downloaded, and per-path progress that
     * starts at 0f; a path leaves the queue and the map when its file exists or a result arrives.
     */
    private val tfDownloadingList: SnapshotStateList<String> = SnapshotStateList()
    private val tfDownloadedOriginalPaths: SnapshotStateList<String> = SnapshotStateList()
    internal val tfDownloadProgressMap = mutableStateMapOf<String, Float>()
    /**
     * Polls the download progress of one original; a new poll replaces it, and each download
     * result or finished original cancels it.
     */
    private var tfDownloadPollingJob: Job? = null

    /** 长按相册时为 true */
    private var useGalleryChooserFallback: Boolean = false
    /**
     * IO scope separate from lifecycleScope; prefetchFirmwareInfo and the firmware check in
     * proceedUpgrade launch on it.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Route drawn by MainContainerContent; it starts at ConnectRoute until bootstrapRoute decides
     * on startup.
     */
    internal var currentRoute: WebDocumentKey by mutableStateOf(ConnectRoute)

    /**
     * Model the home screen draws for; the DeviceRoute branch shows nothing while it is null, so
     * openHome and bootstrapRoute set it before moving home.
     */
    private var currentPrinterModel: PrinterModel? by mutableStateOf(null)

    /**
     * Flow awaiting a permission result; a denial leaves it in place until the next request
     * overwrites it.
     */
    private var pendingPermissionTarget: PermissionRequestTarget? by mutableStateOf(null)

    /**
     * While true, onResume does nothing and connection events do not navigate;
     * acceptPrivacyAgreement clears it.
     */
    private var showStartupPrivacyDialog by mutableStateOf(false)

    /**
     * Set when a document is opened from the startup dialog, so handleWebDocBack shows that dialog
     * again.
     */
    private var restoreStartupPrivacyDialogOnWebBack by mutableStateOf(false)

    /**
     * Connect dialog on the guide screen; the guide retry continues only while it is true.
     */
    private var showGuideConnectDialog by mutableStateOf(false)

    /**
     * Set after a Wi-Fi switch to the camera; the next onResume consumes it, and while it is set a
     * CONNECTED status moves home from any route.
     */
    private var shouldAutoConnectAfterWifiSwitch by mutableStateOf(false)

    /**
     * Device manager tutorial overlay; its step goes from 0 to 1, and the next step hides it and
     * resets the step.
     */
    private var showDeviceGuide by mutableStateOf(false)

    /**
     * Progress overlay on the device manager screen while a connection runs; a scan needing a
     * system setting hides it.
     */
    private var showProgressDialog by mutableStateOf(false)

    /**
     * Failure dialog shown when a Wi-Fi connect fails; onResume closes it once the phone is on the
     * camera's network.
     */
    private var showDeviceConnectDialog by mutableStateOf(false)

    /**
     * Content and actions of the device manager's message dialog; the default value means no
     * dialog.
     */
    private var deviceDialogState by mutableStateOf(DeviceManagerDialogState())

    /**
     * Page inside the upgrade screen; the enum order decides the slide direction in
     * upgradeContainerTransitionSpec.
     */
    private var upgradePage by mutableStateOf(UpgradePage.SETTINGS)

    /**
     * Wi-Fi name and password sent to the camera with the firmware file; choosing a name fills in
     * the password saved for it.
     */
    private var upgradeWifiName by mutableStateOf("")

    private var upgradeWifiPassword by mutableStateOf("")

    /**
     * Headline and message on the progress page, set by startUpgradeProgress and replaced on an
     * OTA result of 0 or more.
     */
    private var upgradeStateText by mutableStateOf("")

    private var upgradeStateMessageText by mutableStateOf("")

    /**
     * Firmware URL that uploadUpgradeFileToDevice sends; startUpgradeProgress stores it before any
     * upload can start.
     */
    private var upgradeDownloadUrl by mutableStateOf("")

    /**
     * Overlay shown while proceedUpgrade checks firmware info; its finally block hides it again.
     */
    internal var showUpgradeProgressDialog by mutableStateOf(false)

    /**
     * Guide page the user was on; the permission result and onResume pass it back into
     * handleGuideConnectClick.
     */
    private var guideCurrentItem by mutableIntStateOf(0)

    private var deviceGuideStep by mutableIntStateOf(0)

    /**
     * Pull-to-refresh flag; getWifiList clears it right after the scan call returns.
     */
    private var isRefreshing by mutableStateOf(false)

    /**
     * Blocks a second Next while an upgrade check runs; openUpgrade sets it, proceedUpgrade clears
     * it and its error path sets it again.
     */
    internal var isUpgradeNextEnabled by mutableStateOf(false)

    /**
     * The launchers are created as fields because registerForActivityResult must be called before
     * the activity is started.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        handleGalleryResult(result.resultCode, result.data)
    }
    private val photoIdGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPhotoIdGalleryResult(result)
    }
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onPermissionResult(result)
    }
    /**
     * Rescans the camera list on each Wi-Fi scan result once ensureDeviceManagerPermissions has
     * registered it.
     */
    private val wifiChangeListener = Utils.Consumer<NetworkUtils.WifiScanResults> {
        getWifiList()
    }

    /** Deletes the leftover temporary images; run on IO by clearTempFiles. */
    private val clearTempFilesTask: suspend () -> Unit = ClearTempFilesTask()

    /** Preloads and refreshes the cached documents; run on IO by initData. */
    private val initDataTask: suspend () -> Unit = InitDataTask()

    /**
     * Root composable: the current route animates full screen, and the privacy and upgrade
     * progress dialogs are drawn over it while their flags are set.
     */
    @Composable
    private fun MainContainerContent() {
        // Reading currentRoute here makes this composable redraw on each route change.
        val routeState = currentRoute

        AnimatedContent(
            targetState = routeState,
            transitionSpec = { mainContainerTransition(this) },
            label = "MainContainerTransition"
        ) { screen ->
            renderRoute(screen)
        }

        if (showStartupPrivacyDialog) {
            // Agreeing stores the consent and starts the services, while rejecting leaves the app.
            // The two document links open pages without closing the dialog.
            StartupPrivacyDialog(
                onUserAgreementClick = { openUserAgreement() },
                onPrivacyPolicyClick = { openPrivacyPolicy() },
                onDisagree = { exitApp() },
                onAgree = remember { AcceptPrivacyAgreementAction(this) },
            )
        }
        if (showUpgradeProgressDialog) {
            UpgradeProgressDialog()
        }
    }

    // Slides in one direction when moving to a deeper route and the other way when going back.
    private fun mainContainerTransition(
        scope: AnimatedContentTransitionScope<WebDocumentKey>
    ): ContentTransform {
        // Depth decides the direction; on a 1000 px tall screen a deeper route enters 80 px low
        // while the old one leaves 40 px up, and going back enters 60 px high while the old one
        // leaves 80 px down.
        val forward = depthOf(scope.targetState) > depthOf(scope.initialState)
        val transform = if (forward) {
            (
                slideInVertically(
                    initialOffsetY = { (it * 0.08f).toInt() }
                ) + fadeIn()
                ) togetherWith (
                slideOutVertically(
                    targetOffsetY = { -(it * 0.04f).toInt() }
                ) + fadeOut()
                )
        } else {
            (
                slideInVertically(
                    initialOffsetY = { -(it * 0.06f).toInt() }
                ) + fadeIn()
                ) togetherWith (
                slideOutVertically(
                    targetOffsetY = { (it * 0.08f).toInt() }
                ) + fadeOut()
                )
        }
        // SizeTransform with clipping off lets both screens draw beyond the container while its
        // size animates.
        return with(scope) { transform using SizeTransform(clip = false) }
    }

    /** Renders the screen that belongs to the given route. */
    @Composable
    private fun AnimatedContentScope.renderRoute(destination: WebDocumentKey) {
        // Each branch reads snapshot fields from the activity, so assigning one redraws this
        // route; remember(activity) keeps each callback the same object across redraws.
        val activity = this@MainActivity
        when (destination) {
            // Arguments: dialog visibility, a close action that also cancels the pending connect
            // retry, the connect click, and the privacy list opener.
            GuideRoute -> GuideScreen(
                activity.showGuideConnectDialog,
                remember(activity) {
                    {
                        activity.showGuideConnectDialog = false
                        activity.cancelGuideConnectRetry()
                    }
                },
                remember(activity) { GuideConnectClickAction(activity) },
                remember(activity) { { activity.openPrivacyList() } },
            )

            // Values are read once here so the screen gets plain values while any change still
            // triggers a redraw.
            MainRoute -> {
                val guideCurrentItem = activity.guideCurrentItem
                val refreshing = activity.isRefreshing
                val showProgress = activity.showProgressDialog
                val showDeviceConnect = activity.showDeviceConnectDialog
                val dialogState = activity.deviceDialogState
                val guideState = GuideState(activity.showDeviceGuide, activity.deviceGuideStep)
                val backHandler = remember(activity) { OpenGuideFromEntryAction(activity) }
                val refreshHandler: () -> Unit = remember(activity) {
                    {
                        activity.isRefreshing = true
                        activity.getWifiList()
                    }
                }
                val connectWifiHandler = remember(activity) {
                    { info: DeviceInfo ->
                        // The placeholder entry opens the system Wi-Fi settings instead of connecting
                        if (info.wifiName == getStringResource(StringResource.PullDownData)) {
                            activity.startActivity(
                                Intent(Settings.ACTION_WIFI_SETTINGS)
                            )
                        } else {
                            activity.connectWifi(info)
                        }
                    }
                }
                // Confirm and cancel run the stored action, then reset the dialog state and both
                // stored actions.
                val dialogConfirmHandler: () -> Unit = remember(activity) {
                    {
                        activity.dialogConfirmCallback?.invoke()
                        activity.clearDeviceDialog()
                    }
                }
                val dialogCancelHandler: () -> Unit = remember(activity) {
                    {
                        activity.dialogCancelCallback?.invoke()
                        activity.clearDeviceDialog()
                    }
                }
                // Step 0 moves to step 1; any later step hides the guide and resets the step to 0.
                val guideStepHandler = remember(activity) {
                    { step: Int ->
                        if (step == 0) {
                            activity.deviceGuideStep = 1
                        } else {
                            activity.showDeviceGuide = false
                            activity.deviceGuideStep = 0
                        }
                    }
                }
                DeviceManagerScreen(
                    currentItem = guideCurrentItem,
                    wifiList = deviceList,
                    refreshing = refreshing,
                    showProgressDialog = showProgress,
                    showDeviceConnectDialog = showDeviceConnect,
                    dialogState = dialogState,
                    guideState = guideState,
                    onBack = backHandler,
                    onRefresh = refreshHandler,
                    onDeviceItemClick = connectWifiHandler,
                    onDialogConfirm = dialogConfirmHandler,
                    onDialogCancel = dialogCancelHandler,
                    onGuideStep = guideStepHandler,
                )
            }

            DeviceRoute -> {
                // Nothing is drawn until a model is known; openHome waits for one and falls back
                // to D1.
                val model = activity.currentPrinterModel ?: return
                val connected = activity.isDeviceConnected()
                HomeScreen(
                    model,
                    connected,
                    remember(activity) { OpenGuideAction(activity) },
                    remember(activity) { OnAlbumClickAction(activity) },
                    remember(activity) { OnAlbumLongClickAction(activity) },
                    remember(activity) { OnBorderClickAction(activity) },
                    remember(activity) { OnCameraGalleryClickAction(activity) },
                    remember(activity) { { activity.openPhotoId() } },
                    remember(activity) { { activity.openPrivacyList() } },
                    remember(activity) { OpenUpgradeAction(activity) },
                )
            }

            // The fourth argument is true only for the D1 model; the two gallery actions choose
            // between the in-app picker and the system chooser.
            PhotoIdRoute -> PhotoIdScreen(
                activity.mRegularSizePList,
                activity.mRegularBsSizePList,
                activity.mCountrySizePList,
                getCurrentPrinterModel() == PrinterModel.D1,
                remember(activity) { ClosePhotoIdAction(activity) },
                remember(activity) { GoPhotoIdGalleryAction(activity) },
                remember(activity) { GoPhotoIdGalleryWithChooserAction(activity) },
            )

            is WebDoc -> WebViewScreen(
                destination.url,
                destination.title,
                remember(activity) { HandleWebDocBackAction(activity) },
            )

            // Both documents opened from here return to PrivacyRoute; the last action goes back to
            // the route saved by openPrivacyList.
            PrivacyRoute -> PrivacyDocListScreen(
                0.dp,
                remember(activity) {
                    { title: String ->
                        activity.openWebDoc(title, user_agreement, PrivacyRoute)
                    }
                },
                remember(activity) {
                    { title: String ->
                        activity.openWebDoc(title, privacy_policy, PrivacyRoute)
                    }
                },
                remember(activity) { SendSupportEmailAction(activity) },
                remember(activity) { { activity.currentRoute = activity.privacyReturnRoute } },
            )

            UpgradeRoute -> activity.UpgradeContainerContent()

            TfGalleryRoute -> activity.TfGalleryContainerContent()
        }
    }

    /** Opens the user agreement document and returns to the current route afterwards. */
    private fun openUserAgreement() {
        val title = getString(R.string.user_agreement)
        // The true flag hides the startup dialog while the page shows and makes handleWebDocBack
        // bring it back.
        openWebDoc(title, user_agreement, currentRoute, true)
    }

    /** Opens the privacy policy document and returns to the current route afterwards. */
    private fun openPrivacyPolicy() {
        val title = getString(R.string.privacy_policy)
        openWebDoc(title, privacy_policy, currentRoute, true)
    }

    /**
     * Called when the startup terms are rejected.
     */
    private fun exitApp() {
        AppUtils.exitApp()
    }

    @Composable
    private fun TfGalleryContainerContent() {
        // The grid state lives outside AnimatedContent, so the scroll position survives opening
        // and closing the preview.
        val listState = rememberLazyGridState()

        AnimatedContent(
            targetState = tfShowImagePreview,
            label = "TfGalleryTransition",
            transitionSpec = { tfGalleryTransitionSpec(this) }
        ) { showPreview ->
            tfGalleryContent(listState, showPreview)
        }
    }

    private fun tfGalleryTransitionSpec(
        transition: AnimatedContentTransitionScope<Boolean>
    ): ContentTransform {
        // The preview enters from one eighth of its height below, e.g. 200 px on a 1600 px screen;
        // closing fades the grid in while the preview slides down by the same amount.
        val contentTransition = if (transition.targetState) {
            (slideInVertically { it / 8 } + fadeIn()) togetherWith fadeOut()
        } else {
            fadeIn() togetherWith (slideOutVertically { it / 8 } + fadeOut())
        }
        return with(transition) { contentTransition using SizeTransform(clip = false) }
    }

    @Composable
    private fun tfGalleryContent(
        listState: LazyGridState,
        showPreview: Boolean
    ) {
        if (showPreview) {
            // In the preview, one action saves to the phone gallery and the other queues the
            // original through tfGalleryDownloadAction.
            LookAtImageScreen(
                imagePathList = tfImageList.map { it.imagePath },
                page = tfCurrentPreviewIndex,
                selectJpgList = tfDownloadingList,
                downloadedJpgList = tfDownloadedOriginalPaths,
                progressList = tfDownloadProgressMap,
                onBack = {
                    tfShowImagePreview = false
                },
                onDownloadToGallery = remember { SaveTfImageAction(this) },
                onDownloadFromApp = ::tfGalleryDownloadAction,
                onPageChanged = { tfCurrentPreviewIndex = it }
            )
        } else {
            val selectIndex = remember { OnTfSelectIndexAction(this) }
            // from is 1 when the selection opens printing and 0 when it goes back to the caller; a
            // tapped image is mapped to its position in tfImageList before toggling.
            TFCardImageScreen(
                imageList = tfImageList,
                selectImageCount = tfSelectedImagePath.size,
                from = if (tfOpenPrint) 1 else 0,
                isLoading = tfIsLoading,
                isDownloading = tfIsDownloading,
                download = tfDownloadingPath,
                gridState = listState,
                onBack = remember { CloseTfGalleryAction(this) },
                onImageTap = { info -> selectIndex(tfImageList.indexOf(info)) },
                onPreviewImage = { index, _ -> openTfImagePreview(index) },
                onConfirmMultiSelect = remember { ConfirmTfSelectionAction(this) }
            )
        }
    }

    @Composable
    private fun UpgradeContainerContent() {
        // Reading upgradePage here redraws the upgrade screen on each page change.
        val page = upgradePage
        AnimatedContent(
            targetState = page,
            label = "UpgradeContainerTransition",
            transitionSpec = { upgradeContainerTransitionSpec(this) }
        ) { animatedPage ->
            upgradeContent(animatedPage)
        }
    }

    private fun upgradeContainerTransitionSpec(
        transition: AnimatedContentTransitionScope<UpgradePage>
    ): ContentTransform {
        // When the target page has the higher ordinal, the new page comes in from the right edge
        // while the old one leaves to the left; going back mirrors this.
        val forward =
            transition.targetState.ordinal > transition.initialState.ordinal

        val contentTransition =
            if (forward) {
                slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
            } else {
                slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
            }

        return with(transition) { contentTransition using SizeTransform(clip = false) }
    }

    @Composable
    private fun upgradeContent(animatedPage: UpgradePage) {
        when (animatedPage) {
            UpgradePage.SETTINGS -> {
                WifiSettingsScreen(
                    wifiName = upgradeWifiName,
                    password = upgradeWifiPassword,
                    onWifiNameClick = ::upgradeSetWifiSettings,
                    onPasswordChange = ::upgradeSetPassword,
                    onNext = remember { HandleUpgradeNextClickAction(this) },
                    onBack = remember { CloseUpgradeAction(this) }
                )
            }

            // Choosing a network stores its name and saved password and returns to the settings
            // page.
            UpgradePage.WIFI_LIST -> {
                // Resolves the WifiListViewModel from the store owner of the current composition
                val viewModel = viewModel<WifiListViewModel>()

                ChooseWifiListScreen(
                    viewModel,
                    onWifiSelected = ::upgradeSelectWifi,
                    onBack = ::upgradeOpenSettings
                )
            }

            else -> {
                // Covers PROGRESS and any other page; its on-screen back action does nothing.
                FirmWareUpgradeScreen(
                    headline = upgradeStateText,
                    message = upgradeStateMessageText,
                    onBack = { },
                )
            }
        }
    }

    private fun upgradeOpenSettings() {
        upgradePage = UpgradePage.SETTINGS
    }

    private fun upgradeSetPassword(password: String) {
        upgradeWifiPassword = password
    }

    /**
     * Fills in the password saved for that name in the upgrade Wi-Fi preferences, or an empty
     * string when none is saved; handleUpgradeNextClick stores it before an upgrade proceeds.
     */
    private fun upgradeSelectWifi(name: String) {
        upgradeWifiName = name
        upgradeWifiPassword = SPUtils.getInstance(UPGRADE_WIFI_SP_NAME)
            .getString(name, "")
        upgradePage = UpgradePage.SETTINGS
    }

    private fun upgradeSetWifiSettings() {
        upgradePage = UpgradePage.WIFI_LIST
    }

    /**
     * Progress starts at 0 before queuing; a path already downloading is ignored so its progress
     * is not reset.
     */
    private fun tfGalleryDownloadAction(selectedPath: String) {
        if (selectedPath !in tfDownloadingList) {
            tfDownloadProgressMap[selectedPath] = 0f
            queueTfOriginalDownload(selectedPath)
        }
    }

    /**
     * Runs when the startup terms are accepted; setting IS_FRIST_START to false makes later
     * launches skip the dialog and start logging in initData instead.
     */
    internal fun acceptPrivacyAgreement() {
        SPUtils.getInstance().put("HINT_PERMISSION", true)
        SPUtils.getInstance().put("ANGREEN_PROTOCOL", true)
        SPUtils.getInstance().put("IS_FRIST_START", false)
        CameraPrintManager.getInstance().initService(applicationContext)
        showStartupPrivacyDialog = false
        AppLogger.logAppStart()
        AppLogger.uploadLogs()

        // The long socket opens here only when the phone is on the camera's Wi-Fi and no device is
        // connected yet.
        if (DeviceConfig.isSMLCamera(NetworkUtils.getSSID()) && !isDeviceConnected()) {
            CameraPrintManager.getInstance().startLongSocket()
        }
    }

    private fun bootstrapRoute() {
        // Opening with the TF extra skips the privacy dialog and the connection check: the gallery
        // shows at once with the requested limit, 9 by default, and printing on by default.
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
            // On a first start, the SSID check and socket start wait until the terms are accepted.
            if (!isFirstStart && DeviceConfig.isSMLCamera(NetworkUtils.getSSID()) && !isDeviceConnected()) {
                CameraPrintManager.getInstance().startLongSocket()
            }
            val initialPrinterModel = getCurrentPrinterModel()
            val initialConnected = isDeviceConnected()
            // Home needs both a connected device and a known model; otherwise the connect route
            // shows.
            currentRoute = if (initialConnected && initialPrinterModel != null) HomeRoute else ConnectRoute
            if (!isFirstStart) {
                AppLogger.log("BOOT", "路由决策: route=$currentRoute, connected=$initialConnected, model=$initialPrinterModel, isSMLCamera=${DeviceConfig.isSMLCamera(NetworkUtils.getSSID())}")
            } else {
                AppLogger.log("BOOT", "路由决策: route=$currentRoute, connected=$initialConnected, model=$initialPrinterModel (首次启动，跳过SSID读取)")
            }
            if (currentRoute == HomeRoute) {
                currentPrinterModel = initialPrinterModel
                enterHome()
            } else {
                // The heartbeat is 1000 ms away from home and 5000 ms on home, as enterHome and
                // openGuide also set.
                DeviceConfig.HEART_BEAT_RATE = 1000L
            }
        }
    }

    /**
     * Cancels and forgets the delayed guide retry; it does nothing when none is pending.
     */
    private fun cancelGuideConnectRetry() {
        guideConnectRetryJob?.cancel()
        guideConnectRetryJob = null
    }

    /**
     * Resets to the default state, which hides the device dialog, and drops the stored actions.
     */
    private fun clearDeviceDialog() {
        deviceDialogState = DeviceManagerDialogState()
        dialogConfirmCallback = null
        dialogCancelCallback = null
    }

    /**
     * Clears the firmware cache only once a save time was stored and more than FIRMWARE_CACHE_TIME
     * has passed since; a missing key reads as 0 and never clears it.
     */
    private fun clearFirmwareCacheIfExpired() {
        val firmwareSp = SPUtils.getInstance("KEY_FIRMWARE_CACHE")
        val last = firmwareSp.getLong("KEY_FIRMWARE_CACHE_LAST_TIME", 0L)
        if (0L < last && System.currentTimeMillis() - last > PubConstants.FIRMWARE_CACHE_TIME) {
            firmwareSp.clear()
        }
    }

    /**
     * Runs the deletion on a new IO scope so startup does not wait for it.
     */
    private fun clearTempFiles() {
        CoroutineScope(Dispatchers.IO).launch {
            clearTempFilesTask()
        }
    }

    /**
     * Clears both selection lists through TfGalleryHelper, which is also handed the image list.
     */
    private fun clearTfSelection() =
        TfGalleryHelper.clearSelection(tfImageList, tfSelectedImagePath, tfSelectedImageIndex)

    /**
     * With no stored time, last is 0, so the difference is the whole current epoch time and the
     * WebView cache is cleared on first run; abs also makes a clock set far back count as expired.
     * A temporary WebView reaches the app's web cache and is then destroyed.
     */
    private fun clearWebCacheIfExpired() {
        val last = SPUtils.getInstance("KEY_WEB_CACHE").getLong("KEY_WEB_CACHE_LAST_TIME", 0L)
        if (abs(System.currentTimeMillis() - last) > PubConstants.WEB_CACHE_TIME) {
            WebView(this).run {
                clearCache(true)
                clearHistory()
                clearFormData()
                destroy()
            }
            // The new time is stored only after a clear, so the period counts from the last clear.
            SPUtils.getInstance("KEY_WEB_CACHE").put("KEY_WEB_CACHE_LAST_TIME", System.currentTimeMillis())
        }
    }

    internal fun closePhotoId() {
        currentRoute = HomeRoute
    }

    /**
     * Resets the gallery before leaving so the next open starts empty.
     */
    internal fun closeTfGallery() {
        resetTfGalleryTransientState()
        if (launchedAsTfPicker) {
            finish()
        } else {
            currentRoute = tfReturnRoute
        }
    }

    /**
     * Resets the upgrade page so the next entry starts on settings.
     */
    internal fun closeUpgrade() {
        upgradePage = UpgradePage.SETTINGS
        currentRoute = HomeRoute
    }

    /**
     * Empty shows a hint. NeedDownload queues the original and waits, and onFtImageDownloaded
     * calls this again once that file arrives. Ready either opens printing and clears the
     * selection, or hands the paths back to the caller and finishes.
     */
    internal fun confirmTfSelection() {
        when (val result = TfGalleryHelper.buildConfirmSelectionResult(tfSelectedImagePath)) {
            TfConfirmSelectionResult.Empty -> {
                PubToastUtils.getInstance().show(this, getString(R.string.str_place_choose_image))
            }

            is TfConfirmSelectionResult.NeedDownload -> {
                queueTfOriginalDownload(result.requestPath)
                tfIsDownloading = true
                tfDownloadingPath = result.sourcePath
            }

            is TfConfirmSelectionResult.Ready -> {
                val intent = TfGalleryHelper.createPrintIntent(this, result.imagePathList)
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

    /**
     * The helper runs the connection on lifecycleScope and reports through callbacks: progress
     * toggles the overlay, a hint offers the system Wi-Fi settings, failure shows the connect
     * dialog, and success marks the Wi-Fi switch and returns to the guide, where onResume or the
     * CONNECTED event can move home.
     */
    private fun connectWifi(deviceInfo: DeviceInfo) {
        DeviceConnectionHelper.connectWifi(
            context = this,
            scope = lifecycleScope,
            device = deviceInfo,
            connectingHintMessage = getStringResource(StringResource.AfterRestartingAppSelectPhotoPrinting),
            onProgressChanged = { showProgressDialog = it },
            onShowConnectingHint = { ssid ->
                showDeviceDialog(
                    message = ssid,
                    onConfirm = {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        openGuide()
                    },
                    confirmText = getStringResource(StringResource.GoToSystemConnectWifi),
                )
            },
            onConnectFailed = {
                showDeviceConnectDialog = true
            },
            onConnectSuccess = {
                shouldAutoConnectAfterWifiSwitch = true
                openGuide()
            },
        )
    }

    /**
     * Creates a new FTP task on the camera address from DeviceConfig, rooted at "/", with
     * DownloadImagesListener receiving its results; it replaces any earlier task in ftpListTask.
     */
    private fun downLoadImages() {
        ftpListTask = FTPListTask(
            this,
            DeviceConfig.ip,
            DeviceConfig.port,
            DeviceConfig.user,
            DeviceConfig.pass,
            "/",
            DownloadImagesListener(),
        )
    }

    /**
     * Missing Wi-Fi permissions are requested first, and onPermissionResult resumes through
     * DEVICE_MANAGER by reopening the device manager; with all granted, the Wi-Fi listener is
     * added and a scan runs.
     */
    private fun ensureDeviceManagerPermissions() {
        val missingPermission = DeviceConnectionHelper.getMissingWifiPermissions(this)
        if (missingPermission.isNotEmpty()) {
            pendingPermissionTarget = PermissionRequestTarget.DEVICE_MANAGER
            permissionLauncher.launch(missingPermission.toTypedArray())
            return
        }

        if (!isWifiConsumerRegistered) {
            NetworkUtils.addOnWifiChangedConsumer(wifiChangeListener)
            isWifiConsumerRegistered = true
        }
        getWifiList()
    }

    private fun ensureTfGalleryDependencies() {
        // An existing task from FTPListTask.current is reused; a new one is created only when none
        // exists.
        if (ftpListTask == null) {
            ftpListTask = FTPListTask.current
        }
        // FTPListTask.current may also be null, in which case a fresh task is made.
        if (ftpListTask == null) {
            downLoadImages()
        }
    }

    /**
     * The print socket start, border flag and 5000 ms heartbeat are redone on each entry; border
     * printing is allowed only when getConnectPrinterIsX returns false.
     */
    private fun enterHome() {
        if (!homeInitialized) {
            clearTempFiles()
            downLoadImages()
            homeInitialized = true
        }
        CameraPrintManager.getInstance().startPrintSocket()
        PubConstants.canOpenBorderPrint = !CameraPrintManager.getConnectPrinterIsX()
        DeviceConfig.HEART_BEAT_RATE = 5000L
    }

    /**
     * startScanWifi handles its result before returning, so clearing the flag here ends the
     * refresh indicator.
     */
    private fun getWifiList() {
        startScanWifi()
        isRefreshing = false
    }

    /**
     * Opens the socket first when no device is connected. A long press uses the system chooser
     * through galleryLauncher; otherwise PictureSelector allows up to nine images. Both paths end
     * in handleGalleryImportResult.
     */
    private fun goGallery() {
        if (!isDeviceConnected()) {
            CameraPrintManager.getInstance().initService(applicationContext)
            CameraPrintManager.getInstance().startLongSocket()
        }
        if (useGalleryChooserFallback) {
            galleryLauncher.launch(GalleryImportHelper.createMultiImagePickChooserIntent())
            return
        }

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(9)
            .setImageEngine(PictureSelectorImageEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    handleGalleryResult(result)
                }

                override fun onCancel() = Unit
            })
    }

    /**
     * Back on home sends the app to the launcher instead of finishing; the upgrade sub-pages and
     * the TF preview step back one level before their route closes.
     */
    private fun handleContainerBack() {
        when (currentRoute) {
            HomeRoute -> ActivityUtils.startHomeActivity()
            GuideRoute, GuideDeviceRoute -> openGuide()
            PrivacyRoute -> currentRoute = privacyReturnRoute
            UpgradeRoute -> if (upgradePage == UpgradePage.SETTINGS) closeUpgrade() else upgradePage = UpgradePage.SETTINGS
            TfGalleryRoute -> if (tfShowImagePreview) tfShowImagePreview = false else closeTfGallery()
            PhotoIdRoute -> closePhotoId()
            is WebDoc -> handleWebDocBack()
        }
    }

    /**
     * Keeps the chosen size and its width and height as floats, e.g. 35 by 45 gives 35f and 45f,
     * which are passed to goUcropActivity; a single picked image whose URI resolves goes on to
     * cropping, and any other result ends silently.
     */
    internal fun goPhotoIdGallery(currentIdPhoto: PossPortVisa) { this.currentIdPhoto = currentIdPhoto; photoIdAspectRatioX = currentIdPhoto.size.width * 1.0F; photoIdAspectRatioY = currentIdPhoto.size.height * 1.0F; if (CameraPrintManager.getInstance().deviceStatus != DeviceConnectStatus.CONNECTED) { CameraPrintManager.getInstance().initService(applicationContext); CameraPrintManager.getInstance().startLongSocket() }; PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).setSelectionMode(SelectModeConfig.SINGLE).setImageEngine(PictureSelectorImageEngine).forResult(object : OnResultCallbackListener<LocalMedia> { override fun onResult(result: ArrayList<LocalMedia>) { val selectedImage = result.firstOrNull(); if (selectedImage != null) { val imageUri = GalleryImportHelper.getMediaUri(selectedImage); if (imageUri != null) { PublicUtils.getInstance().goUcropActivity(imageUri, this@MainActivity, photoIdAspectRatioX, photoIdAspectRatioY) } } }; override fun onCancel() { } }) }

    /**
     * Same setup as goPhotoIdGallery but picks through the system chooser; the result arrives in
     * handlePhotoIdGalleryResult.
     */
    internal fun goPhotoIdGalleryWithChooser(currentIdPhoto: PossPortVisa) { this.currentIdPhoto = currentIdPhoto; photoIdAspectRatioX = currentIdPhoto.size.width * 1.0F; photoIdAspectRatioY = currentIdPhoto.size.height * 1.0F; if (CameraPrintManager.getInstance().deviceStatus != DeviceConnectStatus.CONNECTED) { CameraPrintManager.getInstance().initService(applicationContext); CameraPrintManager.getInstance().startLongSocket() }; photoIdGalleryLauncher.launch(GalleryImportHelper.createSingleImagePickChooserIntent()) }

    /**
     * Cancelled does nothing and Error shows its message. Single opens the photo page with the
     * default border. Multiple copies the first image to the default image path as the cover and
     * opens PrintActivity with all paths under the puzzle title.
     */
    private fun handleGalleryImportResult(result: GalleryImportResult) { when (result) { GalleryImportResult.Cancelled -> Unit; is GalleryImportResult.Error -> { PubToastUtils.getInstance().show(this@MainActivity, getString(result.messageRes)) }; is GalleryImportResult.Single -> { PublicUtils.getInstance().goPhotoPage(this@MainActivity, PhotoInfo(result.filePath, getString(R.string.str_photo_print), defaultBorderIndex)) }; is GalleryImportResult.Multiple -> { val intent = Intent(); intent.setComponent(ComponentName(packageName, "com.ixmevan.colour.printer.activity.PrintActivity")); val defaultImageFilePath = FilePathUtils.getDefaultImageFilePath(); FileUtils.copy(result.imagePaths.firstOrNull(), defaultImageFilePath); intent.putStringArrayListExtra("photo_path", result.imagePaths); intent.putExtra("photoInfo", PhotoInfo(defaultImageFilePath, getString(R.string.puzzle), defaultBorderIndex)); intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); startActivity(intent) } } }

    /**
     * Result of the system chooser path used by a long press.
     */
    private fun handleGalleryResult(resultCode: Int, data: Intent?) { handleGalleryImportResult(GalleryImportHelper.importGalleryResult(resultCode, data)) }

    private fun onPhotoIdGalleryResult(result: ActivityResult) {
        handlePhotoIdGalleryResult(result.resultCode, result.data)
    }

    /**
     * Resumes only when every entry is granted; an empty map also passes, since all is true with
     * no entries. FILE_PICKER opens the gallery, and GUIDE_CONNECT reopens the dialog and reruns
     * the connect click for the saved page.
     */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        if (result.values.all { isGranted -> isGranted }) {
            when (pendingPermissionTarget) {
                null -> {}
                PermissionRequestTarget.GUIDE_CONNECT -> {
                    showGuideConnectDialog = true
                    handleGuideConnectClick(guideCurrentItem)
                }
                PermissionRequestTarget.DEVICE_MANAGER -> openDeviceManager()
                PermissionRequestTarget.FILE_PICKER -> handleFilePermissionGranted()
            }
            pendingPermissionTarget = null
        }
    }

    /**
     * Shows the connect dialog and, when permissions are missing, remembers GUIDE_CONNECT so the
     * permission callback can rerun this method with the same page. If the user refused before,
     * the system prompt will not appear again, so the dialog opens app settings instead. On the
     * camera's Wi-Fi this reschedules itself every 2100 ms and re-opens the socket until
     * connected. It stops once the activity is finishing, the route leaves the guide, the dialog
     * is closed or the startup privacy dialog is up. The previous retry is cancelled first so only
     * one job is pending.
     */
    internal fun handleGuideConnectClick(currentItem: Int) { guideCurrentItem = currentItem; AppLogger.log("GUIDE", "按钮点击: page=$currentItem, 已连接=${isDeviceConnected()}"); if (isDeviceConnected()) { openHome(); return }; val wifiPermissions = PermissionUtils.getInstance().allWifiPermissions; if (!PermissionUtils.getInstance().isCheckPermission(this@MainActivity, wifiPermissions)) { pendingPermissionTarget = PermissionRequestTarget.GUIDE_CONNECT; AppLogger.log("GUIDE", "权限未通过, 弹出权限申请弹窗"); val needRefuse = PermissionUtils.getInstance().isCheckRefuse(this@MainActivity, wifiPermissions); PubPermissionDialog(this@MainActivity, getString(R.string.use_printer_device) + getString(R.string.ble_permission), needRefuse) { if (needRefuse) startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", packageName, null))) else permissionLauncher.launch(wifiPermissions.toTypedArray()) }.show(); if (!PermissionUtils.isIgnoringBatteryOptimizations(this@MainActivity)) { PubPermissionDialog(this@MainActivity, getString(R.string.use_printer_device) + getString(R.string.str_need_battery_permission), false) { PermissionUtils.requestIgnoreBatteryOptimizations(this@MainActivity) }.show() }; return }; val ssid = NetworkUtils.getSSID(); val isSML = DeviceConfig.isSMLCamera(ssid); LogUtils.d("Guide connect, ssid=$ssid"); AppLogger.log("GUIDE", "权限已通过, ssid=$ssid, isSMLCamera=$isSML"); if (isSML) { showGuideConnectDialog = true; cancelGuideConnectRetry(); guideConnectRetryJob = lifecycleScope.launch { delay(2100); if (!isFinishing && !isDestroyed && currentRoute == GuideRoute && showGuideConnectDialog && !showStartupPrivacyDialog) { if (isDeviceConnected()) { AppLogger.log("GUIDE", "重试检测到已连接, 跳转Home"); openHome() } else { AppLogger.log("GUIDE", "重试连接: startLongSocket"); CameraPrintManager.getInstance().startLongSocket(); handleGuideConnectClick(currentItem) } } } } else { AppLogger.log("GUIDE", "非相机WiFi, 跳转设备管理页"); showGuideConnectDialog = false; openDeviceManager() } }
    /**
     * Needs both RESULT_OK and data carrying a URI; the crop uses the ratio saved by
     * goPhotoIdGalleryWithChooser.
     */
    private fun handlePhotoIdGalleryResult(resultCode: Int, data: Intent?) { if (data != null && resultCode == Activity.RESULT_OK) { val imageUri = data.data ?: return; PublicUtils.getInstance().goUcropActivity(imageUri, this@MainActivity, photoIdAspectRatioX, photoIdAspectRatioY) } }

    // ==============================
    // 升级内联
    // ==============================
    internal fun handleUpgradeNextClick() { if (!isUpgradeNextEnabled) return; val validationErrorRes = FirmwareUpgradeHelper.validateUpgradeInput(upgradeWifiName, upgradeWifiPassword); if (validationErrorRes != null) { PubToastUtils.getInstance().show(this@MainActivity, getString(validationErrorRes)); return }; if (CameraPrintManager.getInstance().isIsConnectLongServer || DeviceConfig.isSMLCamera(NetworkUtils.getSSID())) { SPUtils.getInstance(UPGRADE_WIFI_SP_NAME).put(upgradeWifiName, upgradeWifiPassword); proceedUpgrade(); return }; showUpgradeDialog(getString(R.string.str_firmware_upgrade_requires_connecting_the_device)) }

    // ==============================
    // 系统UI
    // ==============================
    private fun hideNavigationBar() { try { window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) } catch (e: Exception) { e.printStackTrace() } }

    /**
     * Turns mandatoryUseConnectivityWifi back on after openWebDoc turned it off, returns to the
     * saved route, and shows the startup dialog again if it was hidden for the page.
     */
    internal fun handleWebDocBack() { BaseApplication.mandatoryUseConnectivityWifi(true); currentRoute = webDocReturnRoute; if (restoreStartupPrivacyDialogOnWebBack) { showStartupPrivacyDialog = true; restoreStartupPrivacyDialogOnWebBack = false } }

    /**
     * The size lists are loaded by initData; the back callback is tied to this activity's
     * lifecycle.
     */
    override fun initViews() {
        // onWindowFocusChanged repeats this each time focus returns.
        hideNavigationBar()

        // The callback is bound to this activity's lifecycle, so back presses go to
        // handleContainerBack instead of finishing.
        onBackPressedDispatcher.addCallback(this) {
            handleContainerBack()
        }

        setContent {
            AppTheme {
                initViewsContent()
            }
        }
    }


    /**
     * Both values open the gallery; they differ only in the defaultBorderIndex set by the click
     * that asked.
     */
    private fun handleFilePermissionGranted() { when (requestPermissionId) { 0, 1 -> goGallery() } }

    /**
     * Reads the three size lists once at startup; the photo ID screen and the saved instance state
     * both index into them.
     */
    private fun initPhotoIdData() { mRegularSizePList = PrintSizeUtils.getInstance().getRegularSizePList(this@MainActivity); mRegularBsSizePList = PrintSizeUtils.getInstance().getRegularBsSizePList(this@MainActivity); mCountrySizePList = PrintSizeUtils.getInstance().getCountrySizePList(this@MainActivity) }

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

    /**
     * Connected means status CONNECTED and printer info present; the status alone is not enough,
     * since the info can arrive later, as pendingHomeNavigationOnConnected handles.
     */
    private fun isDeviceConnected(): Boolean {
        val status = CameraPrintManager.getInstance().getDeviceStatus()
        val printerInfo = CameraPrintManager.getInstance().getDevicePrinterInfo()
        return status == DeviceConnectStatus.CONNECTED && printerInfo != null
    }

    /**
     * Same check, with a log line under the given tag.
     */
    private fun isDeviceConnectedWithLog(tag: String): Boolean {
        val status = CameraPrintManager.getInstance().getDeviceStatus()
        val printerInfo = CameraPrintManager.getInstance().getDevicePrinterInfo()
        val result = status == DeviceConnectStatus.CONNECTED && printerInfo != null
        AppLogger.log(tag, "isDeviceConnected: status=$status, printerInfo=${printerInfo != null}, result=$result")
        return result
    }

    // --- Flow observation (cancels automatically on destroy) ---

    private fun observeFlows() {
        // Each flow is collected in its own coroutine on lifecycleScope, so one slow collector
        // does not hold back the others, and each collector receives this activity.
        lifecycleScope.launch { DeviceStatusNotifier.deviceStatus.collect(DeviceConnectStatusCollector(this@MainActivity)) }
        lifecycleScope.launch { DeviceStatusNotifier.printerInfoChannel.collect(DevicePrinterInfoCollector(this@MainActivity)) }
        lifecycleScope.launch { FtpEventBus.imageInfo.collect(FtImageInfoCollector(this@MainActivity)) }
        lifecycleScope.launch { FtpEventBus.downloadResult.collect(DownloadResultCollector(this@MainActivity)) }
        lifecycleScope.launch { DownloadQueues.fileQueue.collect(OriginalDownloadCollector(this@MainActivity)) }
        lifecycleScope.launch { PrintEvents.otaEvents.collect(OtaResultCollector(this@MainActivity)) }
        lifecycleScope.launch { PortStatusFlows.portStatus.collect(PrintPortStatusCollector(this@MainActivity)) }
    }

    /**
     * Album tap: no default border (-1) and the in-app picker.
     */
    internal fun onAlbumClick() {
        requestPermissionId = 0
        defaultBorderIndex = -1
        useGalleryChooserFallback = false
        requestFilePermission()
    }

    /**
     * Long press: same as a tap but opens the system chooser.
     */
    internal fun onAlbumLongClick() {
        requestPermissionId = 0
        defaultBorderIndex = -1
        useGalleryChooserFallback = true
        requestFilePermission()
    }

    /**
     * Border tap: opens the gallery with border index 0 for the photo page.
     */
    internal fun onBorderClick() {
        requestPermissionId = 1
        defaultBorderIndex = 0
        requestFilePermission()
    }

    internal fun onCameraGalleryClick() {
        // -2 and -1 are special results. Any other count opens the TF gallery for one image.
        when (CameraPrintManager.getInstance().getFtpImageCounts()) {
            -2 -> showGoAlbumMessage()
            -1 -> {
                PubToastUtils.getInstance().show(this, getString(R.string.str_get_image_num_error_place_wait))
                ftpListTask?.resumeReadCameraTf()
            }
            else -> openTfGallery(1, true, MainTfReturnRoute)
        }
    }

    /**
     * Cancels the guide retry, turns on mandatoryUseConnectivityWifi, shows the settings page with
     * Next enabled and opens the long socket.
     */
    internal fun openUpgrade() {
        cancelGuideConnectRetry()
        BaseApplication.mandatoryUseConnectivityWifi(true)
        currentRoute = UpgradeRoute
        upgradePage = UpgradePage.SETTINGS
        isUpgradeNextEnabled = true
        CameraPrintManager.getInstance().startLongSocket()
    }

    /**
     * Turns mandatoryUseConnectivityWifi off while a document shows, and handleWebDocBack turns it
     * back on; with the restore flag set, the startup dialog is hidden now and brought back on
     * return.
     */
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

    /**
     * Ignored off the TF gallery route. A confirm waiting on a.thm ends when a.jpg arrives and
     * runs again. A .thm is added to the grid once; any other path counts as a downloaded original
     * and leaves the queue and progress map.
     */
    internal fun onFtImageDownloaded(info: FtImageInfo) {
        if (currentRoute != TfGallery) return
        if (tfIsDownloading && tfDownloadingPath.replace(".thm", ".jpg") == info.getImagePath()) {
            tfIsDownloading = false
            tfDownloadingPath = ""
            confirmTfSelection()
        }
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
        tfDownloadPollingJob?.cancel(null)
    }

    /**
     * Clears the loading flag and any wait on this path, removes it from the queue and progress
     * map, stops polling, and shows the result message, or the download-failed text when msg is
     * null.
     */
    internal fun onTfDownloadResult(result: DownloadResultGson) {
        if (currentRoute != TfGallery) return
        tfIsLoading = false
        if (result.path == tfDownloadingPath.replace(".thm", ".jpg")) {
            tfIsDownloading = false
            tfDownloadingPath = ""
        }
        tfDownloadingList.remove(result.path)
        tfDownloadProgressMap.remove(result.path)
        tfDownloadPollingJob?.cancel(null)
        PubToastUtils.getInstance().show(
            this,
            result.msg ?: getString(R.string.str_download_fail)
        )
    }

    /**
     * Only the progress page reacts; a result of 0 or more shows the success texts, and a negative
     * one leaves the page unchanged.
     */
    internal fun onUpgradeResult(result: OtaResult) {
        if (currentRoute != UpgradeRoute || upgradePage != UpgradePage.PROGRESS) return
        if (result.getResult() >= 0) {
            upgradeStateText = getString(R.string.pairing_successful)
            upgradeStateMessageText = getString(R.string.pairing_successful_hint)
        }
    }

    /**
     * On the progress page, a CONNECTED print port starts the upload; this is how
     * startUpgradeProgress resumes after opening the socket.
     */
    internal fun onUpgradePrintPortStatus(status: PrintPortStatus?) {
        LogUtils.i(UPGRADE_TAG, "onUpgradePrintPortStatus: route=$currentRoute, page=$upgradePage, status=$status")
        if (currentRoute == UpgradeRoute && upgradePage == UpgradePage.PROGRESS && status == PrintPortStatus.CONNECTED) {
            uploadUpgradeFileToDevice()
        }
    }

    private fun openPrivacyList() {
        cancelGuideConnectRetry()
        // Remembers where to return after the privacy list.
        privacyReturnRoute = currentRoute
        BaseApplication.mandatoryUseConnectivityWifi(true)
        currentRoute = PrivacyList
    }

    /**
     * Defaults give one image, printing on and DeviceHome as the way back; an FTP task is ensured
     * and the preview reset before the route changes, the print socket starts and the list
     * reloads.
     */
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

    /**
     * Out-of-range indices, such as -1 for an item not found, are ignored.
     */
    private fun openTfImagePreview(index: Int) {
        if (index in tfImageList.indices) {
            tfCurrentPreviewIndex = index
            tfShowImagePreview = true
        }
    }

    /**
     * A null path is ignored, and a file already on disk only leaves the queue; otherwise the FTP
     * task downloads it and progress polling starts, both of which need ftpListTask.
     */
    internal fun onOriginalDownloadRequest(filePath: String?) {
        if (filePath == null) return
        if (FileUtils.isFileExists(filePath)) {
            tfDownloadingList.remove(filePath)
            return
        }
        ftpListTask?.addDownloadTask(filePath)
        startDownloadProgressPolling(filePath)
    }

    /**
     * Only reaching nine shows a message; reaching a smaller limit, an update or a bad index stays
     * silent.
     */
    internal fun onTfSelectIndex(index: Int) {
        when (
            TfGalleryHelper.toggleSelection(
                index = index,
                images = tfImageList,
                selectedImagePaths = tfSelectedImagePath,
                selectedPositions = tfSelectedImageIndex,
                maxSelect = tfMaxSelect
            )
        ) {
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

    /**
     * Sets the route before the permission check, so the screen shows even while a request is
     * pending.
     */
    private fun openDeviceManager() {
        cancelGuideConnectRetry()
        currentRoute = DeviceManager
        ensureDeviceManagerPermissions()
    }

    /**
     * Returns to the guide from anywhere: it cancels the retry and any pending openHome and closes
     * all device dialogs. Coming from the device manager on camera Wi-Fi without a device, it also
     * opens the long socket; the heartbeat drops to 1000 ms.
     */
    internal fun openGuide() {
        cancelGuideConnectRetry()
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

    /**
     * Waits for a model through 5 tries after 20, 40, 60, 80 and 100 ms, 300 ms in all, then uses
     * D1. The model is set before the home route so the DeviceRoute branch has one to draw.
     */
    private fun openHome() {
        cancelGuideConnectRetry()
        openHomeJob?.cancel(null)
        AppLogger.log("NAV", "openHome: model=${getCurrentPrinterModel()}, route=$currentRoute")
        openHomeJob = lifecycleScope.launch {
            var model = getCurrentPrinterModel()
            var retryCount = 0
            val maxRetries = 5
            while (model == null && retryCount < maxRetries) {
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
            SetHomeRouteAction(this@MainActivity)()
            enterHome()
            showDeviceConnectDialog = false
        }
    }

    /**
     * Stores the status first so isDeviceConnected sees it. CONNECTED moves home only from the
     * guide, DeviceHome or after a Wi-Fi switch, and not under the startup dialog; without printer
     * info the move waits for onDevicePrinterInfoReady. Any other non-null status closes the guide
     * dialog and sends DeviceHome back to the guide.
     */
    internal fun onDeviceConnectStatus(status: DeviceConnectStatus?) {
        CameraPrintManager.getInstance().setDeviceStatus(status)
        AppLogger.log("DEVICE", "连接状态变化: $status, route=$currentRoute, printerInfo=${CameraPrintManager.getInstance().getDevicePrinterInfo() != null}, pendingHome=$pendingHomeNavigationOnConnected, privacy=$showStartupPrivacyDialog, autoConnect=$shouldAutoConnectAfterWifiSwitch")
        when (status) {
            DeviceConnectStatus.CONNECTED -> {
                cancelGuideConnectRetry()
                showDeviceConnectDialog = false
                val shouldNavigateToHome = currentRoute == GuideConnect || currentRoute == DeviceHome || shouldAutoConnectAfterWifiSwitch
                AppLogger.log("DEVICE", "CONNECTED: shouldNavigate=$shouldNavigateToHome, printerInfo=${CameraPrintManager.getInstance().getDevicePrinterInfo() != null}")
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
                if (currentRoute == DeviceHome && !showStartupPrivacyDialog) {
                    openGuide()
                }
            }
        }
    }

    /**
     * Finishes a move deferred at CONNECTED only if the dialog is still closed, the status is
     * still CONNECTED and info is present; if the route no longer qualifies, the pending flag is
     * dropped without moving.
     */
    internal fun onDevicePrinterInfoReady() {
        AppLogger.log("DEVICE", "printerInfo就绪: pendingHome=$pendingHomeNavigationOnConnected, status=${CameraPrintManager.getInstance().getDeviceStatus()}, route=$currentRoute")
        if (!pendingHomeNavigationOnConnected) return
        if (showStartupPrivacyDialog) return
        if (CameraPrintManager.getInstance().getDeviceStatus() != DeviceConnectStatus.CONNECTED) return
        if (CameraPrintManager.getInstance().getDevicePrinterInfo() == null) return
        if (currentRoute == GuideConnect || currentRoute == DeviceHome || shouldAutoConnectAfterWifiSwitch) {
            pendingHomeNavigationOnConnected = false
            showGuideConnectDialog = false
            openHome()
        } else {
            pendingHomeNavigationOnConnected = false
        }
    }

    /**
     * Calls itself again on ioScope when on the main thread, so the request runs off it; both
     * callbacks are empty and runCatching drops any exception, so nothing here uses the result.
     */
    private fun prefetchFirmwareInfo() {
        // The version request must not run on the main thread
        if (ThreadUtils.isMainThread()) {
            ioScope.launch {
                prefetchFirmwareInfo()
            }
            return
        }
        runCatching {
            UpdateCameraUtil.getInstance().getNewVersionInfo(
                {},
                {}
            )
        }
    }

    /**
     * Validates the connected printer info; an error shows its message, and Ready continues with
     * the device's current version in the overload below.
     */
    private fun proceedUpgrade() {
        when (val result = FirmwareUpgradeHelper.validateDeviceForUpgrade(
            CameraPrintManager.getInstance().devicePrinterInfo
        )) {
            is FirmwareUpgradeValidationResult.Error -> {
                PubToastUtils.getInstance().show(this, getString(result.messageRes))
            }
            is FirmwareUpgradeValidationResult.Ready -> {
                proceedUpgrade(result.currentVersion)
            }
        }
    }

    /**
     * Drops any stored upgrade popup and shows a fresh one not kept in upgradeDialog, so later
     * upgrade popups do not dismiss it.
     */
    internal fun showNoFirmwareInfoDialog() {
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
     * A file already on disk is marked downloaded instead, and a path already queued is not
     * emitted twice; a new path goes onto DownloadQueues.fileQueue.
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
        DownloadQueues.fileQueue.tryEmit(path)
    }

    /**
     * The loader runs as tfPopulateJob, so cancelling that job also cancels the scan. The lists
     * are cleared up front, so the gallery shows empty with tfIsLoading set until the new list
     * arrives.
     */
    private fun readTfLocalFiles() {
        tfPopulateJob?.cancel()
        // The new session id is taken before the lists are cleared and handed to the loader.
        tfLoadSessionId++
        val sessionId = tfLoadSessionId
        tfIsLoading = true
        clearTfSelection()
        tfDownloadingList.clear()
        tfDownloadedOriginalPaths.clear()
        tfImageList.clear()
        tfPopulateJob = lifecycleScope.launch {
            TfLocalFilesLoader(this@MainActivity, sessionId).run()
        }
    }

    /**
     * With file permissions already held, the gallery opens at once; otherwise FILE_PICKER is
     * recorded for onPermissionResult.
     */
    private fun requestFilePermission() {
        val permissions = PermissionUtils.getInstance().filePermissions
        if (PermissionUtils.getInstance().isCheckPermission(this, permissions)) {
            handleFilePermissionGranted()
            return
        }
        pendingPermissionTarget = PermissionRequestTarget.FILE_PICKER
        permissionLauncher.launch(permissions.toTypedArray())
    }

    /**
     * Stops the loader and polling and bumps the session id so a loader still finishing holds an
     * old id, then empties every TF list, map and flag.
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

    /**
     * saveImage returns a string resource; the toast is posted to the UI thread so this works from
     * any thread.
     */
    internal fun saveTfImage(original: String) {
        val message = getString(TfGalleryHelper.saveImage(this, original))
        runOnUiThread {
            PubToastUtils.getInstance().show(this, message)
        }
    }

    /**
     * Opens an email composer; the intent is checked for a handler first, and the start is also
     * guarded in case no activity is found at launch.
     */
    internal fun sendSupportEmail() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@printer-app.example"))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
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

    /**
     * Stores the actions both in the state the screen shows and in the activity fields that the
     * MainRoute handlers invoke.
     */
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
        dialogConfirmCallback = onConfirm
        dialogCancelCallback = onCancel
    }

    /**
     * Reuses one popup and shows it only when it is not already showing; confirming opens the
     * phone gallery.
     */
    private fun showGoAlbumMessage() {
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

    /**
     * Builds the popup only when the slot is empty, then shows it; closing it clears the slot.
     */
    private fun showUpgradeDialog(message: String) {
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
     * Offers the newer firmware that proceedUpgrade found: confirm starts the upgrade with it,
     * cancel closes the offer and re-enables Next.
     */
    private fun showNewVersionDialog(startUpgradeProgress: StartUpgradeProgressAction, version: String?) {
        // Dismisses any popup in the slot first, so only the new offer shows.
        upgradeDialog?.dismiss()
        upgradeDialog = PubPopup(
            this,
            getString(R.string.firmware_upgrade),
            getString(R.string.str_version) + version.orEmpty(),
            getString(R.string.cancel),
            getString(R.string.ok)
        ) { dialog, confirmed ->
            if (confirmed) {
                dialog.dismiss()
                startUpgradeProgress.run()
            } else {
                DismissUpgradeDialogAction(this).run()
            }
            upgradeDialog = null
        }
        upgradeDialog?.show()
    }

    /**
     * Polling starts only with an FTP task and a positive expected size, and it replaces any
     * running poll, so a second download takes over the progress display.
     */
    private fun startDownloadProgressPolling(path: String) {
        val ftpListTask = this.ftpListTask
        if (ftpListTask != null) {
            val expectedFileSize = ftpListTask.getExpectedFileSize(path)
            // Progress can only be computed when the remote size is known
            if (expectedFileSize > 0L) {
                tfDownloadPollingJob?.cancel()
                tfDownloadPollingJob = lifecycleScope.launch {
                    with(DownloadProgressPoller(this@MainActivity, path, expectedFileSize)) { poll() }
                }
            }
        }
    }

    /**
     * NeedSystemSetting hides the progress and offers the settings screen named by the result's
     * action; Success replaces the list.
     */
    private fun startScanWifi() {
        when (val result = DeviceConnectionHelper.scanCameraDevices(
            wifiManager,
            getStringResource(StringResource.PullDownData),
            getStringResource(StringResource.EnableGps),
            getStringResource(StringResource.EnableWifi)
        )) {
            is DeviceScanResult.NeedSystemSetting -> {
                showProgressDialog = false
                showDeviceDialog(result.message, { startActivity(Intent(result.action)) })
            }
            is DeviceScanResult.Success -> {
                deviceList.clear()
                deviceList.addAll(result.devices)
            }
        }
    }

    /**
     * Moves to the progress page with its first texts. When the print port is not connected, it
     * opens the socket and returns, and onUpgradePrintPortStatus uploads once the port reports
     * CONNECTED.
     */
    internal fun startUpgradeProgress(url: String) {
        LogUtils.i(
            UPGRADE_TAG,
            "startUpgradeProgress: url=$url, printPortStatus=${CameraPrintManager.getInstance().printPortStatus}"
        )
        upgradeDownloadUrl = url
        currentRoute = UpgradeProgressRoute
        upgradePage = UpgradePage.PROGRESS
        upgradeStateText = getString(R.string.str_matching_successful)
        upgradeStateMessageText = getString(R.string.str_see_upgrade_progress)
        if (CameraPrintManager.getInstance().printPortStatus != PrintPortStatus.CONNECTED) {
            LogUtils.i(UPGRADE_TAG, "startUpgradeProgress: printPort not connected, startPrintSocket")
            // The upload starts once the print socket has connected
            CameraPrintManager.getInstance().startPrintSocket()
            return
        }
        LogUtils.i(UPGRADE_TAG, "startUpgradeProgress: printPort already connected, upload directly")
        uploadUpgradeFileToDevice()
    }

    /**
     * Sends the file URL, Wi-Fi name and password; the first callback reports a data error, the
     * second a pairing failure and also emits an OTA result.
     */
    private fun uploadUpgradeFileToDevice() {
        FirmwareUpgradeHelper.uploadUpgradeFile(
            upgradeDownloadUrl,
            upgradeWifiName,
            upgradeWifiPassword,
            UPGRADE_TAG,
            {
                PubToastUtils.getInstance().show(this, getString(R.string.str_data_exception))
            },
            {
                PubToastUtils.getInstance().show(this, getString(R.string.str_pairing_fail))
                PrintEvents.otaEvents.tryEmit(OtaResult(10))
            }
        )
    }

    /**
     * Caches are cleared and size lists loaded before bootstrapRoute picks the route, and the
     * flows are collected last. Logging here covers only later launches, because the first launch
     * logs in acceptPrivacyAgreement.
     */
    override fun initData() {
        super.initData()
        
        // 应用启动日志
        if (!SPUtils.getInstance().getBoolean("IS_FRIST_START", true)) {
            AppLogger.logAppStart()
            AppLogger.uploadLogs()
        }

        wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
        DocCacheManager.init(this)

        lifecycleScope.launch(Dispatchers.IO) {
            initDataTask()
        }
        clearWebCacheIfExpired()
        clearFirmwareCacheIfExpired()
        initPhotoIdData()
        bootstrapRoute()
        prefetchFirmwareInfo()
        observeFlows()
    }

    /**
     * Handles the uCrop result. A crop error is only printed. On success the crop is copied to the
     * default image path, composed with the saved ID size, saved back there as JPEG and sent to
     * PrintActivity with photoForm 2. Missing output, size or composed bitmap ends without
     * printing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            if (intent == null) {
                return
            }
            val uCropError =
                UCrop.getError(intent)
            uCropError?.printStackTrace()
        }
        if (intent != null && resultCode == RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    val resultUri =
                        UCrop.getOutput(intent)
                    if (resultUri != null) {
                        val fileNew =
                            UriUtils.uri2File(resultUri)
                        val imagePath = File(FilePathUtils.getDefaultImageFilePath())
                        FileUtils.copy(fileNew, imagePath)
                        val idPhoto = currentIdPhoto ?: return
                        val portraitBitmap: Bitmap? =
                            PhotoIdPrintComposer.compose(
                                idPhoto,
                                imagePath
                            )
                        if (portraitBitmap == null) {
                            return
                        }
                        ImageUtils.save(
                            portraitBitmap,
                            imagePath.path,
                            Bitmap.CompressFormat.JPEG
                        )
                        val printIntent = Intent()
                        printIntent.setComponent(
                            ComponentName(
                                packageName,
                                "com.ixmevan.colour.printer.activity.PrintActivity"
                            )
                        )
                        printIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        printIntent.putExtra(
                            "photoInfo",
                            PhotoInfo(
                                imagePath.path,
                                getString(R.string.str_photo_print)
                            )
                        )
                        printIntent.putExtra("photoForm", 2)
                        startActivity(printIntent)
                    }
                }
            }
        }
    }

    /**
     * Cancels the retry, removes the Wi-Fi consumer and turns mandatoryUseConnectivityWifi back
     * on.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelGuideConnectRetry()
        LocationUtil.onDestroy()
        // 移除wifi连接监听
        NetworkUtils.removeOnWifiChangedConsumer(wifiChangeListener)
        BaseApplication.mandatoryUseConnectivityWifi(true)
    }

    // The chosen ID photo size is kept by its list and place, so a crop that returns to an
    // activity made anew (the phone turned while the picker or uCrop showed) is still laid out.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores [list, position]; e.g. the fourth size of the country list is saved as [2, 3]. If
        // the size appears in more than one list, the last match wins.
        listOf(mRegularSizePList, mRegularBsSizePList, mCountrySizePList).forEachIndexed { listIndex, list -> val sizeIndex = list.indexOf(currentIdPhoto); if (sizeIndex >= 0) outState.putIntArray("currentIdPhoto", intArrayOf(listIndex, sizeIndex)) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key means no size was chosen; the size and its ratio are restored only when
        // the index still exists.
        val (listIndex, sizeIndex) = savedInstanceState.getIntArray("currentIdPhoto") ?: return
        listOf(mRegularSizePList, mRegularBsSizePList, mCountrySizePList)[listIndex].getOrNull(sizeIndex)?.let { currentIdPhoto = it; photoIdAspectRatioX = it.size.width * 1.0F; photoIdAspectRatioY = it.size.height * 1.0F }
    }

    /**
     * Does nothing under the startup dialog. On the Wi-Fi connect route it rescans and, if the
     * phone is now on camera Wi-Fi, closes the failure dialog and goes to the guide. A pending
     * Wi-Fi switch then goes home or retries the connect and stops. Otherwise home without a
     * device falls back to the guide, and the guide goes home or reopens the socket.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.log("LIFECYCLE", "onResume: route=$currentRoute, privacy=$showStartupPrivacyDialog, autoConnect=$shouldAutoConnectAfterWifiSwitch, connected=${isDeviceConnected()}")

        // 如果隐私弹窗未关闭，不做任何操作
        if (showStartupPrivacyDialog) {
            return
        }

        // 1. 页面在WiFi连接页时 - 检测WiFi状态变化
        if (currentRoute == WifiConnectRoute) {
            getWifiList()
            if (showDeviceConnectDialog) {
                val currentSsid = NetworkUtils.getSSID()
                if (DeviceConfig.isSMLCamera(currentSsid)) {
                    showDeviceConnectDialog = false // 关闭弹窗
                    shouldAutoConnectAfterWifiSwitch = true
                    // 跳转Guide并自动Socket连接
                    openGuide()
                }
            }
        }

        // 2. 从WiFi设置返回 - 静默触发Socket连接
        if (shouldAutoConnectAfterWifiSwitch) {
            shouldAutoConnectAfterWifiSwitch = false
            if (isDeviceConnectedWithLog("LIFECYCLE")) {
                openHome()
            } else {
                handleGuideConnectClick(guideCurrentItem)
            }
            return
        }

        // 3. 页面在Home且设备断开 - 跳转Guide
        if (currentRoute == HomeRoute && !isDeviceConnectedWithLog("LIFECYCLE")) {
            AppLogger.log("LIFECYCLE", "Home页面设备断开, 跳转Guide")
            openGuide()
        } else if (currentRoute == GuideRoute) {
            // Guide页面 -> 静默触发Socket长连接
            if (isDeviceConnectedWithLog("LIFECYCLE")) {
                openHome()
            } else {
                AppLogger.log("LIFECYCLE", "Guide onResume: 静默触发Socket连接")
                CameraPrintManager.getInstance().startLongSocket()
            }
        }
    }

    /**
     * Bars shown by the system while focus was away are hidden again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideNavigationBar()
        }
    }

    /**
     * Result of the in-app PictureSelector path.
     */
    private fun handleGalleryResult(result: List<LocalMedia>) {
        val importResult = GalleryImportHelper.importGalleryResult(result)
        handleGalleryImportResult(importResult)
    }
    /**
     * Next stays disabled while this runs. With the debug preferences flag set, the debug URL is
     * used directly. Otherwise firmware info comes from the cache, fetched once when missing and
     * mobile data is on, waiting up to NETWORK_TIMEOUT_MS for either callback.
     */
    private fun proceedUpgrade(currentVersion: String) {
        isUpgradeNextEnabled = false

        val isOpenDebugModel =
            SPUtils.getInstance(UPGRADE_DEBUG_SP_NAME).getBoolean(UPGRADE_DEBUG_KEY, false)

        if (isOpenDebugModel) {
            upgradeDialog?.dismiss()
            startUpgradeProgress(FirmwareUpgradeHelper.resolveDebugDownloadUrl())
            return
        }

        showUpgradeProgressDialog = true
        ioScope.launch {
            try {
                // With no cached info and mobile data on, the info is fetched and read back from
                // the cache. Info still missing shows the prompt and ends the check.
                var firmwareInfo = FirmwareUpgradeHelper.getFirmwareInfoWithCache()
                if (firmwareInfo == null && NetworkUtils.getMobileDataEnabled()) {
                    // The list arrives on the network's callback thread, so the cache is read
                    // only once either callback has run, or the wait has timed out.
                    val fetched = CompletableDeferred<Unit>()
                    UpdateCameraUtil.getInstance().getNewVersionInfo({ fetched.complete(Unit) }, { fetched.complete(Unit) })
                    withTimeoutOrNull(UpdateCameraUtil.NETWORK_TIMEOUT_MS.toLong()) { fetched.await() }
                    firmwareInfo = FirmwareUpgradeHelper.getFirmwareInfoWithCache()
                }
                if (firmwareInfo == null) {
                    withContext(Dispatchers.Main) {
                        ShowNoFirmwareInfoAction(this@MainActivity).run()
                    }
                    return@launch
                }
                // A null version counts as "0"; a comparison result above 0 means the latest
                // version is newer than the device's, which leads to the offer.
                val latestVersion = firmwareInfo?.version ?: "0"
                if (VersionUtils.compareVersions(
                        latestVersion,
                        currentVersion
                    ) > 0
                ) {
                    withContext(Dispatchers.Main) {
                        showNewVersionDialog(StartUpgradeProgressAction(this@MainActivity, firmwareInfo), firmwareInfo?.version)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        DismissUpgradeDialogAction(this@MainActivity).run()
                    }
                    PubToastUtils.getInstance().show(this@MainActivity,getString(R.string.str_it_is_currently_the_latest_version))
                }
            } catch (e: Exception) {
                PubToastUtils.getInstance().show(this@MainActivity,e.message)
                withContext(Dispatchers.Main) {
                    isUpgradeNextEnabled = true
                }
            } finally {
                withContext(Dispatchers.Main) {
                    showUpgradeProgressDialog = false
                }
            }
        }
    }

    /**
     * Document URLs come from the docs.base.url system property or a built-in default; the getters
     * below prefer a cached copy.
     */
    companion object {
        val REMOTE_PRIVACY_POLICY = System.getProperty("docs.base.url", "https://docs.example/app/") + "Privacy_zh.html"
        val REMOTE_USER_AGREEMENT = System.getProperty("docs.base.url", "https://docs.example/app/") + "Terms_zh.html"
        private const val UPGRADE_DEBUG_KEY = "open_debug_model"
        private const val UPGRADE_DEBUG_SP_NAME = "sp_debug_file_name"
        private const val UPGRADE_TAG = "FirmWareTextLog"
        private const val UPGRADE_WIFI_SP_NAME = "wifi_pwd_sp"
        /**
         * Shared by both getters; each read checks the cache again, so a document cached later is
         * used without a restart.
         */
        private val docCacheManager = DocCacheManager()

        // Prefers the locally cached copy of the document over the remote page.
        private val privacy_policy: String
            get() {
                val cachedHtmlPath = docCacheManager.getCachedHtmlPath("Privacy_zh.html")
                if (cachedHtmlPath != null) {
                    return "file://$cachedHtmlPath"
                }
                return REMOTE_PRIVACY_POLICY
            }

        private val user_agreement: String
            get() {
                val cachedHtmlPath = docCacheManager.getCachedHtmlPath("Terms_zh.html")
                if (cachedHtmlPath != null) {
                    return "file://$cachedHtmlPath"
                }
                return REMOTE_USER_AGREEMENT
            }
    }

}
