package com.ixmevan.colour.printer.foundation

import com.ixmevan.colour.printer.base.BaseApplication
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The Application that the manifest names starts: it is the process-wide instance and its logger is set up. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {

    @Test
    fun manifestApplicationStarts() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertSame(app, BaseApplication.getInstance())
        assertTrue(File(app.getExternalFilesDir(null), "app_log").isDirectory)
    }
}
