package com.cydera.rwmanila.inbox

import com.cydera.rwmanila.appComposeRule
import androidx.test.core.app.ApplicationProvider
import com.braze.Braze
import com.cydera.rwmanila.mkiosk.signedIn
import com.cydera.rwmanila.mkiosk.waitFor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.braze.BrazeStandIn

/**
 * The inbox shows the member's Braze content cards, which Braze fetches from its stand-in; opening a
 * card tells Braze of the click and follows the card's link.
 */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    @get:Rule val compose = appComposeRule()

    private val braze = BrazeStandIn()

    /** Braze keeps one instance per process: a fresh one for this app, and the endpoint back after. */
    @Before
    fun freshBraze() = Braze.wipeData(ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        Braze.clearEndpointProvider()
        braze.stop()
    }

    @Test
    fun inboxShowsTheMembersCardsAndOpeningOneFollowsItsLink() {
        BrazeStandIn.pointBrazeAt(braze.start(0))
        val app = signedIn(compose, "https://rewards.example/inbox")
        app.waitFor { "Your Status Points" in app.texts() }
        val texts = app.texts()
        assertTrue(texts.toString(), "Weekend Buffet Treat" in texts && "Double Points Friday" in texts && "Your Status Points" in texts)

        app.step("tap:Your Status Points")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertEquals("https://rewards.example/status-points", shadowOf(context).nextStartedActivity?.dataString)
        Braze.getInstance(context).requestImmediateDataFlush()
        app.waitFor { "cc-1003" in braze.clickedCards("EXT-1000001") }
        assertTrue(braze.clickedCards("EXT-1000001").toString(), "cc-1003" in braze.clickedCards("EXT-1000001"))
    }

    /** A member without an external id is known to Braze by his member id, and his cards show. */
    @Test
    fun aMemberWithoutAnExternalIdGetsHisCards() {
        BrazeStandIn.pointBrazeAt(braze.start(0))
        val app = signedIn(compose, "https://rewards.example/inbox", "1000002", "567890")
        app.waitFor { "Welcome to Rewards" in app.texts() }
        assertTrue(app.texts().toString(), "Welcome to Rewards" in app.texts())
    }
}
