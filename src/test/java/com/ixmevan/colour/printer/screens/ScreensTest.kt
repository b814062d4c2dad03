package com.ixmevan.colour.printer.screens

import android.app.Activity
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.gallery.Pickers
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.start.Drive
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInPrinter

/**
 * The screens' job from the start: each screen opens on its route in MainActivity, reached as a user
 * reaches it, and one of its controls reaches MainActivity's handler (seen by what follows).
 * The start-up dialog, the document page and the privacy list's rows are walked by the start's and
 * the documents' tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Services::class])
class ScreensTest {
    init {
        StandInPrinter.start().reset()
        Pickers.phoneClockRunsOn()
    }

    private val said = mutableListOf<String>()
    private val host = Host { said += it }
    private val picker = "ACTIVITY com.luck.picture.lib.basic.PictureSelectorSupporterActivity"
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: Activity

    private fun s(r: StringResource) = getStringResource(r)
    private fun texts() = Drive.texts(main)
    private fun shows(vararg t: String) = assertTrue(texts().toString(), texts().containsAll(t.toList()))

    /** Lets the app run until [text] shows (the link to the stand-in takes its time). */
    private fun waitFor(text: String) {
        repeat(10) { if (text in texts()) return; host.step() }
        shows(text)
    }

    private fun tap(text: String, long: Boolean = false) {
        assertTrue("no \"$text\" in " + texts(), host.command { Drive.tap(main, text, long) } == true)
        host.step()
    }

    /** Taps the first control of the screen in tree order: the top bar's back arrow, which has no text. */
    private fun tapBackArrow() {
        host.command { Drive.tapFirstControl(Drive.windows(main).last()) }
        host.step()
    }

    /** Launches the app with the phone on [wifi], agrees to the start-up dialog: the guide shows. */
    private fun launchAndAgree(wifi: String = "SMLD_standin") {
        host.joinWifi(wifi)
        main = host.launch()
        tap(app.getString(R.string.agree))
        shows(s(StringResource.ClickToConnectCamera))
    }

    /** On the printer's Wi-Fi, the guide's connect button leads to Home. */
    private fun home() {
        launchAndAgree()
        tap(s(StringResource.ClickToConnectCamera))
        waitFor(s(StringResource.PhonePhoto))
        shows(s(StringResource.ImageBorder), s(StringResource.CameraGallery), s(StringResource.CertificateProduction))
    }

    @Test
    fun guideOffThePrintersWifiOpensTheDeviceListWhoseEntryOpensWifiSettings() {
        launchAndAgree("HomeNet")
        tap(s(StringResource.ClickToConnectCamera))
        shows(s(StringResource.DeviceManager), s(StringResource.DevicesList))
        host.answerPermissions(true)
        host.step()
        tap(s(StringResource.PullDownData))
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, host.outside?.intent?.action)
    }

    @Test
    fun homePrivacyLinkOpensTheListWhoseArrowComesBackAndTheAlbumOpensThePicker() {
        home()
        tap(s(StringResource.PrivacyPolicyText))
        shows(s(StringResource.UserAgreement), s(StringResource.ContactEmail))
        tapBackArrow()
        waitFor(s(StringResource.CertificateProduction))
        assertFalse(picker in said)
        tap(s(StringResource.PhonePhoto))
        assertTrue(said.toString(), picker in said)
    }

    @Test
    fun photoIdOpensFromHomeAndASizeGoesOn() {
        home()
        tap(s(StringResource.CertificateProduction))
        shows(s(StringResource.RegularSize), s(StringResource.PassportVisa))
        tap("1 inch")
        // The size goes to the picture selector, to be cropped at its ratio.
        assertTrue(said.toString(), picker in said)
    }

    @Test
    fun upgradeOpensFromHomeAndItsNextStepAsksForTheNetwork() {
        home()
        tap(s(StringResource.FirmwareUpgrade))
        shows(s(StringResource.ClickToSelectNetwork), s(StringResource.NextStep))
        tap(s(StringResource.NextStep))
        assertEquals(app.getString(R.string.click_net_work), Drive.toast())
    }

    @Test
    fun cameraCardOpensFromHomeAndPrintAsksForAChoice() {
        home()
        tap(s(StringResource.CameraGallery))
        waitFor(s(StringResource.CameraAlbum))
        tap("打印")
        assertEquals(app.getString(R.string.str_place_choose_image), Drive.toast())
    }
}
