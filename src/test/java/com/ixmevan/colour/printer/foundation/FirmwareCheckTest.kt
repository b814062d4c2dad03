/*
 * Runs the firmware upgrade on a version list that is already cached, and records what the upgrade
 * reports. The upgrade helper caches the list through FirmwareVersionChecker on a fresh
 * SettingsStorage, then runs FirmwareUpgradeManager on that same storage so the manager finds the
 * list there. It collects every state passed to onStateChange, and the text of any bytes passed to
 * sendFirmwareData. The tests then check the last state and the sent payload for battery levels
 * and device versions on either side of the limits.
 */
package com.ixmevan.colour.printer.foundation

import android.app.Application
import com.ixmevan.colour.printer.platform.SettingsStorage
import com.ixmevan.colour.printer.upgrade.DeviceValidationResult
import com.ixmevan.colour.printer.upgrade.FirmwareUpgradeManager
import com.ixmevan.colour.printer.upgrade.FirmwareVersionChecker
import com.ixmevan.colour.printer.upgrade.UpgradeState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The firmware check: the version list (cached, so no request goes out), the entry for the device,
 * and the numeric version comparison that decides whether the upgrade is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareCheckTest {
    /**
     * The third entry has the highest version and an id that begins like the device's. Because 6.6
     * is reported as already latest below, the lookup must pick the SMLD2001 entry: it matches
     * "smld2001" whatever the case, but not by prefix.
     */
    private val list = """{"firmwareVersions":[
        {"deviceID":"SMLD1001","version":"4.4.6","firmware":"http://127.0.0.1/d1.bin"},
        {"deviceID":"SMLD2001","version":"6.5.10","firmware":"http://127.0.0.1/d2.bin"},
        {"deviceID":"smld2001-old","version":"9.9.9","firmware":"http://127.0.0.1/old.bin"}]}"""

    private fun upgrade(battery: Int, version: String): Pair<List<UpgradeState>, String?> {
        val settings = SettingsStorage()
        // The list must be cached before executeUpgrade runs, and in this same settings instance,
        // because the manager reads it from there.
        FirmwareVersionChecker(settings, "http://127.0.0.1:9/none").cacheResponse(list)
        val states = mutableListOf<UpgradeState>()
        var sent: String? = null
        runBlocking {
            FirmwareUpgradeManager(settings, "http://127.0.0.1:9/none").executeUpgrade(
                "Home", "a\"b", true, battery, version, "smld2001",
                sendFirmwareData = { sent = String(it); true },
                onStateChange = { states += it })
        }
        // sent stays null unless sendFirmwareData was called, so a null here means no firmware
        // went out.
        return states to sent
    }

    @Test
    fun newerFirmwareIsSentWithTheWifiCredentials() {
        val (states, sent) = upgrade(battery = 41, version = "6.5.9")
        assertEquals(UpgradeState.Success, states.last())
        // The password a"b contains a quote, so the payload shows it escaped, which proves the
        // request is built as real JSON.
        assertEquals("""{"url":"http://127.0.0.1/d2.bin","ssid":"Home","pwd":"a\"b"}""", sent)
    }

    @Test
    fun versionsCompareByNumberNotText() {
        // Compared as text, "6.5.9" would sort above "6.5.10". Compared by number, 10 > 9, so the
        // device on 6.5.10 is up to date. A trailing .0 counts as equal, and 6.5 counts as 6.5.0,
        // so it gets the upgrade.
        assertEquals(UpgradeState.AlreadyLatestVersion, upgrade(41, "6.5.10").first.last())
        assertEquals(UpgradeState.AlreadyLatestVersion, upgrade(41, "6.5.10.0").first.last())
        assertEquals(UpgradeState.AlreadyLatestVersion, upgrade(41, "6.6").first.last())
        assertEquals(UpgradeState.Success, upgrade(41, "6.5.9").first.last())
        assertEquals(UpgradeState.Success, upgrade(41, "6.5").first.last())
    }

    @Test
    fun lowBatteryStopsBeforeTheVersionCheck() {
        // A battery of 40 stops the upgrade while 41 passes, so the limit lies between the two.
        // The check fails before any data is sent.
        val (states, sent) = upgrade(battery = 40, version = "6.5.9")
        assertEquals(UpgradeState.Error.DeviceError(DeviceValidationResult.Error.LowBattery), states.last())
        assertEquals(null, sent)
    }
}
