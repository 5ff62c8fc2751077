/*
 * Opens each kind of detail page, mostly by tapping a row of a list activity and starting the
 * intent it fires through Screens.follow. It then checks the HTML given to the page's web view and
 * what the page leads to: the photo viewer, a calendar insert, or its bottom block. choose() picks
 * an entry in the popup menu that the page's option button opens.
 */
package com.cydera.rwmanila.views.lists

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.webkit.WebView
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.CouponsActivity
import com.cydera.rwmanila.activities.GamingListActivity
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.PageDetailsActivity
import com.cydera.rwmanila.activities.PhotoViewerActivity
import com.cydera.rwmanila.activities.RestoListActivity
import com.cydera.rwmanila.views.lists.ListsTest.Companion.SELECTED
import com.cydera.rwmanila.views.lists.ListsTest.Companion.TITLE
import com.cydera.rwmanila.views.lists.ListsTest.Companion.TYPE
import com.cydera.rwmanila.views.lists.Hub.signIn
import com.cydera.rwmanila.views.lists.Screens.click
import com.cydera.rwmanila.views.lists.Screens.follow
import com.cydera.rwmanila.views.lists.Screens.html
import com.cydera.rwmanila.views.lists.Screens.open
import com.cydera.rwmanila.views.lists.Screens.settle
import com.cydera.rwmanila.views.lists.Screens.tap
import com.cydera.rwmanila.views.lists.Screens.texts
import models.MenuItem2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.views.ViewStandIns

/** The detail page of each kind, opened from its list as the user taps a row, and what the page leads to. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    @Test
    fun gamingGuideFloorMapOpensInThePhotoViewer() {
        // TYPE is an enum, which Screens.bundle puts in as a Serializable, while the String extras
        // go in as strings.
        val guides = open(GamingListActivity::class.java, TITLE to "Casino", SELECTED to "Gaming Guide", TYPE to MenuItem2.MenuType.GAMING_GUIDE)
        assertTrue(settle(5000) { "Baccarat Guide" in texts(guides.get()) })
        tap(guides.get(), "Baccarat Guide")
        val page = follow(guides.get(), PageDetailsActivity::class.java).get()
        val web = page.requireViewById<WebView>(R.id.wvPageDetail)
        // The floor map button is part of the page's HTML, so it is reached through the web view's
        // client rather than a view click.
        assertTrue(html(web).contains("VIEW FLOOR MAP"))
        // Handing the client this asset URL, as a tap on that button would, must make the page
        // start the photo viewer.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "file:///android_asset/view_floor_map")
        val viewer = follow(page, PhotoViewerActivity::class.java).get()
        // The viewer opens on the first of its two photos.
        assertTrue("1 of 2" in texts(viewer))
        viewer.requireViewById<ViewPager>(R.id.vpPager).currentItem = 1
        // settle lets the pager's page change reach the counter text.
        settle()
        assertTrue("2 of 2" in texts(viewer))
        @Suppress("DEPRECATION")
        val photo = viewer.supportFragmentManager.fragments.first { it.userVisibleHint }.requireView()
        assertEquals(System.getProperty("lists.url") + "/img/g401b.png", photo.contentDescription) // the stand-in's image
    }

    @Test
    fun tournamentGoesIntoTheCalendar() {
        val tournaments = open(GamingListActivity::class.java, TITLE to "Casino", SELECTED to "Tournaments", TYPE to MenuItem2.MenuType.TOURNAMENTS)
        // The list is only loaded to see the tournament there; the page below is started straight
        // from the extras.
        assertTrue(settle(5000) { "Poker Masters" in texts(tournaments.get()) })
        // as the events calendar opens it
        val page = open(PageDetailsActivity::class.java, "EXTRAS_NID" to "502", "EXTRAS_MAIN_MENU_TYPE" to MenuItem2.MenuType.EVENT_CALENDAR,
            "EXTRAS_TITLE_DETAILS" to "Poker Room", "EXTRA_SHOW_SCHEDULES" to "2030-07-01 13:00:00",
            "EXTRA_SHOW_SCHEDULES_END" to "2030-07-03 23:00:00", "EXTRAS_SHOW_ADD_TO_CALENDAR" to "1").get()
        assertTrue(html(page.requireViewById(R.id.wvPageDetail)).contains("<h2>Poker Masters</h2>"))
        click(page.requireViewById(R.id.mrlOptionMenu))
        // choose() matches the entry by its exact text, so it must read "Add to calendar".
        choose("Add to calendar")
        val insert = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("Poker Masters", insert.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Poker Room", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        // The extras hold epoch milliseconds; 2030-07-01 13:00 to 2030-07-03 23:00 is 2 days and
        // 10 hours, 48 + 10 = 58, and integer division by 3,600,000 ms an hour gives that count.
        val hours = (insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)) / 3_600_000
        assertEquals(58, hours)
    }

    @Test
    fun restaurantPageShowsItsPhotosAndTheDirectoryBlock() {
        val chinese = open(RestoListActivity::class.java, TITLE to "Restaurants", SELECTED to "Chinese")
        assertTrue(settle(5000) { "Lotus Garden" in texts(chinese.get()) })
        tap(chinese.get(), "Lotus Garden")
        val page = follow(chinese.get(), PageDetailsActivity::class.java).get()
        val body = html(page.requireViewById(R.id.wvPageDetail))
        // The body is the message, so a failure shows the page's HTML; the photo's file name must
        // appear in it.
        assertTrue(body, "<h2>Lotus Garden</h2>" in body && "p202.png" in body && "Open daily" in body)
        // The block's fragment must already be attached here, as the !! throws otherwise; only its
        // web view's content is waited for.
        val block = page.supportFragmentManager.findFragmentById(R.id.flBottomCustomBlock)!!.requireView()
        assertTrue(settle(5000) { "Call the concierge" in html(block.requireViewById(R.id.webView)) })
    }

    @Test
    fun couponPageFromTheHomeTile() {
        val hub = open(MainActivity::class.java)
        // The Lifestyle and Coupons tiles are looked for on the member's dashboard, so signIn
        // comes first.
        signIn(hub, "1000001", "123456")
        tap(hub.get(), "Lifestyle")
        // Coupons is tapped on the same hub after Lifestyle and must start CouponsActivity.
        tap(hub.get(), "Coupons")
        val coupons = follow(hub.get(), CouponsActivity::class.java).get()
        assertTrue(settle(5000) { "Free Coffee" in texts(coupons) })
        tap(coupons, "Free Coffee")
        val page = follow(coupons, PageDetailsActivity::class.java).get()
        val body = html(page.requireViewById(R.id.wvPageDetail))
        assertTrue(body, "<h2>Free Coffee</h2>" in body && "One brewed coffee at the Lobby Cafe." in body)
    }

    @After
    fun reset() = ViewStandIns.reset()

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()

        /** Picks [title] in the popup menu that is showing. */
        fun choose(title: String) {
            // Gives the popup time to show before the application's shadow is asked for the latest
            // popup window.
            settle(300)
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            // The popup's list is the first visible ListView in its content; the cast fails if
            // there is none.
            val list = Screens.find(popup.contentView) { it is ListView } as ListView
            // Items are matched on toString(); first() throws NoSuchElementException when no item
            // has that title, and among duplicates the first wins.
            val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
            // performItemClick gets a view the adapter builds for that position, so the menu's
            // item listener runs as it would for a tap.
            list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
            settle()
        }
    }
}
