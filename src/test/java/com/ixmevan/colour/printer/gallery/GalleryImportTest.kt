package com.ixmevan.colour.printer.gallery

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.feature.gallery.GalleryImportHelper
import com.ixmevan.colour.printer.feature.gallery.GalleryImportResult
import com.ixmevan.colour.printer.feature.gallery.PictureSelectorImageEngine
import com.ixmevan.colour.printer.start.Drive
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Issue 10: pictures from the phone's media store, picked in PictureSelector or the system chooser, copied by GalleryImportHelper. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryImportTest {
    private val colours = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)

    @Before
    fun setUp() {
        MediaStoreStandIn.install()
        Pickers.phoneClockRunsOn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun picture(i: Int, w: Int = 400, h: Int = 300) =
        MediaStoreStandIn.addPicture("p$i.jpg", Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(colours[i % 3]) })

    /** The picture's colour at its centre, to the nearest of the three (JPEG shifts it a little). */
    private fun centre(path: String) = BitmapFactory.decodeFile(path).let { it.getPixel(it.width / 2, it.height / 2) }
        .let { p -> colours.minBy { Math.abs(Color.red(it) - Color.red(p)) + Math.abs(Color.green(it) - Color.green(p)) + Math.abs(Color.blue(it) - Color.blue(p)) } }

    @Test
    fun severalPicturesPickedInPictureSelectorAreCopied() {
        for (i in 0 until 3) picture(i)
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Drive.settle(1000)
        var picked: List<LocalMedia>? = null
        PictureSelector.create(caller).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(9).setImageEngine(PictureSelectorImageEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) { picked = result }
                override fun onCancel() = Unit
            })
        val started = shadowOf(caller).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val selector = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        Pickers.pickInSelector(selector, 2)
        Drive.settle(1000)
        val result = GalleryImportHelper.importGalleryResult(picked!!) as GalleryImportResult.Multiple
        // The grid lists the newest first: the blue and the green picture.
        assertEquals(listOf(Color.BLUE, Color.GREEN), result.imagePaths.map { centre(it) })
    }

    @Test
    fun onePictureFromTheChooserIsCopied() {
        val uri = picture(0, 400, 300)
        val result = GalleryImportHelper.importGalleryResult(Activity.RESULT_OK, Intent().setData(uri)) as GalleryImportResult.Single
        assertEquals(Color.RED, centre(result.filePath))
    }

    @Test
    fun tenPicturesFromTheChooserAreRefused() {
        val uris = (0 until 10).map { picture(it, 40, 30) }
        val clip = ClipData.newRawUri("", uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        val result = GalleryImportHelper.importGalleryResult(Activity.RESULT_OK, Intent().apply { clipData = clip })
        assertEquals(GalleryImportResult.Error(R.string.str_max_choose_9_image), result)
        assertEquals("Choose at most 9 images", RuntimeEnvironment.getApplication().getString((result as GalleryImportResult.Error).messageRes))
    }
}
