/*
 * Checks FirmwareUpgradeHelper's input and device checks against a live printer connection. Before
 * each test, setUp points LinkHost at the printer from StandInPrinter.start() and gives Services a
 * new Host. It then starts the manager, opens its long socket, and blocks until the printer's
 * status has been received. The test then calls the two static checks. The device check reads the
 * status the manager holds, so a test must change the printer and wait for the new value before
 * checking.
 */
package com.ixmevan.colour.printer.upgrade

import android.os.Looper
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeHelper
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeValidationResult
import com.ixmevan.colour.printer.link.LinkHost
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInPrinter

/**
 * The upgrade's input and device checks against the stand-in printer's status (the offer and the
 * current version are UpgradeUiTest's, through the app).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Services::class])
class FirmwareUpgradeHelperTest {
    private val printer = StandInPrinter.start()
    /**
     * Kept as a getter so that each use calls getInstance() again. The test instance is built
     * before setUp swaps in a new Host, so an instance captured at construction could be out of
     * date.
     */
    private val manager get() = CameraPrintManager.getInstance()

    @Before
    fun setUp() {
        LinkHost.resetPrinter(printer)
        Services.host = Host() // a new process: the link singletons start empty
        manager.initService(RuntimeEnvironment.getApplication())
        // Runs whatever initService left queued on the main looper. Robolectric holds that work
        // until the looper is idled, so without this it would not run before the socket is opened.
        shadowOf(Looper.getMainLooper()).idle()
        manager.startLongSocket()
        // The status comes over the socket, not from initService. Without this wait,
        // devicePrinterInfo could still be null when the test reads it.
        LinkHost.waitFor("the printer's status") { manager.devicePrinterInfo != null }
    }

    @Test
    fun emptyInputAndALowBatteryGiveTheirMessages() {
        // Each call leaves a different field empty, so each message is tied to its own field. With
        // both filled the result is null, meaning no error.
        assertEquals(R.string.click_net_work, FirmwareUpgradeHelper.validateUpgradeInput("", "12345678"))
        assertEquals(R.string.str_enter_the_wifi_password, FirmwareUpgradeHelper.validateUpgradeInput("Home", ""))
        assertNull(FirmwareUpgradeHelper.validateUpgradeInput("Home", "12345678"))

        // The new battery level reaches the manager only through the socket. The wait on the next
        // line holds until devicePrinterInfo reports 40, and only then is it passed to
        // validateDeviceForUpgrade.
        printer.setBattery(40)
        LinkHost.waitFor("the low battery") { manager.devicePrinterInfo?.batVal == 40 }
        assertEquals(FirmwareUpgradeValidationResult.Error(R.string.str_power_is_less_than_cannot_upgraded),
            FirmwareUpgradeHelper.validateDeviceForUpgrade(manager.devicePrinterInfo))
    }
}
