package com.ixmevan.colour.printer.link

import android.os.Looper
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.service.BackService
import com.ixmevan.colour.printer.service.PrintService
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * For the printer link's tests: a fresh process for the link singletons, and a wait that lets the main
 * looper run while the sockets work. The services are bound as Android would by the start's host
 * (start/Host.kt, with its Services shadow).
 */
object LinkHost {
    /** A new process: the link singletons start empty, as after a cold start. */
    fun freshProcess() {
        CameraPrintManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BackService.socket_flag = 0
        PrintService.flag = false
        PrintService.socket_flag = 0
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
