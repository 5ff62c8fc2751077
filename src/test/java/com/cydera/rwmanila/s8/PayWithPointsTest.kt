package com.cydera.rwmanila.s8

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.s6.SeededBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pay with points at the merchant of a scanned code, from the member's promo points (300 on the stand-in):
 * amount, PIN, the points deducted on the stand-in and the success dialog; the amount and PIN checks.
 * (A screen 320dp wide: Robolectric re-measures a wider dialog with a text field without end.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1400dp")
class PayWithPointsTest {
    @get:Rule val compose = appComposeRule()

    private fun pay(amount: String, pin: String): AppRunner {
        val app = AppRunner(compose).openSignedIn("https://rewards.example/ewallet")
        app.openPayWithPoints()
        listOf("type:Enter Promo Points=$amount", "tap:Pay", "type:PIN=$pin", "tap:Confirm").forEach(app::step)
        return app
    }

    /** On a stand-in of its own, so the other tests keep the seeded balances. */
    @Test
    fun paysAndTheStandInDeductsThePoints() = SeededBackend {}.use {
        val app = pay("100", "123456")
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Payment successful", "Promo Points 100.00", "Lobby Cafe", "Juan Dela Cruz")))
        assertTrue(texts.toString(), texts.any { it.matches(Regex("DN\\d{8}")) })

        // Done goes back to the e-wallet, which reads the new balance.
        app.step("tap:Done")
        assertTrue(app.texts().toString(), "Pay with points" !in app.texts() && "200" in app.texts())
    }

    @Test
    fun aWrongPinPaysNothing() {
        val app = pay("100", "9999")
        assertEquals("Invalid PIN.", lastToast())
        assertFalse(app.texts().toString(), "Payment successful" in app.texts())
    }

    @Test
    fun aLoneDecimalPointAsksForPoints() {
        val app = AppRunner(compose).openSignedIn("https://rewards.example/ewallet")
        app.openPayWithPoints()
        listOf("type:Enter Promo Points=.", "tap:Pay").forEach(app::step)
        assertEquals("Please enter points.", lastToast())
    }

    @Test
    fun anAmountAboveTheBalancePaysNothing() {
        val app = pay("301", "123456")
        assertEquals("Insufficient balance.", lastToast())
        assertFalse(app.texts().toString(), "Payment successful" in app.texts())
    }
}
