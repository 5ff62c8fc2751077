package com.cydera.rwmanila.s10

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change PIN (the link opens it through My account): the current and the new PIN go to the
 * stand-in; the member is then signed out and signs in with the new PIN. The form's rules and the
 * stand-in's answer to a wrong current PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ChangePinTest {
    @get:Rule val compose = appComposeRule()

    // Its own stand-in: it changes the member's PIN.
    @get:Rule val own = OwnBackend()

    @Test
    fun theNewPinSignsIn() {
        val app = S10.signIn(compose, "https://rewards.example/changepin")
        app.step("type:Current PIN=123456")
        app.step("type:New PIN=654321")
        app.step("tap:Submit")
        assertTrue(app.texts().toString(), "PIN changed" in app.texts())

        S10.tapLast(app, S10.text(R.string.btn_title_ok))
        assertTrue(app.texts().toString(), "Sign In" in app.texts())
        S10.login(app, pin = "654321")
        assertTrue(app.texts().toString(), "JUAN DELA CRUZ" in app.texts())
    }

    @Test
    fun aShortOrWrongPinIsRefused() {
        val app = S10.signIn(compose, "https://rewards.example/changepin")
        app.step("type:Current PIN=123456")
        app.step("type:New PIN=65432")
        app.step("tap:Submit")
        assertEquals("Your PIN must have at least 6 characters.", S10.toast())

        app.step("type:New PIN=1")
        app.step("type:Current PIN=0")
        app.step("tap:Submit")
        assertEquals("Your current PIN is incorrect.", S10.toast())

        // The app holds 1234560 as the PIN; the stand-in still has 123456 and refuses the change.
        S10.prefs().setMemberPin("1234560")
        app.step("tap:Submit")
        assertEquals("Your PIN could not be changed.", S10.toast())
        assertTrue(app.texts().toString(), "PIN changed" !in app.texts())
    }
}
