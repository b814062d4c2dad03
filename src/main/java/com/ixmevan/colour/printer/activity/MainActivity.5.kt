package com.ixmevan.colour.printer.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ixmevan.colour.printer.base.BaseApplication
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.bean.PhotoInfo
import com.ixmevan.colour.printer.bean.PossPortVisa
import com.ixmevan.colour.printer.constants.DeviceConfig
import com.ixmevan.colour.printer.feature.gallery.GalleryImportHelper
import com.ixmevan.colour.printer.feature.gallery.GalleryImportResult
import com.ixmevan.colour.printer.feature.gallery.PictureSelectorImageEngine
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeHelper
import com.ixmevan.colour.printer.navigation.UpgradePage
import com.ixmevan.colour.printer.platform.AppLogger
import com.ixmevan.colour.printer.ui.theme.AppTheme
import com.ixmevan.colour.printer.ui.view.PubPermissionDialog
import com.ixmevan.colour.printer.utils.FilePathUtils
import com.ixmevan.colour.printer.utils.PermissionUtils
import com.ixmevan.colour.printer.utils.PrintSizeUtils
import com.ixmevan.colour.printer.utils.PubToastUtils
import com.ixmevan.colour.printer.utils.PublicUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.GuideDeviceRoute
import unnamed.GuideRoute
import unnamed.HomeRoute
import unnamed.PhotoIdRoute
import unnamed.PrintRoute
import unnamed.PrivacyRoute
import unnamed.StringResourceIds
import unnamed.TfGalleryRoute
import unnamed.UpgradeRoute
import unnamed.WebDoc
import unnamed.WebDocumentKey

class MainActivity : BaseComponentActivity() {
    private var currentIdPhoto: PossPortVisa? = null
    private var guideConnectRetryJob: Job? = null
    private var photoIdAspectRatioX: Float? = null
    private var photoIdAspectRatioY: Float? = null
    private var requestPermissionId = 0
    companion object {
        /**
         * A cached local copy takes priority, and the remote page is used only when no cached file
         * exists.
         */
        private fun getUser_agreement(): String {
            val html = docCacheManager.getCachedHtmlPath("Terms_zh.html")
            return if (html != null) "file://$html" else "https://www.printer-docs.example/app/Terms_zh.html"
        }

        private fun getPrivacy_policy(): String {
            val html = docCacheManager.getCachedHtmlPath("Privacy_zh.html")
            return if (html != null) "file://$html" else "https://www.printer-docs.example/app/Privacy_zh.html"
        }
    }

    enum class PermissionRequestTarget {
        GUIDE_CONNECT,
        DEVICE_MANAGER,
        FILE_PICKER
    }

    /**
     * Routes to go back to when a web document or the privacy page closes; both default to Home.
     */
    private var webDocReturnRoute: WebDocumentKey = HomeRoute
    private var privacyReturnRoute: WebDocumentKey = HomeRoute
    private var defaultBorderIndex = 0

    /**
     * Back on Home sends the app to the launcher instead of finishing. Upgrade and TF gallery
     * first close their inner page or preview, then leave.
     */
    private fun handleContainerBack() {
        when (currentRoute) {
            HomeRoute -> ActivityUtils.startHomeActivity()
            GuideRoute, GuideDeviceRoute -> openGuide()
            PrivacyRoute -> currentRoute = privacyReturnRoute
            UpgradeRoute -> if (upgradePage == UpgradePage.SETTINGS) closeUpgrade() else upgradePage = UpgradePage.SETTINGS
            TfGalleryRoute -> if (tfShowImagePreview) tfShowImagePreview = false else closeTfGallery()
            PhotoIdRoute -> closePhotoId()
            PrintRoute -> currentRoute = HomeRoute
            is WebDoc -> handleWebDocBack()
        }
    }

    // ==============================
    // 证件照
    // ==============================
    private var mRegularSizePList: List<PossPortVisa>? = null
    private var mRegularBsSizePList: List<PossPortVisa>? = null
    private var mCountrySizePList: List<PossPortVisa>? = null

    /**
     * The crop ratio is the spec's width to height, so a 35 by 45 size crops at 35f:45f. The
     * socket is started first so the device may be ready once the crop finishes. Only the first
     * picked image is used.
     */
    fun goPhotoIdGallery(currentIdPhoto: PossPortVisa) { this.currentIdPhoto = currentIdPhoto; photoIdAspectRatioX = currentIdPhoto.size.width * 1.0F; photoIdAspectRatioY = currentIdPhoto.size.height * 1.0F; if (CameraPrintManager.getInstance().deviceStatus != DeviceConnectStatus.CONNECTED) { CameraPrintManager.getInstance().initService(applicationContext); CameraPrintManager.getInstance().startLongSocket() }; PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).setSelectionMode(SelectModeConfig.SINGLE).setImageEngine(PictureSelectorImageEngine).forResult(object : OnResultCallbackListener<LocalMedia> { override fun onResult(result: ArrayList<LocalMedia>) { val selectedImage = result.firstOrNull(); if (selectedImage != null) { val imageUri = GalleryImportHelper.getMediaUri(selectedImage); if (imageUri != null) { PublicUtils.getInstance().goUcropActivity(imageUri, this@MainActivity, photoIdAspectRatioX, photoIdAspectRatioY) } } }; override fun onCancel() { } }) }

    fun goPhotoIdGalleryWithChooser(currentIdPhoto: PossPortVisa) { this.currentIdPhoto = currentIdPhoto; photoIdAspectRatioX = currentIdPhoto.size.width * 1.0F; photoIdAspectRatioY = currentIdPhoto.size.height * 1.0F; if (CameraPrintManager.getInstance().deviceStatus != DeviceConnectStatus.CONNECTED) { CameraPrintManager.getInstance().initService(applicationContext); CameraPrintManager.getInstance().startLongSocket() }; photoIdGalleryLauncher.launch(GalleryImportHelper.createSingleImagePickChooserIntent()) }

    /**
     * For several images the whole list goes to PrintActivity as "photo_path", while only the
     * first is copied to the default image path for the PhotoInfo. A single image opens the photo
     * page; cancel is ignored.
     */
    private fun handleGalleryImportResult(result: GalleryImportResult) { when (result) { GalleryImportResult.Cancelled -> Unit; is GalleryImportResult.Error -> { PubToastUtils.getInstance().show(this@MainActivity, getString(result.messageRes)) }; is GalleryImportResult.Single -> { PublicUtils.getInstance().goPhotoPage(this@MainActivity, PhotoInfo(result.filePath, getString(StringResourceIds.str_photo_print), defaultBorderIndex)) }; is GalleryImportResult.Multiple -> { val intent = Intent(); intent.setComponent(ComponentName(packageName, "com.ixmevan.colour.printer.activity.PrintActivity")); val mDefaultImageFilePath = FilePathUtils.getDefaultImageFilePath(); FileUtils.copy(result.imagePaths.firstOrNull(), mDefaultImageFilePath); intent.putStringArrayListExtra("photo_path", result.imagePaths); intent.putExtra("photoInfo", PhotoInfo(mDefaultImageFilePath, getString(StringResourceIds.puzzle), defaultBorderIndex)); intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); startActivity(intent) } } }

    private fun handleGalleryResult(resultCode: Int, data: Intent?) { handleGalleryImportResult(GalleryImportHelper.importGalleryResult(resultCode, data)) }

    /**
     * Acts only when every requested permission is granted; any denial leaves the pending target
     * unhandled and nothing happens.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.all { it.value }) {
            when (pendingPermissionTarget) {
                PermissionRequestTarget.GUIDE_CONNECT -> {
                    showGuideConnectDialog = true
                    handleGuideConnectClick(guideCurrentItem)
                }
                PermissionRequestTarget.DEVICE_MANAGER -> openDeviceManager()
                PermissionRequestTarget.FILE_PICKER -> handleFilePermissionGranted()
            }
        }
    }

    private val photoIdGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handlePhotoIdGalleryResult(result.resultCode, result.data)
    }

    /**
     * Shows the connect dialog and, when permissions are missing, remembers GUIDE_CONNECT so the
     * permission callback can rerun this method with the same page. If the user refused before,
     * the system prompt will not appear again, so the dialog opens app settings instead. On the
     * camera's Wi-Fi this reschedules itself every 2100 ms and re-opens the socket until
     * connected. It stops once the activity is finishing, the route leaves Home, the dialog is
     * closed or the startup privacy dialog is up. The previous retry is cancelled first so only
     * one job is pending.
     */
    fun handleGuideConnectClick(currentItem: Int) { guideCurrentItem = currentItem; AppLogger.log("GUIDE", "按钮点击: page=$currentItem, 已连接=$isDeviceConnected"); if (isDeviceConnected) { openHome(); return }; val wifiPermissions = PermissionUtils.getInstance().allWifiPermissions; if (!PermissionUtils.getInstance().isCheckPermission(this@MainActivity, wifiPermissions)) { pendingPermissionTarget = PermissionRequestTarget.GUIDE_CONNECT; AppLogger.log("GUIDE", "权限未通过, 弹出权限申请弹窗"); val needRefuse = PermissionUtils.getInstance().isCheckRefuse(this@MainActivity, wifiPermissions); PubPermissionDialog(this@MainActivity, getString(StringResourceIds.use_printer_device) + getString(StringResourceIds.ble_permission), needRefuse) { if (needRefuse) startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", packageName, null))) else permissionLauncher.launch(wifiPermissions.toTypedArray()) }.show(); if (!PermissionUtils.isIgnoringBatteryOptimizations(this@MainActivity)) { PubPermissionDialog(this@MainActivity, getString(StringResourceIds.use_printer_device) + getString(StringResourceIds.str_need_battery_permission), false) { PermissionUtils.requestIgnoreBatteryOptimizations(this@MainActivity) }.show() }; return }; val ssid = NetworkUtils.getSSID(); val isSML = DeviceConfig.isSMLCamera(ssid); LogUtils.d("Guide connect, ssid=$ssid"); AppLogger.log("GUIDE", "权限已通过, ssid=$ssid, isSMLCamera=$isSML"); if (isSML) { showGuideConnectDialog = true; cancelGuideConnectRetry(); guideConnectRetryJob = lifecycleScope.launch { delay(2100); if (!isFinishing && !isDestroyed && currentRoute == HomeRoute && showGuideConnectDialog && !showStartupPrivacyDialog) { if (isDeviceConnected) { AppLogger.log("GUIDE", "重试检测到已连接, 跳转Home"); openHome() } else { AppLogger.log("GUIDE", "重试连接: startLongSocket"); CameraPrintManager.getInstance().startLongSocket(); handleGuideConnectClick(currentItem) } } } } else { AppLogger.log("GUIDE", "非相机WiFi, 跳转设备管理页"); showGuideConnectDialog = false; openDeviceManager() } }
    /**
     * Needs RESULT_OK and a non-null URI, and reuses the ratio saved by the last
     * goPhotoIdGalleryWithChooser call.
     */
    private fun handlePhotoIdGalleryResult(resultCode: Int, data: Intent?) { if (data != null && resultCode == Activity.RESULT_OK) { val imageUri = data.data ?: return; PublicUtils.getInstance().goUcropActivity(imageUri, this@MainActivity, photoIdAspectRatioX, photoIdAspectRatioY) } }

    // ==============================
    // 升级内联
    // ==============================
    fun handleUpgradeNextClick() { if (!isUpgradeNextEnabled) return; val validationErrorRes = FirmwareUpgradeHelper.validateUpgradeInput(upgradeWifiName, upgradeWifiPassword); if (validationErrorRes != null) { PubToastUtils.getInstance().show(this@MainActivity, getString(validationErrorRes)); return }; if (CameraPrintManager.getInstance().isIsConnectLongServer || DeviceConfig.isSMLCamera(NetworkUtils.getSSID())) { SPUtils.getInstance("wifi_pwd_sp").put(upgradeWifiName, upgradeWifiPassword); proceedUpgrade(); return }; showUpgradeDialog(getString(StringResourceIds.str_firmware_upgrade_requires_connecting_the_device)) }

    // ==============================
    // 系统UI
    // ==============================
    private fun hideNavigationBar() { try { window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) } catch (e: Exception) { e.printStackTrace() } }

    /**
     * Binds networking back to Wi-Fi and returns to the route that opened the document. It
     * re-shows the startup privacy dialog if that dialog was hidden to open the document, then
     * clears the flag so it is shown only once.
     */
    fun handleWebDocBack() { BaseApplication.mandatoryUseConnectivityWifi(true); currentRoute = webDocReturnRoute; if (restoreStartupPrivacyDialogOnWebBack) { showStartupPrivacyDialog = true; restoreStartupPrivacyDialogOnWebBack = false } }

    /**
     * Size lists are loaded before the content is set so the photo ID screens have data. The back
     * callback is tied to this activity's lifecycle.
     */
    fun initViews() {
        initPhotoIdData()
        hideNavigationBar()

        onBackPressedDispatcher.addCallback(this) {
            handleContainerBack()
        }

        setContent {
            AppTheme {
                SettingScreen()
            }
        }
    }


    /**
     * Only request ids 0 and 1 open the gallery; any other id does nothing after the grant.
     */
    private fun handleFilePermissionGranted() { when (requestPermissionId) { 0, 1 -> goGallery() } }

    private fun initPhotoIdData() { val companion = PrintSizeUtils.Companion; mRegularSizePList = companion.getInstance().getRegularSizePList(this@MainActivity); mRegularBsSizePList = companion.getInstance().getRegularBsSizePList(this@MainActivity); mCountrySizePList = companion.getInstance().getCountrySizePList(this@MainActivity) }
}
