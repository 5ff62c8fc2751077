/*
 * Signs in seeded member 1000001 from a launch on the raffles link and waits for the raffle list,
 * opening the link again if the list has not shown. It then joins the first raffle and activates
 * its entries from the details the join opens. Last, it confirms the dialog and checks the toast.
 */
package com.cydera.rwmanila.s9

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.s6.waitOrReopen
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Raffle draw: the member's raffle entitlements, joining one, its details, and activating its entries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class RaffleDrawTest {
    @get:Rule val compose = appComposeRule()

    @Test
    fun joinsARaffleAndActivatesItsEntries() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val app = AppRunner(compose).launch("https://rewards.example/raffles")
        signIn(app, "1000001", "123456")
        // Grand Car Raffle on screen marks the list as loaded; until then the raffles link is
        // opened again.
        app.waitOrReopen("Grand Car Raffle", "uri:https://rewards.example/raffles")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Grand Car Raffle", "Join", "Cash Prize Draw", "View")))

        app.step("tap:Join")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Raffle Details", "Grand Car Raffle", "Raffle entries: 3")))

        // The details that the join opened activate the entries right away.
        app.step("tap:Activate")
        // The OK button is matched by the app's own string resource, not by a literal text; [0]
        // takes the first clickable node that shows it.
        compose.onAllNodes(hasText(context.getString(R.string.btn_title_ok)) and hasClickAction())[0].performClick()
        // Runs the work the OK tap started, so that the toast is shown before it is read.
        app.settle()
        assertEquals(context.getString(R.string.toast_entitlement_activated), ShadowToast.getTextOfLatestToast())
    }
}
