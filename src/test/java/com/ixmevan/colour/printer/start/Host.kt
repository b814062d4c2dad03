package com.ixmevan.colour.printer.start

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import java.io.File
import java.security.Permission

/**
 * The phone's part around the app under Robolectric: it starts the launcher activity that the
 * manifest names, creates the activities the app starts (its own and its libraries') and hands
 * their results back, creates a service when it is first bound, asks the user about permissions,
 * and holds intents meant for other apps until the user answers them.
 */
class Host(internal val say: (String) -> Unit = {}) {
    private class Shown(val controller: ActivityController<out Activity>, val caller: Activity?, val intent: Intent, val requestCode: Int)

    /** An intent for another app, waiting for the user's answer. */
    class Outside(val caller: Activity, val intent: Intent, val requestCode: Int)

    private val stack = ArrayList<Shown>()
    private var lastPermissionRequest: Any? = null
    var outside: Outside? = null
        private set
    var permissionRequest: Pair<Activity, org.robolectric.shadows.ShadowActivity.PermissionsRequest>? = null
        private set
    /** True once the app has ended its process (System.exit) or finished its last activity. */
    var exited = false
        private set

    val top: Activity? get() = stack.lastOrNull()?.controller?.get()
    val activities: List<Activity> get() = stack.map { it.controller.get() }

    /** Starts the activity the manifest names as launcher, with [extras] on its intent. */
    fun launch(extras: Intent.() -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        Services.host = this
        exited = false
        if (stack.isEmpty()) runtimePermissions(granted = false, RUNTIME_PERMISSIONS)
        // a phone's Wi-Fi scan gives a list, empty before the first scan (Robolectric's gives none)
        app.getSystemService(android.net.wifi.WifiManager::class.java)?.let { w -> if (w.scanResults == null) shadowOf(w).setScanResults(emptyList()) }
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        main.component = ComponentName(info.packageName, info.name).also { main.setPackage(null) }
        main.extras()
        show(main, null, -1)
        step()
        return top!!
    }

    /** The phone makes [activity] anew where it stands (turned meanwhile, or its process let go): results meant for it reach the new one. */
    fun recreate(activity: Activity): Activity {
        val now = stack.first { it.controller.get() === activity }.controller.recreate().get()
        stack.replaceAll { if (it.caller === activity) Shown(it.controller, now, it.intent, it.requestCode) else it }
        return now
    }

    /** Joins the phone to the Wi-Fi network [ssid], as the phone's settings would. */
    fun joinWifi(ssid: String) {
        val app = RuntimeEnvironment.getApplication()
        val wifi = app.getSystemService(android.content.Context.WIFI_SERVICE) as android.net.wifi.WifiManager
        val info = org.robolectric.shadows.ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(wifi).setConnectionInfo(info)
    }

    /** The networks the phone's Wi-Fi scan finds, strongest first. */
    fun wifiAround(vararg ssids: String) {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(android.net.wifi.WifiManager::class.java)
        shadowOf(wifi).setScanResults(ssids.mapIndexed { i, ssid ->
            android.net.wifi.ScanResult().apply {
                SSID = ssid
                BSSID = "02:00:00:00:%02x:01".format(i)
                capabilities = "[WPA2-PSK-CCMP][ESS]"
                level = -40 - 10 * i
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(intent: Intent, caller: Activity?, requestCode: Int) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.getOrNull(stack.size - 1)?.controller?.stop()
        stack.add(Shown(controller, caller, intent, requestCode))
        say("ACTIVITY ${cls.name}")
    }

    /** Runs [action] as the user's command; the app ending its process ends the run, not the JVM. */
    fun <T> command(action: () -> T): T? = try {
        trapping = true
        action()
    } catch (e: AppExit) {
        exited = true
        null
    } finally {
        trapping = false
    }

    /** Lets the app run, then does the phone's part for what it asked for, until nothing new is asked. */
    fun step(ms: Long = 1500) {
        command { Drive.settle(ms) }
        for (round in 0 until 20) {
            if (exited) return
            reportSuggestions()
            if (!handleStarted() && !handleFinished() && !handlePermissions() && !answerNetworkRequests()) return
            command { Drive.settle(300) }
        }
    }

    private var suggested = emptyList<String>()

    /** The app's Wi-Fi suggestions show as the phone's notice; the user joins in the phone's settings (the start's wifi SSID). */
    private fun reportSuggestions() {
        val now = RuntimeEnvironment.getApplication().getSystemService(android.net.wifi.WifiManager::class.java)!!.networkSuggestions.mapNotNull { it.ssid }
        if (now != suggested && now.isNotEmpty()) say("WIFI SUGGESTED ${now.joinToString()} (answer: wifi SSID)")
        suggested = now
    }

    private val answeredNetworkRequests = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())

    /**
     * The phone's networks (its Wi-Fi, its mobile data) answer the app's requests for one, on the system's
     * thread. A request for a named network (a specifier) waits for the user's answer, which is not modelled.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    internal fun answerNetworkRequests(): Boolean {
        val registrations = org.robolectric.shadows.ShadowConnectivityManager::class.java.getDeclaredField("networkCallbacks")
            .apply { isAccessible = true }.get(null) as Map<android.net.ConnectivityManager.NetworkCallback, Any>
        var answered = false
        for ((callback, registration) in registrations.entries.toList()) {
            val request = registration.javaClass.getDeclaredField("request").apply { isAccessible = true }.get(registration) as android.net.NetworkRequest
            if (request.networkSpecifier != null || !answeredNetworkRequests.add(callback)) continue
            Thread { callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }.start()
            answered = true
        }
        return answered
    }

    private fun handleStarted(): Boolean {
        val caller = top ?: return false
        val started = shadowOf(caller).nextStartedActivityForResult ?: return false
        val intent = started.intent
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return handlePermissions()
        val app = RuntimeEnvironment.getApplication()
        val resolved = app.packageManager.resolveActivity(intent, 0)
        if (resolved != null && intent.component != null) {
            show(intent, caller, started.requestCode)
        } else {
            outside = Outside(caller, intent, started.requestCode)
            stack.last().controller.pause().stop()
            say("INTENT ${describe(intent)}" + if (started.requestCode >= 0) " (answer: pick FILE | back)" else " (answer: back)")
        }
        return true
    }

    private fun handleFinished(): Boolean {
        val i = stack.indexOfLast { it.controller.get().isFinishing }
        if (i < 0) return false
        val gone = stack.removeAt(i)
        val activity = gone.controller.get()
        val wasTop = i == stack.size
        if (wasTop) gone.controller.pause()
        // The app may start it from an activity below the one on top (a library's picker calls back into the app,
        // then closes): the result goes to the one below it that is still open, as it started it.
        val caller = if (gone.caller?.isFinishing == true) stack.getOrNull(i - 1)?.controller?.get() else gone.caller
        if (caller != null && gone.requestCode >= 0 && !caller.isFinishing) {
            shadowOf(caller).receiveResult(gone.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }
        if (wasTop) stack.lastOrNull()?.controller?.restart()?.resume()
        gone.controller.stop().destroy()
        say("FINISHED ${activity.javaClass.name}")
        if (stack.isEmpty()) exited = true
        return true
    }

    private fun handlePermissions(): Boolean {
        val activity = top ?: return false
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        if (request === lastPermissionRequest) return false
        lastPermissionRequest = request
        permissionRequest = activity to request
        say("PERMISSIONS ${request.requestedPermissions.joinToString()} (answer: allow | deny)")
        return true
    }

    /** Grants or revokes runtime permissions as the phone's settings hold them, for the package manager and the context alike. */
    private fun runtimePermissions(granted: Boolean, perms: Array<String>) {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        val flags = info.requestedPermissionsFlags
        info.requestedPermissions?.forEachIndexed { i, p ->
            if (p in perms && flags != null) flags[i] = if (granted) {
                flags[i] or android.content.pm.PackageInfo.REQUESTED_PERMISSION_GRANTED
            } else {
                flags[i] and android.content.pm.PackageInfo.REQUESTED_PERMISSION_GRANTED.inv()
            }
        }
        if (granted) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
    }

    /** The user's answer to the permission request on screen. */
    @Suppress("UNCHECKED_CAST")
    fun answerPermissions(allow: Boolean) {
        val (activity, request) = permissionRequest ?: return
        permissionRequest = null
        val perms = request.requestedPermissions
        if (allow) runtimePermissions(granted = true, perms)
        val grants = IntArray(perms.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        command { activity.onRequestPermissionsResult(request.requestCode, perms, grants) }
        // A request made while another was open (a picker asks through its fragment and its activity at once): the
        // phone shows one dialog, and the answer reaches the one still waiting. Robolectric keeps only the last.
        val registry = (activity as? androidx.activity.ComponentActivity)?.activityResultRegistry ?: return
        fun <T> field(name: String): T = androidx.activity.result.ActivityResultRegistry::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(registry) as T
        val keyToRc: Map<String, Int> = field("keyToRc")
        val callbacks: Map<String, Any> = field("keyToCallback")
        val launched = field<List<String>>("launchedKeys").toList()
        for (key in launched) {
            val rc = keyToRc[key] ?: continue
            val contract = callbacks[key]?.let { c -> c.javaClass.getDeclaredField("contract").apply { isAccessible = true }.get(c) }
            if (rc == request.requestCode || contract !is androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions) continue
            val data = Intent().putExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, perms)
                .putExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grants)
            command { registry.dispatchResult(rc, Activity.RESULT_OK, data) }
        }
    }

    /** The user's answer to the intent for another app: a picked file, or back (cancelled). */
    fun answerOutside(file: File?) {
        val o = outside ?: return
        outside = null
        command {
            if (o.requestCode >= 0) {
                val data = file?.let { Intent().setData(Uri.fromFile(it)) }
                shadowOf(o.caller).receiveResult(o.intent, if (file != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
            }
            stack.last().controller.restart().resume()
        }
    }

    private fun describe(intent: Intent): String {
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        return buildString {
            append(intent.action ?: "")
            intent.categories?.forEach { append(" category=").append(it) }
            intent.data?.let { append(" data=").append(it) }
            intent.type?.let { append(" type=").append(it) }
            intent.component?.let { append(" component=").append(it.className) }
            intent.extras?.keySet()?.filter { it != Intent.EXTRA_INTENT }?.forEach { k ->
                @Suppress("DEPRECATION") val v = intent.extras?.get(k)
                append(" ").append(k).append('=').append(if (v is Array<*>) v.joinToString() else v)
            }
            if (inner != null) append(" { ").append(describe(inner)).append(" }")
        }
    }

    /** The services the app has bound, each created on its first bind (see [Services]). */
    val services: Map<ComponentName, Service> get() = if (Services.process === RuntimeEnvironment.getApplication()) Services.created else emptyMap()

    init {
        // Robolectric keeps static fields from one test to the next; on a phone each run is a new
        // process, so the app's singletons start empty.
        com.ixmevan.colour.printer.link.LinkHost.freshProcess()
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        (com.blankj.utilcode.util.SPUtils::class.java.getDeclaredField("SP_UTILS_MAP")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Thrown in place of System.exit while the app runs a command. */
    class AppExit : SecurityException("the app ended its process")

    companion object {
        /** The permissions a phone grants only when the user allows them. */
        private val RUNTIME_PERMISSIONS = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.NEARBY_WIFI_DEVICES",
            "android.permission.BLUETOOTH_SCAN", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
        )

        @Volatile private var trapping = false

        init {
            // The app leaves by System.exit (AppUtils.exitApp): the phone ends its process, here the run.
            @Suppress("DEPRECATION")
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: Permission?) {}
                override fun checkPermission(perm: Permission?, context: Any?) {}
                override fun checkExit(status: Int) {
                    if (trapping) throw AppExit()
                }
            })
        }
    }
}

/**
 * Creates a service when the app first binds it, as Android would, and hands its binder to the
 * binding (Robolectric's bindService alone hands a null binder).
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
class Services : ShadowContextImpl() {
    @Implementation
    override fun bindService(intent: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.let {
            ComponentName(it.packageName, it.name)
        }
        if (process !== app) {
            process = app
            created.clear()
        }
        if (component != null && component !in created) {
            val cls = Class.forName(component.className).asSubclass(Service::class.java)
            val service = Robolectric.buildService(cls, intent).create().get()
            created[component] = service
            shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(intent))
            host?.say?.invoke("SERVICE ${component.className}")
        }
        return super.bindService(intent, conn, flags)
    }

    companion object {
        /** The services of this process (this Application): a test is a new process. */
        val created = LinkedHashMap<ComponentName, Service>()
        internal var process: android.app.Application? = null

        /** The host that reports each service it creates. */
        var host: Host? = null
    }
}
