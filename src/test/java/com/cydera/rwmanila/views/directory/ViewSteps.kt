package com.cydera.rwmanila.views.directory

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.balysv.materialripple.MaterialRippleLayout
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps of the directory, events and shuttle screens' tests (the View-based version on the list sites' stand-in). */
object ViewSteps {

    /** Runs the main looper (and the app's delays, [step] ms at a time) until [done] holds, at most 30 s. */
    fun until(step: Long = 50, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(step)
        }
    }

    /** The texts of the views under [view] that are shown. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Taps the view showing [text] (the nearest one up the tree that takes taps). */
    fun tap(activity: Activity, text: String) {
        var view = find(activity.window.decorView, text) ?: error("no \"$text\" on screen: ${texts(activity)}")
        while (!view.hasOnClickListeners()) view = view.parent as? View ?: error("\"$text\" takes no taps")
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [view] (a ripple layout hands the tap to the view it wraps) and lets the screen answer. */
    fun press(view: View) {
        (if (view is MaterialRippleLayout) view.getChildAt(0) else view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The snackbar's message shown last on [activity]'s screen, if any. */
    fun snackbar(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
