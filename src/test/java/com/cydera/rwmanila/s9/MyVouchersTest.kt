/*
 * Follows one member through my vouchers: a launch on the my-offers link, sign-in as 1000003, the
 * offers' bottom button into my vouchers, then the voucher list, one voucher's card and the status
 * filter. Each step reads the screen's texts only after the step before it has run.
 */
package com.cydera.rwmanila.s9

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.s6.waitOrReopen
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My vouchers: the member's vouchers in their claim/redeem state, a voucher's card, and the status filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MyVouchersTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun listsTheVouchersOpensOneAndFiltersByStatus() {
        val app = AppRunner(compose).launch("https://rewards.example/myoffers")
        signIn(app, "1000003", "432109")
        openMyVouchers(app)
        app.waitOrReopen("Room Night", "tap:Filter") // the user's Filter asks again
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Room Night", "Valid Until 2030-04-30", "Redeem")))

        app.step("tap:Redeem")
        assertTrue(app.texts().toString(), "Claimed Date: 2025-03-01 14:30:00" in app.texts())

        // CLOSE shuts the voucher's card before the filter chips are tapped. Room Night is listed
        // with a Redeem button, so once Used replaces All it drops out of the list.
        listOf("tap:CLOSE", "tap:All", "tap:Used", "tap:Filter").forEach(app::step)
        assertFalse(app.texts().toString(), "Room Night" in app.texts())
    }
}
