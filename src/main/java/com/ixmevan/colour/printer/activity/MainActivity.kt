package com.ixmevan.colour.printer.activity

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import android.net.wifi.WifiManager
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.bean.DeviceInfo
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.bean.PossPortVisa
import com.ixmevan.colour.printer.navigation.UpgradePage
import com.ixmevan.colour.printer.platform.DocCacheManager
import com.ixmevan.colour.printer.ui.dialog.StartupPrivacyDialog
import com.ixmevan.colour.printer.ui.dialog.UpgradeProgressDialog
import com.ixmevan.colour.printer.ui.screen.DeviceManagerDialogState
import com.ixmevan.colour.printer.ui.view.PubPopup
import com.ixmevan.colour.printer.utils.FTPListTask
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import unnamed.DownloadProgressMap
import unnamed.HomeRoute
import unnamed.LauncherContract
import unnamed.NoWebDoc
import unnamed.TfFallbackRoute
import unnamed.WebDocumentKey
import unnamed.depthOf

class MainActivity : BaseComponentActivity() {
    private var requestPermissionId: Int = 0
    private var isWifiConsumerRegistered: Boolean = false
    private var dialogConfirmCallback: (() -> Unit)? = null
    private var dialogCancelCallback: (() -> Unit)? = null
    private var homeInitialized: Boolean = false
    private var homePopup: PubPopup? = null
    private var openHomeJob: Job? = null
    private var launchedAsTfPicker: Boolean = false
    private var guideConnectRetryJob: Job? = null
    private val currentRouteState = mutableStateOf<WebDocumentKey>(HomeRoute)
    private val currentPrinterModel = mutableStateOf<PrinterModel?>(null)
    private val pendingPermissionTarget = mutableStateOf<PermissionRequestTarget?>(null)
    private val showStartupPrivacyDialogState = mutableStateOf(false)
    private val restoreStartupPrivacyDialogOnWebBack = mutableStateOf(false)
    private var privacyReturnRoute: WebDocumentKey = HomeRoute
    private var webDocReturnRoute: WebDocumentKey = NoWebDoc
    private val guideCurrentItem = mutableIntStateOf(0)
    private val showGuideConnectDialog = mutableStateOf(false)
    private val shouldAutoConnectAfterWifiSwitch = mutableStateOf(false)
    internal var upgradeDialog: PubPopup? = null
    private var defaultBorderIndex = -1
    private var pendingHomeNavigationOnConnected: Boolean = false
    private val deviceList = mutableStateListOf<DeviceInfo>()
    private val isRefreshing = mutableStateOf(false)
    private val showDeviceGuide = mutableStateOf(false)
    private val deviceGuideStep = mutableIntStateOf(0)
    private val showProgressDialog = mutableStateOf(false)
    private val showDeviceConnectDialog = mutableStateOf(false)
    private val deviceDialogState = mutableStateOf(com.ixmevan.colour.printer.ui.screen.DeviceManagerDialogState())
    private var ftpListTask: FTPListTask? = null
    private var tfPopulateJob: Job? = null
    private val upgradePage = mutableStateOf(UpgradePage.SETTINGS)
    private val upgradeWifiName = mutableStateOf("")
    private val upgradeWifiPassword = mutableStateOf("")
    private val isUpgradeNextEnabled = mutableStateOf(true)
    private val upgradeStateText = mutableStateOf("")
    private val upgradeStateMessageText = mutableStateOf("")
    private val upgradeDownloadUrl = mutableStateOf("")
    private val showUpgradeProgressDialogState = mutableStateOf(false)
    private var wifiManager: WifiManager? = null
    internal var tfLoadSessionId: Int = 0
    private var mRegularSizePList: List<PossPortVisa> = arrayListOf()
    private var mRegularBsSizePList: List<PossPortVisa> = arrayListOf()
    private var mCountrySizePList: List<PossPortVisa> = arrayListOf()
    private var currentIdPhoto: PossPortVisa? = null
    private var photoIdAspectRatioX: Float? = null
    private var photoIdAspectRatioY: Float? = null
    private val tfMaxSelect = mutableIntStateOf(1)
    private val tfOpenPrint = mutableStateOf(true)
    private var tfReturnRoute: WebDocumentKey = TfFallbackRoute
    private val tfSelectedImagePath = mutableStateListOf<String>()
    private val tfSelectedImageIndex = mutableStateListOf<Int>()
    internal val tfImageList = mutableStateListOf<FtImageInfo>()  // 目录下可显示的图片列表
    private val tfIsLoading = mutableStateOf(false)
    private val tfIsDownloading = mutableStateOf(false)
    private val tfDownloadingPath = mutableStateOf("")
    private val tfShowImagePreview = mutableStateOf(false)
    private val tfCurrentPreviewIndex = mutableIntStateOf(0)
    private val tfDownloadingList = mutableStateListOf<String>()
    private val tfDownloadedOriginalPaths = mutableStateListOf<String>()
    internal val tfDownloadProgressMap = DownloadProgressMap()
    private var tfDownloadPollingJob: Job? = null
    private var useGalleryChooserFallback: Boolean = false
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * The launchers are registered as property initializers because registerForActivityResult must
     * be called before the activity reaches STARTED. Both gallery launchers use the same contract,
     * but each keeps its own callback, so a result always reaches the handler of the launcher that
     * was used.
     */
    private val galleryLauncher = registerForActivityResult(LauncherContract(1)) { result ->
        onGalleryResult(result)
    }
    private val photoIdGalleryLauncher = registerForActivityResult(LauncherContract(1)) { result ->
        onPhotoIdGalleryResult(result)
    }
    private val permissionLauncher = registerForActivityResult(LauncherContract(0)) { result ->
        onPermissionResult(result)
    }
    private val wifiChangeListener = Utils.Consumer<NetworkUtils.WifiScanResults> { results ->
        onWifiScanResults(results)
    }

    @Composable
    private fun MainContainerContent() {
        val routeState = getCurrentRoute()

        // This is keyed on the route value, so every route change runs the transition chosen by
        // mainContainerTransition.
        AnimatedContent(
            targetState = routeState,
            transitionSpec = { mainContainerTransition(this) },
            label = "MainContainerTransition"
        ) { screen ->
            MainRouteContent(screen)
        }

        if (getShowStartupPrivacyDialog()) {
            // Agreeing only hides the dialog, while rejecting leaves the app. The two document
            // links open pages without closing the dialog.
            StartupPrivacyDialog(
                onAgree = {
                    updateStartupPrivacyDialogVisible(false)
                },
                onReject = { exitApp() },
                onViewPrivacy = { openStartupPrivacyPolicy() },
                onViewAgreement = { openStartupUserAgreement() }
            )
        }
        if (getShowUpgradeProgressDialog()) {
            UpgradeProgressDialog()
        }
    }

    // Slides in one direction when moving to a deeper route and the other way when going back.
    private fun mainContainerTransition(
        scope: AnimatedContentTransitionScope<WebDocumentKey>
    ): ContentTransform {
        // Only a strictly deeper target counts as forward. Routes of equal depth, such as
        // switching between siblings, use the backward animation.
        val forward = depthOf(scope.targetState) > depthOf(scope.initialState)
        // Positive Y points down. Going forward, the new screen rises from 8% of its height below
        // while the old one drifts up 4%. On a 1000 px tall screen that is 80 px and -40 px. Going
        // back, the new screen drops in from 60 px above and the old one sinks 80 px.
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
        // With clip = false, the sliding screens may draw past the container's bounds while its
        // size animates, instead of being cut off at the edges.
        return transform using SizeTransform(clip = false)
    }

    companion object {
        val REMOTE_PRIVACY_POLICY = System.getProperty("docs.base.url", "https://docs.example/app/") + "Privacy_zh.html"
        val REMOTE_USER_AGREEMENT = System.getProperty("docs.base.url", "https://docs.example/app/") + "Terms_zh.html"
        private const val UPGRADE_DEBUG_KEY = "open_debug_model"
        private const val UPGRADE_DEBUG_SP_NAME = "sp_debug_file_name"
        private const val UPGRADE_TAG = "FirmWareTextLog"
        private const val UPGRADE_WIFI_SP_NAME = "wifi_pwd_sp"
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
