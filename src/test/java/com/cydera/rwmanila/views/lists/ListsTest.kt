package com.cydera.rwmanila.views.lists

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.GamingListActivity
import com.cydera.rwmanila.activities.HotelListActivity
import com.cydera.rwmanila.activities.MerchantListActivity
import com.cydera.rwmanila.activities.PageDetailsActivity
import com.cydera.rwmanila.activities.PromotionListActivity
import com.cydera.rwmanila.activities.RestoListActivity
import com.cydera.rwmanila.activities.ShopListActivity
import com.cydera.rwmanila.views.lists.Screens.follow
import com.cydera.rwmanila.views.lists.Screens.html
import com.cydera.rwmanila.views.lists.Screens.listsDown
import com.cydera.rwmanila.views.lists.Screens.open
import com.cydera.rwmanila.views.lists.Screens.settle
import com.cydera.rwmanila.views.lists.Screens.tap
import com.cydera.rwmanila.views.lists.Screens.texts
import models.MenuItem2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.views.ViewStandIns

/**
 * The list screens as the menus open them: each list comes from the list sites' stand-in, is kept in the app's
 * tables and is shown from there, also when the site can't be reached; search finds a row and opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class ListsTest {

    @Test
    fun hotelsStayForARunWithoutTheSiteAndSearchOpensOne() {
        val first = open(HotelListActivity::class.java, TITLE to "Directory", SELECTED to "Hotels")
        assertTrue(settle(5000) { "Bayview Hotel" in texts(first.get()) })
        // Destroying the first screen makes the second start fresh instead of keeping rows it
        // already holds.
        first.pause().stop().destroy()

        listsDown {
            val hotels = open(HotelListActivity::class.java, TITLE to "Directory", SELECTED to "Hotels").get()
            // The title and both rows show without the site, so they come from the stored list.
            assertTrue(texts(hotels).containsAll(listOf("Hotels", "Bayview Hotel", "Garden Suites")))
            search(hotels, "rooftop")
            val results = hotels.requireViewById<RecyclerView>(R.id.rvViewSearch)
            // Name then description and nothing else: "rooftop" matches only one hotel, through
            // its description.
            assertEquals(listOf("Garden Suites", "All-suite hotel with a rooftop pool."), texts(results))
            // Searched inside the results list, so a same-named row in the main list is not the
            // one tapped.
            tap(hotels, "Garden Suites", results)
            val page = follow(hotels, PageDetailsActivity::class.java).get()
            val body = html(page.requireViewById(R.id.wvPageDetail))
            // The page's body also comes up while the site can't be reached.
            assertTrue(body, "<h2>Garden Suites</h2>" in body && "Check-in 2:00 PM" in body)
        }
    }

    @Test
    fun clearingTheSearchLeavesNoResults() {
        val hotels = open(HotelListActivity::class.java, TITLE to "Directory", SELECTED to "Hotels").get()
        assertTrue(settle(5000) { "Bayview Hotel" in texts(hotels) })
        search(hotels, "rooftop")
        val results = hotels.requireViewById<RecyclerView>(R.id.rvViewSearch)
        assertEquals(listOf("Garden Suites", "All-suite hotel with a rooftop pool."), texts(results))

        // Emptying the field must empty the results; texts skips views that aren't VISIBLE, so a
        // hidden results list passes too.
        hotels.requireViewById<EditText>(R.id.etMainSearch).setText("")
        settle()
        assertEquals(emptyList<String>(), texts(results))
    }

    @Test
    fun casinoVipListHoldsOnlyVipPromotions() {
        val vip = open(GamingListActivity::class.java, TITLE to "Casino", SELECTED to "VIP", TYPE to MenuItem2.MenuType.VIP)
        assertTrue(settle(5000) { "VIP Lounge Nights" in texts(vip.get()) })
        // A non-VIP promotion that must be left out of this list.
        assertFalse("Slot Jackpot Week" in texts(vip.get()))
        tap(vip.get(), "VIP Lounge Nights")
        val page = follow(vip.get(), PageDetailsActivity::class.java).get()
        assertTrue(html(page.requireViewById(R.id.wvPageDetail)).contains("Live music at the VIP lounge."))
    }

    @Test
    fun merchantsShowTheirDiscounts() {
        val merchants = open(MerchantListActivity::class.java, TITLE to "Directory", SELECTED to "Discounts")
        assertTrue(settle(5000) { "15% off on souvenirs" in texts(merchants.get()) })
        // The first wait covers the whole list, so the second merchant's discount is checked
        // without waiting.
        assertTrue("10% off for members" in texts(merchants.get()))
        tap(merchants.get(), "Gift Shop")
        val page = follow(merchants.get(), PageDetailsActivity::class.java).get()
        assertTrue(html(page.requireViewById(R.id.wvPageDetail)).contains("<h2>Gift Shop</h2>"))
    }

    @Test
    fun promotionsOfOneKindAfterTheTutorial() {
        val specials = open(PromotionListActivity::class.java, TITLE to "Promotions", SELECTED to "Specials", TYPE to MenuItem2.MenuType2.SPECIALS)
        assertTrue(settle(5000) { "Weekend Brunch" in texts(specials.get()) })
        // The tutorial overlay is tapped and then closed with Got it before the screen is read.
        tap(specials.get(), "Tap an item to view it.")
        tap(specials.get(), "Got it")
        // Exact order top to bottom: title, selected item, then the one promotion's name and text;
        // the version label is filtered out of the comparison.
        assertEquals(listOf("Promotions", "Specials", "Weekend Brunch", "Free-flowing brunch every Sunday."),
            texts(specials.get()).filter { it != "v4.4.8" })
        tap(specials.get(), "Weekend Brunch")
        val page = follow(specials.get(), PageDetailsActivity::class.java).get()
        assertTrue(html(page.requireViewById(R.id.wvPageDetail)).contains("<h2>Weekend Brunch</h2>"))
    }

    @Test
    fun restaurantsOfACuisineArriveOnPull() {
        // Only the opening is inside listsDown, so the first load fails, and lists.url is restored
        // before the pull.
        val asian = listsDown { open(RestoListActivity::class.java, TITLE to "Restaurants", SELECTED to "Asian") }
        // The empty message is what the failed load leaves.
        assertTrue(settle(3000) { "No items to show." in texts(asian.get()) })
        // The pull reloads against the restored address.
        pull(asian.get())
        assertTrue(settle(5000) { texts(asian.get()).containsAll(listOf("Bangkok Street", "Sakura")) })
        // Lotus Garden, opened under Chinese in DetailsTest, must not be among the Asian rows.
        assertFalse("Lotus Garden" in texts(asian.get()))
        // pull() turned the spinner on, so this checks that the screen turned it off once the rows
        // came.
        assertFalse(asian.get().requireViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
    }

    @Test
    fun shopsOfOneCategory() {
        val banks = open(ShopListActivity::class.java, TITLE to "Directory", SELECTED to "Banking", TYPE to MenuItem2.SubMenuType.BANKING)
        assertTrue(settle(5000) { "City Bank" in texts(banks.get()) })
        // A shop that must not show among the banks.
        assertFalse("Style Boutique" in texts(banks.get()))
    }

    @After
    fun reset() = ViewStandIns.reset()

    companion object {
        // The keys the list activities read their extras under; BlocksTest and DetailsTest import
        // them.
        const val TITLE = "EXTRAS_MENU_LIST_TITLE"
        const val SELECTED = "EXTRAS_MENU_LIST_ITEM_SELECTED"
        const val TYPE = "EXTRAS_MENU_TYPE"

        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()

        /** The toolbar's search icon, then the text typed into the search field. */
        fun search(activity: Activity, text: String) {
            Screens.click(activity.requireViewById(R.id.mrlMenuSearch))
            activity.requireViewById<EditText>(R.id.etMainSearch).setText(text)
            // settle lets the field's text change reach the results list.
            settle()
        }

        /** Pulls the list down (the swipe-to-refresh gesture's listener). */
        fun pull(activity: Activity) {
            val layout = activity.requireViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            // The listener the app set is read from SwipeRefreshLayout's private mListener field
            // by reflection, since the tests don't make the gesture itself.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            // Turned on first, as the gesture would, so the check after the load sees the screen
            // turn it off.
            layout.isRefreshing = true
            (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            settle()
        }
    }
}
