package com.ixmevan.colour.printer.docs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import com.ixmevan.colour.printer.R
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.start.Drive
import com.ixmevan.colour.printer.start.Host
import com.ixmevan.colour.printer.start.Services
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInPrinter
import java.io.File

/** The documents' job, run from the start: the privacy documents, their cache, the way back and the support e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Services::class])
class PrivacyDocsTest {
    private val printer = StandInPrinter.start().apply { reset() }
    private val host = Host()
    private val app = RuntimeEnvironment.getApplication()
    private val agree = app.getString(R.string.agree)
    /**
     * This is where the second launch of the cache test must leave the fetched document.
     */
    private val terms = File(app.cacheDir, "doc_cache/Terms_zh.html")

    /**
     * Searches the window's whole view tree. A null result means no WebView is showing, which the
     * tests use to tell that a document has closed.
     */
    private fun loaded(activity: Activity): String? =
        Drive.views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl }

    /** Taps the top bar's back arrow (it shows no text: the first clickable of the screen). */
    private fun tapTopBarBack(activity: Activity) {
        host.command { Drive.tapFirstControl(activity.window.decorView) }
        host.step()
    }

    private fun tap(activity: Activity, text: String) {
        // On failure the message lists every text on screen, so a missing label shows what was
        // there instead. The command's result must be exactly true.
        assertTrue(Drive.texts(activity).toString(), host.command { Drive.tap(activity, text) } == true)
        host.step()
    }

    private fun back(activity: Activity) {
        host.command { Drive.back(activity) }
        host.step()
    }

    /** Agrees to the consent and opens the privacy list from the guide's privacy link. */
    private fun openList(): Activity {
        val activity = host.launch()
        // Agreeing first clears the consent dialog, so the privacy link's text can be reached.
        tap(activity, agree)
        tap(activity, getStringResource(StringResource.PrivacyPolicyText))
        return activity
    }

    @Test
    fun aDocumentOpensFromTheConsentDialogAndBackReturnsToTheDialog() {
        val activity = host.launch()
        tap(activity, app.getString(R.string.user_agreement))
        // While a document is open, the dialog's agree button is no longer among the shown texts.
        assertFalse(Drive.texts(activity).toString(), agree in Drive.texts(activity))
        assertTrue(loaded(activity), loaded(activity)!!.endsWith("/Terms_zh.html"))
        back(activity)
        assertNull(loaded(activity))
        assertTrue(Drive.texts(activity).toString(), agree in Drive.texts(activity))

        tap(activity, app.getString(R.string.privacy_policy))
        assertTrue(loaded(activity), loaded(activity)!!.endsWith("/Privacy_zh.html"))
        // The second document is closed with the top bar's arrow rather than system back, and both
        // ways must land on the dialog again.
        tapTopBarBack(activity)
        assertNull(loaded(activity))
        assertTrue(Drive.texts(activity).toString(), agree in Drive.texts(activity))
    }

    @Test
    fun aDocumentOpensFromTheHostUntilItIsCachedAndFromTheCacheAfter() {
        printer.site.failDocuments(true)
        val first = openList()
        tap(first, getStringResource(StringResource.UserAgreement))
        // With document fetches failing, the page still loads from the host's URL and nothing is
        // written to the cache file.
        assertEquals(printer.site.base() + "/docs/Terms_zh.html", loaded(first))
        assertFalse(terms.exists())
        back(first)
        // Back goes one level at a time: first to the privacy list, which shows the contact row,
        // then to the guide.
        assertTrue(Drive.texts(first).toString(), getStringResource(StringResource.ContactEmail) in Drive.texts(first))
        back(first)
        assertTrue(Drive.texts(first).toString(), getStringResource(StringResource.ClickToConnectCamera) in Drive.texts(first))

        // The next start finds the documents on the host and keeps a copy.
        printer.site.failDocuments(false)
        first.finish()
        host.step()
        val second = host.launch()
        // Polls up to 100 times at 100 ms each until the file exists and ends with the closing
        // html tag, so a half-written copy is not read. If about ten seconds pass first, the check
        // below fails.
        for (i in 0 until 100) if (!terms.exists() || !terms.readText().endsWith("</html>")) Drive.settle(100)
        assertTrue(terms.exists() && terms.readText().contains("Stand-in document Terms_zh"))
        tap(second, getStringResource(StringResource.PrivacyPolicyText))
        tap(second, getStringResource(StringResource.UserAgreement))
        // Once the document is cached, the same tap loads the local file instead of the host URL.
        assertEquals("file://" + terms.absolutePath, loaded(second))
    }

    @Test
    fun theContactRowSendsTheSupportEmail() {
        // Registers a mail activity that answers ACTION_SEND for message/rfc822 in the default
        // category, so the contact row finds an app to hand the mail to.
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "message/rfc822").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val activity = openList()
        tap(activity, getStringResource(StringResource.ContactEmail))
        // host.outside holds what the app sent outside itself, and its intent carries the
        // recipient list.
        val intent = host.outside!!.intent
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("message/rfc822", intent.type)
        assertArrayEquals(arrayOf("support@printer-app.example"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun withoutAnEmailAppTheContactRowSaysSo() {
        val activity = openList()
        tap(activity, getStringResource(StringResource.ContactEmail))
        // With no such activity registered, nothing leaves the app and a toast explains why.
        assertNull(host.outside)
        assertEquals(app.getString(R.string.str_no_email_app_installed), Drive.toast())
    }
}
