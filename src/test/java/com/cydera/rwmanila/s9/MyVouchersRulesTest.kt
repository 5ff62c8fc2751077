package com.cydera.rwmanila.s9

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.s6.waitOrReopen
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The vouchers date filter: a range needs both dates, and a range bounds the claim date. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MyVouchersRulesTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun aRangeNeedsBothDatesAndBoundsTheClaimDate() {
        val firstOfMonth = LocalDate.now().withDayOfMonth(1).format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US))
        val app = AppRunner(compose).launch("https://rewards.example/myoffers")
        signIn(app, "1000003", "432109")
        openMyVouchers(app)
        app.waitOrReopen("Room Night", "tap:Filter") // the user's Filter asks again

        listOf("tap:Start date", "tap:$firstOfMonth", "tap:Submit", "tap:Filter").forEach(app::step)
        assertEquals("Invalid date range", ShadowToast.getTextOfLatestToast())

        // Room Night was claimed on 1 March 2025, outside this month.
        listOf("tap:End date", "tap:$firstOfMonth", "tap:Submit", "tap:Filter").forEach(app::step)
        assertFalse(app.texts().toString(), "Room Night" in app.texts())
    }
}
