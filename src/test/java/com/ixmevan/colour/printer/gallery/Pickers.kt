package com.ixmevan.colour.printer.gallery

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ixmevan.colour.printer.start.Drive
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.Shadows.shadowOf

/** The user's part in the pickers the app opens: PictureSelector's grid and uCrop's crop screen. */
object Pickers {
    /**
     * PictureSelector ignores a second open within 600 ms of the last by the phone's uptime clock,
     * which runs on across runs on a phone; Robolectric's starts again at each test.
     */
    fun phoneClockRunsOn() {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Ticks the first [count] pictures of PictureSelector's grid, then its complete button. */
    fun pickInSelector(selector: Activity, count: Int) {
        Drive.settle(1000)
        val checks = views(selector.window.decorView).filter { it.id == com.luck.picture.lib.R.id.btnCheck }
        checks.take(count).forEach { it.performClick(); Drive.settle(700) }
        selector.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select)!!.performClick()
    }

    /** Taps uCrop's crop button once the picture has loaded. */
    fun cropInUCrop(crop: Activity) {
        Drive.settle(1000)
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
    }
}
