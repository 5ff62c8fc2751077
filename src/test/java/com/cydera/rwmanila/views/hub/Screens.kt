package com.cydera.rwmanila.views.hub

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.TutorialPrefs
import theme.ThemeUtils
import java.io.File
import java.time.Duration

/**
 * The View-based screens as a user drives them: an activity started as Android starts it, the main looper's clock run
 * while the stand-ins answer, taps on what a screen (or its open dialog) shows or names, its visible texts.
 */
object Screens {

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        startProviders()
        return Robolectric.buildActivity(type, intent ?: Intent(ApplicationProvider.getApplicationContext(), type)).setup().get()
    }

    /** The manifest's content providers (Facebook's SDK start), which Android creates with the app and Robolectric only when asked. */
    fun startProviders() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }

    /** Runs the main looper (its clock included) for [ms], while the stand-ins' answers come in. */
    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Runs the looper until [condition] holds (at most 20 s). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) idle(100)
        assertTrue("still waiting", condition())
    }

    /** Runs the looper until [activity] shows [text] (at most 20 s). */
    fun waitFor(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (text !in texts(activity) && System.currentTimeMillis() < end) idle(100)
        assertTrue("$text not shown: ${texts(activity)}", text in texts(activity))
    }

    private fun dialogRoot(): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView

    private fun views(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The visible texts of [activity] and of an open dialog. */
    fun texts(activity: Activity): List<String> =
        listOfNotNull(activity.window.decorView, dialogRoot()).flatMap(::views).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    /** Taps what shows [text] or is described by it (an open dialog first, a clickable view first), then idles. */
    fun tap(activity: Activity, text: String) {
        val found = listOfNotNull(dialogRoot(), activity.window.decorView).firstNotNullOfOrNull { root ->
            views(root).filter { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }
                .let { it.firstOrNull(View::isClickable) ?: it.firstOrNull() }
        } ?: throw AssertionError("nothing shows $text: ${texts(activity)}")
        var v: View = found
        while (!v.isClickable && v.parent is View) {
            val parent = v.parent as View
            if (parent is AbsListView) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                idle()
                return
            }
            v = parent
        }
        v.performClick()
        idle()
    }

    /** The next activity [activity] started (null for none). */
    fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** A member signed in as the sign-in leaves it: id, PIN and the signed-in flag (the dashboard signs in again). */
    fun signIn(memberId: String) {
        ThemeUtils.setMemberId(memberId)
        ThemeUtils.setPin(pin(memberId))
        ThemeUtils.setLoggedIn(true)
    }

    fun noTutorials() = TutorialPrefs().disableTutorial()

    /** The member's PIN as the stand-ins are seeded. */
    fun pin(memberId: String): String {
        var dir: File? = File("").absoluteFile
        while (dir != null && !File(dir, "stubs/backend/seed.json").isFile) dir = dir.parentFile
        return JsonParser.parseString(File(dir, "stubs/backend/seed.json").readText()).asJsonObject
            .getAsJsonArray("members").map { it.asJsonObject }.first { it["memberId"].asString == memberId }["pin"].asString
    }
}
