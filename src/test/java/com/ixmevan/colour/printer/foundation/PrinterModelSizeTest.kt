/*
 * Feeds device info JSON through JsonUtils into CameraPrintManager's shared devicePrinterInfo. It
 * checks that getCurrentPrinterModel, currentPrinterModel and CameraPrintManager's width and
 * height all agree on the model and its pixel size. The @After method clears the shared info so
 * the next test starts with no printer.
 */
package com.ixmevan.colour.printer.foundation

import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.platform.currentPrinterModel
import com.ixmevan.colour.printer.platform.getCurrentPrinterModel
import com.ixmevan.colour.printer.utils.JsonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The printer model and its print size in pixels, from the device info the printer sends. */
class PrinterModelSizeTest {

    private fun connect(json: String): String {
        CameraPrintManager.getInstance().devicePrinterInfo = JsonUtils.parseDevicePrinterInfo(json)
        // The non-null assertion fails the test if the PID and hwver given map to no model.
        val model = getCurrentPrinterModel()!!
        assertEquals(model, currentPrinterModel)
        // the editor sizes its picture by CameraPrintManager; both must agree with the model
        assertEquals("${model.widthPx}x${model.heightPx}",
            "${CameraPrintManager.getPrinterWidth()}x${CameraPrintManager.getPrinterHeight()}")
        return "$model ${model.widthPx}x${model.heightPx}"
    }

    @After
    fun disconnect() {
        CameraPrintManager.getInstance().devicePrinterInfo = null
    }

    @Test
    fun sizePerModel() {
        // Before any device info is set, no model is reported.
        assertNull(getCurrentPrinterModel())
        assertEquals("D1 1024x640", connect("""{"PID":"SMLD1001","hwver":"101"}"""))
        // The PID alone does not fix the model. SMLD2001 gives D2 with hwver 104 but D1P with 102,
        // and SMLD2002 gives D1P with 103. The last case has no hwver at all and still maps to X2.
        assertEquals("D2 852x640", connect("""{"PID":"SMLD2001","hwver":"104"}"""))
        assertEquals("D2 852x640", connect("""{"PID":"SMLD2002","hwver":"104"}"""))
        assertEquals("D1P 852x640", connect("""{"PID":"SMLD2002","hwver":"103"}"""))
        assertEquals("D1P 852x640", connect("""{"PID":"SMLD2001","hwver":"102"}"""))
        assertEquals("X1 1052x1402", connect("""{"PID":"SMLx1001","hwver":"101"}"""))
        assertEquals("X2 1052x1402", connect("""{"PID":"SMLx1002"}"""))
    }
}
