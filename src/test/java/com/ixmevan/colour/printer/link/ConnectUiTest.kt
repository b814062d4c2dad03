package com.ixmevan.colour.printer.link

import android.net.wifi.WifiManager
import com.ixmevan.colour.printer.start.Drive
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInPrinter

/**
 * Connecting from MainActivity as the user does, against the stand-in printer: the guide's connect button on
 * the printer's Wi-Fi, and the device manager's scan from another network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Services::class])
class ConnectUiTest {
    private val printer = StandInPrinter.start()
    private val host = Host()

    @Before
    fun setUp() {
        LinkHost.resetPrinter(printer)
        LinkHost.freshProcess()
    }

    @After
    fun tearDown() {
        // the app's process ends: its collectors leave the app's flows before the looper is reset
        host.top?.finish()
        host.step()
        printer.reset()
    }

    private fun screen() = Drive.texts(host.top!!)

    private fun tap(text: String) {
        assertTrue("nothing shows $text in ${screen()}", host.command { Drive.tap(host.top!!, text) } == true)
        host.step()
    }

    private fun waitForScreen(what: String, done: (List<String>) -> Boolean) {
        LinkHost.waitFor(what, 15) { done(screen()) }
    }

    /** The first start: the user agrees to the terms while the printer can't be reached yet. */
    private fun startAwayFromThePrinter(ssid: String) {
        printer.setOnline(false)
        host.joinWifi(ssid)
        host.launch()
        tap("Agree")
    }

    @Test
    fun theGuidesConnectButtonOpensHomeWithThePrintersModelAndLosingItReturnsToTheGuide() {
        printer.setModel("SMLx1001", "101")
        startAwayFromThePrinter("SMLD-1234")
        printer.setOnline(true)
        tap("点击连接相机")
        waitForScreen("Home with the X1") { "X1" in it && "固件升级" in it }
        assertTrue(printer.frames(0x2001).isNotEmpty())

        printer.setOnline(false)
        waitForScreen("the guide") { "点击连接相机" in it }
    }

    @Test
    fun theDeviceManagerListsThePrintersNetworkAndJoiningItConnects() {
        printer.setModel("SMLD1001", "102")
        startAwayFromThePrinter("HomeNet")
        val wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)!!
        host.wifiAround("SMLD-5678", "HomeNet")
        tap("点击连接相机")
        host.answerPermissions(true)
        host.step()
        waitForScreen("the printer in the device list") { "SMLD-5678" in it }
        assertFalse("HomeNet" in screen())

        tap("SMLD-5678")
        assertEquals(listOf("SMLD-5678"), wifi.networkSuggestions.map { it.ssid })
        host.joinWifi("SMLD-5678") // the phone joins the printer's network it was asked to
        printer.setOnline(true)
        host.step()
        tap("点击连接相机") // back on the guide, on the printer's network now
        waitForScreen("Home with the D1") { "D1" in it && "固件升级" in it }
    }
}
