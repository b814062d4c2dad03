/*
 * Checks the start-up consent dialog under Robolectric, with the Services shadow standing in for
 * bound services. Each test launches the app through a Host, taps dialog buttons by their visible
 * label with Drive, and then checks three things: SPUtils preferences, the services the Host
 * recorded as bound, and the texts on screen. host.step is called after a tap when the effects of
 * the tap are checked later, not straight away.
 */
package com.ixmevan.colour.printer.start

import com.blankj.utilcode.util.SPUtils
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInPrinter

/** The consent job, run from the start: the start-up consent dialog on the first launch, and the next launch. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Services::class])
class StartupConsentTest {
    init {
        StandInPrinter.start().reset()
    }

    private val host = Host()
    private val agree = RuntimeEnvironment.getApplication().getString(R.string.agree)
    private val guide = getStringResource(StringResource.ClickToConnectCamera)

    @Test
    fun agreeStoresConsentBindsTheServicesAndGoesToTheGuide() {
        val activity = host.launch()
        // The message is the screen's texts, so a failing assertion shows what was on screen.
        assertTrue(Drive.texts(activity).toString(), agree in Drive.texts(activity))
        assertTrue(host.services.isEmpty())
        host.command { Drive.tap(activity, agree) }
        host.step()
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the check.
        assertFalse(SPUtils.getInstance().getBoolean("IS_FRIST_START", true))
        assertTrue(SPUtils.getInstance().getBoolean("ANGREEN_PROTOCOL", false))
        assertEquals(
            setOf("com.ixmevan.colour.printer.service.PrintService", "com.ixmevan.colour.printer.service.BackService"),
            host.services.keys.map { it.className }.toSet(),
        )
        // The agree label is gone once the dialog closes, and the guide text takes its place.
        assertFalse(Drive.texts(activity).toString(), agree in Drive.texts(activity))
        assertTrue(Drive.texts(activity).toString(), guide in Drive.texts(activity))
    }

    @Test
    fun disagreeLeavesTheApp() {
        val activity = host.launch()
        host.command { Drive.tap(activity, RuntimeEnvironment.getApplication().getString(R.string.disagree)) }
        // No step comes after this tap: the exit and the finishing state are already visible right
        // after the command.
        assertTrue(host.exited)
        assertTrue(activity.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("ANGREEN_PROTOCOL", false))
        assertTrue(host.services.isEmpty())
    }

    @Test
    fun theNextLaunchGoesStraightOn() {
        val first = host.launch()
        host.command { Drive.tap(first, agree) }
        host.step()
        // The first activity is finished and stepped before the second launch, so the second one
        // starts with the preferences the first left behind.
        first.finish()
        host.step()
        // Back in front, the app reconnects to the printer it now may use, and goes on to its home.
        val second = host.launch()
        assertFalse(Drive.texts(second).toString(), agree in Drive.texts(second))
        assertTrue(Drive.texts(second).toString(), getStringResource(StringResource.PhonePhoto) in Drive.texts(second))
    }
}
