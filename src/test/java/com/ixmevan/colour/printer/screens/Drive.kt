package com.ixmevan.colour.printer.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Drives composables through their semantics, as the start command does. */
object Drive {
    fun show(content: @Composable () -> Unit): ComponentActivity {
        // Frames then wait for the clock, so a spinner's endless animation cannot keep idle() busy.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content() }
        idle()
        return activity
    }

    // A dialog's window is laid out a few frames after it is shown.
    fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun root(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    // The activity's window, then the newest dialog's window (Compose dialogs are windows of their own).
    private fun roots(activity: ComponentActivity): List<ViewRootForTest> =
        listOfNotNull(root(activity.window.decorView), ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { root(it) })

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun all(activity: ComponentActivity) = roots(activity).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun texts(activity: ComponentActivity): List<String> =
        all(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }

    private fun actionable(activity: ComponentActivity, text: String, long: Boolean): SemanticsNode {
        var c: SemanticsNode? = all(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
        }
        val key = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
        while (c != null && c.config.getOrNull(key) == null) c = c.parent
        return c ?: error("nothing clickable holds \"$text\"")
    }

    fun click(activity: ComponentActivity, text: String) {
        actionable(activity, text, false).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The first clickable node in tree order: the top bar's back button on a screen that has one. */
    fun clickFirst(activity: ComponentActivity) {
        all(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun longClick(activity: ComponentActivity, text: String) {
        actionable(activity, text, true).config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }
}
