package com.ixmevan.colour.printer.activity

import android.content.Intent
import android.provider.Settings
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.bean.DeviceInfo
import com.ixmevan.colour.printer.bean.PossPortVisa
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getCurrentPrinterModel as getPlatformPrinterModel
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.screen.DeviceManagerScreen
import com.ixmevan.colour.printer.ui.screen.GuideScreen
import com.ixmevan.colour.printer.ui.screen.GuideState
import com.ixmevan.colour.printer.ui.screen.HomeScreen
import com.ixmevan.colour.printer.ui.screen.PhotoIdScreen
import com.ixmevan.colour.printer.ui.screen.PrivacyDocListScreen
import com.ixmevan.colour.printer.ui.screen.WebViewScreen
import com.blankj.utilcode.util.AppUtils
import unnamed.DeviceRoute
import unnamed.GalleryRoute
import unnamed.GuideRoute
import unnamed.MainRoute
import unnamed.PhotoIdRoute
import unnamed.PrivacyRoute
import unnamed.R
import unnamed.TfGalleryRoute
import unnamed.UpgradeRoute
import unnamed.WebDoc
import unnamed.WebDocumentKey

class MainActivity : BaseComponentActivity() {
    private var dialogCancelCallback: (() -> Unit)? = null
    private var dialogConfirmCallback: (() -> Unit)? = null
    /**
     * Route the privacy list goes back to; it defaults to the list itself until set.
     */
    private var privacyReturnRoute: WebDocumentKey = PrivacyRoute
    /**
     * A snapshot state list, so adding or removing devices recomposes the device screen that reads
     * it.
     */
    private val deviceList: SnapshotStateList<DeviceInfo> = mutableStateListOf()
    /**
     * The three size lists stay empty until they are assigned, and PhotoIdScreen then receives
     * empty lists.
     */
    private var mRegularSizePList: List<PossPortVisa> = emptyList()
    private var mRegularBsSizePList: List<PossPortVisa> = emptyList()
    private var mCountrySizePList: List<PossPortVisa> = emptyList()

    /** Renders the screen that belongs to the given route. */
    @Composable
    private fun AnimatedContentScope.renderRoute(destination: WebDocumentKey) {
        // Inside this AnimatedContentScope extension, "this" is the animation scope, so the
        // activity is captured under its own name.
        val activity = this@MainActivity
        when (destination) {
            GuideRoute -> GuideScreen(
                activity.showGuideConnectDialog,
                remember(activity) {
                    {
                        // Closing the dialog also cancels any pending connect retry, so no further
                        // attempt runs after the user dismisses it.
                        activity.showGuideConnectDialog = false
                        activity.cancelGuideConnectRetry()
                    }
                },
                remember(activity) { activity::onGuideConnect },
                remember(activity) { { activity.openPrivacyList() } },
            )

            MainRoute -> {
                val guideCurrentItem = activity.getGuideCurrentItem()
                val refreshing = activity.isRefreshing
                val showProgress = activity.showProgressDialog
                val showDeviceConnect = activity.showDeviceConnectDialog
                val dialogState = activity.getDeviceDialogState()
                val guideState = GuideState(activity.showDeviceGuide, activity.getDeviceGuideStep())
                val goAlbumHandler = remember(activity) { activity::onGoAlbum }
                // Keyed on the activity, so the handler is built once per activity instance and
                // the screen gets the same lambda on every recomposition.
                val refreshHandler: () -> Unit = remember(activity) {
                    {
                        // The flag is raised before the scan starts, so the refresh indicator
                        // shows while the list is reloading.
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
                val dialogConfirmHandler: () -> Unit = remember(activity) {
                    {
                        // The stored callback runs first, and the dialog state is cleared after it
                        // returns.
                        activity.dialogConfirmCallback?.invoke()
                        activity.clearDeviceDialog()
                    }
                }
                val dialogCancelHandler: () -> Unit = remember(activity) {
                    {
                        // Same order as confirm: the stored cancel callback runs, then the dialog
                        // state is cleared.
                        activity.dialogCancelCallback?.invoke()
                        activity.clearDeviceDialog()
                    }
                }
                // Step 0 moves the guide to step 1. Any other step hides the guide and resets it
                // to 0, so it starts from the first step next time.
                val guideStepHandler = remember(activity) {
                    { step: Int ->
                        if (step == 0) {
                            activity.setDeviceGuideStep(1)
                        } else {
                            activity.showDeviceGuide = false
                            activity.setDeviceGuideStep(0)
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
                    onGoAlbum = goAlbumHandler,
                    onRefresh = refreshHandler,
                    onDeviceItemClick = connectWifiHandler,
                    onDialogConfirm = dialogConfirmHandler,
                    onDialogCancel = dialogCancelHandler,
                    onGuideStep = guideStepHandler,
                )
            }

            DeviceRoute -> {
                // With no current printer model, this route renders nothing and the rest of the
                // branch is skipped.
                val model = activity.getCurrentPrinterModel() ?: return
                val connected = activity.isDeviceConnected()
                HomeScreen(
                    model,
                    connected,
                    remember(activity) { activity::onShowDeviceDialog },
                    remember(activity) { activity::onGalleryOpen },
                    remember(activity) { activity::onTfGalleryOpen },
                    remember(activity) { activity::onUpgradeAction },
                    remember(activity) { activity::onFreeMake },
                    remember(activity) { { activity.openPhotoId() } },
                    remember(activity) { { activity.openPrivacyList() } },
                    remember(activity) { activity::onDeviceGuideOpen },
                )
            }

            PhotoIdRoute -> PhotoIdScreen(
                activity.mRegularSizePList,
                activity.mRegularBsSizePList,
                activity.mCountrySizePList,
                getPlatformPrinterModel() == PrinterModel.D1,
                remember(activity) { activity::onPhotoIdOpen },
                remember(activity) { activity::onPhotoIdAction },
                remember(activity) { activity::onPhotoIdPrivacyNav },
            )

            is WebDoc -> WebViewScreen(
                destination.url,
                destination.title,
                remember(activity) { activity::onWebBack },
            )

            // Documents opened from this list return to the list itself. The final handler leaves
            // the list for privacyReturnRoute.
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
                remember(activity) { activity::withdrawPrivacyConsent },
                remember(activity) { { activity.currentRoute = activity.privacyReturnRoute } },
            )

            GalleryRoute -> {
                // Keyed on Unit, so the pick result is handled once when this route enters
                // composition, not on each recomposition.
                LaunchedEffect(Unit) { activity.onGalleryPickResult() }
            }

            UpgradeRoute -> activity.UpgradeContainerContent()

            TfGalleryRoute -> activity.TfGalleryContainerContent()
        }
    }

    /** Opens the user agreement document and returns to the current route afterwards. */
    private fun openUserAgreement() {
        val title = getString(R.string.user_agreement)
        // Unlike entries opened from the privacy list, this document returns to whichever route
        // was current when it was opened.
        openWebDoc(title, user_agreement, currentRoute, true)
    }

    /** Opens the privacy policy document and returns to the current route afterwards. */
    private fun openPrivacyPolicy() {
        val title = getString(R.string.privacy_policy)
        openWebDoc(title, privacy_policy, currentRoute, true)
    }

    private fun exitApp() {
        AppUtils.exitApp()
    }
}
