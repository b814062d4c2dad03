/*
 * Plain JVM unit tests of the JsonUtils parsers for the printer's device info, print progress,
 * print result and OTA result bodies, run without Robolectric. They pin down the defaults: a
 * missing progress or result field reads as 0, while an OTA body without result and a body that is
 * not JSON both parse to null.
 */
package com.ixmevan.colour.printer.foundation

import com.ixmevan.colour.printer.utils.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The JSON bodies the printer sends, read the way the services read them (notes/device.md 1.7). */
class DeviceJsonTest {

    @Test
    fun deviceInfoGivesBatteryVersionAndModel() {
        val d2 = JsonUtils.parseDevicePrinterInfo(
            """{"batVal":88,"isCharge":0,"paper":10,"PID":"SMLD2001","DID":"x","version":"6.5.8","hwver":"104","extra":1}""")!!
        assertEquals(88, d2.batVal)
        assertEquals(10, d2.paper)
        assertEquals("6.5.8", d2.version)
        assertTrue(d2.isD2)
        assertEquals("SMLD2001", d2.firmwareMatchPid)
        // the parser is lenient: a quoted number still reads as the battery level
        assertEquals(35, JsonUtils.parseDevicePrinterInfo("""{"batVal":"35","PID":"SMLD2002","hwver":"103"}""")!!.batVal)
        // Without a batVal the info still parses, and firmwareMatchPid comes straight from PID.
        assertEquals("SMLD2002", JsonUtils.parseDevicePrinterInfo("""{"PID":"SMLD2002","hwver":"103"}""")!!.firmwareMatchPid)
        val x1 = JsonUtils.parseDevicePrinterInfo("""{"PID":"SMLx1001A"}""")!!
        assertTrue(x1.isX1)
        assertEquals("SMLx1001A", x1.firmwareMatchPid)
        // Input that is not JSON yields null rather than an exception.
        assertNull(JsonUtils.parseDevicePrinterInfo("not json"))
    }

    @Test
    fun printProgressAndResultDefaultToZero() {
        assertEquals(3, JsonUtils.parsePrintProcess("""{"process":3}""")!!.process)
        assertEquals(101, JsonUtils.parsePrintResult("""{"result":101}""")!!.result)
        assertEquals(0, JsonUtils.parsePrintProcess("{}")!!.process)
        assertEquals(0, JsonUtils.parsePrintResult("{}")!!.result)
    }

    @Test
    fun otaResultNeedsItsResult() {
        assertEquals(0, JsonUtils.parseOtaResult("""{"result":0}""")!!.result)
        assertEquals(-1, JsonUtils.parseOtaResult("""{"result":-1}""")!!.result)
        // Unlike parsePrintResult, a missing result here gives null, not 0.
        assertNull(JsonUtils.parseOtaResult("{}"))
    }
}
