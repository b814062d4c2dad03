package com.ixmevan.colour.printer.ui.screen

import kotlinx.coroutines.delay

/**
 * Auto-dismiss save toast after delay.
 *
 * @param onSaveToastDismiss Callback to dismiss toast
 */
internal suspend fun dismissSaveToastAfterDelay(onSaveToastDismiss: () -> Unit) {
    // Delay is in milliseconds; cancelling the coroutine skips the dismiss call.
    delay(2000)
    onSaveToastDismiss()
}
