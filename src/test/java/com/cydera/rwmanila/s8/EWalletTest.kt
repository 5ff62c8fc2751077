package com.cydera.rwmanila.s8

import com.cydera.rwmanila.appComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** E-wallet: the signed-in member's wallets with their balances from the stand-in, and the points banners. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1400dp")
class EWalletTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun showsTheMembersWalletsAndPointsBanners() {
        val app = AppRunner(compose).openSignedIn("https://rewards.example/ewallet")
        val texts = app.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("E-Wallet", "Reward Points", "2,500", "Promo Points", "300", "Gift Credits", "500")))
        // The points banners page through their images, each described by its link; one is in view.
        val banner = compose.onAllNodesWithContentDescription("https://rewards.example/points/", substring = true, useUnmergedTree = true)
        compose.waitUntil(5000) { banner.fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, banner.fetchSemanticsNodes().size)
    }
}
