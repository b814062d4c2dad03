package com.ixmevan.colour.printer.gallery

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.PhotoInfo
import com.ixmevan.colour.printer.link.LinkHost
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.start.Drive
import com.ixmevan.colour.printer.start.Host
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user's part around the gallery jobs: reaching Home, and the pickers the app opens (PictureSelector's grid, uCrop's crop screen). */
object Pickers {
    /** Launches the app, agrees to the consent, and launches it again: the second start goes on by itself. */
    fun launchAgreedAgain(host: Host): Activity {
        host.launch()
        host.command { Drive.tap(host.top!!, RuntimeEnvironment.getApplication().getString(R.string.agree)) }
        host.step()
        host.top!!.finish()
        host.step()
        return host.launch()
    }

    /**
     * The second start ([launchAgreedAgain]) reconnects to the stand-in printer and goes on to Home.
     * The user has allowed the app the phone's photos.
     */
    fun openHome(host: Host): Activity {
        val home = launchAgreedAgain(host)
        val phonePhoto = getStringResource(StringResource.PhonePhoto)
        LinkHost.waitFor("the printer's status", 20) { CameraPrintManager.getInstance().devicePrinterInfo != null }
        host.step()
        // Still on the guide (its status came in before the app listened): the user taps connect.
        if (phonePhoto !in Drive.texts(home)) tap(host, getStringResource(StringResource.ClickToConnectCamera))
        LinkHost.waitFor("Home", 20) { Drive.texts(home).contains(phonePhoto) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        return home
    }

    /** Taps [text] on the screen on top, then lets the app and the phone answer. */
    fun tap(host: Host, text: String) {
        assertTrue(text, host.command { Drive.tap(host.top!!, text) } == true)
        host.step()
    }

    /** The PhotoInfo that PrintActivity, on top, was opened with. */
    fun photoInfo(host: Host): PhotoInfo = host.top!!.intent.getParcelableExtra("photoInfo", PhotoInfo::class.java)!!

    /** A picture file's colour at ([x], [y]), to the nearest of red, green, blue and the sheet's grey (JPEG shifts it a little). */
    fun colourAt(path: String, x: Int? = null, y: Int? = null): Int {
        val b = BitmapFactory.decodeFile(path)
        val p = b.getPixel(x ?: (b.width / 2), y ?: (b.height / 2))
        return intArrayOf(Color.RED, Color.GREEN, Color.BLUE, 0xFFE9E9E9.toInt()).minBy {
            Math.abs(Color.red(it) - Color.red(p)) + Math.abs(Color.green(it) - Color.green(p)) + Math.abs(Color.blue(it) - Color.blue(p))
        }
    }

    /**
     * PictureSelector ignores a second open within 600 ms of the last by the phone's uptime clock,
     * which runs on across runs on a phone; Robolectric's starts again at each test.
     */
    fun phoneClockRunsOn() {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Ticks the first [count] pictures of PictureSelector's grid, then its complete button. */
    fun pickInSelector(host: Host, count: Int) {
        val selector = host.top!!
        Drive.settle(1000)
        val checks = Drive.views(selector.window.decorView).filter { it.id == com.luck.picture.lib.R.id.btnCheck }
        checks.take(count).forEach { it.performClick(); Drive.settle(700) }
        host.command { selector.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select)!!.performClick() }
        host.step()
    }

    /** Taps uCrop's crop button once the picture has loaded. */
    fun cropInUCrop(host: Host) {
        val crop = host.top!!
        Drive.settle(1000)
        host.command { shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop) }
        host.step(3000)
    }
}
