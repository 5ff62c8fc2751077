package com.cydera.rwmanila.s6

import androidx.biometric.BiometricPrompt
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
 * Fingerprint unlock: with biometric login switched on in settings, the next start opens the lock
 * screen (the member's name from Room, the session checked on the stand-in) and asks the sensor.
 * The sensor is Robolectric's stand-in (ShadowBiometricManager/ShadowBiometricPrompt): a test answers
 * the prompt as the finger would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FingerprintTest {
    @get:Rule val compose = appComposeRule()

    /** Signed in, biometric login switched on, the app started again ([endSession]: the session ended on the stand-in meanwhile). */
    private fun lockedStart(endSession: Boolean = false): AppRunner {
        val app = AppRunner(compose).launch()
        app.signIn()
        app.openSettings()
        app.switchOf("Use biometric login").performClick()
        app.settle()
        if (endSession) assertEquals(200, standInStatus("logout", preferences().getSessionToken()))
        return app.restart()
    }

    @Test
    fun recognisedFingerOpensHome() {
        val app = lockedStart()
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(MEMBER_NAME, "Enter your member PIN")))

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.settle()
        assertTrue(app.texts().toString(), app.showsHome())
    }

    @Test
    fun sensorErrorIsToldAndTheLockStays() {
        val app = lockedStart()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts")
        app.settle()
        assertEquals("Authentication error: Too many attempts", lastToast())
        assertTrue(app.texts().toString(), "Enter your member PIN" in app.texts())
    }

    @Test
    fun theMembersPinOnTheKeypadOpensHome() {
        val app = lockedStart()
        MEMBER_PIN.forEach { app.step("tap:$it") }
        assertTrue(app.texts().toString(), app.showsHome())
    }

    @Test
    fun wrongPinOnTheKeypadIsRefused() {
        val app = lockedStart()
        "654321".forEach { app.step("tap:$it") }
        assertEquals("Wrong PIN input your current Member PIN", lastToast())
        assertTrue(app.texts().toString(), "Enter your member PIN" in app.texts())
    }

    @Test
    fun sessionEndedOnTheServerLeadsToTheLoginForm() {
        val app = lockedStart(endSession = true)
        assertTrue(app.texts().toString(), "Your session has ended. Please sign in again." in app.texts())
        app.step("tap:OK")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Member ID", "PIN")))
    }
}
