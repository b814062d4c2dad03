package com.ixmevan.colour.printer.tfgallery

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getOrNull
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.activity.PrintActivity
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.PhotoInfo
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryContract
import com.ixmevan.colour.printer.gallery.MediaStoreStandIn
import com.ixmevan.colour.printer.gallery.Pickers
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.start.Drive
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import com.ixmevan.colour.printer.utils.FTPListTask
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInPrinter
import java.io.File
import java.time.Duration

/** The job from Home's "camera gallery": the printer's TF card over FTP, against the stand-in's card. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Services::class])
class TfGalleryTest {
    private val printer = StandInPrinter.start().apply { reset() }
    private val host = Host()

    init {
        // frames come with the clock, as a phone's vsync: the gallery's spinners animate without end
        ShadowChoreographer.setPaused(true)
    }
    private val app get() = RuntimeEnvironment.getApplication()

    /** The app leaves the phone: its activities end, and with them what they collect. */
    @After
    fun tearDown() {
        host.activities.forEach { it.finish() }
        host.step(300)
        // This runs only after the activities were finished and stepped, so the task is cleaned
        // once nothing is left collecting from it.
        FTPListTask.current?.clean()
        FTPListTask.current = null // the next test is a new process
    }

    /** The first launch agreed to, the next one goes on to Home, which lists the card. */
    private fun home(): Activity = Pickers.launchAgreedAgain(host)

    private fun openGallery(home: Activity) {
        // Tapping before the listing completes is covered on its own, in the last test.
        until("the card listed") { FTPListTask.current?.ioJob?.isCompleted == true }
        host.command { Drive.tap(home, getStringResource(StringResource.CameraGallery)) }
        host.step()
    }

    private fun until(what: String, done: () -> Boolean) {
        // The deadline uses wall-clock time, so it limits real running time whatever host.step
        // does to the app's clock.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            host.step(300)
        }
    }

    /** The grid cell numbered [number]. */
    private fun cell(activity: Activity, number: String): SemanticsNode {
        // The first node whose Text holds exactly this number is the label; the first call throws
        // if no such node exists.
        val label = Drive.composeNodes(activity.window.decorView)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == number } == true }
        // The label's parent is the whole grid cell.
        return label.parent!!
    }

    /** A finger's tap on the picture numbered [number] (the grid takes taps by gesture). */
    private fun tapPicture(activity: Activity, number: String) {
        // The assertion fails, naming the number, when the tap finds nothing.
        assertTrue(number, host.command { Drive.tap(activity, number) } == true)
        host.step(500)
    }

    /** The mark in the corner of the picture numbered [number]: it opens the picture's preview. */
    private fun openPreview(activity: Activity, number: String) {
        // The corner mark is the cell's first child that carries an OnClick action, and it is
        // invoked directly rather than through a touch.
        val corner = cell(activity, number).children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        host.command { corner.config[SemanticsActions.OnClick].action!!.invoke() }
        host.step()
    }

    /**
     * The top activity is looked up again on every read, so this follows whatever screen is in
     * front.
     */
    private val texts get() = Drive.texts(host.top!!)

    /** A finger drawn from right to left across the middle of the screen, as a user turns a page. */
    private fun swipeLeft(activity: Activity) {
        // The Compose root view receives the touch events.
        val view = Drive.views(activity.window.decorView).first { it is ViewRootForTest }
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) {
            // Each event is 16 ms after the last, and x moves 0.07 of the width to the left per
            // step. For example, i = 0 gives 0.9 × width and i = 10 gives 0.2 × width, a leftward
            // travel of 70% over 160 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, view.width * (0.9f - i * 0.07f), y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 10)
        host.step()
    }

    @Test
    fun pictureIsPickedDownloadedAndOpenedInTheEditor() {
        val home = home()
        openGallery(home)
        // The reset card lists three pictures, numbered 1 to 3.
        assertTrue(texts.toString(), texts.containsAll(listOf("1", "2", "3")))

        tapPicture(home, "2")
        assertTrue(texts.toString(), "已选择1个" in texts)
        host.command { Drive.tap(home, "打印") }
        until("the editor") { host.top is PrintActivity }

        val editor = host.top!!
        // An editor opened from this gallery receives photoForm 1.
        assertEquals(1, editor.intent.getIntExtra("photoForm", 0))
        // the newest picture comes first; the original of the second came down from the card and went to the editor
        val original = File(CameraPrintManager.getInstance().cameraLocalPath, "TF_IMG_0002.jpg")
        // The local copy carries a TF_ prefix and must match the card file's bytes.
        assertArrayEquals(printer.camera.contents("IMG_0002.jpg"), original.readBytes())
        val photo = editor.intent.getParcelableExtra("photoInfo", PhotoInfo::class.java)!!
        // The PhotoInfo handed to the editor points at a file with the same bytes.
        assertArrayEquals(original.readBytes(), File(photo.imagePath).readBytes())
    }

    @Test
    fun asTheEditorsPickerTheChoiceGoesBack() {
        home()
        until("the card listed") { FTPListTask.current?.ioJob?.isCompleted == true }
        // the editor, opened from Home, asks for one picture of the card (PrintActivity's puzzle piece)
        val picker = host.launch { putExtras(TfGalleryContract.createIntent(app, 1, false)) }
        until("the pictures") { "3" in texts }
        tapPicture(picker, "3")
        host.command { Drive.tap(picker, "确认") }
        // Confirming hands the choice back by finishing the picker.
        until("the choice handed back") { picker.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val photo = shadowOf(picker).resultIntent.getParcelableExtra("photoInfo", PhotoInfo::class.java)!!
        // Numbers count from the newest picture, so with three pictures, 3 maps to IMG_0001, 2 to
        // IMG_0002 and 1 to IMG_0003.
        assertArrayEquals(printer.camera.contents("IMG_0001.jpg"), File(photo.imagePath).readBytes())
    }

    @Test
    fun previewDownloadsTheOriginalAndSavesItToThePhone() {
        MediaStoreStandIn.install()
        val home = home()
        openGallery(home)
        openPreview(home, "2")
        // The preview shows the picture's position over the total.
        assertTrue(texts.toString(), "2 / 3" in texts)

        host.command { Drive.tap(home, getStringResource(StringResource.DownloadOriginal)) }
        // The save button appears only once the original has come down.
        until("the original") { getStringResource(StringResource.SavePhone) in texts }
        host.command { Drive.tap(home, getStringResource(StringResource.SavePhone)) }
        host.step()

        assertEquals(app.getString(R.string.save_success), Drive.toast())
        val saved = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
            .use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) }
        assertArrayEquals(printer.camera.contents("IMG_0002.jpg"), File(saved).readBytes())
    }

    @Test
    fun failedDownloadIsToldAndTheEditorStaysClosed() {
        val home = home()
        openGallery(home)
        // Downloads fail only after the listing succeeded, so listing works and fetching picture 1
        // (IMG_0003) fails, which the toast must name.
        printer.camera.failDownloads(true)
        tapPicture(home, "1")
        host.command { Drive.tap(home, "打印") }
        until("the failure told") { Drive.toast()?.contains("IMG_0003.jpg") == true }

        // After the failure Home stays in front, no download screen opens, and the selection is
        // kept.
        assertTrue(host.top === home)
        assertFalse(texts.toString(), getStringResource(StringResource.DownloadOriginal) in texts)
        assertTrue(texts.toString(), "已选择1个" in texts)
    }

    @Test
    fun emptyCardSendsToThePhoneAlbum() {
        // The card is emptied before launch, so the very first listing finds nothing.
        printer.camera.clear()
        val home = home()
        openGallery(home)
        assertFalse(texts.toString(), "打印" in texts)
        assertTrue(texts.toString(), texts.any { it.contains(app.getString(R.string.camera_album_null)) })
    }

    @Test
    fun emptyCardAsTheEditorsPickerStopsLoading() {
        printer.camera.clear()
        home()
        until("the card listed") { FTPListTask.current?.ioJob?.isCompleted == true }
        host.launch { putExtras(TfGalleryContract.createIntent(app, 1, false)) }
        // An empty card must still end the loading state and leave the confirm button showing.
        until("the loading ended") { getStringResource(StringResource.LoadingFiles) !in texts }
        assertTrue(texts.toString(), "确认" in texts)
    }

    @Test
    fun swipeOnThePreviewTurnsToTheNextPicture() {
        val home = home()
        openGallery(home)
        openPreview(home, "2")
        assertTrue(texts.toString(), "2 / 3" in texts)

        swipeLeft(home)
        // One leftward swipe moves the preview from picture 2 to picture 3.
        assertTrue(texts.toString(), "3 / 3" in texts)
    }

    @Test
    fun galleryOpenedWhileTheCardIsListedShowsEachPictureOnce() {
        val home = home()
        // The gallery is opened before the listing has finished.
        host.command { Drive.tap(home, getStringResource(StringResource.CameraGallery)) }
        until("the card listed") { FTPListTask.current?.ioJob?.isCompleted == true }
        host.step()
        // If the card were listed twice, the grid would number up to 6, so "4" appearing would
        // show a duplicate.
        assertTrue(texts.toString(), "3" in texts && "4" !in texts)
    }
}
