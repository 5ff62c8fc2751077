/*
 * Checks the web-view blocks that a list screen and the points screen embed. Each test waits for
 * the block's HTML, then calls the block's WebViewClient.shouldOverrideUrlLoading itself, as a
 * tapped link would, and reads the intent the activity starts.
 */
package com.cydera.rwmanila.views.lists

import android.webkit.WebView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.FragmentContainerActivity
import com.cydera.rwmanila.activities.HotelListActivity
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.TierPointsActivity
import com.cydera.rwmanila.views.lists.ListsTest.Companion.SELECTED
import com.cydera.rwmanila.views.lists.ListsTest.Companion.TITLE
import com.cydera.rwmanila.views.lists.Screens.click
import com.cydera.rwmanila.views.lists.Screens.follow
import com.cydera.rwmanila.views.lists.Screens.html
import com.cydera.rwmanila.views.lists.Screens.open
import com.cydera.rwmanila.views.lists.Screens.settle
import com.cydera.rwmanila.views.lists.Hub.signIn
import com.cydera.rwmanila.views.lists.Screens.tap
import com.cydera.rwmanila.views.lists.Screens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.views.ViewStandIns

/** The HTML blocks the screens embed: a list page's custom block, and the status points' block message. */
@RunWith(RobolectricTestRunner::class)
class BlocksTest {

    @Test
    fun listPageBlockShowsItsMessageAndOpensAnInAppLink() {
        val hotels = open(HotelListActivity::class.java, TITLE to "Directory", SELECTED to "Hotels").get()
        val block = hotels.requireViewById<WebView>(R.id.webView)
        // html gives "" until the web view has been loaded, so this polls until the block's text
        // is in the last HTML it was given.
        assertTrue(settle(5000) { "Open a place to see its details." in html(block) })
        shadowOf(block).webViewClient.shouldOverrideUrlLoading(block, "lists.example/spa?int=1")
        val link = shadowOf(hotels).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, link.component!!.className)
        // APP_THUMB here, against CUSTOM_BLOCK for the status points block's link, tells the two
        // blocks' starts apart.
        assertEquals("APP_THUMB", link.getStringExtra("fragment_source"))
        assertEquals("http://lists.example/spa?int=1", link.getStringExtra("param1"))
    }

    @Test
    fun statusPointsBlockMessage() {
        val hub = open(MainActivity::class.java)
        // The Status Points tile is only looked for on the signed-in dashboard, so signIn has to
        // come first.
        signIn(hub, "1000001", "123456")
        assertTrue(settle(5000) { "Status Points" in texts(hub.get()) })
        tap(hub.get(), "Status Points")
        val points = follow(hub.get(), TierPointsActivity::class.java).get()
        // The bottom block's fragment is attached after the page opens, so it is polled for; the
        // !! on the next line rests on this wait.
        assertTrue(settle(5000) { points.supportFragmentManager.findFragmentById(R.id.flBottomCustomBlock) != null })
        val block = points.supportFragmentManager.findFragmentById(R.id.flBottomCustomBlock)!!.requireView().requireViewById<WebView>(R.id.webView)
        // The message is checked as it sits in the body markup, not only as visible text.
        assertTrue(html(block).contains("<body>Tier points are updated daily.</body>"))
        shadowOf(block).webViewClient.shouldOverrideUrlLoading(block, "https://rewards.example/tiers")
        val link = shadowOf(points).nextStartedActivity
        // Only the source is checked here; the target activity and param1 are covered by the list
        // page test.
        assertEquals("CUSTOM_BLOCK", link.getStringExtra("fragment_source"))
    }

    @After
    fun reset() = ViewStandIns.reset()

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
