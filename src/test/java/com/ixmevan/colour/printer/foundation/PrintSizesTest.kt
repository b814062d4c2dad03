/*
 * Checks each ID-photo size list from PrintSizeUtils in full and in order. The rows helper
 * flattens each PossPortVisa entry into a list of five things: title, details text, size, icon and
 * photo type. One assertEquals can then compare a whole list, position by position, against the
 * expected rows. Titles come from the app's resources through the Robolectric application context,
 * so the test runs under Robolectric.
 */
package com.ixmevan.colour.printer.foundation

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.ixmevan.colour.printer.bean.PhotoIdType
import com.ixmevan.colour.printer.bean.PossPortVisa
import com.ixmevan.colour.printer.platform.ImageResource
import com.ixmevan.colour.printer.utils.PrintSizeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ID-photo sizes: each list's titles (from resources), sizes, labels, icons and photo types by position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrintSizesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sizes = PrintSizeUtils.getInstance()

    /**
     * Size is shown as width x height. The test values are ten times the millimetres in the
     * details, so 25*35mm gives 250x350.
     */
    private fun rows(list: List<PossPortVisa>) =
        list.map { listOf(it.title, it.details, "${it.size.width}x${it.size.height}", it.imageResource, it.photoIdType) }

    @Test
    fun regularSizes() {
        assertEquals(listOf(
            listOf("1 inch", "25*35mm", "250x350", ImageResource.BgId01, PhotoIdType.one_inch),
            listOf("2 inch", "35*49mm", "350x490", ImageResource.BgId02, PhotoIdType.two_inch),
            listOf("Large", "55*84mm", "550x840", ImageResource.BgId03, PhotoIdType.three_inch),
        ), rows(sizes.getRegularSizePList(context)))
        // Every entry in the second list uses the same IcMan icon. Only the sizes and photo types
        // tell the entries apart.
        assertEquals(listOf(
            listOf("Small 1 inch", "22*32mm", "220x320", ImageResource.IcMan, PhotoIdType.one_inch_s),
            listOf("Small 2 inch", "33*48mm", "330x480", ImageResource.IcMan, PhotoIdType.two_inch_s),
            listOf("Large 1 inch", "25*45mm", "250x450", ImageResource.IcMan, PhotoIdType.one_inch_b),
            listOf("Large 2 inch", "36*55mm", "360x550", ImageResource.IcMan, PhotoIdType.two_inch_b),
        ), rows(sizes.getRegularBsSizePList(context)))
    }

    @Test
    fun passportAndVisaSizesPerCountry() {
        assertEquals(listOf(
            listOf("USA", "51*51mm", "510x510", ImageResource.IcMeiguo, PhotoIdType.visa_a),
            listOf("Thailand", "40*60mm", "400x600", ImageResource.IcTaiguo, PhotoIdType.visa_t),
            listOf("South Korea", "35*45mm", "350x450", ImageResource.IcHanguo, PhotoIdType.visa_sk),
            listOf("Japan", "45*45mm", "450x450", ImageResource.IcRiben, PhotoIdType.visa_j),
        ), rows(sizes.getCountrySizePList(context)))
    }
}
