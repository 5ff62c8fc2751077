package com.cydera.rwmanila.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in member reaches the main screen, and each bottom-bar tab opens its destination of the
 * inner graph: the bar stays and marks that tab (its label shows only while its route is current).
 */
@RunWith(RobolectricTestRunner::class)
class InnerGraphTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun eachTabOpensItsDestination() {
        val app = AppRunner(compose).launch()
        listOf("wait", "tap:Sign In", "type:Member ID=1000001", "type:PIN=1234", "tap:Login").forEach(app::step)

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val tabs = listOf(
            R.string.epic_rewards_lifestyle,
            R.string.epic_rewards_create_ticket,
            R.string.epic_rewards_directory,
            R.string.epic_rewards_shuttle,
            R.string.epic_rewards_mcity_kiosk
        ).map(context::getString)
        for (tab in tabs) {
            compose.onNodeWithContentDescription(tab, useUnmergedTree = true).performClick()
            app.settle()
            assertTrue("$tab: ${app.texts()}", tab in app.texts())
        }
    }
}
