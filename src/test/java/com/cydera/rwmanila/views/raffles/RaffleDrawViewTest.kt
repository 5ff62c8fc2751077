/*
 * Checks the raffle list and the details screen it opens. The first two tests sign in and use the
 * list's Join and View buttons. The third builds the details screen on its own, from an intent
 * carrying a RaffleEntitlement whose draw time has passed. The refused join is set up by calling
 * the join cloud function directly before the button is tapped.
 */
package com.cydera.rwmanila.views.raffles

import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.activities.raffledraw.RaffleDrawActivity
import com.cydera.rwmanila.activities.raffledraw.RaffleDrawDetailsActivity
import com.cydera.rwmanila.activities.raffledraw.RaffleEntitlement
import com.cydera.rwmanila.views.points.PointsSteps.find
import com.cydera.rwmanila.views.points.PointsSteps.nextStarted
import com.cydera.rwmanila.views.points.PointsSteps.signIn
import com.cydera.rwmanila.views.points.PointsSteps.texts
import com.cydera.rwmanila.views.points.PointsSteps.until
import com.parse.ParseCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.views.ViewStandIns

/**
 * Raffles (View-based version) on the Parse stand-in: the member's raffle entitlements, joining one (then its details
 * with the countdown to the draw), a join the server refuses, a draw that has passed.
 */
@RunWith(RobolectricTestRunner::class)
class RaffleDrawViewTest {

    @Before
    fun reset() = ViewStandIns.reset()

    @Test
    fun memberJoinsARaffleAndSeesItsDetailsWithTheCountdown() {
        signIn("1000001")
        val list = Robolectric.buildActivity(RaffleDrawActivity::class.java).setup().get()
        // The list loads asynchronously, and a Join button appears only once the entitlements have
        // loaded.
        until { find(list.window.decorView, "Join") != null }
        assertTrue(texts(list).containsAll(listOf("Grand Car Raffle", "Raffle entries: 3", "Cash Prize Draw", "View")))

        find(list.window.decorView, "Join")!!.performClick()
        var details: Intent? = null
        // The details intent is recorded only after the join is answered, so this polls. The
        // lambda keeps the intent for the build below.
        until { details = nextStarted(list); details != null }

        val screen = Robolectric.buildActivity(RaffleDrawDetailsActivity::class.java, details).setup().get()
        until { true }
        val shown = texts(screen)
        assertTrue(shown.containsAll(listOf("Grand Car Raffle", "3", "Draw date: December 31, 2030, 8:00PM")))
        // The countdown's numbers change every second, so only its pattern is matched.
        assertTrue(shown.any { it.matches(Regex("\\d+ Days, \\d+ hrs, \\d+ min, \\d+ sec")) })

        // joined on the server: the list now offers the raffle's details
        val again = Robolectric.buildActivity(RaffleDrawActivity::class.java).setup().get()
        // A new list loads from the server again. Two View buttons, the one shown before and the
        // raffle just joined, show that the join was stored.
        until { texts(again).count { it == "View" } == 2 }
    }

    @Test
    fun aJoinTheServerRefusesIsShownAndTheButtonWorksAgain() {
        signIn("1000001")
        val list = Robolectric.buildActivity(RaffleDrawActivity::class.java).setup().get()
        until { find(list.window.decorView, "Join") != null }
        // joined meanwhile elsewhere (another device)
        ParseCloud.callFunction<Any>("calypso_RaffleJoin", mapOf("memberId" to "1000001", "entitlementId" to "501"))

        val join = find(list.window.decorView, "Join") as Button
        join.performClick()
        until { "You have already joined this raffle." in texts(list) }
        // After the refusal the button is enabled again and no details screen starts.
        assertTrue(join.isEnabled)
        assertEquals(null, nextStarted(list))
    }

    @Test
    fun aDrawThatHasPassedShowsTheRaffleClosed() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RaffleDrawDetailsActivity::class.java)
            .putExtra("raffleDraw", RaffleEntitlement("Past Draw", "Drawn already.", "", "2020-01-01T20:00:00", 2))
        val screen = Robolectric.buildActivity(RaffleDrawDetailsActivity::class.java, intent).setup().get()
        until { true }
        assertTrue("This raffle draw is closed." in texts(screen))
        assertFalse(texts(screen).any { it.endsWith(" sec") })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
