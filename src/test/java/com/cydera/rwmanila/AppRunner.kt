package com.cydera.rwmanila

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.IdlingResource
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import com.braze.Braze
import okhttp3.OkHttpClient
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn
import stubs.braze.BrazeStandIn
import stubs.camera.CameraStandIn
import stubs.chat.ChatStandIn
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the real app in Robolectric as a user would: MainActivity from the manifest, the app's own component,
 * the backend stand-in on this machine (started here unless -Dbackend.url names one). Used by README's start
 * command (AppStart) and by the tests.
 */
class AppRunner(val compose: ComposeTestRule) {
    lateinit var controller: ActivityController<MainActivity>
    private var toasts = ShadowToast.shownToastCount()

    /** Starts MainActivity; [uri] is the launch intent's deep link. */
    fun launch(uri: String? = null): AppRunner {
        prepare()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(if (uri == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW)
        if (uri != null) intent.data = Uri.parse(uri)
        compose.registerIdlingResource(SnapshotApplier)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        launched += controller
        settle()
        return this
    }

    /** The app started again with its stored data (preferences, Room): this activity ends and a new one starts from the launcher (or with [uri]). */
    fun restart(uri: String? = null): AppRunner {
        controller.pause().stop().destroy()
        return launch(uri)
    }

    /**
     * One user step: `tap:TEXT` (a text or an icon's description), `type:LABEL=VALUE`, `otp:LABEL` (types the code
     * the backend stand-in last sent by SMS), `toggle:LABEL` (the switch in its row, or the row where
     * the switch only shows the state), `pull` (pulls the list down to
     * refresh), `back`, `restart`, `uri:URI` (a link while the app runs), `finger:ok` / `finger:fail` (the fingerprint
     * sensor's answer), `camera:TEXT` (the camera sees a QR code of TEXT), `wait[:MS]`. An element below the fold is
     * scrolled into view first; with a dialog open, its elements come first.
     */
    fun step(step: String) {
        val arg = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> inView(node(hasText(arg) and hasClickAction(), hasContentDescription(arg) and hasClickAction(),
                hasText(arg), hasContentDescription(arg))).performClick()
            "type" -> inView(field(arg.substringBefore('='))).performTextInput(arg.substringAfter('='))
            "otp" -> inView(field(arg)).performTextInput(sentCode())
            "pull" -> compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))[0].apply {
                performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, -1e6f) } // the list's top
                performTouchInput { swipeDown(top, bottom) }
            }
            "restart" -> restart()
            "toggle" -> switchOf(arg).performClick()
            "finger" -> if (arg == "ok") ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts")
            "back" -> controller.get().onBackPressedDispatcher.onBackPressed()
            "uri" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
            "wait" -> (arg.toLongOrNull() ?: 500).let {
                Thread.sleep(it)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(it)) // the app's own delays run too
                compose.mainClock.advanceTimeBy(it)
            }
            "camera" -> CameraStandIn.showQrCode(controller.get().window.decorView, arg)
            else -> throw IllegalArgumentException("unknown step: $step")
        }
        settle()
    }

    /**
     * The first node that a matcher finds, trying them in turn (in an open dialog or popup first), each in the merged
     * tree (a button with its label) and then the unmerged one; else the first that a list, scrolled to it, shows.
     */
    private fun node(vararg matchers: SemanticsMatcher, scroll: Boolean = true): SemanticsNodeInteraction {
        for (scope in scopes) for (m in matchers) for (unmerged in listOf(false, true)) {
            val found = compose.onAllNodes(m and scope, useUnmergedTree = unmerged)
            if (found.fetchSemanticsNodes().isNotEmpty()) return found[0]
        }
        val lists = compose.onAllNodes(hasScrollToIndexAction())
        if (scroll) for (m in matchers) for (i in lists.fetchSemanticsNodes().indices) {
            if (runCatching { lists[i].performScrollToNode(m) }.isSuccess) return node(*matchers, scroll = false)
        }
        throw AssertionError("nothing on screen matches ${matchers.first().description}; texts: ${texts()}")
    }

    /**
     * Scrolls each list that holds the node so that the node stands in its middle (clear of bars drawn over the list's
     * ends); an item that a lazy list has composed ahead but not placed yet (no bounds) is scrolled to first.
     */
    private fun inView(node: SemanticsNodeInteraction): SemanticsNodeInteraction {
        var list = node.fetchSemanticsNode().parent
        while (list != null) {
            val scrollBy = list.config.getOrNull(SemanticsActions.ScrollBy)?.action
            if (scrollBy != null) {
                val size = list.boundsInRoot.size
                repeat(20) {
                    if (node.fetchSemanticsNode().boundsInRoot.isEmpty) {
                        scrollBy(size.width / 2, size.height / 2)
                        compose.waitForIdle()
                    }
                }
                val at = node.fetchSemanticsNode().boundsInRoot.center - list.boundsInRoot.center
                scrollBy(at.x, at.y)
                compose.waitForIdle()
            }
            list = list.parent
        }
        return node
    }

    /**
     * The switch in the row of the title [label] (a toggleable node level with it, the first after it in reading order),
     * else the clickable row that holds the title, where the row takes the taps and its switch only shows the state.
     */
    fun switchOf(label: String): SemanticsNodeInteraction {
        val order = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            order += n
            n.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        val start = order.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        check(start >= 0) { "'$label' is not on screen: ${texts()}" }
        val title = order[start].boundsInRoot
        val switch = (order.drop(start) + order.take(start)).firstOrNull {
            SemanticsProperties.ToggleableState in it.config && it.boundsInRoot.top < title.bottom && it.boundsInRoot.bottom > title.top
        } ?: generateSequence(order[start].parent) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: throw AssertionError("no switch in the row of '$label': ${texts()}")
        return compose.onNode(SemanticsMatcher("switch of $label") { it.id == switch.id }, useUnmergedTree = true)
    }

    /**
     * The text field labelled [label] (in an open dialog first): one that holds the label, else the first field beside or
     * below a text showing it.
     */
    private fun field(label: String): SemanticsNodeInteraction {
        for (scope in scopes) {
            val holding = compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true) and scope)
            if (holding.fetchSemanticsNodes().isNotEmpty()) return holding[0]
            val labelTop = listOf(false, true).firstNotNullOfOrNull { substring ->
                compose.onAllNodes(hasText(label, substring = substring) and scope, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()
            }?.boundsInRoot?.top ?: continue
            val fields = compose.onAllNodes(hasSetTextAction() and scope)
            val index = fields.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.bottom > labelTop }
                .minByOrNull { it.value.boundsInRoot.top }?.index ?: continue
            return fields[index]
        }
        throw AssertionError("no field labelled $label; texts: ${texts()}")
    }

    /** The code in the last SMS that the backend stand-in sent (as the member reads it on his phone). */
    private fun sentCode(): String {
        val outbox = checkNotNull(ownBackend) { "otp: reads the backend stand-in that the start command started" }.first.outbox()
        return outbox.reversed().firstNotNullOfOrNull { Regex("code is (\\d+)").find(it)?.groupValues?.get(1) }
            ?: throw AssertionError("the backend stand-in has sent no code: $outbox")
    }

    /** Lets the app finish its work: the main looper, composition, the calls in flight on the stand-in, the database's work, until the screen stays the same. */
    fun settle() {
        val client = okHttpClient()
        var quiet = 0
        var shown = texts()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = texts()
            val calm = client.dispatcher.runningCallsCount() == 0 && client.dispatcher.queuedCallsCount() == 0 && DiskIo.busy.get() == 0
            if (calm && now == shown) quiet++ else quiet = 0
            shown = now
            if (quiet >= 5) return
            Thread.sleep(30)
        }
    }

    private fun okHttpClient(): OkHttpClient {
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
        return component.okHttpClientProvider.get() as OkHttpClient
    }

    /** The texts on screen, dialogs included, in reading order. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += it.text }
            n.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        return out
    }

    /** Prints the screen's texts and saves a picture of it under target/screens/. */
    fun report(label: String, index: Int) {
        println("== [$index] $label")
        texts().forEach { println("   $it") }
        if (ShadowToast.shownToastCount() > toasts) println("   (toast: ${ShadowToast.getTextOfLatestToast()})")
        toasts = ShadowToast.shownToastCount()
        val app = ApplicationProvider.getApplicationContext<App>()
        while (true) shadowOf(app).nextStartedActivity?.let { started ->
            val extras = started.extras?.let { e -> e.keySet().joinToString { "$it=${e.get(it)}" } }
            println("   (opens: ${listOfNotNull(started.component?.shortClassName ?: started.action, started.dataString, extras).joinToString(" ")})")
        } ?: break
        val icons = compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription))
            .fetchSemanticsNodes().filter { SemanticsProperties.Text !in it.config }.flatMap { it.config[SemanticsProperties.ContentDescription] }
        if (icons.isNotEmpty()) println("   (icons: ${icons.joinToString()})")
        picture(controller.get().window.decorView, index)
    }

    /**
     * Room's default executor (ArchTaskExecutor's disk IO threads, where the app's database reads and writes run), with the
     * tasks in hand counted: settle waits for them, as the screen that follows a sign-in or a list waits for its rows.
     */
    private object DiskIo : TaskExecutor() {
        private val default = DefaultTaskExecutor()
        val busy = AtomicInteger()
        override fun executeOnDiskIO(runnable: Runnable) {
            busy.incrementAndGet()
            default.executeOnDiskIO { try { runnable.run() } finally { busy.decrementAndGet() } }
        }
        override fun postToMainThread(runnable: Runnable) = default.postToMainThread(runnable)
        override fun isMainThread() = default.isMainThread
    }

    /**
     * Hands the state changes made outside composition on to Compose each time the test waits for idle, as Compose's
     * own notifier does on the main looper: that notifier's pending call can be lost when Robolectric resets the
     * looper between tests, and the wait then never sees the screen idle.
     */
    private object SnapshotApplier : IdlingResource {
        override val isIdleNow: Boolean
            get() {
                Snapshot.sendApplyNotifications()
                return true
            }
    }

    companion object {
        /** The activities started (closed after each test). */
        internal val launched = ArrayList<ActivityController<*>>()
        private var ownBackend: Pair<BackendStandIn, String>? = null
        private var braze: BrazeStandIn? = null
        /** Where a step looks first: an open dialog or popup, then anywhere. */
        private val scopes = listOf(hasAnyAncestor(isDialog() or isPopup()), SemanticsMatcher("anywhere") { true })

        /**
         * After a test: its activities close as when the user leaves the app, the main looper runs what that left, and
         * the next test gets a fresh backend stand-in, so no test meets another's screens, pending work or data.
         */
        fun finish() {
            launched.forEach { runCatching { it.pause().stop().destroy() } }
            launched.clear()
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
            ownBackend?.let { (backend, url) ->
                if (System.getProperty("backend.url") == url) System.clearProperty("backend.url")
                backend.stop()
            }
            ownBackend = null
            braze?.let { Braze.clearEndpointProvider(); it.stop() }
            braze = null
        }

        /** Saves a picture of [view] (with an open dialog over it, centred and dimming what is behind) as target/screens/step-NN.png. */
        fun picture(view: View, index: Int) {
            try {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.forEach { dialog ->
                    val drawn = Bitmap.createBitmap(dialog.width, dialog.height, Bitmap.Config.ARGB_8888)
                    if (runCatching { dialog.draw(Canvas(drawn)) }.isFailure) return@forEach
                    canvas.drawColor(0x99000000.toInt())
                    canvas.drawBitmap(drawn, (view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f, null)
                }
                val file = File("target/screens/step-%02d.png".format(index)).absoluteFile
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("   (picture: $file)")
            } catch (e: Throwable) {
                println("   (no picture: ${e.message})")
            }
        }

        /** The device and the servers the app meets at start: the stand-in backend, an ANDROID_ID, the permissions allowed. */
        fun prepare() {
            startBackend()
            startChat()
            ArchTaskExecutor.getInstance().setDelegate(DiskIo)
            // A device has an ANDROID_ID (the app sends it as its device id); Robolectric's has none until set.
            val context = ApplicationProvider.getApplicationContext<App>()
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            // The user allows what the app asks for (Robolectric shows no system permission dialog).
            shadowOf(context).grantPermissions(*context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
            online(context)
        }

        /** Points the app at the stand-in: -Dbackend.url, or one started here on a free port of this machine. */
        @Synchronized fun startBackend() {
            if (System.getProperty("backend.url").isNullOrEmpty()) {
                val backend = BackendStandIn()
                ownBackend = backend to backend.start(0).also { System.setProperty("backend.url", it) }
            }
        }

        /** Points Braze at its stand-in (the inbox's content cards), started here on a free port of this machine. */
        @Synchronized fun startBraze() {
            if (braze == null) braze = BrazeStandIn().also { BrazeStandIn.pointBrazeAt(it.start(0)) }
        }

        /** Points the chat SDK at the chat stand-in: -Dchat.host/-Dchat.port, or one started here on a free port of this machine. */
        @Synchronized fun startChat() {
            if (System.getProperty("chat.host").isNullOrEmpty()) ChatStandIn().start()
        }
    }
}

/**
 * The compose rule of the app's tests: Compose's own rule, with [AppRunner.finish] at the end of each test, and the
 * main looper run once more after the rule has ended its composition (so nothing is left for Robolectric's reset).
 */
fun appComposeRule(): ComposeTestRule = AppComposeRule(createEmptyComposeRule())

private class AppComposeRule(private val rule: ComposeTestRule) : ComposeTestRule by rule {
    override fun apply(base: Statement, description: Description): Statement {
        val inner = rule.apply(object : Statement() {
            override fun evaluate() = try {
                base.evaluate()
            } finally {
                AppRunner.finish()
            }
        }, description)
        return object : Statement() {
            override fun evaluate() = try {
                inner.evaluate()
            } finally {
                runCatching { shadowOf(Looper.getMainLooper()).idle() }
            }
        }
    }
}

/**
 * The device is online over Wi-Fi. Robolectric's network has no internet capability; on it the app's image loader (Coil,
 * which reads the network state as the app may) takes the device for offline and looks only in its cache.
 */
private fun online(context: android.content.Context) {
    val cm = context.getSystemService(android.net.ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    })
}
