package com.ixmevan.colour.printer.tfgallery

import android.app.Activity
import android.app.Application
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.DownloadResultGson
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.constants.DeviceConfig
import com.ixmevan.colour.printer.feature.tfgallery.TfConfirmSelectionResult
import com.ixmevan.colour.printer.feature.tfgallery.TfGalleryHelper
import com.ixmevan.colour.printer.utils.FTPListTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInPrinter
import unnamed.FtpEventBus
import java.io.File
import java.util.Collections

/** The printer's TF card over FTP (FTPListTask) against the stand-in's camera folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FtpCardTest {
    private val printer = StandInPrinter.start()
    private val images = Collections.synchronizedList(mutableListOf<FtImageInfo>())
    private val results = Collections.synchronizedList(mutableListOf<DownloadResultGson>())
    private val events = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var dir: String

    @Before
    fun setUp() {
        printer.reset()
        events.launch { FtpEventBus.imageInfo.toList(images) }
        events.launch { FtpEventBus.downloadResult.toList(results) }
        dir = CameraPrintManager.getInstance().cameraLocalPath
        File(dir).deleteRecursively()
        File(dir).mkdirs()
    }

    @After
    fun tearDown() {
        events.cancel()
        FTPListTask.obj?.clean()
    }

    private fun listCard(): FTPListTask {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val task = FTPListTask(activity, DeviceConfig.ip, DeviceConfig.port, DeviceConfig.user, DeviceConfig.pass, "/",
            object : FTPListTask.FTPListListener {
                override fun onFTPListCompleted(task: FTPListTask) {}
                override fun onFTPListFailed(e: Exception) {}
            })
        runBlocking { task.ioJob?.join() }
        return task
    }

    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(what())
    }

    @Test
    fun listsThumbnailsAndDownloadsAnOriginal() {
        val task = listCard()
        val thumbs = listOf("TF_IMG_0003.thm", "TF_IMG_0002.thm", "TF_IMG_0001.thm").map { File(dir, it).path }
        assertEquals(thumbs.sorted(), images.map { it.imagePath }.sorted())
        assertEquals(6, CameraPrintManager.getInstance().ftpImageCounts)
        assertEquals(thumbs, runBlocking { TfGalleryHelper.loadLocalImages(dir) }.map { it.imagePath })

        val first = thumbs.last()
        assertTrue(TfGalleryHelper.buildConfirmSelectionResult(listOf(first)) is TfConfirmSelectionResult.NeedDownload)
        val original = File(dir, "TF_IMG_0001.jpg").path
        assertEquals(printer.camera.contents("IMG_0001.jpg").size.toLong(), task.getExpectedFileSize(original))
        task.addDownloadTask(original)
        await { images.any { it.imagePath == original } }
        assertArrayEquals(printer.camera.contents("IMG_0001.jpg"), File(original).readBytes())
        val ready = TfGalleryHelper.buildConfirmSelectionResult(listOf(first)) as TfConfirmSelectionResult.Ready
        assertEquals(listOf(original), ready.imagePathList)
    }

    @Test
    fun emptyCardCountsNone() {
        printer.camera.clear()
        listCard()
        assertTrue(images.isEmpty())
        assertEquals(-2, CameraPrintManager.getInstance().ftpImageCounts)
    }

    @Test
    fun failedOriginalDownloadIsReported() {
        val task = listCard()
        printer.camera.failDownloads(true)
        val original = File(dir, "TF_IMG_0002.jpg").path
        task.addDownloadTask(original)
        await { results.any { it.path == original } }
        assertFalse(results.first { it.path == original }.result)
        assertFalse(File(original).exists())
    }
}
