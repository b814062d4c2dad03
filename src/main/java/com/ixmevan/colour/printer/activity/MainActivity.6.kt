/*
 * Subscribes the activity to app-wide event flows, each in its own lifecycleScope coroutine, and
 * turns each emission into an overlay, message, navigation or screen-refresh action.
 */
package com.ixmevan.colour.printer.activity

import androidx.lifecycle.lifecycleScope
import com.ixmevan.colour.printer.base.BaseComponentActivity
import kotlinx.coroutines.launch
import unnamed.AppEventBus
import unnamed.LoadingEventBus
import unnamed.UiEventBus

// Left out of the build: this observeFlowEvents serves another program (loading overlay, login,
// watermark and border buses). MainActivity.kt's observeFlows collects this app's flows; the rest
// of this piece stands there.
class MainActivity : BaseComponentActivity() {

    private fun observeFlowEvents() {
        // The show-loading and show-message collectors skip their work once isFinishing is true,
        // so nothing new appears on an activity being torn down.
        lifecycleScope.launch { AppEventBus.showLoading.collect { message ->
            if (!isFinishing) {
                LoadingOverlayStore.show(message)
            }
        } }
        // Hiding is not gated on isFinishing, so an open overlay can still be cleared during
        // teardown.
        lifecycleScope.launch { LoadingEventBus.dismissLoading.collect {
            LoadingOverlayStore.hide()
        } }
        lifecycleScope.launch { UiEventBus.showMessage.collect { message ->
            if (!isFinishing) {
                showAppMessage(message)
            }
        } }
        lifecycleScope.launch { UiEventBus.goToLogin.collect {
            // Resets the stored HTTP token before finish() closes the activity.
            DailyPrints().setHttpToken("")
            finish()
        } }
        lifecycleScope.launch { UiEventBus.refreshBorders.collect {
            // Both refresh collectors switch to Route.Main before rebuilding their bottom editor.
            setCurrentScreen(Route.Main)
            refreshEditBorderBottomWithLeadingMark()
        } }
        lifecycleScope.launch { AppEventBus.refreshWaterMarks.collect {
            setCurrentScreen(Route.Main)
            refreshEditWaterMarkBottom()
        } }
        lifecycleScope.launch {
            AppEventBus.connectStatusChanges.collect {
                // Setting currentScreen to itself re-applies the current route whenever connect
                // status changes.
                setCurrentScreen(currentScreen)
            }
        }
    }
}
