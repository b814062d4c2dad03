/*
 * Sets up the main screen. initViews turns on edge-to-edge drawing, installs a back-press handler,
 * then hands the whole UI to Compose under a dark theme on a black surface. The composed tree
 * reads activity state such as currentRoute, showVipDialog, showLicenseExpirationReminderDialog
 * and showUpgradeProgressDialog. Its callbacks route clicks back to activity methods such as
 * openLogin, openGuide, openSetting and handleHomeItemClick. Dialog visibility lives in those
 * flags: confirm and dismiss lambdas clear them, and the upgrade dialog shows whenever its flag is
 * set.
 */
package com.ixmevan.colour.printer.activity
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
import com.ixmevan.colour.printer.base.BaseComponentActivity
import com.ixmevan.colour.printer.platform.AppLogger
import com.ixmevan.colour.printer.utils.LocationUtil
import unnamed.HomeRoute
import unnamed.StringResourceIds

// Left out of the build: this piece's initViews draws another program's screens (ScreenRoot, VIP and
// licence dialogs, login and logout). The rest of this piece stands in MainActivity.kt.
class MainActivity : BaseComponentActivity() {

    /**
     * Runs the three steps in order: edge-to-edge first, then the back callback, then setContent,
     * which replaces any earlier content view.
     */
    override fun initViews() {
        enableEdgeToEdge()
        // The callback is registered with this activity as its lifecycle owner, so it takes over
        // the system back action while the activity is alive.
        onBackPressedDispatcher.addCallback(this) {
            // On the home route, back closes the activity. From any other route it logs and jumps
            // straight to home, so back never returns step by step through earlier routes.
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
                        // Box stacks its children, so the overlays declared after ScreenRoot draw
                        // above it in that order.
                        Box {
                            ScreenRoot(
                                currentRoute = currentRoute,
                                permissionInterceptActive = showBlePermissionDialog,
                                onLoginClick = ::openLogin,
                                onLogoutClick = ::logoutAccount,
                                onPrintClick = { // 打印
                                    if (!isDeviceConnected()) {
                                        // Print only opens the guide when no device is connected.
                                        // With a connected device, this lambda does nothing.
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
                                // This trailing lambda is passed to ScreenRoot. It reads
                                // guideCurrentItem when it is invoked, not when the tree is
                                // composed.
                                handleGuideConnectClick(guideCurrentItem)
                            }
                            CascadingSubmenus()
                            // Receives the same flag that shows the upgrade progress dialog below,
                            // so both follow one state.
                            ScreentransparentBox(showUpgradeProgressDialog)
                            // Confirm and dismiss both just set
                            // showLicenseExpirationReminderDialog to false, hiding the reminder
                            // either way.
                            ScreenicenseExpirationReminderdialogBoxRoot(
                                showLicenseExpirationReminderDialog,
                                onConfirm = { user ->
                                    showLicenseExpirationReminderDialog = false
                                },
                                onDismissRequest = { showLicenseExpirationReminderDialog = false })
                        }
                        // The VIP popup sits outside the Box, directly in the Surface. It hides on
                        // confirm or dismiss by clearing showVipDialog.
                        ScreenAddVIPrestrictionpopupRoot(
                            showVipDialog,
                            onConfirm = { user ->
                                showVipDialog = false
                            },
                            onDismissRequest = { showVipDialog = false })

                        // The dialog is composed only while showUpgradeProgressDialog is true.
                        // With an empty onDismissRequest and no buttons, neither back, nor an
                        // outside tap, nor a button closes it; only clearing the flag does.
                        if (showUpgradeProgressDialog) {
                            androidx.compose.material.AlertDialog(
                                onDismissRequest = {},
                                text = {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        CircularProgressIndicator()
                                        // Puts a fixed 12dp gap between the spinner and the
                                        // upgrading label.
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
}
