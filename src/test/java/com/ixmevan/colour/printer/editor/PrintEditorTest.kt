package com.ixmevan.colour.printer.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.activity.PrintActivity
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.PhotoInfo
import com.ixmevan.colour.printer.constants.PubConstants
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryContract
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryHelper
import com.ixmevan.colour.printer.link.LinkHost
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import com.ixmevan.colour.printer.utils.PublicUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInPrinter
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The print editor as MainActivity opens it, printing to the stand-in printer: the picture goes out
 * at the printer's size with its JSON header, and what the printer answers shows on the page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Services::class], qualifiers = "w393dp-h851dp-xxhdpi") // a phone's screen
class PrintEditorTest {
    /**
     * The printer is started per test instance and reset in tearDown, so frames and failure
     * settings from one test do not reach the next.
     */
    private val printer = StandInPrinter.start()
    /**
     * These are getters, so every read returns the current application and manager singleton
     * instead of a value captured when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = CameraPrintManager.getInstance()

    @Before
    fun setUp() {
        // Runs before each test, so each test starts pointed at this printer with a fresh Host.
        LinkHost.resetPrinter(printer)
        Services.host = Host()
    }

    @After
    fun tearDown() {
        PubConstants.PRINT_MODE = 1 // a process-wide setting; the next test is a new process
        printer.reset()
    }

    /** What MainActivity has done before the editor opens: the services bound and the printer's status in. */
    private fun connect() {
        manager.initService(app)
        // Idling the main looper lets the service binding's callbacks run before the socket is
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        manager.startLongSocket()
        // The printer's info arriving is the sign that the socket is up and the status has been
        // parsed.
        waitFor("the printer's status") { manager.devicePrinterInfo != null }
    }

    /** Runs the main looper at the pace of the clock until [done] holds. */
    private fun waitFor(what: String, seconds: Long = 15, done: () -> Boolean) {
        // The deadline uses the wall clock, and the default is 15 seconds. Each round sleeps 20 ms
        // and then advances the looper 20 ms, so a 15 s wait runs at most about 750 rounds.
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!done()) {
            assertTrue("timed out waiting for $what", System.nanoTime() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun settle(ms: Long) {
        val end = System.nanoTime() + Duration.ofMillis(ms).toNanos()
        // The timeout of ms/1000 + 5 seconds always exceeds the wait itself; for example,
        // settle(3500) waits 3.5 s against an 8 s limit.
        waitFor("nothing", ms / 1000 + 5) { System.nanoTime() >= end }
    }

    private fun photo(name: String, color: Int): String {
        // The photo is 300 by 400, portrait, and saved as JPEG at quality 95, so colour checks
        // later allow for compression noise.
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val file = File(app.filesDir, "$name.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.path
    }

    /** Opens the editor with the intent the app builds for it. */
    private fun openEditor(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(PrintActivity::class.java, intent).setup().get()
        // A non-zero width of the photo view means the first layout pass has run, and the extra
        // settle lets image loading finish.
        waitFor("the editor's first layout") { view(activity, R.id.photoImg).width > 0 }
        settle(500)
        return activity
    }

    private fun openEditorForOnePhoto(path: String): Activity {
        // the album's way (MainActivity.handleGalleryImportResult): goPhotoPage, no border
        PublicUtils.getInstance().goPhotoPage(app, PhotoInfo(path, app.getString(R.string.str_photo_print), -1))
        // goPhotoPage only starts the activity; the shadow application hands back that intent so
        // Robolectric can build the editor from it.
        return openEditor(shadowOf(app).nextStartedActivity)
    }

    /** The windows on screen for the editor: its own, then the dialog it shows. */
    private fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) + listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /**
     * Views that are not shown are skipped with their whole subtree, so hidden labels can neither
     * be read nor tapped.
     */
    private fun textViews(v: View): List<TextView> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: Activity) = windows(activity).flatMap { textViews(it) }.map { it.text.toString() }

    /** Taps the topmost text that reads [text], as a finger would (the clickable view around it). */
    private fun tap(activity: Activity, text: String): Boolean {
        // The window list is reversed so a showing dialog's texts are searched before the
        // activity's, as a finger would hit the top window.
        var v: View? = windows(activity).reversed().flatMap { textViews(it) }.firstOrNull { it.text.toString() == text }
        // The walk climbs parents to the first clickable view. It returns false if the text is
        // missing or no ancestor is clickable.
        while (v != null && !v.isClickable) v = v.parent as? View
        return v?.performClick() == true
    }

    private fun click(activity: Activity, id: Int) {
        // performClick returns true only when the view has a click listener, so a dead button
        // fails here.
        assertTrue(view(activity, id).performClick())
        settle(300)
    }

    private fun view(activity: Activity, id: Int): View = activity.findViewById<View>(id)!!

    private fun resultText(activity: Activity) = view(activity, R.id.tv_print_photo_result) as TextView

    private fun sentImage(): java.awt.image.BufferedImage {
        // single() fails when the printer received no image frame or more than one, so each test
        // must print exactly once.
        val job = printer.frames(0x2002).single()
        return ImageIO.read(ByteArrayInputStream(job.image))
    }

    @Test
    fun printsOnePhotoOnBrightenPaper() {
        connect()
        val activity = openEditorForOnePhoto(photo("one", Color.rgb(200, 40, 40)))
        click(activity, R.id.photoModelLightImgBtn)
        click(activity, R.id.photoLightModelImg)
        // Choosing this paper mode is expected to set the result label to its name before anything
        // is printed.
        assertEquals("Brighten paper", resultText(activity).text.toString())
        assertTrue(tap(activity, "Print"))

        waitFor("the print result on screen") { resultText(activity).text.toString() == "Print successfully" }
        val job = printer.frames(0x2002).single()
        // The JSON header's file_size must equal the byte count of the image that follows it.
        assertEquals(job.image.size, JSONObject(job.json).getInt("file_size"))
        assertEquals(0, JSONObject(job.json).getInt("print_mode"))
        val image = sentImage()
        // The print goes out as 852 by 640 landscape even though the photo was 300 by 400
        // portrait.
        assertEquals(852, image.width)
        assertEquals(640, image.height)
        // (426, 320) is the exact centre of 852 by 640, and the thresholds allow for JPEG drift
        // around the red of 200, 40, 40.
        val centre = java.awt.Color(image.getRGB(426, 320))
        assertTrue("$centre", centre.red > 150 && centre.green < 90 && centre.blue < 90)
    }

    /** Opens the puzzle of [paths] in the editor and taps the piece at [index] (top to bottom) as a finger would. */
    private fun tapPuzzlePiece(activity: Activity, index: Int, pieces: Int) {
        click(activity, R.id.photoModelBorderImgBtn)
        waitFor("the puzzle") { view(activity, R.id.photoPuzzle).visibility == View.VISIBLE }
        settle(500)
        val puzzle = view(activity, R.id.photoPuzzle)
        // The tap lands at the horizontal centre and the vertical centre of the chosen row. For
        // example, with 3 pieces, index 0 and a height of 900, y = 900 × 0.5 / 3 = 150.
        val x = puzzle.width / 2f
        val y = puzzle.height * (index + 0.5f) / pieces
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point 30 ms apart make a tap rather than a drag.
        puzzle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        puzzle.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, y, 0))
        settle(300)
    }

    @Test
    fun printsAPuzzleOfThreeWithAPieceReplacedFromTheCameraCard() {
        connect()
        val colors = listOf(Color.rgb(220, 30, 30), Color.rgb(30, 200, 30), Color.rgb(30, 30, 220))
        val paths = ArrayList(colors.mapIndexed { i, c -> photo("piece$i", c) })
        // the camera card's way (MainActivity through TfGalleryHelper)
        val activity = openEditor(TfGalleryHelper.createPrintIntent(app, paths))

        // three rows, one photo each; the top one is swapped for a photo picked on the camera card
        tapPuzzlePiece(activity, 0, 3)
        // The tapped piece must open MainActivity for a result, with the flag that asks it to show
        // the camera card gallery.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.ixmevan.colour.printer.activity.MainActivity", picker.intent.component!!.className)
        assertTrue(picker.intent.getBooleanExtra(TfGalleryContract.EXTRA_OPEN_TF_GALLERY, false))
        val yellow = Color.rgb(230, 220, 40)
        // The result is built the way MainActivity returns a card photo: a print intent holding
        // one new yellow picture.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, TfGalleryHelper.createPrintIntent(app, arrayListOf(photo("card", yellow))))
        settle(500)
        assertTrue(tap(activity, "Complete"))
        // past the hidden photo banner's loop time (3 s): the preview keeps the flattened puzzle
        settle(3500)
        assertTrue(tap(activity, "Print"))

        waitFor("the print result on screen") { resultText(activity).text.toString() == "Print successfully" }
        val image = sentImage()
        assertEquals(852 to 640, image.width to image.height)
        // the portrait preview's rows are bands across the landscape print
        val expected = listOf(yellow, colors[1], colors[2])
        // 142, 426 and 710 are the centres of the three 284-pixel-wide thirds of the 852-pixel
        // print, sampled on the centre line.
        val bands = listOf(142, 426, 710).map { java.awt.Color(image.getRGB(it, 320)) }
        // Each band maps to the first expected colour within a summed channel distance of 120, or
        // to -1 if none is that close.
        val seen = bands.map { c -> expected.indexOfFirst { Math.abs(Color.red(it) - c.red) + Math.abs(Color.green(it) - c.green) + Math.abs(Color.blue(it) - c.blue) < 120 } }
        // Requiring the set to be {0, 1, 2} means each band matched a different photo, but the
        // order of the bands is not checked.
        assertEquals("$bands", setOf(0, 1, 2), seen.toSet())
    }

    @Test
    fun aPieceOfAnAlbumPuzzleIsReplacedThroughThePictureSelector() {
        // This test never connects, because it stops at the picker and never prints.
        val paths = ArrayList(listOf(photo("a", Color.RED), photo("b", Color.BLUE)))
        // the album's way for several photos (MainActivity.handleGalleryImportResult)
        val first = File(app.filesDir, "first.jpg").path
        // The puzzle's PhotoInfo names a copy of the first photo rather than the file in the path
        // list.
        File(paths[0]).copyTo(File(first))
        val intent = Intent().setClassName(app.packageName, "com.ixmevan.colour.printer.activity.PrintActivity")
            .putStringArrayListExtra("photo_path", paths)
            .putExtra("photoInfo", PhotoInfo(first, app.getString(R.string.puzzle), -1))
        val activity = openEditor(intent)
        tapPuzzlePiece(activity, 1, 2)
        // Tapping the second of two pieces in an album puzzle must open the picture selector
        // instead of MainActivity.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun printsTheBorderAroundTheRotatedPhoto() {
        connect()
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        // The top half is red and the bottom half is blue, so a rotation shows up as swapped
        // halves.
        Canvas(bitmap).drawRect(0f, 200f, 300f, 400f, Paint().apply { color = Color.BLUE })
        val file = File(app.filesDir, "halves.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // the border tile's way: the first border comes chosen
        PublicUtils.getInstance().goPhotoPage(app, PhotoInfo(file.path, app.getString(R.string.str_photo_print), 0))
        val activity = openEditor(shadowOf(app).nextStartedActivity)
        click(activity, R.id.photoModelCropImgBtn)
        // One tap on the rotate control before confirming the crop.
        click(activity, R.id.photoRevolveImg)
        assertTrue(tap(activity, "Complete"))
        assertTrue(tap(activity, "Print"))

        waitFor("the print result on screen") { resultText(activity).text.toString() == "Print successfully" }
        val image = sentImage()
        assertEquals(852 to 640, image.width to image.height)
        // red over blue, turned a quarter to the right for the preview, and again for the print: blue over red
        val top = java.awt.Color(image.getRGB(426, 180))
        val bottom = java.awt.Color(image.getRGB(426, 460))
        assertTrue("$top", top.blue > 180 && top.red < 80)
        assertTrue("$bottom", bottom.red > 180 && bottom.blue < 80)
        // the first border shows around the photo
        val art = BitmapFactory.decodeResource(app.resources, R.mipmap.img_print_bg_00)
        // The border colour is taken from the centre of the border art and compared at x = 30,
        // near the print's left edge, with a tolerance of 60.
        val border = art.getPixel(art.width / 2, art.height / 2)
        val edge = java.awt.Color(image.getRGB(30, 320))
        assertTrue("$edge", Math.abs(Color.red(border) - edge.red) + Math.abs(Color.green(border) - edge.green) + Math.abs(Color.blue(border) - edge.blue) < 60)
    }

    @Test
    fun withoutAPrinterThePrintAsksToConnectFirst() {
        // With the printer offline there is no connect(): its info would never arrive, so the wait
        // would time out.
        printer.setOnline(false)
        manager.initService(app)
        shadowOf(Looper.getMainLooper()).idle()
        manager.startLongSocket()
        val activity = openEditorForOnePhoto(photo("alone", Color.GRAY))
        assertTrue(tap(activity, "Print"))
        settle(300)
        assertTrue(texts(activity).toString(), "Not connected, please connect first" in texts(activity))
        // The dialog is shown and no image frame was sent.
        assertTrue(printer.frames(0x2002).isEmpty())
        // The OK tap has to find the dialog's button, which confirms the dialog is the top window.
        assertTrue(tap(activity, "OK"))
    }

    @Test
    fun aLowBatteryStopsThePrint() {
        // The battery level is set before connect, so the status the app reads already reports it.
        printer.setBattery(5)
        connect()
        val activity = openEditorForOnePhoto(photo("low", Color.GRAY))
        assertTrue(tap(activity, "Print"))
        settle(300)
        assertTrue(texts(activity).toString(), "Insufficient power" in texts(activity))
        assertTrue(printer.frames(0x2002).isEmpty())
        assertTrue(tap(activity, "OK"))
    }

    @Test
    fun aFailedPrintShowsThePrintersReason() {
        // The failure is set before connect, and the test expects the label to change to the
        // printer's reason instead of to success.
        printer.failPrint(3)
        connect()
        val activity = openEditorForOnePhoto(photo("nopaper", Color.GRAY))
        assertTrue(tap(activity, "Print"))
        waitFor("the failure on screen") { resultText(activity).text.toString() == "Camera is out of paper" }
    }
}
