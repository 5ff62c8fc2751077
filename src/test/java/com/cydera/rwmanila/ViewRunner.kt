package com.cydera.rwmanila

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.parse.ParsePushBroadcastReceiver
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.views.ViewStandIns
import java.time.Duration

/**
 * The start command's steps on the View-based screens (AppStart, when the steps hold `activity:NAME`): `extra:KEY=VALUE`
 * steps (`extra:KEY:int=5`, also long, boolean, double) fill the intent, `uri:URI` gives it a deep link (its data), `activity:NAME` starts the manifest's activity of
 * that class name (or name ending) as Android's activity manager does, and the steps after it run on its views:
 * `tap:TEXT` (a view showing TEXT, or the hint of an empty one, or with that content description, an open pop-up window such as
 * a spinner's list or an open dialog first, scrolled into view), `tap:#NAME` (the view of that resource id name),
 * `type:LABEL=VALUE` (replaces the text of the field whose hint is LABEL, or of id `#NAME`, else the one that LABEL's text
 * labels: its labelFor, or beside or below it), `pull` (a finger pulls the SwipeRefreshLayout's list down), `back`,
 * `wait[:MS]`, `camera:TEXT` (the open QR scanner's camera, stubs/scanner, sees a QR code of TEXT), `facebook:EMAIL` (the
 * member signs in with that account on Facebook's sign-in dialog, stubs.facebook), `parsepush:JSON` (Parse's push service
 * hands the app a push of that data: its receive intent), `notification[:TEXT]` (the user taps the posted notification
 * showing TEXT, else the latest), `alarms` (the alarm manager fires the scheduled alarms, the earliest first), `link:TEXT` (the
 * link showing TEXT, or whose address holds it, tapped on the web page on screen), `redeem` (the merchant's scanner redeems
 * the QR code on screen). A step waits while a dialog shows its spinner.
 * On an activity whose content is Compose, `tap:` and `type:` take AppRunner's Compose lookup. An activity that the app
 * starts becomes the current one (of several started at once, each goes over the one before); one that finishes leaves the
 * back stack, with its result for the one below. After each step the back stack, the visible texts of the current activity,
 * an open dialog and pop-up, the notifications posted are printed and a picture is saved, as AppStart does.
 */
class ViewRunner(compose: ComposeTestRule) {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int>>() // each with the request code it was started for
    private val current get() = stack.last().first.get()
    private val extras = Intent()
    private var toasts = ShadowToast.shownToastCount()
    private var posted = emptyList<Notification>()
    private val composeRunner = AppRunner(compose)

    fun run(steps: List<String>) {
        AppRunner.prepare()
        // the manifest's content providers (Facebook's SDK start), which Android creates with the app and Robolectric only when asked
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        steps.forEachIndexed { i, step ->
            val arg = step.substringAfter(':', "")
            check(stack.isNotEmpty() || listOf("extra:", "uri:", "activity:", "parsepush:", "alarms", "notification", "wait").any(step::startsWith)) { "no activity runs for the step $step" }
            when (step.substringBefore(':')) {
                "extra" -> arg.substringBefore('=').split(':').let { putExtra(it[0], it.getOrNull(1), arg.substringAfter('=')) }
                "uri" -> extras.data = Uri.parse(arg)
                "activity" -> start(Intent(extras).setClassName(app, manifestActivity(arg)), -1).also { extras.replaceExtras(null as Bundle?); extras.data = null }
                "tap" -> composed()?.step(step) ?: click(find(arg) ?: throw AssertionError("nothing on screen shows $arg; texts: ${texts()}"))
                "type" -> composed()?.step(step) ?: field(arg.substringBefore('=')).apply { requestFocus(); text.replace(0, text.length, arg.substringAfter('=')) } // its text selected and typed over
                "pull" -> pull(roots().flatMap(::views).filterIsInstance<SwipeRefreshLayout>().firstOrNull() ?: throw AssertionError("no list to pull; texts: ${texts()}"))
                "back" -> dialog()?.onBackPressed() ?: current.onBackPressed() // as the system presses it: an activity's own onBackPressed first
                "wait" -> (arg.toLongOrNull() ?: 500).let { Thread.sleep(it); idle(it) }
                "camera" -> stubs.scanner.ScannerCamera.showQrCode(arg)
                "facebook" -> stubs.facebook.FacebookStandIn.signIn(arg)
                "parsepush" -> app.sendBroadcast(Intent(ParsePushBroadcastReceiver.ACTION_PUSH_RECEIVE).putExtra(ParsePushBroadcastReceiver.KEY_PUSH_DATA, arg).setPackage(app.packageName))
                "notification" -> openNotification(arg)
                "alarms" -> fireAlarms()
                "link" -> link(arg)
                "redeem" -> redeem()
                else -> throw IllegalArgumentException("unknown step on the View-based screens: $step")
            }
            if (step.startsWith("extra:") || step.startsWith("uri:")) return@forEachIndexed
            settle()
            if (stack.isNotEmpty()) report(step, i + 1) else {
                println("== [${i + 1}] $step\n   (no activity runs)")
                shade()
            }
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

    /**
     * Follows the app: an activity it started of this app's manifest comes on top (of several started at once, each over the
     * one before, the last on top); one that finished hands its result down.
     */
    private fun follow() {
        while (true) {
            val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().reversed() // the latest comes first
            if (started.isNotEmpty()) {
                shadowOf(app).clearNextStartedActivities()
                for (next in started) {
                    val own = next.intent.component?.takeIf { it.packageName == app.packageName }?.className
                    if (own != null) start(next.intent, next.requestCode)
                    else println("   (opens: ${next.intent.action ?: ""} ${next.intent.dataString ?: next.intent.component?.className})")
                }
                continue
            }
            val under = stack.dropLast(1).indexOfFirst { it.first.get().isFinishing } // one below the top that finished goes at once
            if (under >= 0) {
                val (done, requestCode) = stack.removeAt(under)
                if (!done.get().isDestroyed) done.destroy()
                if (requestCode >= 0 && under > 0) shadowOf(stack[under - 1].first.get()).callOnActivityResult(requestCode, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
                continue
            }
            if (stack.isEmpty() || !current.isFinishing && !current.isDestroyed) return
            val (done, requestCode) = stack.removeLast()
            val result = shadowOf(done.get()).let { it.resultCode to it.resultIntent }
            if (!done.get().isDestroyed) done.pause().stop().destroy()
            if (stack.isEmpty()) return
            if (requestCode >= 0) shadowOf(current).callOnActivityResult(requestCode, result.first, result.second)
            stack.last().first.restart().resume()
        }
    }

    /**
     * Runs the main looper (and the app's own delays) until the screen stays the same, following what the app starts; while
     * a dialog shows its spinner (the screen waits for its server, as "Linking your account…") the user waits on.
     */
    private fun settle() {
        var quiet = 0
        var shown = texts()
        repeat(200) {
            idle(30)
            follow()
            if (stack.isEmpty()) return
            val now = texts()
            if (now == shown && dialog()?.window?.decorView?.let(::views)?.none { it is ProgressBar && it.isIndeterminate } != false) quiet++ else quiet = 0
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
    private fun offPage(v: View) = (v.parent as? androidx.viewpager.widget.ViewPager)?.let {
        it.width + it.pageMargin <= 0 || (v.left + v.width / 2) / (it.width + it.pageMargin) != it.currentItem // a pager not laid out yet shows no page
    } == true

    /** Whether [v] shows [text] (its text, else its hint, or its description), or is the view of id `#NAME` when [text] is that. */
    private fun shows(v: View, text: String) = if (text.startsWith("#")) idName(v) == text.drop(1) else
        (v as? TextView)?.run { this.text.ifEmpty { hint } }?.toString().equals(text, ignoreCase = true) || v.contentDescription?.toString() == text

    private fun idName(v: View) = v.id.takeIf { it != View.NO_ID }?.let { runCatching { v.resources.getResourceEntryName(it) }.getOrNull() }

    /** The name by which `tap:#NAME` reaches [v]: its id's, or, for a view of no id alone in its parent, the parent's. */
    private fun tapName(v: View) = idName(v) ?: (v.parent as? ViewGroup)?.takeIf { it.childCount == 1 }?.let(::idName)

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

    /** Brings [view] into view and clicks it, or the clickable view inside it (a ripple layout's), or the row or clickable view that holds it. */
    private fun click(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(50)
        var v: View = view.takeIf { it.isClickable } ?: views(view).firstOrNull(View::isClickable) ?: view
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
        all.filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == label || label.startsWith("#") && shows(it, label) }?.let { return it }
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
            is TextView -> v.text?.toString()?.takeIf { it.isNotBlank() } ?: v.hint?.let { "[$it]" }
            else -> null
        }
    } + composed()?.texts().orEmpty()

    private fun report(step: String, index: Int) {
        println("== [$index] $step (${stack.reversed().joinToString(" over ") { it.first.get().javaClass.simpleName }})")
        texts().forEach { println("   $it") }
        if (ShadowToast.shownToastCount() > toasts) println("   (toast: ${ShadowToast.getTextOfLatestToast()})")
        toasts = ShadowToast.shownToastCount()
        val icons = roots().flatMap(::views).filter { it !is TextView && it.isClickable && !it.contentDescription.isNullOrBlank() }.map { it.contentDescription }
        if (icons.isNotEmpty()) println("   (icons: ${icons.joinToString()})")
        val unnamed = roots().flatMap(::views).filter { v -> v.isClickable && v.contentDescription.isNullOrBlank() && views(v).none { (it as? TextView)?.run { text.ifBlank { hint ?: "" } }?.isNotBlank() == true } }
            .mapNotNull { v -> tapName(v)?.let { "#$it" + if ((v as? CompoundButton)?.isChecked == true) " (ticked)" else "" } }
        if (unnamed.isNotEmpty()) println("   (no text, by id: ${unnamed.distinct().joinToString()})")
        shade()
        AppRunner.picture(current.window.decorView, index)
    }

    /** Pulls [list] down from its top, as a finger does, so that it refreshes. */
    private fun pull(list: SwipeRefreshLayout) {
        for (scroller in views(list).filter { it.canScrollVertically(-1) }) repeat(100) {
            if (scroller.canScrollVertically(-1)) if (scroller is AbsListView) scroller.scrollListBy(-scroller.height) else scroller.scrollBy(0, -scroller.height)
        }
        idle(50)
        val before = list.isRefreshing
        val down = SystemClock.uptimeMillis()
        val height = list.resources.displayMetrics.heightPixels
        fun touch(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, list.width / 2f, y, 0).let { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i * height / 20f)
        touch(MotionEvent.ACTION_UP, height / 2f)
        // Robolectric runs the spinner's animation but, drawing nothing, calls no view's onAnimationEnd, by which the
        // layout starts its refresh on a device: the spinner's (a CircleImageView) is called once its animation has run.
        idle(500)
        if (!list.isRefreshing || before) return println("   (the list took no pull)")
        println("   (pulled: the list refreshes)")
        (0 until list.childCount).map(list::getChildAt).filter { it.javaClass.simpleName == "CircleImageView" }
            .forEach { it.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(it) }
    }

    /** Notifications posted since the last step: title and text. */
    private fun shade() {
        val now = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.map { it.notification }
        now.filter { n -> posted.none { it === n } }.forEach { n ->
            println("   (notification: ${listOfNotNull(n.extras.getCharSequence(Notification.EXTRA_TITLE), n.extras.getCharSequence(Notification.EXTRA_TEXT)).joinToString(": ")})")
        }
        posted = now
    }

    /** Opens the posted notification that shows [text] (in its title or text), else the latest, as a tap on it in the shade does. */
    private fun openNotification(text: String) {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val shown = manager.activeNotifications.filter { n ->
            text.isEmpty() || listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { n.notification.extras.getCharSequence(it)?.contains(text) == true }
        }.maxByOrNull { it.notification.`when` } ?: throw AssertionError("no notification ${text.ifEmpty { "posted" }}")
        shown.notification.contentIntent.send()
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(shown.tag, shown.id)
    }

    /** The alarms that the app has scheduled go off, the earliest first, as the alarm manager fires each when its time comes. */
    private fun fireAlarms() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)!!)
        for (alarm in alarms.scheduledAlarms.sortedBy { it.triggerAtTime }) {
            println("   (alarm of ${java.util.Date(alarm.triggerAtTime)}: ${alarm.operation?.let { shadowOf(it).savedIntent.component?.shortClassName } ?: "a listener"})")
            alarms.fireAlarm(alarm)
            idle(0)
        }
    }

    /**
     * Taps the link showing [text] (or whose address holds it) on the web page on screen: Robolectric's web view loads nothing,
     * so the HTML that the app gave it is read, and the link's address goes to the web view's client as a WebView hands it a
     * tapped link (with no client, to the activity manager); the web view loads what the client doesn't take.
     */
    private fun link(text: String) {
        val web = roots().flatMap(::views).filterIsInstance<WebView>().firstOrNull() ?: throw AssertionError("no web page on screen; texts: ${texts()}")
        val page = shadowOf(web).run { lastLoadDataWithBaseURL?.let { it.baseUrl to it.data } ?: lastLoadData?.let { null to it.data } }
            ?: throw AssertionError("the web view holds no HTML of the app's (it loaded ${shadowOf(web).lastLoadedUrl})")
        val links = Regex("""<a\s[^>]*?href\s*=\s*["']([^"']*)["'][^>]*>(.*?)</a>""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
            .findAll(page.second).map { it.groupValues[1] to android.text.Html.fromHtml(it.groupValues[2], 0).toString().trim() }.toList()
        val href = (links.firstOrNull { it.second.equals(text, ignoreCase = true) } ?: links.firstOrNull { it.first.contains(text) })?.first
            ?: throw AssertionError("no link $text on the web page; links: ${links.joinToString { "${it.second} (${it.first})" }}")
        val url = page.first?.let { runCatching { java.net.URI(it).resolve(href).toString().replace(Regex("^file:/(?!/)"), "file:///") }.getOrNull() } ?: href
        println("   (link: $url)")
        val request = object : WebResourceRequest { // the tap on the link
            override fun getUrl() = Uri.parse(url); override fun isForMainFrame() = true; override fun isRedirect() = false
            override fun hasGesture() = true; override fun getMethod() = "GET"; override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val client = shadowOf(web).webViewClient ?: return current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        if (!client.shouldOverrideUrlLoading(web, request)) web.loadUrl(url)
    }

    /** The merchant's scanner reads the QR code on screen (an image of one) and redeems it at the Parse stand-in, as the merchant's app does. */
    private fun redeem() {
        val qr = roots().flatMap(::views).filterIsInstance<ImageView>().firstNotNullOfOrNull { (it.drawable as? BitmapDrawable)?.bitmap?.let(::qrCode) }
            ?: throw AssertionError("no QR code on screen; texts: ${texts()}")
        val parse = ViewStandIns.parse() ?: throw AssertionError("the Parse server is not the stand-in started here")
        println("   (the merchant redeems $qr: ${parse.call("redeemEVoucherQR", JSONObject().put("qrCode", qr).toString())})")
    }

    private fun qrCode(bitmap: Bitmap): String? = runCatching {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }.getOrNull()
}
