/*
 * Starts the hub without signing in and walks its Directory and mKiosk pages by tapping visible
 * texts. Each tapped row must start a list activity or PageDetailsActivity, which Screens.follow
 * then opens. The hub's search finds rows in its recyclerViewSearch list, including stores that
 * come with the directory's map info. Screens.listsDown checks that the loading screen goes away
 * when that info fails.
 */
package com.cydera.rwmanila.views.lists

import android.widget.EditText
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.GamingListActivity
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.PageDetailsActivity
import com.cydera.rwmanila.activities.RestoListActivity
import com.cydera.rwmanila.views.lists.Screens.click
import com.cydera.rwmanila.views.lists.Screens.follow
import com.cydera.rwmanila.views.lists.Screens.html
import com.cydera.rwmanila.views.lists.Screens.listsDown
import com.cydera.rwmanila.views.lists.Screens.open
import com.cydera.rwmanila.views.lists.Screens.settle
import com.cydera.rwmanila.views.lists.Screens.tap
import com.cydera.rwmanila.views.lists.Screens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.views.ViewStandIns

/** The hub's menu pages (directory and casino) and the directory's sub-pages and search, as a user taps through them. */
@RunWith(RobolectricTestRunner::class)
class MenuPagesTest {

    @Test
    fun directoryCuisineOpensItsRestaurants() {
        val hub = open(MainActivity::class.java).get()
        tap(hub, "Directory")
        tap(hub, "Restaurants")
        assertTrue(settle(5000) { texts(hub).containsAll(listOf("Asian", "Chinese", "Seafood")) })
        tap(hub, "Seafood")
        val restaurants = follow(hub, RestoListActivity::class.java).get()
        assertTrue(settle(5000) { "Harbor Grill" in texts(restaurants) })
        // The first three texts top to bottom: title, the cuisine picked, then the first
        // restaurant.
        assertEquals(listOf("Restaurants", "Seafood", "Harbor Grill"), texts(restaurants).take(3))

        hub.onBackPressed() // the restaurants again, now that their list is stored, and one found by the search
        tap(hub, "Restaurants")
        click(hub.requireViewById(R.id.mrlMenuSearch))
        // A lowercase query for "Lotus Garden", so the search has to match regardless of case.
        hub.requireViewById<EditText>(R.id.etMainSearch).setText("lotus")
        settle()
        // Searched inside the hub's own results list, which has its own id, not the list screens'
        // rvViewSearch.
        tap(hub, "Lotus Garden", hub.requireViewById(R.id.recyclerViewSearch))
        val page = follow(hub, PageDetailsActivity::class.java).get()
        assertTrue(html(page.requireViewById(R.id.wvPageDetail)).contains("<h2>Lotus Garden</h2>"))
    }

    @Test
    fun directorySearchOpensAStoreNotListedYet() {
        val hub = open(MainActivity::class.java).get()
        tap(hub, "Directory")
        // the mall's stores come with the map info the page loads
        assertTrue(settle(5000) { hub.requireViewById<android.view.View>(R.id.llLoadingScreen).visibility != android.view.View.VISIBLE })
        click(hub.requireViewById(R.id.mrlMenuSearch))
        hub.requireViewById<EditText>(R.id.etMainSearch).setText("bank")
        settle()
        tap(hub, "City Bank", hub.requireViewById(R.id.recyclerViewSearch))
        // The store's page is started only after more looper work, so this polls with peek, which
        // leaves the intent for follow.
        assertTrue(settle(5000) { org.robolectric.Shadows.shadowOf(hub).peekNextStartedActivity() != null })
        val page = follow(hub, PageDetailsActivity::class.java).get()
        assertTrue(html(page.requireViewById(R.id.wvPageDetail)).contains("<h2>City Bank</h2>"))

        hub.requireViewById<EditText>(R.id.etMainSearch).setText("bay") // a hotel of the mall's
        settle()
        // A second query on the same hub, after the store's page was started, must still find a
        // hotel.
        tap(hub, "Bayview Hotel", hub.requireViewById(R.id.recyclerViewSearch))
        val hotel = follow(hub, PageDetailsActivity::class.java).get()
        assertTrue(html(hotel.requireViewById(R.id.wvPageDetail)).contains("<h2>Bayview Hotel</h2>"))
    }

    @Test
    fun directoryWhoseMapInfoFailsIsNotLeftUnderItsLoadingScreen() {
        val hub = open(MainActivity::class.java).get()
        // The hub was opened before listsDown, so only the directory's load meets the unreachable
        // address.
        listsDown {
            tap(hub, "Directory")
            // Passes once the loading screen is GONE or INVISIBLE; a failed load must still get
            // there.
            assertTrue(settle(5000) { hub.requireViewById<android.view.View>(R.id.llLoadingScreen).visibility != android.view.View.VISIBLE })
        }
    }

    @Test
    fun casinoTileOpensItsList() {
        val hub = open(MainActivity::class.java).get()
        tap(hub, "mKiosk")
        // The casino entries are read right after, without polling, since click already settles
        // for a second.
        tap(hub, "Yes")
        assertTrue(texts(hub).containsAll(listOf("Casino Promotions", "VIP", "Tournaments")))
        tap(hub, "Tournaments")
        // Tournaments must start GamingListActivity, whose rows then load.
        val tournaments = follow(hub, GamingListActivity::class.java).get()
        assertTrue(settle(5000) { "Poker Masters" in texts(tournaments) })
        tap(tournaments, "Poker Masters")
        val page = follow(tournaments, PageDetailsActivity::class.java).get()
        assertTrue(html(page.requireViewById(R.id.wvPageDetail)).contains("<h2>Poker Masters</h2>"))
    }

    @After
    fun reset() = ViewStandIns.reset()

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
