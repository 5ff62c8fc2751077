package com.cydera.rwmanila.s8

import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.AppRunner
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Status points: the member's tier, status points against the tier's ceiling, what is left to the next tier, the tier block message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1400dp")
class StatusPointsTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun showsTierProgressAndTheTierBlockMessage() {
        val app = AppRunner(compose).openSignedIn("https://rewards.example/statuspoints")
        val texts = app.texts()
        // Gold (500 - 2,999) with 2,650 status points: 350 to rose gold.
        assertTrue(texts.toString(), texts.containsAll(listOf("GOLD", "2,650", "2,999", "500 - 2,999", " Rose Gold",
            "350 more points to reach the next card tier", "Tier points are updated daily.")))
    }
}
