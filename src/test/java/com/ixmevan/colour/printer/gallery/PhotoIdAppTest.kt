package com.ixmevan.colour.printer.gallery

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.ixmevan.colour.printer.activity.MainActivity
import com.ixmevan.colour.printer.activity.PrintActivity
import com.ixmevan.colour.printer.link.LinkHost
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.start.Drive
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInPrinter

/** An ID photo size from Home's "certificate production", picked, cropped in uCrop and laid out on a print sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Services::class])
class PhotoIdAppTest {
    private val printer = StandInPrinter.start()
    private lateinit var host: Host

    @Before
    fun setUp() {
        LinkHost.resetPrinter(printer)
        host = Host()
        MediaStoreStandIn.install()
        Pickers.phoneClockRunsOn()
        MediaStoreStandIn.addPicture("me.jpg", Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
    }

    /** Home, "certificate production", the 1 inch size, the picture in PictureSelector: uCrop shows it. */
    private fun cropOneInch() {
        Pickers.openHome(host)
        Pickers.tap(host, getStringResource(StringResource.CertificateProduction))
        Pickers.tap(host, "1 inch")
        Pickers.pickInSelector(host, 1)
        assertTrue(host.top is UCropActivity)
    }

    @After
    fun tearDown() {
        printer.reset()
    }

    @Test
    fun oneInchIsCroppedAndLaidOutFourTimesOnTheSheet() {
        cropOneInch()
        Pickers.cropInUCrop(host)
        assertTrue(host.top is PrintActivity)
        assertEquals(2, host.top!!.intent.getIntExtra("photoForm", 0))
        val sheet = Pickers.photoInfo(host).imagePath
        // The stand-in is a D2 (852 by 640); 25*35mm fits four times on its 71*54mm paper, one photo in each corner.
        val size = BitmapFactory.decodeFile(sheet).let { listOf(it.width, it.height) }
        val grey = 0xFFE9E9E9.toInt()
        assertEquals(listOf(852, 640, Color.RED, Color.RED, Color.RED, Color.RED, grey), size + listOf(
            Pickers.colourAt(sheet, 210, 148), Pickers.colourAt(sheet, 642, 148),
            Pickers.colourAt(sheet, 210, 492), Pickers.colourAt(sheet, 642, 492), Pickers.colourAt(sheet, 426, 320)))
    }

    /** The phone turns while uCrop shows, so the activity below is made anew: the crop still goes to the sheet. */
    @Test
    fun theSizeOutlivesTheActivityMadeAnewBehindUCrop() {
        cropOneInch()
        host.command { host.recreate(host.activities.first()) }
        Pickers.cropInUCrop(host)
        assertTrue(host.top is PrintActivity)
        assertEquals(2, host.top!!.intent.getIntExtra("photoForm", 0))
    }

    @Test
    fun aCancelledCropReturnsToTheSizes() {
        cropOneInch()
        host.command { Drive.back(host.top!!) }
        host.step()
        assertTrue(host.top is MainActivity)
        assertTrue(Drive.texts(host.top!!).contains("1 inch"))
    }
}
