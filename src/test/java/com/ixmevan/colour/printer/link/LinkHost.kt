package com.ixmevan.colour.printer.link

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.service.BackService
import com.ixmevan.colour.printer.service.PrintService
import org.junit.Assert.assertTrue
import standin.StandInPrinter
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * For the printer link's tests: a fresh process for the link singletons, and a wait that lets the main
 * looper run while the sockets work. The services are bound as Android would by the start's host
 * (start/Host.kt, with its Services shadow).
 */
object LinkHost {
    /** A new process: the link singletons start empty, as after a cold start (start/Host calls this too). */
    fun freshProcess() {
        CameraPrintManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BackService.socket_flag = 0
        PrintService.flag = false
        PrintService.socket_flag = 0
        // Compose's main-thread dispatcher outlives the test, but the main looper's messages don't: one it
        // had posted and was waiting for is gone, so it would never dispatch again (no recomposition). It
        // takes this test's Choreographer.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (f in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(f).apply { isAccessible = true }.set(main, false)
        }
        AndroidUiDispatcher::class.java.getDeclaredField("choreographer").apply { isAccessible = true }.set(main, Choreographer.getInstance())
        main.dispatch(EmptyCoroutineContext, Runnable { })
    }

    /** Resets the stand-in printer, then gives the last test's links time to see it before this process starts. */
    fun resetPrinter(printer: StandInPrinter) {
        printer.reset()
        Thread.sleep(200)
    }

    /** Runs the main looper (in steps of 100 ms of its clock) until [done] holds, at most [seconds] real seconds. */
    fun waitFor(what: String, seconds: Long = 10, done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!done()) {
            assertTrue("timed out waiting for $what", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
