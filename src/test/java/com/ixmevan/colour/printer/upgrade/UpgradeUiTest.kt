package com.ixmevan.colour.printer.upgrade

import android.app.Activity
import android.telephony.TelephonyManager
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.link.LinkHost
import com.ixmevan.colour.printer.platform.SettingsStorage
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.start.Drive
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInPrinter
import kotlin.concurrent.thread

/**
 * The firmware upgrade from Home as the user does it, against the stand-in printer (a D2 at 6.5.8) and
 * its firmware list: the network from the list (the printer's, the phone's scan being empty) and its
 * password, Next, then the offer and the printer's answer, or the message that the firmware is current. The empty-name message is ScreensTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Services::class])
class UpgradeUiTest {
    private val printer = StandInPrinter.start()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: Host
    private lateinit var main: Activity

    @Before
    fun setUp() {
        LinkHost.resetPrinter(printer)
        host = Host()
        UpgradeProcess.fresh()
    }

    @After
    fun tearDown() {
        host.top?.finish()
        host.step()
        printer.reset()
    }

    private fun s(r: StringResource) = getStringResource(r)
    private fun screen() = Drive.texts(main)

    private fun tap(text: String) {
        assertTrue("nothing shows $text in ${screen()}", host.command { Drive.tap(main, text) } == true)
        host.step()
    }

    private fun waitForScreen(what: String, done: (List<String>) -> Boolean) {
        LinkHost.waitFor(what, 15) { host.step(300); done(screen()) }
    }

    /** On the printer's Wi-Fi: agree, connect, open the upgrade from Home, choose the network from the list, its password, Next. */
    private fun upgradeTo(ssid: String, password: String, beforeNext: () -> Unit = {}) {
        host.joinWifi("SMLD_standin")
        main = host.launch()
        tap(app.getString(R.string.agree))
        tap(s(StringResource.ClickToConnectCamera))
        waitForScreen("Home") { s(StringResource.FirmwareUpgrade) in it }
        tap(s(StringResource.FirmwareUpgrade))
        tap(s(StringResource.ClickToSelectNetwork))
        waitForScreen("the printer's Wi-Fi list") { ssid in it }
        tap(ssid)
        assertTrue(host.command { Drive.type(main, s(StringResource.EnterWifiPassword), password) } == true)
        beforeNext()
        tap(s(StringResource.NextStep))
    }

    @Test
    fun aNewerFirmwareIsOfferedAndTheRequestReachesThePrinterWhoseResultShows() {
        upgradeTo("Home", "12345678")
        waitForScreen("the offer of 6.5.9") { app.getString(R.string.str_version) + "6.5.9" in it }
        tap(app.getString(R.string.ok))
        waitForScreen("the printer's result") { app.getString(R.string.pairing_successful) in it }
        val url = printer.site.base() + "/download/bin/jqupdate_SMLD2001_6.5.9.bin"
        assertEquals("""{"url":"$url","ssid":"Home","pwd":"12345678"}""", printer.frames(0x2003).single().json)
    }

    @Test
    fun withNoListCachedAndMobileDataOnTheListIsFetchedBeforeTheVersionIsCompared() {
        // The phone answers the request for mobile data while the main thread runs the progress dialog's spinner.
        val phone = thread(start = false, isDaemon = true) {
            try { while (true) { host.answerNetworkRequests(); Thread.sleep(100) } } catch (_: InterruptedException) {}
        }
        try {
            upgradeTo("Home", "12345678") {
                FirmwareVersionChecker(SettingsStorage(), "").clearCache()
                shadowOf(app.getSystemService(TelephonyManager::class.java)).setDataEnabled(true)
                phone.start()
            }
            waitForScreen("the offer of 6.5.9") { app.getString(R.string.str_version) + "6.5.9" in it }
        } finally {
            phone.interrupt()
        }
    }

    @Test
    fun theSameVersionOnTheListIsCurrent() {
        printer.site.setListedFirmware("SMLD2001", "6.5.8")
        upgradeTo("Home", "12345678")
        waitForScreen("the current-version message") {
            Drive.toast() == app.getString(R.string.str_it_is_currently_the_latest_version)
        }
        assertTrue(printer.frames(0x2003).isEmpty())
    }
}
