package com.cydera.rwmanila.views.hub

import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.LoginSplashActivity
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.PageDetailsActivity
import com.cydera.rwmanila.activities.PromotionListActivity
import com.cydera.rwmanila.activities.SignInActivity
import com.cydera.rwmanila.customs.RWMApp
import com.cydera.rwmanila.customs.push.PushData
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import theme.ThemeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.TutorialPrefs
import stubs.views.ViewStandIns

/**
 * The old hub as a guest: the home dashboard on the list sites' and the Parse stand-in's data, the tabs (the age check
 * before the casino, directory with its search, shuttles, the live chat's hotlines), back, and the first visit's tour.
 */
@RunWith(RobolectricTestRunner::class)
class HubTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        RWMApp.isSignInClicked = false
        RWMApp.deepLinkUri = null
    }

    @Test
    fun homeDashboardShowsWhatsNewTheBrowseMenuAndBanners() {
        // Without this the first-visit tour would cover the dashboard, as the tour test relies on.
        Screens.noTutorials()
        val hub = Screens.start(MainActivity::class.java)
        Screens.waitFor(hub, "New Rooftop Bar")
        val texts = Screens.texts(hub)
        assertTrue(texts.containsAll(listOf("Lifestyle", "Lunar New Year", "Promotions", "Event Calendar", "Coupons", "Scan QR Code", "Movies", "Spa")))
        // The banner pager fills after its own request, so the adapter count is polled rather than
        // read once.
        Screens.waitUntil { hub.findViewById<ViewPager>(R.id.viewPager)!!.adapter?.count == 2 } // the lifestyle banners

        Screens.tap(hub, "New Rooftop Bar")
        val details = Screens.started(hub)!!
        assertEquals(PageDetailsActivity::class.java.name, details.component?.className)
        // The whats-new entry opens its details by node id.
        assertEquals("1101", details.getStringExtra("EXTRAS_NID"))

        Screens.tap(hub, "Spa") // an app thumb: its page in the container
        val thumb = Screens.started(hub)!!
        assertEquals("APP_THUMB", thumb.getStringExtra("fragment_source"))
        assertEquals("https://lists.example/spa", thumb.getStringExtra("param1"))
    }

    @Test
    fun tabsShowTheirPages() {
        // The gate's configuration load fills the hotlines shown later under Live chat; Cancel
        // dismisses its notification prompt and the wait holds until the hotline arrives.
        val gate = Screens.start(LoginSplashActivity::class.java) // the app's start reads its configuration
        Screens.tap(gate, "Cancel")
        Screens.waitUntil { RWMApp.nwrHotline.isNotEmpty() }
        Screens.noTutorials()
        val hub = Screens.start(MainActivity::class.java)
        Screens.waitFor(hub, "New Rooftop Bar")

        Screens.tap(hub, "mKiosk")
        Screens.waitFor(hub, "Are you 21 years old or above?")
        // Declining the age check leaves the casino tab and shows home again, which the tab title
        // confirms.
        Screens.tap(hub, "No") // back to home
        assertEquals("Lifestyle", hub.tabTitle)
        Screens.tap(hub, "mKiosk")
        Screens.waitFor(hub, "Are you 21 years old or above?")
        Screens.tap(hub, "Yes")
        Screens.waitFor(hub, "VIP")

        Screens.tap(hub, "Shuttle Services")
        Screens.waitFor(hub, "Airport Terminal 3")

        Screens.tap(hub, "Directory") // its search after the shuttles' (whose watcher stays on the search field)
        Screens.waitFor(hub, "Restaurants")
        Screens.tap(hub, "Search")
        // Setting the text fires the search field's watcher, which filters the directory as typed.
        hub.findViewById<EditText>(R.id.etMainSearch)!!.setText("bay")
        Screens.waitFor(hub, "Bayview Hotel")
        hub.onBackPressed() // closes the search
        assertFalse("Bayview Hotel" in Screens.texts(hub))

        Screens.tap(hub, "Live chat")
        assertTrue(Screens.texts(hub).containsAll(listOf("+63 2 8000 0001", "+63 2 8000 0002")))
        Screens.tap(hub, "+63 2 8000 0001")
        // A hotline tap starts a dial intent whose data is the number with the tel scheme.
        assertEquals("tel:+63 2 8000 0001", Screens.started(hub)?.dataString)

        hub.onBackPressed() // from a tab back to home
        Screens.waitFor(hub, "New Rooftop Bar")
        assertEquals("Lifestyle", hub.tabTitle)
    }

    @Test
    fun firstVisitTourWalksThroughTheTabsOnce() {
        // Tutorials are left on here, so the tour opens on the first visit.
        val hub = Screens.start(MainActivity::class.java)
        Screens.waitFor(hub, "Here is a quick tour of the app.")
        // Each Next moves the tour one step; the five texts are expected in this order.
        for (shown in listOf("Change your preferences here.", "Dining, shopping and entertainment.", "Gaming promotions and guides.",
                "Chat with us any time.", "Shuttle routes and schedules.")) {
            Screens.tap(hub, "Next")
            assertTrue(shown in Screens.texts(hub))
        }
        // One more Next reaches the last step, whose Got it closes the tour and records it in
        // TutorialPrefs.
        Screens.tap(hub, "Next")
        Screens.tap(hub, "Got it")
        assertFalse("Got it" in Screens.texts(hub))
        assertTrue(TutorialPrefs.isShown("TUT_MAIN"))

        // A second start reads the stored flag and skips the tour.
        val again = Screens.start(MainActivity::class.java)
        Screens.waitFor(again, "New Rooftop Bar")
        assertFalse("Here is a quick tour of the app." in Screens.texts(again))
    }

    @Test
    fun pushShowsItsMessageOpensItsLinkAndSection() {
        Screens.noTutorials()
        // The push asks both for its browser link and for a section given by two screen names.
        val push = PushData.Builder().setTitle("Spa week").setMessage("20% off all week.").setBrowserEnabled(true)
            .setUrl("https://rewards.example/spa").setBrowserType(-2).setScreenEnabled(true).setScreen1("Home").setScreen2("Promotions").build()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // startWithPush launches from the application context, so the intent is taken from the
        // application's shadow queue.
        MainActivity.startWithPush(context, push)
        val hub = Screens.start(MainActivity::class.java, shadowOf(context as android.app.Application).nextStartedActivity)
        Screens.waitFor(hub, "20% off all week.")
        // On arrival the hub opens the pushed section first, and started consumes that intent, so
        // the next read sees the link's page.
        assertEquals(PromotionListActivity::class.java.name, Screens.started(hub)?.component?.className) // the pushed section

        // OK on the push message opens its link in the container with PUSH as source.
        Screens.tap(hub, "OK")
        val page = Screens.started(hub)!!
        assertEquals("PUSH", page.getStringExtra("fragment_source"))
        assertEquals("https://rewards.example/spa", page.getStringExtra("param1"))
    }

    @Test
    fun memberWhoseRecordIsGoneIsSignedOutAndAskedToSignIn() {
        Screens.noTutorials()
        Screens.signIn("1000001")
        val hub = Screens.start(MainActivity::class.java)
        Screens.tap(hub, "mKiosk")
        Screens.waitFor(hub, "Juan Dela Cruz")
        // The dashboard is loaded before the key changes, so only the lookup after the Inbox tap
        // sees the unknown key.
        ThemeUtils.setMemberKey("gone") // no account of the server's has it

        Screens.tap(hub, "Inbox") // the account page looks the member's record up
        // The sign-out follows the account lookup's answer, so the flag is polled.
        Screens.waitUntil { !ThemeUtils.isLoggedIn() }
        assertEquals(SignInActivity::class.java.name, Screens.started(hub)?.component?.className)
        Screens.waitFor(hub, "New Rooftop Bar")
    }

    @Test
    fun pinChangeStartsTheHubAgainAskingForTheSignIn() {
        Screens.noTutorials()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        MainActivity.startWithPinChange(context) // as the e-wallet does after a new PIN
        val hub = Screens.start(MainActivity::class.java, shadowOf(context).nextStartedActivity)
        assertEquals(SignInActivity::class.java.name, Screens.started(hub)?.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
