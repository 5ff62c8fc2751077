package com.cydera.rwmanila.s8

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.s6.SeededBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * QR scanner: a QR code before the camera (the camera stand-in's frame, decoded by the app with zxing) clocks the
 * member in at a slot, or, from the e-wallet's Redeem, opens pay with points at the merchant the code names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1400dp")
class QRScannerTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun aClockInCodeClocksTheMemberIn() {
        val app = AppRunner(compose).openSignedIn("https://rewards.example/qrclockin")
        val code = app.qrCode()!!
        app.step("back")
        app.step("uri:https://rewards.example/qrscanner")

        app.scan(code)
        assertEquals("Scan complete", lastToast())
        // The code still before the camera is not clocked in a second time.
        app.scan(code)
        assertTrue(app.texts().toString(), "This QR code is not valid." !in app.texts())
    }

    @Test
    fun aMerchantCodeOpensPayWithPoints() {
        val app = AppRunner(compose).openSignedIn("https://rewards.example/ewallet")
        app.openPayWithPoints("MERCHANT-CAFE-01")
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Pay with points", "Lobby Cafe", "Remaining points 300", "Enter Promo Points")))
    }

    /** The stand-in honours a clock-in code for the app config's generateQrClockInDelay seconds (1 here); a later scan is refused. */
    @Test
    fun anExpiredCodeIsRefused() {
        SeededBackend { it.getAsJsonObject("appConfig").getAsJsonObject("CARD").addProperty("generateQrClockInDelay", 1) }.use {
            val app = AppRunner(compose).openSignedIn("https://rewards.example/qrclockin")
            val code = app.qrCode()!!
            app.step("back")
            Thread.sleep(1_500)
            app.step("uri:https://rewards.example/qrscanner")

            app.scan(code)
            assertTrue(app.texts().toString(), "This QR code has expired. Please generate a new one." in app.texts())
        }
    }
}
