/*
 * Walks a signed-in member from the main hub to the Points section and checks the balance labels,
 * the balances after a refresh, and that the history link starts PointsHistoryActivity. Every step
 * reads the current activity again through hub.get().
 */
package com.cydera.rwmanila.views.points

import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.PointsHistoryActivity
import com.cydera.rwmanila.views.lists.Hub
import com.cydera.rwmanila.views.lists.Screens.open
import com.cydera.rwmanila.views.lists.Screens.settle
import com.cydera.rwmanila.views.lists.Screens.tap
import com.cydera.rwmanila.views.lists.Screens.texts
import com.cydera.rwmanila.views.points.PointsSteps.nextStarted
import com.cydera.rwmanila.views.points.PointsSteps.pin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.views.ViewStandIns

/** The account page's points overview (View-based version): the member's points after a refresh, and his points history. */
@RunWith(RobolectricTestRunner::class)
class MemberOverviewViewTest {

    @Test
    fun memberRefreshesHisPointsOverviewAndOpensTheHistory() {
        val hub = open(MainActivity::class.java)
        Hub.signIn(hub, "1000001", pin("1000001"))
        // Skip and Got it are tapped only when shown, so the walk works whether or not those
        // prompts appear.
        if ("Skip" in texts(hub.get())) tap(hub.get(), "Skip")
        tap(hub.get(), "Inbox")
        if ("Got it" in texts(hub.get())) tap(hub.get(), "Got it")
        tap(hub.get(), "Points")
        assertTrue(texts(hub.get()).containsAll(listOf("Gaming points", "Maxim points", "Status points", "Refresh points")))

        tap(hub.get(), "Refresh points")
        // The refresh is asynchronous, so settle polls for up to 15000 ms until all three new
        // balances are on screen.
        assertTrue(settle(15000) { texts(hub.get()).containsAll(listOf("1800", "2500", "2650")) })
        assertTrue("2026-12-31" in texts(hub.get()))

        tap(hub.get(), "View points history")
        // A started activity is only recorded, not launched, so the check reads the component of
        // the next started intent.
        assertEquals(PointsHistoryActivity::class.java.name, nextStarted(hub.get())!!.component!!.className)
    }

    @After
    fun reset() = ViewStandIns.reset()

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
