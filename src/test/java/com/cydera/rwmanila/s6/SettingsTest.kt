package com.cydera.rwmanila.s6

import com.cydera.rwmanila.appComposeRule
import androidx.compose.ui.test.performClick
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Settings: the dark mode, notifications and biometric switches are kept in the preferences and shown
 * again after a restart; signing out ends the session on the stand-in and here, and returns to the
 * sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun switchesAreKeptAfterARestart() {
        val app = AppRunner(compose).launch()
        app.signIn()
        app.openSettings()
        app.switchOf("Dark mode").performClick()
        app.switchOf("Use biometric login").performClick()
        app.settle()

        app.restart()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.settle()
        app.openSettings()
        for (label in listOf("Dark mode", "Use biometric login")) { // Allow notifications' switch only shows the state (no semantics): the preference below
            assertTrue(label, app.switchIsOn(label))
        }
        assertTrue(preferences().run { isDarkMode() && isFingerprintEnabled() && isNotificationAllowed() })
    }

    @Test
    fun signOutEndsTheSessionAndReturnsToSignIn() {
        val app = AppRunner(compose).launch()
        app.signIn()
        app.openSettings()
        val token = preferences().getSessionToken()

        app.step("tap:Sign out")
        app.step("tap:Yes")
        assertTrue(app.texts().toString(), "Sign In" in app.texts())
        assertEquals("", preferences().getSessionToken())
        assertEquals(401, standInStatus("checksession", token))
    }
}
