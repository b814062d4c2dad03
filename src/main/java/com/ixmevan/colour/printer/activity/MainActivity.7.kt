/*
 * Confirms a TF-card image choice and acts on it: for the replace-template route it swaps in the
 * chosen image, and otherwise it downloads the image over FTP, converts it into a printer bitmap,
 * and passes it to the ID-photo upload or the template list before returning home.
 * readTfLocalFiles rebuilds tfImageList from local image and thumbnail files while keeping
 * tfDownloadedOriginalPaths and tfDownloadingList in step, and startDownloadProgressPolling polls
 * the FTP task for a single path. The guide-connect handlers map menu indices to actions, open the
 * device socket with a retry loop kept in guideConnectRetryJob, or send the user to Wi-Fi
 * settings. These coroutines write shared Compose state such as tfIsLoading, currentRoute and the
 * dialog flags, and that state drives the UI.
 */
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

// Left out of the build: these members of this piece belong to another program (template
// replacement, LocalRepository, AppWifiUtil, web-page menus, the other app's file chooser) or call
// what exists nowhere (ensurePermissions); cancelGuideConnectRetry here also clears the flags its
// callers have just set. MainActivity.kt holds the copies of the other pieces and the rest of this one.
class MainActivity : BaseComponentActivity() {
    /**
     * Needs at least one selected path, and only the first entry is used. With an empty selection
     * a toast is shown and nothing else happens.
     */
    private fun confirmTfSelection() {
        if (tfSelectedImagePath.isEmpty()) {
            PubToastUtils.getInstance().show(
                this,
                getString(R.string.str_please_choose_one)
            )
            return
        }
        // tfReturnRoute is read once here, so the asynchronous callbacks below act on the route as
        // it stood at confirmation.
        val targetRoute = tfReturnRoute
        if (targetRoute == ReselectTemplate) {
            val model = currentPrinterModel ?: PrinterModel.D1
            val replacementPath = tfSelectedImagePath.first()
            // The chosen path must name an entry in tfImageList. When no entry matches,
            // indexOfFirst returns -1, which fails the indices check below and shows the hint
            // toast.
            val selectedIndex = tfImageList.indexOfFirst { it.getImagePath() == replacementPath }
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
            // Loading and the route are set before the coroutine starts, so the replace screen
            // shows progress until the assets are rebuilt.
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

        // The first file receives the raw FTP download, and outputFile receives the processed
        // image that is uploaded or added as a template.
        val file: File = LocalRepository.getOutTempFile(false)
        val outputFile: File = LocalRepository.getOutTempFile(false)
        FileUtils.createOrExistsFile(file)
        FTPUtils.getInstance().downLoadFile(tfSelectedImagePath[0], file.path) {
            val lastIndex = file.path.lastIndexOf('.')
            // The suffix goes in before the last dot, so /x/a.jpg becomes /x/a_raw.jpg.
            val rawImagePath = file.path.substring(0, lastIndex) + "_raw" + file.path.substring(lastIndex)
            PrinterImageUtil.writeDataToBmp(BitmapFactory.decodeFile(file.path), getBmpPara(), rawImagePath)
            // ReceiptOrIdTags == 2 selects 5 and 260, and any other value selects 1 and 240. The
            // final 560 is passed in both cases.
            val greyLevelCount = if (MyApplication.ReceiptOrIdTags == 2) 5 else 1
            val cropWidth = if (MyApplication.ReceiptOrIdTags == 2) 260 else 240
            PrinterImageUtil.getImage(
                stretchImageArea60(rawImagePath, greyLevelCount, cropWidth, 560),
                outputFile.path
            )
            ThreadUtils.runOnUiThread {
                // When transposition is on, outputFile is binarized in place, because its path is
                // both the source and the target.
                if (CppInputData.getTransposition()) {
                    PrinterImageUtil.rawByteArray1ToBinarize(outputFile.path, outputFile.path)
                }
                scope.launch(Dispatchers.Main) {
                    tfIsLoading = true
                    // A rejected ID upload shows the disconnected toast and ends loading without
                    // calling enterHome, so the user stays on the current screen.
                    if (targetRoute == PhotoId) {
                        val accepted = CameraPrintManager.getInstance().sendUploadIdTemplate(this@MainActivity, outputFile.path)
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
                    // The flag is read before enterHome, so the print step uses its value from
                    // before leaving the gallery.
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
        // At most one poller runs. A new request replaces any poller that is still active.
        tfDownloadPollingJob?.cancel()
        tfDownloadPollingJob = scope.launch(Dispatchers.IO) {
            // Polling continues while a download is active and the tracked path is this file's
            // .jpg form. For example, a.thm is polled only while tfDownloadingPath is a.jpg. A
            // newer request or a cancelled job stops it at the delay.
            while (tfIsDownloading && tfDownloadingPath == filePath.replace(".thm", ".jpg")) {
                ftpListTask?.downloadFtpFileResult(filePath)
                delay(500L)
            }
            // The reference is reset, unless a newer poller has already replaced this one.
            if (tfDownloadPollingJob === coroutineContext[Job]) tfDownloadPollingJob = null
        }
    }

    private fun readTfLocalFiles() {
        scope.launch(Dispatchers.IO) {
            val imageFiles = LocalRepository.listImageFiles()
            // The list is cleared before refilling, so the result reflects only the files found by
            // this pass.
            tfImageList.clear()
            // When connected, each existing image is recorded as downloaded, added once (the
            // contains check relies on FtImageInfo equality) and removed from the downloading
            // list. A missing file that was recorded earlier has both the image and its thumbnail
            // deleted.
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
                // Second pass: a thumbnail whose .jpg exists in the output base is added once,
                // keyed by a path in the thumbnail's own folder. Its downloading entry is set to
                // "" instead of removed, so the positions of the other entries stay the same.
                // Thumbnails with no .jpg are deleted.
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
                                tfDownloadingList[downloadingIndex] = ""
                            }
                        }
                    } else {
                        file.delete()
                    }
                }
            } else {
                // When offline, every listed image is added with no de-duplication and no
                // bookkeeping of downloaded or downloading paths.
                imageFiles.forEach { file ->
                    tfImageList.add(FtImageInfo(file.name))
                }
            }
            // With no images found, loading ends too and the grid shows empty; a thumbnail that
            // arrives later through onFtImageDownloaded is still added.
            tfIsLoading = false
        }
    }

    private fun handleGuideConnectClick(index: Int) {
        // Index 1 starts the connect flow, 2 shows the progress dialog, 3 goes home, and 4 and 5
        // open web pages that return to GuideConnect. Any other index does nothing.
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
        // When the FTP task holds no pending path, the file callback gets null and is dropped, so
        // it is answered only once. Otherwise the pending download resumes.
        if (pendingPath == null) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            return
        }
        ftpListTask?.downloadFile(this, pendingPath)
    }

    private fun startGuideConnectFlow() {
        // Any earlier retry job is cancelled first, so at most one retry loop runs.
        cancelGuideConnectRetry()
        val ssid = NetworkUtils.getSSID()
        // On the device network, the dialog appears only when not yet connected. The socket opens
        // and the heartbeat rate is set to 2000 ms in the global DeviceConfig.
        if (AppWifiUtil.getInstance().isSMLCamera(ssid)) {
            if (!isDeviceConnected()) {
                showGuideConnectDialog = true
            }
            CameraPrintManager.getInstance().startLongSocket()
            DeviceConfig.HEART_BEAT_RATE = 2000L
            // Waits 1.5 s, then reopens the socket every 3 s until isDeviceConnected is true, and
            // then hides the dialog. The loop has no other exit, so cancellation is the only way
            // to stop it early.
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
        // On any other network, the auto-connect flag is set and Wi-Fi settings open, so the
        // connection can continue after the user switches networks.
        shouldAutoConnectAfterWifiSwitch = true
        AppWifiUtil.getInstance().openSetting(WIFICIPHER_CAMERA)
    }

    private fun cancelGuideConnectRetry() {
        guideConnectRetryJob?.cancel(null)
        guideConnectRetryJob = null
        shouldAutoConnectAfterWifiSwitch = false
        showGuideConnectDialog = false
    }

    private fun handlePhotoIdGalleryResult(resultCode: Int, data: Intent?) {
        // A cancelled result, missing intent data or a path that cannot be resolved ends handling
        // without changing the route.
        if (resultCode != RESULT_OK || data == null) return
        val uri = data.data ?: return
        val filePath = getRealFilePath(this, uri)
        if (filePath != null) {
            PhotoIdTempPath = filePath
            data.data = Uri.EMPTY
            currentRoute = PhotoId
            // The gallery opens for a single image with printing off, and it returns to PhotoId.
            openTfGallery(maxSelect = 1, openPrint = false, returnRoute = PhotoId)
        }
    }

    private fun ensureDeviceManagerPermissions() {
        // Location permissions are always requested. API 31+ adds BLUETOOTH_SCAN, API 33+ adds
        // NEARBY_WIFI_DEVICES, and older versions add the network-state and change-Wi-Fi
        // permissions instead. For example, API 31 asks for 5 permissions and API 33 asks for 4.
        val permissions = buildList {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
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
        // The callback is empty, so nothing extra runs after the request completes.
        ensurePermissions(permissions, callback = {})
    }
}
