package com.ixmevan.colour.printer.gallery

import android.graphics.Bitmap
import android.graphics.Color
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.activity.MainActivity
import com.ixmevan.colour.printer.activity.PrintActivity
import com.ixmevan.colour.printer.link.LinkHost
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.start.Drive
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInPrinter

/** Home's "phone photo" through PictureSelector into the print editor, with pictures in the phone's media store. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Services::class])
class PhonePhotoTest {
    /**
     * The printer is started once per test instance, and tearDown resets it for the next one.
     */
    private val printer = StandInPrinter.start()
    private lateinit var host: Host
    private val colours = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)

    @Before
    fun setUp() {
        LinkHost.resetPrinter(printer)
        host = Host()
        MediaStoreStandIn.install()
        // Without this, PictureSelector could ignore its open as a double click, because
        // Robolectric's uptime clock starts again in each test.
        Pickers.phoneClockRunsOn()
    }

    /**
     * Picture n gets colour n from colours, so at most three pictures can be added. They are
     * inserted in order, red first.
     */
    private fun pictures(count: Int) = repeat(count) {
        MediaStoreStandIn.addPicture("p$it.jpg", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(colours[it]) })
    }

    private fun pickPhonePhotos(count: Int) {
        Pickers.openHome(host)
        Pickers.tap(host, getStringResource(StringResource.PhonePhoto))
        Pickers.pickInSelector(host, count)
    }

    @After
    fun tearDown() {
        printer.reset()
    }

    @Test
    fun onePictureOpensThePrintEditorWithIt() {
        pictures(1)
        pickPhonePhotos(1)
        assertTrue(host.top is PrintActivity)
        val info = Pickers.photoInfo(host)
        // A single picture opens the plain photo editor: the title is str_photo_print, the border
        // index is -1 and the file shows red.
        assertEquals(listOf(RuntimeEnvironment.getApplication().getString(R.string.str_photo_print), -1, Color.RED),
            listOf(info.title, info.defaultBorderBgIndex, Pickers.colourAt(info.imagePath)))
    }

    @Test
    fun severalPicturesOpenThePrintEditorAsAPuzzle() {
        pictures(3)
        pickPhonePhotos(2)
        assertTrue(host.top is PrintActivity)
        val paths = host.top!!.intent.getStringArrayListExtra("photo_path")!!
        // The grid lists the newest first: the blue and the green picture.
        assertEquals(listOf(Color.BLUE, Color.GREEN), paths.map { Pickers.colourAt(it) })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.puzzle), Pickers.photoInfo(host).title)
    }

    @Test
    fun aPictureThatCannotBeReadShowsTheMessageAndStaysHome() {
        // The file holds 4096 bytes that are all 7. That is not a readable image, though the store
        // reports it as a 400 by 300 JPEG.
        MediaStoreStandIn.addPicture("broken.jpg", 400, 300) { it.write(ByteArray(4096) { 7 }) }
        pickPhonePhotos(1)
        // The app refuses the picture: it stays on MainActivity, and the toast carries the
        // read-failure message.
        assertTrue(host.top is MainActivity)
        val toast = Drive.toast()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_tips_result_img_read_num_fail), toast)
    }
}
