package com.cydera.rwmanila.s10

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.App
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.DaggerApp_HiltComponents_SingletonC
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.sharedPreferences.ISharedPreference
import com.cydera.rwmanila.mkiosk.signedIn
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn

/**
 * A backend stand-in of the test's own (fresh seed state), for tests that change the stand-in's state
 * or read what it sent; the app is pointed at it while the test runs.
 */
class OwnBackend : ExternalResource() {
    val backend = BackendStandIn()

    override fun before() {
        System.setProperty("backend.url", backend.start(0))
    }

    override fun after() {
        backend.stop()
        System.clearProperty("backend.url")
    }
}

/** What the s10 screens' tests share: sign-in (optionally through a link), taps, typing, toasts. */
object S10 {
    /**
     * Starts the app (with the link as the launch intent's, if any) with the member signed in by the
     * app's own login against the stand-in.
     */
    fun signIn(compose: ComposeTestRule, link: String? = null, memberId: String = "1000001", pin: String = "123456"): AppRunner =
        signedIn(compose, link, memberId, pin).also { it.step("wait") }

    /** From the sign-in choice or the login form: the member's ID and PIN, then Login. */
    fun login(app: AppRunner, memberId: String = "1000001", pin: String = "123456"): AppRunner {
        app.step("wait")
        if ("Sign In" in app.texts()) app.step("tap:Sign In")
        listOf("type:Member ID=$memberId", "type:PIN=$pin", "tap:Login").forEach(app::step)
        return app
    }

    /** Scrolls the element showing [text] into view, then taps it. */
    fun scrollAndTap(app: AppRunner, text: String) {
        app.compose.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()
        app.settle()
    }

    /** Taps the last element showing [text] (a dialog's button is drawn after the screen behind it). */
    fun tapLast(app: AppRunner, text: String) = tapLast(app, hasText(text) and hasClickAction())

    fun tapLast(app: AppRunner, matcher: SemanticsMatcher) {
        val nodes = app.compose.onAllNodes(matcher)
        nodes[nodes.fetchSemanticsNodes().size - 1].performClick()
        app.settle()
    }

    /** Types into the [index]th text field on screen (counted over every window, dialogs last). */
    fun type(app: AppRunner, index: Int, value: String) {
        app.compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true)[index].performTextInput(value)
        app.settle()
    }

    /** Replaces the text of the [index]th text field on screen. */
    fun replace(app: AppRunner, index: Int, value: String) {
        app.compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true)[index].performTextReplacement(value)
        app.settle()
    }

    /** Picks the date in the birthday dialog (typed into the date picker's input mode) and sends it. */
    fun answerBirthday(app: AppRunner, mmddyyyy: String) {
        tapLast(app, hasContentDescription(text(R.string.birthday_label)) and hasClickAction())
        tapLast(app, hasContentDescription("Switch to text input mode") and hasClickAction())
        val fields = app.compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true)
        fields[fields.fetchSemanticsNodes().size - 1].performTextInput(mmddyyyy)
        app.settle()
        tapLast(app, text(R.string.confirm))
        tapLast(app, text(R.string.save_changes))
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The app's text for [id] (tests name the app's own labels by resource, not by their wording). */
    fun text(id: Int): String = ApplicationProvider.getApplicationContext<App>().getString(id)

    fun prefs(): ISharedPreference {
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
        return component.preferencesProvider.get() as ISharedPreference
    }
}
