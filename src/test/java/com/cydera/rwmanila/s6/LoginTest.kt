package com.cydera.rwmanila.s6

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The login form on the home route while nobody is signed in: member ID and PIN against the
 * stand-in, the app's own checks of empty fields, and the stand-in's refusal of a wrong PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun memberLogsInAndReachesHome() {
        val app = AppRunner(compose).launch()
        app.signIn()
        assertTrue(app.texts().toString(), app.showsHome())
    }

    @Test
    fun emptyFieldsAreRefusedBeforeAnyCall() {
        val app = AppRunner(compose).launch()
        app.step("tap:Sign In")
        app.step("tap:Login")
        assertEquals("Please enter your member ID.", lastToast())

        app.step("type:Member ID=$MEMBER_ID")
        app.step("tap:Login")
        assertEquals("Please enter your PIN.", lastToast())
    }

    @Test
    fun wrongPinShowsTheStandInsMessageAndStaysOnTheForm() {
        val app = AppRunner(compose).launch()
        app.signIn(pin = "9999")
        assertEquals("Invalid member ID or PIN.", lastToast())
        assertFalse(app.showsHome())
        assertTrue(app.texts().toString(), "Member ID" in app.texts())
    }
}
