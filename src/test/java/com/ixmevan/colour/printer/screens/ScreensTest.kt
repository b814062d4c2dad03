package com.ixmevan.colour.printer.screens

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.bean.DeviceInfo
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.bean.PhotoIdType
import com.ixmevan.colour.printer.bean.PhotoSize
import com.ixmevan.colour.printer.bean.PossPortVisa
import com.ixmevan.colour.printer.bean.WifiInfo
import com.ixmevan.colour.printer.platform.ImageResource
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.dialog.StartupPrivacyDialog
import com.ixmevan.colour.printer.ui.dialog.UpgradeProgressDialog
import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreen
import com.ixmevan.colour.printer.ui.screen.DeviceManagerDialogState
import com.ixmevan.colour.printer.ui.screen.DeviceManagerScreen
import com.ixmevan.colour.printer.ui.screen.FirmWareUpgradeScreen
import com.ixmevan.colour.printer.ui.screen.GuideScreen
import com.ixmevan.colour.printer.ui.screen.GuideState
import com.ixmevan.colour.printer.ui.screen.HomeScreen
import com.ixmevan.colour.printer.ui.screen.LookAtImageScreen
import com.ixmevan.colour.printer.ui.screen.PhotoIdScreen
import com.ixmevan.colour.printer.ui.screen.PrivacyDocListScreen
import com.ixmevan.colour.printer.ui.screen.TFCardImageScreen
import com.ixmevan.colour.printer.ui.screen.WebViewScreen
import com.ixmevan.colour.printer.ui.screen.WifiHelpScreen
import com.ixmevan.colour.printer.ui.screen.WifiListState
import com.ixmevan.colour.printer.ui.screen.WifiSettingsScreen
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each screen shows its texts and hands its controls to the callbacks it is given.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val calls = mutableListOf<String>()
    private fun s(r: StringResource) = getStringResource(r)

    @Test
    fun homeShowsModelAndFunctionsAndCallsThem() {
        val a = Drive.show {
            HomeScreen(
                PrinterModel.X1, true,
                { calls += "back" }, { calls += "album" }, { calls += "albumLong" }, { calls += "border" },
                { calls += "camera" }, { calls += "photoId" }, { calls += "privacy" }, { calls += "firmware" }
            )
        }
        val texts = Drive.texts(a)
        assertTrue(texts.toString(), texts.containsAll(listOf("X1", s(StringResource.PhonePhoto), s(StringResource.CertificateProduction))))
        // X1 prints at 600 dpi.
        assertTrue(texts.toString(), s(StringResource.PrintResolution).replace("300", "600") in texts)
        Drive.click(a, s(StringResource.PhonePhoto))
        Drive.longClick(a, s(StringResource.PhonePhoto))
        Drive.click(a, s(StringResource.CameraGallery))
        Drive.click(a, s(StringResource.FirmwareUpgrade))
        assertEquals(listOf("album", "albumLong", "camera", "firmware"), calls)
    }

    private fun visa(title: String) =
        PossPortVisa(ImageResource.IcMan, title, "$title details", PhotoSize(295, 413), PhotoIdType.one_inch)

    @Test
    fun photoIdShowsSectionsAndPassesTheItem() {
        val regular = listOf(visa("R1"), visa("R2"), visa("R3"))
        val passport = listOf(visa("P1"))
        val picked = mutableListOf<String>()
        val a = Drive.show {
            PhotoIdScreen(regular, listOf(visa("S1")), passport, false, { calls += "back" },
                { picked += "tap " + it.title }, { picked += "long " + it.title })
        }
        val texts = Drive.texts(a)
        assertTrue(texts.toString(), texts.containsAll(listOf(s(StringResource.RegularSize), s(StringResource.PassportVisa), "R1", "S1", "P1")))
        // Outside batch mode the third regular size stays hidden.
        assertFalse(texts.toString(), "R3" in texts)
        Drive.click(a, "R2")
        Drive.longClick(a, "P1")
        assertEquals(listOf("tap R2", "long P1"), picked)
    }

    @Test
    fun wifiSettingsNextAndNamePicker() {
        val a = Drive.show {
            WifiSettingsScreen(wifiName = "", password = "", onWifiNameClick = { calls += "pick" },
                onNext = { calls += "next" }, onBack = { calls += "back" })
        }
        assertTrue(Drive.texts(a).containsAll(listOf(s(StringResource.ClickToSelectNetwork), s(StringResource.NextStep))))
        Drive.click(a, s(StringResource.ClickToSelectNetwork))
        Drive.click(a, s(StringResource.NextStep))
        Drive.clickFirst(a)
        assertEquals(listOf("pick", "next", "back"), calls)
    }

    @Test
    fun firmwareUpgradeShowsStateAndGoesBack() {
        val a = Drive.show { FirmWareUpgradeScreen(headline = "50%", message = "upgrading", onBack = { calls += "back" }) }
        assertTrue(Drive.texts(a).containsAll(listOf(s(StringResource.FirmwareUpgrade), "50%", "upgrading")))
        Drive.clickFirst(a)
        assertEquals(listOf("back"), calls)
    }

    @Test
    fun privacyListRowsReachTheirCallbacks() {
        val a = Drive.show {
            PrivacyDocListScreen(0.dp, { calls += "agreement $it" }, { calls += "policy $it" }, { calls += "email" }, { calls += "back" })
        }
        assertTrue(Drive.texts(a).containsAll(listOf(s(StringResource.ContactEmail), s(StringResource.ContactInformation))))
        Drive.click(a, s(StringResource.UserAgreement))
        Drive.click(a, s(StringResource.ContactEmail))
        assertEquals(listOf("agreement " + s(StringResource.UserAgreement), "email"), calls)
    }

    @Test
    fun privacyListWithoutEmailRow() {
        val a = Drive.show { PrivacyDocListScreen(0.dp, {}, {}, {}, {}, isPrintMachinePadding = false) }
        assertFalse(s(StringResource.ContactEmail) in Drive.texts(a))
    }

    @Test
    fun webViewShowsTitleAndGoesBack() {
        val a = Drive.show { WebViewScreen("file:///android_asset/none.html", "Terms", { calls += "back" }) }
        assertTrue("Terms" in Drive.texts(a))
        Drive.clickFirst(a)
        assertEquals(listOf("back"), calls)
    }

    @Test
    fun wifiHelpSecondTapLeaves() {
        val a = Drive.show { WifiHelpScreen { calls += "back" } }
        Drive.clickFirst(a)
        assertTrue(calls.isEmpty())
        Drive.clickFirst(a)
        assertEquals(listOf("back"), calls)
    }

    @Test
    fun startupPrivacyDialogButtonsAndLinks() {
        val a = Drive.show {
            StartupPrivacyDialog({ calls += "agreement" }, { calls += "policy" }, { calls += "disagree" }, { calls += "agree" })
        }
        val res = a.resources
        assertTrue(Drive.texts(a).toString(), res.getString(com.ixmevan.colour.printer.R.string.welcome_content) in Drive.texts(a))
        Drive.click(a, res.getString(com.ixmevan.colour.printer.R.string.user_agreement))
        Drive.click(a, res.getString(com.ixmevan.colour.printer.R.string.agree))
        assertEquals(listOf("agreement", "agree"), calls)
    }

    @Test
    fun upgradeProgressDialogShowsItsText() {
        val a = Drive.show { UpgradeProgressDialog() }
        assertTrue(a.resources.getString(com.ixmevan.colour.printer.R.string.str_read_latest_version_of_the_server) in Drive.texts(a))
    }

    @Test
    fun deviceManagerListDialogAndGuide() {
        val camera = DeviceInfo(wifiName = "SML-CAM-1", deviceStatus = DeviceConnectStatus.CONNECTED)
        val picked = mutableListOf<DeviceInfo>()
        val a = Drive.show {
            DeviceManagerScreen(
                currentItem = 1, wifiList = listOf(camera, DeviceInfo(wifiName = s(StringResource.PullDownData))),
                refreshing = false, showProgressDialog = false, showDeviceConnectDialog = false,
                dialogState = DeviceManagerDialogState(showDialog = true, message = "join it?", confirmText = "Yes"),
                guideState = GuideState(), onGoAlbum = { calls += "back" }, onRefresh = { calls += "refresh" },
                onDeviceItemClick = { picked += it }, onDialogConfirm = { calls += "confirm" },
                onDialogCancel = { calls += "cancel" }, onGuideStep = { calls += "guide $it" }
            )
        }
        val texts = Drive.texts(a)
        assertTrue(texts.toString(), texts.containsAll(listOf(s(StringResource.DeviceManager), s(StringResource.DevicesList), "SML-CAM-1", s(StringResource.Connect), "join it?")))
        Drive.click(a, "Yes")
        Drive.click(a, "SML-CAM-1")
        assertEquals(listOf("confirm"), calls)
        assertEquals(listOf(camera), picked)
    }

    @Test
    fun deviceManagerConnectingCardAndGuideStep() {
        val a = Drive.show {
            DeviceManagerScreen(0, emptyList(), false, false, true, DeviceManagerDialogState(), GuideState(showGuide = true),
                {}, {}, {}, {}, {}, { calls += "guide $it" })
        }
        assertTrue(s(StringResource.ConnectingWithCamera) in Drive.texts(a))
        Drive.click(a, s(StringResource.GuideHelpWifiList))
        assertEquals(listOf("guide 0"), calls)
    }

    @Test
    fun guideConnectButtonPassesThePage() {
        val pages = mutableListOf<Int>()
        val a = Drive.show { GuideScreen(false, {}, { pages += it }, { calls += "privacy" }) }
        assertTrue(s(StringResource.AppTitle) in Drive.texts(a))
        Drive.click(a, s(StringResource.ClickToConnectCamera))
        assertEquals(listOf(0), pages)
    }

    @Test
    fun chooseWifiListPassesTheSsid() {
        val state = object : WifiListState {
            override val wifiList = MutableStateFlow(listOf(WifiInfo(ssid = "HomeNet", bssid = "02:00:00:00:00:01", capabilities = "[WPA2-PSK-CCMP][ESS]")))
            override val isRefreshing = MutableStateFlow(false)
            override fun refresh() { calls += "refresh" }
        }
        val ssids = mutableListOf<String>()
        val a = Drive.show { ChooseWifiListScreen(state, { ssids += it }, { calls += "back" }) }
        assertTrue(Drive.texts(a).containsAll(listOf("HomeNet", "WPA2-PSK-CCMP")))
        Drive.click(a, "HomeNet")
        assertEquals(listOf("HomeNet"), ssids)
        assertEquals(listOf("refresh"), calls)
    }

    @Test
    fun tfGridConfirmsAndPreviewShowsPage() {
        val a = Drive.show {
            TFCardImageScreen(listOf(FtImageInfo("/none/a.thm")), 0, 1, false, false, "", rememberLazyGridState(),
                { calls += "back" }, {}, { _, _ -> }, { calls += "print" })
        }
        assertTrue(Drive.texts(a).toString(), s(StringResource.CameraAlbum) in Drive.texts(a))
        Drive.click(a, "打印")
        assertEquals(listOf("print"), calls)
        val b = Drive.show {
            LookAtImageScreen(listOf("/none/a.thm", "/none/b.thm"), 0, emptyList(), emptyList(), emptyMap(),
                onBack = { calls += "back" }, onDownloadToGallery = {}, onDownloadFromApp = {}, onPageChanged = {})
        }
        assertTrue(Drive.texts(b).toString(), "1 / 2" in Drive.texts(b))
    }
}
