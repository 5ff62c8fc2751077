package com.cydera.rwmanila.views.account

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.parse.ParseCloud
import models.MemberLoginResult
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.views.ViewStandIns
import java.io.File

/** The account screens' tests: the stand-ins, waiting for their answers, and the screen's texts. */
object Account {

    /** Starts the stand-ins (once a JVM, before the application is created: a test class's @BeforeClass). */
    fun standIns() = ViewStandIns.start()

    /** The seeded state again (a test's @Before). */
    fun reset() {
        ViewStandIns.reset()
        com.cydera.rwmanila.views.Snackbars.reset()
        installProviders()
    }

    /** As Android does when the app's process starts (Robolectric does not): the manifest's content providers (Facebook's SDK starts in one). */
    fun installProviders() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            org.robolectric.Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
    }

    /** Runs the main looper until the condition holds (the stand-ins answer on other threads). */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** A seeded member's PIN (the stand-ins share the seed of stubs/backend). */
    fun pin(memberId: String): String {
        var dir: File? = File("").absoluteFile
        while (dir != null && !File(dir, "stubs/backend/seed.json").isFile) dir = dir.parentFile
        val seed = JsonParser.parseString(File(dir, "stubs/backend/seed.json").readText()).asJsonObject
        return seed.getAsJsonArray("members").map { it.asJsonObject }.first { it["memberId"].asString == memberId }["pin"].asString
    }

    /** The member signs in as the sign-in screen does it: memberLogIn's answer stored as the member. */
    fun signIn(memberId: String = "1000001") {
        val pin = pin(memberId)
        val answer = ParseCloud.callFunction<Map<String, Any>>("memberLogIn", mapOf("memberId" to memberId, "pin" to pin))
        @Suppress("UNCHECKED_CAST")
        val result = MemberLoginResult(ApplicationProvider.getApplicationContext(), answer["response"] as Map<String, Any>, memberId, pin, "1")
        check(!result.hasError()) { result.errorMessage }
        theme.ThemeUtils.setLoggedIn(true)
    }

    /** Picks the date on the date picker that shows now, as the member would, and confirms it. */
    fun pickDate(year: Int, month: Int, day: Int) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the dialog that shows now (none: empty). */
    fun dialogTexts(): List<String> = dialog()?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** What the stand-ins "sent" (OTP texts, mails), as JSON. */
    fun outbox(): String = ViewStandIns.parse().outbox()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Taps the view and lets the main looper run (the screens' click handlers take one tap a frame). */
    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts shown in a view tree. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The view of [root] (or the activity's window) showing [text]. */
    fun shown(root: View, text: String): View {
        val out = ArrayList<View>()
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT)
        return out.firstOrNull { (it as? TextView)?.text?.toString() == text } ?: throw AssertionError("nothing shows $text: ${texts(root)}")
    }

    fun shown(activity: Activity, text: String) = shown(activity.window.decorView, text)

    /**
     * The member signs in on Facebook's sign-in screen that [host] started (the SDK's own activity, its dialog answered by
     * the sign-in service's stand-in), and its result goes back to [host].
     */
    fun facebook(host: Activity, email: String) {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
        result(host) { stubs.facebook.FacebookStandIn.signIn(email) }
    }

    /** The screen that [host] started for its result: built, [act] run on it, its result handed back to [host]. */
    fun result(host: Activity, act: (Activity) -> Unit) {
        val started = shadowOf(host).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val controller = org.robolectric.Robolectric.buildActivity(type, started.intent)
        shadowOf(controller.get()).setCallingActivity(host.componentName)
        val other = controller.setup().get()
        waitUntil("${type.simpleName}") { true }
        act(other)
        waitUntil("${type.simpleName} to close") { other.isFinishing }
        shadowOf(host).receiveResult(started.intent, shadowOf(other).resultCode, shadowOf(other).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
