package com.ixmevan.colour.printer.gallery

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.UriUtils
import com.ixmevan.colour.printer.feature.photoid.PhotoIdPrintComposer
import com.ixmevan.colour.printer.utils.PrintSizeUtils
import com.ixmevan.colour.printer.utils.PublicUtils
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Issue 8: a picture of the phone's media store, cropped in uCrop at the size's ratio, laid out on a print sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoIdTest {
    @Test
    fun oneInchPhotoIsCroppedAndLaidOutFourTimes() {
        MediaStoreStandIn.install()
        val uri = MediaStoreStandIn.addPicture("me.jpg", Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        val size = PrintSizeUtils.getInstance().getRegularSizePList(RuntimeEnvironment.getApplication())[0]
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PublicUtils.getInstance().goUcropActivity(uri, caller, size.size.width * 1.0F, size.size.height * 1.0F)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, started.requestCode)
        @Suppress("UNCHECKED_CAST")
        val crop = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        Pickers.cropInUCrop(crop)
        com.ixmevan.colour.printer.start.Drive.settle(1000)
        val cropped = UriUtils.uri2File(UCrop.getOutput(shadowOf(crop).resultIntent!!))
        val sheet = PhotoIdPrintComposer.compose(size, cropped)!!
        // No printer connected: a D2 sheet, 852 by 640, holds 25*35mm four times, one in each corner.
        fun at(x: Int, y: Int) = sheet.getPixel(x, y).let { if (it == 0xFFE9E9E9.toInt()) "sheet" else if (Color.red(it) > 240 && Color.green(it) < 16) "photo" else "?" }
        assertEquals(listOf(852, 640, "photo", "photo", "photo", "photo", "sheet"),
            listOf(sheet.width, sheet.height, at(210, 148), at(642, 148), at(210, 492), at(642, 492), at(426, 320)))
    }
}
