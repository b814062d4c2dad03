package com.ixmevan.colour.printer.start

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInPrinter
import java.io.File
import kotlin.system.exitProcess

/**
 * The start: runs the app as a phone would, under Robolectric, and takes the user's commands on
 * standard input (README.md, "The start"). Not a test: surefire's default run leaves it out, and
 * main() starts the stand-in printer and runs it with the test class path.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Services::class])
class Start {
    @Test
    fun start() {
        val out = System.out
        val host = Host { out.println(it) }
        host.joinWifi(PRINTER_WIFI)
        host.wifiAround(PRINTER_WIFI, "HomeNet")
        // the phone has a mail app, so the support e-mail shows as another app's intent
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "message/rfc822").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        com.ixmevan.colour.printer.gallery.MediaStoreStandIn.install() // the phone's photos
        host.launch()
        show(host)
        val input = System.`in`.bufferedReader()
        while (!host.exited) {
            out.print("> ")
            out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val activity = host.top
            when (cmd) {
                "quit", "exit" -> break
                "tap" -> if (host.command { Drive.tap(activity!!, arg) } == false) out.println("NOT FOUND $arg")
                "long" -> if (host.command { Drive.tap(activity!!, arg, long = true) } == false) out.println("NOT FOUND $arg")
                "type" -> {
                    val (field, value) = if ('=' in arg) arg.substringBefore('=').trim() to arg.substringAfter('=').trim() else "" to arg
                    if (host.command { Drive.type(activity!!, field, value) } == false) out.println("NO FIELD $field")
                }
                "back" -> if (host.outside != null) host.answerOutside(null) else host.command { Drive.back(activity!!) }
                "photo" -> android.graphics.BitmapFactory.decodeFile(arg)?.let { com.ixmevan.colour.printer.gallery.MediaStoreStandIn.addPicture(File(arg).nameWithoutExtension + ".jpg", it) }
                    ?: out.println("NOT A PICTURE $arg")
                "pick" -> if (host.outside != null) host.answerOutside(File(arg)) else out.println("NO PICKER WAITING")
                "allow", "deny" -> host.answerPermissions(cmd == "allow")
                "wait" -> host.step((arg.toDoubleOrNull() ?: 1.0).times(1000).toLong())
                "shot" -> Drive.screenshot(activity!!, arg.ifEmpty { "target/shot.png" }).also { out.println("SHOT ${File(arg.ifEmpty { "target/shot.png" }).absolutePath}") }
                "wifi" -> { host.joinWifi(arg); wifi = arg; reachPrinter() }
                "printer" -> if (arg == "on" || arg == "off") { printerOn = arg == "on"; reachPrinter() } else out.println("printer on | printer off")
                "texts" -> Unit
                else -> out.println("COMMANDS: tap TEXT | long TEXT | tap X,Y | long X,Y | type [FIELD =] VALUE | back | pick FILE | photo FILE | allow | deny | wifi SSID | printer on|off | wait [SECONDS] | shot [FILE.png] | texts | quit")
            }
            host.step()
            show(host)
        }
        if (host.exited) out.println("APP EXITED")
    }

    private fun show(host: Host) {
        val activity = host.top ?: return
        if (host.outside != null) return println("SCREEN (another app)")
        println("SCREEN ${activity.javaClass.simpleName}: " + Drive.texts(activity).joinToString(" | ") { it.replace('\n', ' ') })
        Drive.toast()?.let { if (it != lastToast) println("TOAST $it") }
        lastToast = Drive.toast()
    }

    private var lastToast: String? = null
    private var wifi = PRINTER_WIFI
    private var printerOn = true

    /**
     * The app reaches the printer while it is on and the phone is on its network. The stand-in is the one main() started,
     * on the class loader outside Robolectric's (the app's settings name its ports).
     */
    private fun reachPrinter() {
        val printer = ClassLoader.getSystemClassLoader().loadClass(StandInPrinter::class.java.name).getMethod("start").invoke(null)
        printer.javaClass.getMethod("setOnline", Boolean::class.javaPrimitiveType).invoke(printer, printerOn && wifi == PRINTER_WIFI)
    }

    private companion object {
        /** The phone is joined to the printer's Wi-Fi network, as a user of the app would be. */
        const val PRINTER_WIFI = "SMLD_standin"
    }
}

/** Runs the start outside surefire, so that standard input reaches it. */
fun main() {
    // The stand-in starts before the app's Application, whose settings it hands over (README "Settings").
    StandInPrinter.start()
    val result = JUnitCore().run(Start::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
