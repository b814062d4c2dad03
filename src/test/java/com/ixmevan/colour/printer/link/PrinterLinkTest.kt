/*
 * Drives the printer link end to end: each test starts a printer with StandInPrinter.start(),
 * points CameraPrintManager at it, and reads back what the manager reports through its properties
 * and the app's shared flows. setUp resets the printer and process state, installs a Host, and
 * subscribes collectors to DeviceStatusNotifier. It then initialises the manager's services and
 * idles the main looper so the bindings finish before any test opens a socket. The collectors run
 * on scope, which is bound to Dispatchers.Main, so their values only land when the main looper
 * runs. Assertions compare the printer's recorded frames (header, JSON, image bytes) with what the
 * app built.
 */
package com.ixmevan.colour.printer.link

import android.app.Activity
import android.os.Looper
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.base.PrintActivityFlowHelper
import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.bean.DeviceConnectStatus.CONNECTED
import com.ixmevan.colour.printer.bean.DeviceConnectStatus.DISCONNECT
import com.ixmevan.colour.printer.bean.DevicePrinterInfo
import com.ixmevan.colour.printer.bean.OtaResult
import com.ixmevan.colour.printer.bean.WifiListEvent
import com.ixmevan.colour.printer.bean.print.PrintPortStatus
import com.ixmevan.colour.printer.bean.print.PrintProcess
import com.ixmevan.colour.printer.bean.print.PrintResult
import com.ixmevan.colour.printer.constants.PubConstants
import com.ixmevan.colour.printer.feature.upgrade.FirmwareUpgradeHelper
import com.ixmevan.colour.printer.protocol.PrintProtocol
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInPrinter
import unnamed.ClientHolder
import unnamed.DeviceStatusNotifier
import unnamed.PortStatusFlows
import unnamed.PrintEvents
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/**
 * The printer link against the stand-in printer, through CameraPrintManager and the bound services, the way
 * MainActivity and PrintActivity drive them; what the services report is read from the app's event objects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Services::class])
class PrinterLinkTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own printer; tearDown resets
     * it.
     */
    private val printer = StandInPrinter.start()
    /**
     * SupervisorJob keeps one failing collector from cancelling the others. Dispatchers.Main runs
     * on the main looper, so collectors only advance when that looper runs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Copy-on-write because collectors append while the test thread reads in its waits. Every
     * status is kept in arrival order, duplicates included.
     */
    private val statuses = CopyOnWriteArrayList<DeviceConnectStatus>()
    /**
     * A non-empty list shows that at least one status reply has been parsed (see connect).
     */
    private val infos = CopyOnWriteArrayList<DevicePrinterInfo>()
    /**
     * A getter, so getInstance() is read at each use, after freshProcess in setUp, not once at
     * construction.
     */
    private val manager get() = CameraPrintManager.getInstance()

    @Before
    fun setUp() {
        // The printer and process-wide state are reset before a Host is made and before any
        // collector subscribes.
        LinkHost.resetPrinter(printer)
        LinkHost.freshProcess()
        val app = RuntimeEnvironment.getApplication()
        Services.host = Host()
        // The collectors subscribe before initService so they are in place for statuses sent while
        // binding.
        scope.launch { DeviceStatusNotifier.deviceStatus.collect { statuses += it } }
        scope.launch { DeviceStatusNotifier.printerInfoChannel.collect { infos += it } }
        manager.initService(app)
        // Runs the queued work: the collectors' launches and whatever initService posted to the
        // main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        // Cancelling first stops collectors from appending to the lists once the test is over.
        scope.cancel()
        // the collectors leave the app's flows before the looper is reset; one left waiting would hold them up
        shadowOf(Looper.getMainLooper()).idle()
        printer.reset()
    }

    /**
     * Opens the long link and returns only after a DevicePrinterInfo has arrived, so callers start
     * from a parsed status.
     */
    private fun connect() {
        manager.startLongSocket()
        LinkHost.waitFor("the first status") { infos.isNotEmpty() }
    }

    @Test
    fun connectsAndTheHeartbeatStatusKeepsCurrent() {
        // Set before the link opens, so the first status already carries this model and battery.
        printer.setModel("SMLD1001", "102")
        printer.setBattery(77)
        manager.startLongSocket()
        LinkHost.waitFor("CONNECTED") { statuses.contains(CONNECTED) }
        assertTrue(manager.isIsConnectLongServer)
        LinkHost.waitFor("the status") { infos.isNotEmpty() }
        // the heartbeat carries the printer's token and its CityHash sign
        assertEquals("D66DE88E0120000001020304" + "5E4622BEBE3D72A900000000", hex(printer.frames(0x2001).first().header))
        assertEquals(77, manager.devicePrinterInfo.batVal)
        assertTrue(CameraPrintManager.getConnectPrinterIsD1())
        assertEquals(1024, CameraPrintManager.getPrinterWidth())
        assertEquals(CONNECTED, manager.deviceStatus)

        // The wait keys on infos.last(), so an older status still in the list cannot satisfy it.
        printer.setBattery(35)
        printer.setPaper(4)
        LinkHost.waitFor("a newer status") { infos.last().batVal == 35 }
        assertEquals(4, manager.devicePrinterInfo.paper)
    }

    @Test
    fun aStatusReplyThatArrivesInTwoPartsIsReadWhole() {
        // Each reply comes in two parts. Battery 88 must still be read whole, and no DISCONNECT
        // may appear from a half-read reply.
        printer.setSplitReplies(true)
        connect()
        assertEquals(88, manager.devicePrinterInfo.batVal)
        assertEquals(listOf(CONNECTED), statuses.distinct())
    }

    @Test
    fun aDroppedLinkReportsDisconnectAndTheHeartbeatReconnects() {
        connect()
        // Cleared so the waits below see only statuses after the drop.
        statuses.clear()
        printer.dropConnection()
        LinkHost.waitFor("DISCONNECT") { statuses.contains(DISCONNECT) }
        assertNull(manager.devicePrinterInfo)
        // Requiring devicePrinterInfo to be non-null again means a status must have been parsed
        // after the reconnect, not just CONNECTED.
        LinkHost.waitFor("CONNECTED again") { statuses.last() == CONNECTED && manager.devicePrinterInfo != null }
    }

    @Test
    fun aLinkThePrinterClosesReportsDisconnectAndTheHeartbeatReconnects() {
        connect()
        statuses.clear()
        printer.closeConnection()
        LinkHost.waitFor("DISCONNECT") { statuses.contains(DISCONNECT) }
        LinkHost.waitFor("CONNECTED again") { statuses.last() == CONNECTED && manager.devicePrinterInfo != null }
    }

    @Test
    fun aPrintLinkThePrinterClosesIsOpenedAgainForTheNextJob() {
        // The print port's state is read from printPortStatus, apart from the long link's
        // statuses.
        manager.startPrintSocket()
        LinkHost.waitFor("the print port") { manager.printPortStatus == PrintPortStatus.CONNECTED }
        printer.closeConnection()
        LinkHost.waitFor("DISCONNECT from the print port") { manager.printPortStatus == PrintPortStatus.DISCONNECT }
        // A second startPrintSocket after the close must reach CONNECTED again.
        manager.startPrintSocket()
        LinkHost.waitFor("the print port again") { manager.printPortStatus == PrintPortStatus.CONNECTED }
    }

    @Test
    fun aPrinterThatIsGoneIsReachedAgainWhenTheAppReturnsToTheForeground() {
        // A bare Activity, set up and resumed, so the app has a foreground activity to send to the
        // background.
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        connect()
        screen.pause().stop() // the app goes to the background
        printer.setOnline(false)
        LinkHost.waitFor("DISCONNECT") { statuses.lastOrNull() == DISCONNECT }
        // Two DISCONNECTs: the first from losing the link, the second from the heartbeat's
        // reconnect attempt while the printer is offline.
        LinkHost.waitFor("the heartbeat's failed reconnect") { statuses.count { it == DISCONNECT } >= 2 }
        assertNull(manager.devicePrinterInfo)

        // Cleared so only a status received after returning counts.
        infos.clear()
        printer.setOnline(true)
        screen.restart().resume() // BaseApplication reconnects when an activity starts from the background
        LinkHost.waitFor("the status after reconnecting") { infos.isNotEmpty() }
        assertEquals(CONNECTED, manager.deviceStatus)
    }

    @Test
    fun aPrintJobGoesOutInOneFrameAndItsProgressAndResultComeBack() {
        // This token reappears in the sent header, as 01020304 in the expected hex below.
        printer.setPrintToken(byteArrayOf(1, 2, 3, 4))
        val processes = CopyOnWriteArrayList<Int>()
        val results = CopyOnWriteArrayList<Int>()
        // Observes progress and result as PrintActivity does, and is disposed once a result has
        // arrived.
        val flows = PrintActivityFlowHelper()
        flows.observe(object : PrintActivityFlowHelper.Callbacks {
            override fun onPrintResult(result: PrintResult) {
                results += result.result
            }

            override fun onDeviceConnectStatus(status: DeviceConnectStatus) {}
            override fun onPrintProcess(printProcess: PrintProcess) {
                processes += printProcess.process
            }
        })
        manager.startPrintSocket()
        // The frame below is built from tokenPrintByte, so printing has to wait until the print
        // port has delivered it.
        LinkHost.waitFor("the print token") { manager.tokenPrintByte != null }
        assertEquals(PrintPortStatus.CONNECTED, manager.printPortStatus)

        // as PrintActivity.printImage: {"file_size","print_mode"} and the JPEG at the printer's size
        val jpeg = jpeg(852, 640)
        // file_size is the JPEG's byte count; assertArrayEquals below checks that exactly those
        // bytes follow the JSON.
        val json = JSONObject().put("file_size", jpeg.size).put("print_mode", PubConstants.PRINT_MODE).toString()
        val frame = PrintProtocol(manager.tokenPrintByte, PubConstants.isOpenCityHash).buildPrintFrame(json.toByteArray(), jpeg)
        assertTrue(manager.printImage(frame))
        LinkHost.waitFor("the print result") { results.isNotEmpty() }
        flows.dispose()

        val sent = printer.frames(0x2002).single()
        // The JSON length goes in as one hex byte followed by 00, so a 40-character JSON gives
        // 2800. The token 01020304 follows.
        assertEquals("D66DE88E0220" + "%02X00".format(json.length) + "01020304" + "5E4622BEBE3D72A900000000", hex(sent.header))
        assertEquals(json, sent.json)
        assertArrayEquals(jpeg, sent.image)
        // Seven progress steps, 1 to 7 in order, then result 0, since this print was not made to
        // fail.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), processes)
        assertEquals(listOf(0), results)
    }

    @Test
    fun afterAPrintTheUpgradeWaitsForTheNextTokenAndGetsTheOtaResult() {
        // Records every value the port flow emits, so later waits can look only at entries after a
        // given index.
        val ports = CopyOnWriteArrayList<PrintPortStatus?>()
        val otas = CopyOnWriteArrayList<OtaResult>()
        scope.launch { PortStatusFlows.portStatus.collect { ports += it } }
        scope.launch { PrintEvents.otaEvents.collect { otas += it } }
        // The wait below expects the port to reach DISCONNECT once this failing print's result is
        // in.
        printer.failPrint(3)
        manager.startPrintSocket()
        LinkHost.waitFor("the print port") { manager.printPortStatus == PrintPortStatus.CONNECTED }
        val jpeg = jpeg(852, 640)
        val json = JSONObject().put("file_size", jpeg.size).put("print_mode", 1).toString()
        manager.printImage(PrintProtocol(manager.tokenPrintByte).buildPrintFrame(json.toByteArray(), jpeg))
        LinkHost.waitFor("the result") { manager.printPortStatus == PrintPortStatus.DISCONNECT }

        // MainActivity.startUpgradeProgress: the port is not CONNECTED, so it waits for the port's next CONNECTED
        val seen = ports.size
        // Reopening gives a fresh CONNECTED. ports.drop(seen) ignores the CONNECTED from the first
        // opening.
        manager.startPrintSocket()
        LinkHost.waitFor("CONNECTED from the port") { ports.drop(seen).contains(PrintPortStatus.CONNECTED) }
        // MainActivity.uploadUpgradeFileToDevice
        val url = "${printer.site.base()}/download/bin/jqupdate_SMLD2001_6.5.9.bin"
        val failures = CopyOnWriteArrayList<String>()
        // The two lambdas are failure callbacks that each record a label, so an empty failures
        // list means neither ran.
        FirmwareUpgradeHelper.uploadUpgradeFile(url, "Home", "12345678", "link", { failures += "no url" }, { failures += "not sent" })
        LinkHost.waitFor("the OTA result") { otas.isNotEmpty() }
        // The JSON keeps url, ssid and pwd in that order, with the values passed above.
        assertEquals("""{"url":"$url","ssid":"Home","pwd":"12345678"}""", printer.frames(0x2003).single().json)
        assertEquals(emptyList<String>(), failures)
        assertEquals(0, otas.single().result)
    }

    @Test
    fun aPrintResultThatArrivesInTwoPartsIsReadWhole() {
        val results = CopyOnWriteArrayList<Int>()
        scope.launch { PrintEvents.resultEvents.collect { results += it.result } }
        // A failing print with split replies: result 3 must still be parsed from two parts.
        printer.failPrint(3)
        printer.setSplitReplies(true)
        manager.startPrintSocket()
        LinkHost.waitFor("the print port") { manager.printPortStatus == PrintPortStatus.CONNECTED }
        val jpeg = jpeg(852, 640)
        val json = JSONObject().put("file_size", jpeg.size).put("print_mode", 1).toString()
        manager.printImage(PrintProtocol(manager.tokenPrintByte).buildPrintFrame(json.toByteArray(), jpeg))
        LinkHost.waitFor("the result") { results.isNotEmpty() }
        assertEquals(listOf(3), results)
    }

    @Test
    fun theWifiListRequestBringsThePrintersListToTheWifiListEvents() {
        val events = CopyOnWriteArrayList<WifiListEvent>()
        // Subscribed before connect, so the list reply cannot arrive before the collector is in
        // place.
        scope.launch { ClientHolder.client.collect { events += it } }
        connect()
        // Built with the long link's tokenByte, not tokenPrintByte, and sent back over that link.
        manager.backSendMessage(PrintProtocol(manager.tokenByte, PubConstants.isOpenCityHash).buildWifiListRequest())
        LinkHost.waitFor("the Wi-Fi list") { events.isNotEmpty() }
        // single() also checks that the request produced exactly one event.
        assertEquals(JSONObject(events.single().json).getJSONArray("aps").getJSONObject(0).getString("ssid"), "Home")
    }

    /**
     * Upper-case, two digits per byte, no separators. A negative byte formats as its unsigned
     * value, so -1 gives FF.
     */
    private fun hex(b: ByteArray) = b.joinToString("") { "%02X".format(it) }

    /**
     * A solid cyan image; the print tests use 852 by 640.
     */
    private fun jpeg(width: Int, height: Int): ByteArray {
        val img = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color.CYAN; fillRect(0, 0, width, height); dispose() }
        // ImageIO encodes into the stream, and its bytes become both file_size and the image part
        // of the frame.
        return ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()
    }
}
