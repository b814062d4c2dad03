package com.ixmevan.colour.printer.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.wifi.WifiManager
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.ixmevan.colour.printer.base.BaseApplication
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.PhotoInfo
import com.ixmevan.colour.printer.bean.PossPortVisa
import com.ixmevan.colour.printer.constants.DeviceConfig
import com.ixmevan.colour.printer.feature.gallery.GalleryImportHelper
import com.ixmevan.colour.printer.feature.photoid.PhotoIdPrintComposer
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeHelper
import com.ixmevan.colour.printer.platform.AppLogger
import com.ixmevan.colour.printer.platform.DocCacheManager
import com.ixmevan.colour.printer.ui.view.PubPopup
import com.ixmevan.colour.printer.utils.FilePathUtils
import com.ixmevan.colour.printer.utils.LocationUtil
import com.ixmevan.colour.printer.utils.PubToastUtils
import com.ixmevan.colour.printer.utils.VersionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GuideRoute
import unnamed.HomeRoute
import unnamed.StringResourceIds
import unnamed.WifiConnectRoute

class MainActivity : BaseComponentActivity() {

    /**
     * Records which action a permission request was made for.
     */
    enum class PermissionRequestTarget {
        GUIDE_CONNECT,
        DEVICE_MANAGER,
        FILE_PICKER
    }

    private val ioScope = CoroutineScope(Dispatchers.IO)
    private var wifiManager: WifiManager? = null

    private var currentIdPhoto: PossPortVisa? = null

    private var upgradeDialog: PubPopup? = null

    /**
     * The Wi-Fi list is rebuilt on every scan result. The consumer is removed in onDestroy.
     */
    private val wifiChangeListener = Utils.Consumer<NetworkUtils.WifiScanResults> {
        getWifiList()
    }

    override fun initData() {
        super.initData()
        
        // 应用启动日志
        if (!SPUtils.getInstance().getBoolean("IS_FRIST_START", true)) {
            AppLogger.logAppStart()
            AppLogger.uploadLogs()
        }

        wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
        DocCacheManager.init(this)

        // initDataTask runs on IO and is cancelled with the activity. The steps below run on the
        // main thread alongside it and cannot rely on its results.
        lifecycleScope.launch(Dispatchers.IO) {
            initDataTask()
        }
        clearWebCacheIfExpired()
        clearFirmwareCacheIfExpired()
        initPhotoIdData()
        bootstrapRoute()
        prefetchFirmwareInfo()
        observeFlowEvents()
    }

    override fun initViews() {
        enableEdgeToEdge()
        // Back from any page other than Home goes to Home, not to the previous page. Back on Home
        // closes the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (currentRoute == HomeRoute) {
                finish()
            } else {
                AppLogger.log("NAV", "物理返回键：返回页面")
                openHome()
            }
        }
        setContent {
                AppTheme(darkTheme = true) {
                    Surface(
                        Modifier
                            .fillMaxSize()
                            .background(Color.Black), color = Color.Black
                    ) {
                        Box {
                            ScreenRoot(
                                currentRoute = currentRoute,
                                permissionInterceptActive = showBlePermissionDialog,
                                onLoginClick = ::openLogin,
                                onLogoutClick = ::logoutAccount,
                                onPrintClick = { // 打印
                                    if (!isDeviceConnected()) {
                                        openGuide()
                                    }
                                },
                                onManageDeviceClick = {
                                    cagetaId(
                                        PermissionRequestTarget.DEVICE_MANAGER, openDisPermission = true
                                    )
                                },
                                onAppSettingsClick = ::openSetting,
                                permissionOpenDetailsIntent = {
                                    LocationUtil.openDetailsChat()
                                },
                                permissionRequestSystem = {
                                    pendingPermissionTarget = PermissionRequestTarget.GUIDE_CONNECT
                                    requestSystemPermission()
                                },
                                // 传入回调
                                onItemClick = { route, item ->
                                    handleHomeItemClick(route, item)
                                },
                                onInfoIconClick = {
                                    handleHomeItemClick(HomeRoute, getString(StringResourceIds.str_click_this_button_to_learn_more_about_this_function))
                                }
                            ) {
                                handleGuideConnectClick(guideCurrentItem)
                            }
                            CascadingSubmenus()
                            ScreentransparentBox(showUpgradeProgressDialog)
                            ScreenicenseExpirationReminderdialogBoxRoot(
                                showLicenseExpirationReminderDialog,
                                onConfirm = { user ->
                                    showLicenseExpirationReminderDialog = false
                                },
                                onDismissRequest = { showLicenseExpirationReminderDialog = false })
                        }
                        ScreenAddVIPrestrictionpopupRoot(
                            showVipDialog,
                            onConfirm = { user ->
                                showVipDialog = false
                            },
                            onDismissRequest = { showVipDialog = false })

                        if (showUpgradeProgressDialog) {
                            // With an empty onDismissRequest and no buttons, the user cannot close
                            // this dialog. It stays until showUpgradeProgressDialog is cleared.
                            androidx.compose.material.AlertDialog(
                                onDismissRequest = {},
                                text = {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        CircularProgressIndicator()
                                        Spacer(modifier = Modifier.width(12.dp))
                                        Text(text = stringResource(StringResourceIds.upgrading_text))
                                    }
                                },
                                buttons = {}
                            )
                        }
                    }
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A crop error only logs the cause. The RESULT_OK block below is skipped because the
        // result code differs.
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
                        // The crop output is copied over the default image path first, and that
                        // same path is later overwritten with the composed bitmap, so
                        // PrintActivity always receives the composed image under one fixed file
                        // name.
                        val imagePath = File(FilePathUtils.getDefaultImageFilePath())
                        FileUtils.copy(fileNew, imagePath)
                        // Without an ID photo spec the flow stops here, after the copy, and
                        // nothing is printed.
                        val mIdPhoto = currentIdPhoto ?: return
                        val portraitBitmap: Bitmap? =
                            PhotoIdPrintComposer.compose(
                                mIdPhoto,
                                imagePath
                            )
                        if (portraitBitmap == null) {
                            return
                        }
                        // This replaces the cropped file that the composer just read, so compose
                        // must finish before the save.
                        ImageUtils.save(
                            portraitBitmap,
                            imagePath.path,
                            Bitmap.CompressFormat.JPEG
                        )
                        val printIntent = Intent()
                        // The target is named by a string, so renaming or moving PrintActivity
                        // fails only at run time, when startActivity throws
                        // ActivityNotFoundException.
                        printIntent.setComponent(
                            ComponentName(
                                packageName,
                                "com.ixmevan.colour.printer.activity.PrintActivity"
                            )
                        )
                        printIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The "photoInfo" and "photoForm" keys must match what PrintActivity
                        // reads.
                        printIntent.putExtra(
                            "photoInfo",
                            PhotoInfo(
                                imagePath.path,
                                getString(StringResourceIds.str_photo_print)
                            )
                        )
                        printIntent.putExtra("photoForm", 2)
                        startActivity(printIntent)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelGuideConnectRetry()
        LocationUtil.onDestroy()
        // 移除wifi连接监听
        NetworkUtils.removeOnWifiChangedConsumer(wifiChangeListener)
        BaseApplication.mandatoryUseConnectivityWifi(true)
    }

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
            // Step 1 can set shouldAutoConnectAfterWifiSwitch, and step 2 consumes it in the same
            // onResume, right after openGuide.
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
            // The flag is cleared before connecting, so a later resume does not repeat the
            // attempt.
            shouldAutoConnectAfterWifiSwitch = false
            if (isDeviceConnectedWithLog("LIFECYCLE")) {
                openHome()
            } else {
                handleGuideConnectClick(guideCurrentItem)
            }
            // This returns so that step 3 does not route a second time in the same resume.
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
                // On Guide with no device, the long socket is started without a click from the
                // user.
                CameraPrintManager.getInstance().startLongSocket()
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The navigation bar is hidden again each time the window regains focus.
        if (hasFocus) {
            hideNavigationBar()
        }
    }

    private fun handleGalleryResult(result: List<LocalMedia>) {
        val importResult = GalleryImportHelper.importGalleryResult(result)
        handleGalleryImportResult(importResult)
    }
    private fun proceedUpgrade(currentVersion: String) {
        upgradeNextEnabled = false

        val isOpenDebugModel =
            SPUtils.getInstance("sp_debug_file_name").getBoolean("open_debug_model", false)

        // In debug mode the version comparison is skipped and the download goes straight to the
        // debug URL.
        if (isOpenDebugModel) {
            upgradeDialog?.dismiss()
            startUpgradeProgress(FirmwareUpgradeHelper.resolveDebugDownloadUrl())
            return
        }

        showUpgradeProgressDialog = true
        ioScope.launch {
            try {
                // A cached null with mobile data off shows the prompt and ends the check. With
                // mobile data on, a prefetch is started, but this pass keeps the null.
                var getVersion = FirmwareUpgradeHelper.getFirmwareInfoWithCache()
                if (getVersion == null) {
                    if (!NetworkUtils.getMobileDataEnabled()) {
                        withContext(Dispatchers.Main) {
                            upgradeDialog?.showMobileDataPrompt()
                        }
                        return@launch
                    } else {
                        prefetchFirmwareInfo()
                    }
                }
                // A missing version becomes "0", so the new-version dialog opens only when
                // compareVersions ranks the fetched version above the installed one.
                val latestVersion = getVersion?.version ?: "0"
                if (VersionUtils.compareVersions(
                        latestVersion,
                        currentVersion
                    ) > 0
                ) {
                    withContext(Dispatchers.Main) {
                        upgradeDialog?.showNewVersion(getVersion)
                    }
                } else {
                    PubToastUtils.getInstance().show(this@MainActivity,getString(StringResourceIds.str_it_is_currently_the_latest_version))
                }
            } catch (e: Exception) {
                PubToastUtils.getInstance().show(this@MainActivity,e.message)
            } finally {
                // This runs on the early return@launch too, so the progress dialog is cleared on
                // every path.
                withContext(Dispatchers.Main) {
                    showUpgradeProgressDialog = false
                }
            }
        }
    }

    companion object {
        private val privacy_policy: String
            get() {
                val localPath = docCacheManager.getCachedHtmlPath("Privacy_zh.html")
                return if (localPath != null) "file://$localPath" else
                    "https://docs.photoprinter.example/app/Privacy_zh.html"
            }

        private val user_agreement: String
            get() {
                val localPath = docCacheManager.getCachedHtmlPath("Terms_zh.html")
                return if (localPath != null) "file://$localPath" else
                    "https://docs.photoprinter.example/app/Terms_zh.html"
            }

        /**
         * The getters read this field only when called, after the companion is initialized, so it
         * is declared below them.
         */
        private val docCacheManager: DocCacheManager = DocCacheManager()
    }
}
