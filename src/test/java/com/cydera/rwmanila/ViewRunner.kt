package com.cydera.rwmanila

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The start command's steps on the View-based screens (AppStart, when the steps hold `activity:NAME`): `extra:KEY=VALUE`
 * steps (`extra:KEY:int=5`, also long, boolean, double) fill the intent, `uri:URI` gives it a deep link (its data), `activity:NAME` starts the manifest's activity of
 * that class name (or name ending) as Android's activity manager does, and the steps after it run on its views:
 * `tap:TEXT` (a view showing TEXT or with that content description, an open pop-up window such as a spinner's list or an open
 * dialog first, scrolled into view), `type:LABEL=VALUE` (the field whose hint is LABEL, else the one that LABEL's text labels:
 * its labelFor, or beside or below it), `back`, `wait[:MS]`, `camera:TEXT` (the open QR scanner's camera, stubs/scanner, sees a
 * QR code of TEXT), `facebook:EMAIL` (the member signs in with that account on Facebook's sign-in dialog, stubs.facebook).
 * On an activity whose content is Compose, `tap:` and `type:` take AppRunner's Compose lookup. An activity that
 * the app starts becomes the current one; one that finishes returns to the one below, with its result. After each step the
 * visible texts of the current activity, an open dialog and pop-up are printed and a picture is saved, as AppStart does.
 */
class ViewRunner(compose: ComposeTestRule) {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>() // each with the request code it was started for
    private val current get() = stack.last().first.get()
    private val extras = Intent()
    private var toasts = ShadowToast.shownToastCount()
    private val composeRunner = AppRunner(compose)

    fun run(steps: List<String>) {
        AppRunner.prepare()
        // the manifest's content providers (Facebook's SDK start), which Android creates with the app and Robolectric only when asked
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        steps.forEachIndexed { i, step ->
            val arg = step.substringAfter(':', "")
            check(stack.isNotEmpty() || step.startsWith("extra:") || step.startsWith("uri:") || step.startsWith("activity:")) { "no activity runs for the step $step" }
            when (step.substringBefore(':')) {
                "extra" -> arg.substringBefore('=').split(':').let { putExtra(it[0], it.getOrNull(1), arg.substringAfter('=')) }
                "uri" -> extras.data = Uri.parse(arg)
                "activity" -> start(Intent(extras).setClassName(app, manifestActivity(arg)), -1).also { extras.replaceExtras(null as Bundle?); extras.data = null }
                "tap" -> composed()?.step(step) ?: click(find(arg) ?: throw AssertionError("nothing on screen shows $arg; texts: ${texts()}"))
                "type" -> composed()?.step(step) ?: field(arg.substringBefore('=')).apply { requestFocus(); append(arg.substringAfter('=')) }
                "back" -> dialog()?.onBackPressed() ?: (current as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: current.onBackPressed()
                "wait" -> (arg.toLongOrNull() ?: 500).let { Thread.sleep(it); idle(it) }
                "camera" -> stubs.scanner.ScannerCamera.showQrCode(arg)
                "facebook" -> stubs.facebook.FacebookStandIn.signIn(arg)
                else -> throw IllegalArgumentException("unknown step on the View-based screens: $step")
            }
            if (step.startsWith("extra:") || step.startsWith("uri:")) return@forEachIndexed
            settle()
            if (stack.isNotEmpty()) report(step, i + 1) else println("== [${i + 1}] $step\n   (the app closed)")
        }
    }

    private fun putExtra(key: String, type: String?, value: String) {
        when (type) {
            "int" -> extras.putExtra(key, value.toInt())
            "long" -> extras.putExtra(key, value.toLong())
            "boolean" -> extras.putExtra(key, value.toBoolean())
            "double" -> extras.putExtra(key, value.toDouble())
            else -> extras.putExtra(key, value)
        }
    }

    /** The manifest's activity named [name] (its class name, or its end after a dot). */
    private fun manifestActivity(name: String): String {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty().map { it.name }
        return activities.firstOrNull { it == name || it.endsWith(".$name") } ?: throw IllegalArgumentException("no activity $name in the manifest: $activities")
    }

    /** Starts the activity of [intent] over the current one (which stops), as the activity manager does. */
    private fun start(intent: Intent, requestCode: Int) {
        val caller = stack.lastOrNull()?.first?.get()?.takeIf { requestCode >= 0 }
        stack.lastOrNull()?.first?.pause()?.stop()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) stack.removeLast().first.destroy()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && stack.any { it.first.get().javaClass.name == intent.component?.className }) {
            while (current.javaClass.name != intent.component?.className) stack.removeLast().first.destroy()
            stack.last().first.newIntent(intent).restart().resume()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        stack += Robolectric.buildActivity(type, intent).apply { caller?.let { shadowOf(get()).setCallingActivity(it.componentName) } }.setup() to requestCode
        AppRunner.launched += stack.last().first
    }

    /** Follows the app: an activity it started of this app's manifest comes on top; one that finished hands its result down. */
    private fun follow() {
        while (stack.isNotEmpty()) {
            val started = shadowOf(current).nextStartedActivityForResult
            if (started != null) {
                shadowOf(app).clearNextStartedActivities()
                val own = started.intent.component?.takeIf { it.packageName == app.packageName }?.className
                if (own != null) start(started.intent, started.requestCode)
                else println("   (opens: ${started.intent.action ?: ""} ${started.intent.dataString ?: started.intent.component?.className})")
                continue
            }
            if (!current.isFinishing && !current.isDestroyed) return
            val (done, requestCode) = stack.removeLast()
            val result = shadowOf(done.get()).let { it.resultCode to it.resultIntent }
            if (!done.get().isDestroyed) done.pause().stop().destroy()
            if (stack.isEmpty()) return
            if (requestCode >= 0) shadowOf(current).callOnActivityResult(requestCode, result.first, result.second)
            stack.last().first.restart().resume()
        }
    }

    /** Runs the main looper (and the app's own delays) until the screen stays the same, following what the app starts. */
    private fun settle() {
        var quiet = 0
        var shown = texts()
        repeat(200) {
            idle(30)
            follow()
            if (stack.isEmpty()) return
            val now = texts()
            if (now == shown) quiet++ else quiet = 0
            shown = now
            if (quiet >= 5) return
            Thread.sleep(30)
        }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The open dialog on top (one left over by a finished activity is gone with its window, as on a device). */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context)?.isFinishing != true }

    private fun activityOf(context: android.content.Context): Activity? =
        context as? Activity ?: (context as? android.content.ContextWrapper)?.baseContext?.let(::activityOf)

    /** Where a step looks: an open pop-up window first, then an open dialog, then the current activity's window. */
    private fun roots(): List<View> = popups() + listOfNotNull(dialog()?.window?.decorView, current.window.decorView)

    /** The current activity's open pop-up windows (sub-windows: a spinner's dropdown list, a menu), the top one first. */
    private fun popups(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter {
        (it.layoutParams as? WindowManager.LayoutParams)?.type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW &&
            it.isShown && activityOf(it.context) == current
    }.reversed()

    /** AppRunner's Compose lookup, when the current activity's content is Compose. */
    private fun composed(): AppRunner? = composeRunner.takeIf { views(current.window.decorView).any { it is AbstractComposeView } }

    private fun views(root: View): List<View> =
        if (!root.isShown || offPage(root)) emptyList() else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A pager's page other than its current one (the pager keeps its neighbours laid out beside it, off screen). */
    private fun offPage(v: View) = (v.parent as? androidx.viewpager.widget.ViewPager)?.let { (v.left + v.width / 2) / (it.width + it.pageMargin) != it.currentItem } == true

    private fun shows(v: View, text: String) =
        (v as? TextView)?.text?.toString().equals(text, ignoreCase = true) || v.contentDescription?.toString() == text

    /** The view showing [text] (a clickable one first), scrolling each list or scroll view down, and back up, until one does. */
    private fun find(text: String): View? {
        fun look() = roots().firstNotNullOfOrNull { root -> views(root).filter { shows(it, text) }.let { it.firstOrNull(View::isClickable) ?: it.firstOrNull() } }
        look()?.let { return it }
        for (direction in listOf(1, -1)) for (scroller in roots().flatMap(::views).filter { it.canScrollVertically(direction) }) repeat(30) {
            if (!scroller.canScrollVertically(direction)) return@repeat
            if (scroller is AbsListView) scroller.scrollListBy(direction * scroller.height / 2) else scroller.scrollBy(0, direction * scroller.height / 2)
            idle(50)
            look()?.let { return it }
        }
        return null
    }

    /** Brings [view] into view and clicks it, or the row or clickable view that holds it. */
    private fun click(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(50)
        var v: View = view
        while (!v.isClickable) {
            val parent = v.parent as? View ?: break
            if (parent is AbsListView) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                return
            }
            v = parent
        }
        v.performClick()
    }

    /** The field whose hint is [label], else the first one beside or below a text showing [label] (or the one it labels for). */
    private fun field(label: String): EditText {
        val all = roots().flatMap(::views)
        all.filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == label }?.let { return it }
        val text = find(label) ?: throw AssertionError("no field labelled $label; texts: ${texts()}")
        val root = text.rootView
        (text as? TextView)?.labelFor?.takeIf { it != View.NO_ID }?.let { id -> root.findViewById<EditText>(id)?.let { return it } }
        fun top(v: View) = IntArray(2).also(v::getLocationOnScreen)[1]
        return views(root).filterIsInstance<EditText>().filter { top(it) + it.height > top(text) }.minByOrNull(::top)
            ?.also { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
            ?: throw AssertionError("no field beside or below $label; texts: ${texts()}")
    }

    /** The visible texts of the current activity, an open dialog and pop-up: texts, buttons, a field's text or else its hint (Compose's texts after them). */
    private fun texts(): List<String> = if (stack.isEmpty()) emptyList() else roots().reversed().flatMap(::views).mapNotNull { v ->
        when (v) {
            is EditText -> v.text?.toString()?.takeIf { it.isNotEmpty() } ?: v.hint?.let { "[$it]" }
            is TextView -> v.text?.toString()?.takeIf { it.isNotBlank() }
            else -> null
        }
    } + composed()?.texts().orEmpty()

    private fun report(step: String, index: Int) {
        println("== [$index] $step (${current.javaClass.simpleName})")
        texts().forEach { println("   $it") }
        if (ShadowToast.shownToastCount() > toasts) println("   (toast: ${ShadowToast.getTextOfLatestToast()})")
        toasts = ShadowToast.shownToastCount()
        val icons = roots().flatMap(::views).filter { it !is TextView && it.isClickable && !it.contentDescription.isNullOrBlank() }.map { it.contentDescription }
        if (icons.isNotEmpty()) println("   (icons: ${icons.joinToString()})")
        AppRunner.picture(current.window.decorView, index)
    }
}
