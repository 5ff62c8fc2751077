/*
 * Exercises the Compose-based PIN screens, which are built as Robolectric activities and reached
 * through an empty Compose rule. changePin signs in, opens ChangePINActivity, types into the two
 * text fields it finds by label and taps Submit. The tests then check the stored PIN, the toast
 * and the next started activity. The lock-screen test taps the pad's digit keys one at a time and
 * clears them between attempts.
 */
package com.cydera.rwmanila.views.account

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.cydera.rwmanila.activities.ChangePINActivity
import com.cydera.rwmanila.activities.FingerprintPINActivity
import com.cydera.rwmanila.activities.LoginSplashActivity
import com.cydera.rwmanila.activities.MainActivity
import com.parse.ParseCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.ThemeUtils

/**
 * The PIN screens (the Compose program's content on this version's member): change PIN through members_changePin, then
 * signed out to sign in with the new PIN, a wrong current PIN refused; the lock screen's PIN pad opens the hub with the
 * member's PIN only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h800dp") // as the start command
class PinScreensTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() = Account.standIns()
    }

    /**
     * An empty rule launches no activity of its own; it works on the Compose content of the
     * activities that Robolectric builds in each test.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Before fun reset() = Account.reset()

    /**
     * Matches the editable node whose label contains the phrase, so a label longer than the given
     * text still matches.
     */
    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label, substring = true)).performTextInput(text)

    private fun changePin(current: String, new: String): ChangePINActivity {
        Account.signIn()
        val screen = Robolectric.buildActivity(ChangePINActivity::class.java).setup().get()
        type("Enter your current PIN", current)
        type("Enter your new PIN", new)
        compose.onNodeWithText("Submit").performClick()
        return screen
    }

    @Test
    fun memberChangesPin() {
        val screen = changePin(Account.pin("1000001"), "246810")
        Account.waitUntil("the PIN changed") { ThemeUtils.getMemberPIN() == "246810" } // (the loader turns until then: compose is not idle)
        compose.onNodeWithText("PIN changed").assertExists()
        // Calling memberLogIn with the new PIN shows that the server side accepted it, since
        // ParseCloud.callFunction throws when the call fails.
        ParseCloud.callFunction<Any>("memberLogIn", mapOf("memberId" to "1000001", "pin" to "246810"))

        compose.onNodeWithText("OK").performClick()
        assertFalse(ThemeUtils.isLoggedIn())
        // Pressing OK signs the member out and starts the sign-in splash as the next activity.
        assertEquals(LoginSplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongCurrentPinIsRefused() {
        val screen = changePin("000000", "246810")
        compose.waitForIdle()
        // After a refused change, the stored PIN stays the seeded one and no other screen is
        // started.
        assertEquals("Your current PIN is incorrect.", Account.toast())
        assertEquals(Account.pin("1000001"), ThemeUtils.getMemberPIN())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun lockScreenOpensTheHubWithTheMembersPin() {
        Account.signIn()
        val screen = Robolectric.buildActivity(FingerprintPINActivity::class.java).setup().get()
        "000000".forEach { compose.onNodeWithText(it.toString()).performClick() }
        assertEquals("Wrong PIN input your current Member PIN", Account.toast())
        assertNull(shadowOf(screen).nextStartedActivity)

        // The six Clear taps remove the six digits typed before, so the member's PIN starts on an
        // empty pad.
        repeat(6) { compose.onNodeWithText("Clear").performClick() }
        Account.pin("1000001").forEach { compose.onNodeWithText(it.toString()).performClick() }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
