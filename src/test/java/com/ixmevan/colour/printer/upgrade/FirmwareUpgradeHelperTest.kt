package com.ixmevan.colour.printer.upgrade

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.FirmwareInfo
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeHelper
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeValidationResult
import com.ixmevan.colour.printer.link.LinkHost
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import com.ixmevan.colour.printer.utils.UpdateCameraUtil
import com.ixmevan.colour.printer.utils.VersionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import standin.StandInPrinter

/**
 * The upgrade's helpers against the stand-in printer and its firmware list, in MainActivity's order:
 * the printer's version (device check), the list read from the update URL for that printer, the compare.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Services::class])
class FirmwareUpgradeHelperTest {
    private val printer = StandInPrinter.start()
    private val manager get() = CameraPrintManager.getInstance()

    @Before
    fun setUp() {
        printer.reset()
        Thread.sleep(200) // the last test's links see their reset before this process starts
        Services.host = Host() // a new process: the link singletons start empty
        UpgradeProcess.fresh()
        manager.initService(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        manager.startLongSocket()
        LinkHost.waitFor("the printer's status") { manager.devicePrinterInfo != null }
    }

    /** The printer's version, and the firmware the list offers it (the phone grants the requested network). */
    private fun check(): Pair<String, FirmwareInfo?> {
        val ready = FirmwareUpgradeHelper.validateDeviceForUpgrade(manager.devicePrinterInfo)
        var read: Any? = null
        UpdateCameraUtil.getInstance().getNewVersionInfo({ read = it }, { read = it })
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).networkCallbacks.filter { it.javaClass.name.startsWith(UpdateCameraUtil::class.java.name) }
            .forEach { Thread { it.onAvailable(ShadowNetwork.newInstance(1)) }.start() }
        LinkHost.waitFor("the firmware list") { read != null }
        return (ready as FirmwareUpgradeValidationResult.Ready).currentVersion to FirmwareUpgradeHelper.getFirmwareInfoWithCache()
    }

    @Test
    fun aNewerFirmwareOnTheListIsOfferedAndTheSameVersionIsNot() {
        val (current, offered) = check()
        assertEquals("6.5.8", current)
        assertEquals("6.5.9", offered!!.version)
        assertEquals(printer.site.base() + "/download/bin/jqupdate_SMLD2001_6.5.9.bin", offered.firmware)
        assertTrue(VersionUtils.compareVersions(offered.version, current) > 0)

        printer.site.setListedFirmware("SMLD2001", "6.5.8")
        val (same, listed) = check()
        assertEquals(0, VersionUtils.compareVersions(listed!!.version, same))
    }

    @Test
    fun emptyInputAndALowBatteryGiveTheirMessages() {
        assertEquals(R.string.click_net_work, FirmwareUpgradeHelper.validateUpgradeInput("", "12345678"))
        assertEquals(R.string.str_enter_the_wifi_password, FirmwareUpgradeHelper.validateUpgradeInput("Home", ""))
        assertNull(FirmwareUpgradeHelper.validateUpgradeInput("Home", "12345678"))

        printer.setBattery(40)
        LinkHost.waitFor("the low battery") { manager.devicePrinterInfo?.batVal == 40 }
        assertEquals(FirmwareUpgradeValidationResult.Error(R.string.str_power_is_less_than_cannot_upgraded),
            FirmwareUpgradeHelper.validateDeviceForUpgrade(manager.devicePrinterInfo))
    }
}
