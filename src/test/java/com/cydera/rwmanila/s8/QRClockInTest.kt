package com.cydera.rwmanila.s8

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.s6.showsHome
import com.cydera.rwmanila.s6.signIn
import com.cydera.rwmanila.s6.waitFor
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * QR clock-in: the member's QR code of the code the stand-in generates, renewed at the app config's pace
 * (generateQrClockInDelay 30 s); the screen closes when the config's timeout (300 s) runs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1400dp")
class QRClockInTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun showsARenewedCodeAndClosesAtTheTimeout() {
        // A signed-in member starts the app (the app config is read at a signed-in start) and taps QR Clock-In.
        val app = AppRunner(compose).launch()
        app.step("wait")
        app.signIn()
        app.restart()
        app.step("tap:QR Clock-In")
        app.waitFor { app.qrCode() != null }

        val first = app.qrCode()
        assertTrue("$first", first!!.matches(Regex("QRC-[0-9a-f]{32}")))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Refreshes in 30 seconds", "Name: Juan Dela Cruz")))

        app.advance(31_000)
        assertNotEquals(first, app.qrCode())

        app.advance(300_000)
        assertNull(app.qrCode())
        assertTrue(app.texts().toString(), app.showsHome())
    }
}
