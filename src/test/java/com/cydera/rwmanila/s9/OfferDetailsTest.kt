package com.cydera.rwmanila.s9

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.s6.waitOrReopen
import androidx.compose.ui.test.performClick
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Offer details: claiming an entitlement shows the success dialog, and the voucher is then under my vouchers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class OfferDetailsTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun claimingShowsTheVoucherUnderMyVouchers() {
        val app = AppRunner(compose).launch("https://rewards.example/myoffers")
        signIn(app, "1000003", "432109")
        app.waitFor("Weekend Dining Treat")
        app.openOffer("Claim")
        listOf("wait", "tap:Claim").forEach(app::step) // the wait: the screen's short delays run out
        assertTrue(app.texts().toString(), "CLOSE" in app.texts())

        // The dialog's own button (drawn last) goes on to my vouchers.
        compose.onAllNodes(hasText("Claim") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        app.waitOrReopen("Free Coffee", "tap:Filter") // the user's Filter asks again
        val texts = app.texts()
        assertTrue(texts.toString(), "Free Coffee" in texts && "Redeem" in texts)
    }
}
