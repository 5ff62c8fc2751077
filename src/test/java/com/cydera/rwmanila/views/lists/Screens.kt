package com.cydera.rwmanila.views.lists

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.balysv.materialripple.MaterialRippleLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.Serializable
import java.net.ServerSocket
import java.time.Duration

/**
 * Drives the View-based version's list and detail screens in Robolectric as a user would: an activity started with
 * the extras its callers give it, against the stand-ins (stubs.views.ViewStandIns, started by the test class).
 */
object Screens {

    /** Starts [cls] with [extras] (Strings and Serializables, as the callers put them) and lets it load. */
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Serializable?>): ActivityController<T> =
        open(Intent(ApplicationProvider.getApplicationContext(), cls).putExtras(bundle(*extras)), cls)

    fun <T : Activity> open(intent: Intent, cls: Class<T>): ActivityController<T> {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        settle()
        return controller
    }

    fun bundle(vararg extras: Pair<String, Serializable?>) = Bundle().apply {
        for ((key, value) in extras) if (value is String) putString(key, value) else putSerializable(key, value)
    }

    /**
     * Runs the main looper as time passes (the stand-ins' answers arrive there, animations and ripples end) until
     * [until] holds or [ms] pass.
     */
    fun settle(ms: Long = 1000, until: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (until()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(25)
        }
    }

    /** Clicks [view] as a tap would (a ripple layout hands the tap to the view it wraps), and lets the screen answer. */
    fun click(view: View) {
        (if (view is MaterialRippleLayout) view.getChildAt(0) else view).performClick()
        settle()
    }

    /** The texts the user sees, top to bottom. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Taps the visible element showing [text] (the nearest clickable view holding it), in [root] if given. */
    fun tap(activity: Activity, text: String, root: View = activity.window.decorView) {
        val clickable = { v: View -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
        val view = find(root) { it is TextView && it.text.toString() == text && clickable(it) != null }
            ?: throw AssertionError("No \"$text\" to tap on the screen: ${texts(activity)}")
        click(clickable(view)!!)
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The HTML a page's web view was given last. */
    fun html(webView: WebView): String = shadowOf(webView).lastLoadDataWithBaseURL?.data ?: ""

    /** The activity [activity] started last, started as Android would. */
    fun <T : Activity> follow(activity: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(activity).nextStartedActivity ?: throw AssertionError("Nothing was started")
        check(intent.component?.className == cls.name) { "Started $intent, not ${cls.simpleName}" }
        return open(intent, cls)
    }

    /** Runs [block] with the list sites' stand-in out of reach (lists.url on a port nothing listens on). */
    fun <R> listsDown(block: () -> R): R {
        val saved = System.getProperty("lists.url")
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("lists.url", "http://127.0.0.1:$port")
        try {
            return block()
        } finally {
            System.setProperty("lists.url", saved)
        }
    }
}
