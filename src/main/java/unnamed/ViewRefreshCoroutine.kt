/*
 * Suspends the caller until awaitFrame on the view's Oooo0o returns.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

internal suspend fun ViewRefreshCoroutine(view: AndroidComposeView) {
    view.Oooo0o.awaitFrame()
}
