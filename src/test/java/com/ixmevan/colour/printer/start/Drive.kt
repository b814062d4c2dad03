package com.ixmevan.colour.printer.start

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Drives what is on screen as a user would: Compose screens through their semantics (as in the
 * reference build's ComposeDrive), plain views through their clicks, across the windows of an
 * activity (its own and its dialogs').
 */
object Drive {
    /**
     * Runs the main looper for about [ms] of app time, giving background threads real time to
     * answer. Each step also lays out the Compose roots, as a phone's frame would: under Robolectric
     * nothing draws, and Compose measures what it has invalidated only when asked.
     */
    fun settle(ms: Long = 1500) {
        var t = 0L
        while (t < ms) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            allWindows().forEach { w -> composeRoots(w).forEach { it.measureAndLayoutForTest() } }
            shadowOf(Looper.getMainLooper()).idle()
            t += 50
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun allWindows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ArrayList(global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>)
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The root views of the windows shown for [activity], bottom to top. */
    fun windows(activity: Activity): List<View> =
        allWindows().filter { it.isShown && (it === activity.window.decorView || owner(it.context) === activity) }

    private fun owner(c: Context?): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> owner(c.baseContext)
        else -> null
    }

    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Every semantics node of the first Compose root in [v], in tree order. Robolectric draws no frames, and Compose lays out a changed screen as it draws: lay it out first. */
    fun composeNodes(v: View): List<SemanticsNode> =
        composeRoot(v)?.let { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()

    private fun nodeTexts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** [v] and every view below it. */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts on screen for [activity], window by window. */
    fun texts(activity: Activity): List<String> = windows(activity).flatMap { w ->
        views(w).filter { it.isShown }.flatMap { v ->
            when {
                v is ViewRootForTest -> composeNodes(v).flatMap { nodeTexts(it) }
                v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }.ifEmpty { listOfNotNull(v.contentDescription?.toString()) }
                v is android.webkit.WebView -> listOf("[page ${v.url}]")
                else -> emptyList()
            }
        }
    }

    /** Taps the topmost thing showing [text], or the pixel "X,Y" of [screenshot] on the top window; false when nothing shows it. */
    fun tap(activity: Activity, text: String, long: Boolean = false): Boolean {
        Regex("(\\d+),(\\d+)").matchEntire(text)?.let { m ->
            val w = windows(activity).last()
            val (dx, dy) = origin(activity.window.decorView, w)
            touch(w, m.groupValues[1].toFloat() - dx, m.groupValues[2].toFloat() - dy, long)
            return true
        }
        for (w in windows(activity).reversed()) {
            val node = find(composeNodes(w), text)
            if (node != null) {
                val action = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
                var c: SemanticsNode? = node
                while (c != null && c.config.getOrNull(action) == null) c = c.parent
                if (c != null) c.config[action].action?.invoke() ?: return false
                else node.boundsInRoot.center.let { touch(composeRoot(w)!!.view, it.x, it.y, long) } // a thing that takes taps by gesture, not as an action
                return true
            }
            // the view that takes the tap: [v] or one around it
            fun taker(v: View?): View? = if (v == null || (if (long) v.isLongClickable else v.isClickable)) v else taker(v.parent as? View)
            // a view's text, or the description of one that shows none (an action bar's icon, an image button), that takes
            // the tap (not a title of the same words), else a view by its id's name
            fun shown(v: View) = (v as? TextView)?.text?.toString().orEmpty().ifBlank { v.contentDescription?.toString() ?: "" }
            val view = views(w).filter { it.isShown && (it is TextView || it is ImageView) && taker(it) != null }.let { vs ->
                vs.firstOrNull { shown(it) == text } ?: vs.firstOrNull { shown(it).contains(text) }
            } ?: views(w).firstOrNull { it.isShown && it.id > 0 && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == text }
            if (view != null) {
                val c = taker(view) ?: return false
                if (long) c.performLongClick() else c.performClick()
                return true
            }
        }
        return false
    }

    /** Taps the first control of [window] in tree order: a top bar's back arrow, which shows no text. */
    fun tapFirstControl(window: View) {
        composeNodes(window).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** A finger on ([x], [y]) of [view], lifted at once or after a long press. */
    private fun touch(view: View, x: Float, y: Float, long: Boolean) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        if (long) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        val up = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, up + 40, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun find(all: List<SemanticsNode>, text: String): SemanticsNode? =
        all.lastOrNull { n -> nodeTexts(n).any { it == text } } ?: all.lastOrNull { n -> nodeTexts(n).any { it.contains(text) } }

    /** Types [value] into the field showing [field] (its label, hint or text, or a hint just before it), or the first field when [field] is empty. */
    fun type(activity: Activity, field: String, value: String): Boolean {
        for (w in windows(activity).reversed()) {
            val editable = composeNodes(w).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            val node = if (field.isEmpty()) editable.firstOrNull() else editable.firstOrNull { n -> nodeTexts(n).any { it.contains(field) } }
                ?: editable.firstOrNull { n -> nodes(n).any { c -> nodeTexts(c).any { it.contains(field) } } }
                // a hint drawn beside the field, just before it
                ?: composeNodes(w).zipWithNext().firstOrNull { (hint, n) ->
                    n.config.getOrNull(SemanticsActions.SetText) != null && nodeTexts(hint).any { it.contains(field) }
                }?.second
            if (node != null) {
                node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
                return true
            }
            val edit = views(w).filterIsInstance<EditText>().firstOrNull {
                field.isEmpty() || it.hint?.toString()?.contains(field) == true || it.text.toString().contains(field)
            }
            if (edit != null) {
                edit.setText(value)
                return true
            }
        }
        return false
    }

    /** The text of the last toast: the app's toasts are a view with a text in it, others plain text. */
    @Suppress("DEPRECATION")
    fun toast(): String? {
        val view = org.robolectric.shadows.ShadowToast.getLatestToast()?.view ?: return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        return views(view).filterIsInstance<TextView>().firstOrNull()?.text?.toString()
    }

    /** Presses back on the topmost window: a dialog takes the key, the activity its back dispatcher. */
    fun back(activity: Activity) {
        val top = windows(activity).lastOrNull()
        if (top != null && top !== activity.window.decorView) {
            val now = SystemClock.uptimeMillis()
            top.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
            top.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
        } else if (activity is androidx.activity.ComponentActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            @Suppress("DEPRECATION") activity.onBackPressed()
        }
    }

    /** Where [screenshot] draws the window [w] over the activity's [decor]: a dialog centred over it. */
    private fun origin(decor: View, w: View) = if (w === decor) 0f to 0f else (decor.width - w.width) / 2f to (decor.height - w.height) / 2f

    /** Draws the activity's windows, dialogs centred over it, into a PNG at [path]. */
    fun screenshot(activity: Activity, path: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in windows(activity)) {
            canvas.save()
            origin(decor, w).let { (x, y) -> canvas.translate(x, y) }
            w.draw(canvas)
            canvas.restore()
        }
        File(path).absoluteFile.parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
