/*
 * Signs a seeded member or employee in through Screens.signIn, starts MainActivity and taps into
 * the mKiosk tab, waiting on the member's name and the server's menu entry before asserting on the
 * menu. Tutorials are turned off before every test, and the link test opens the dashboard straight
 * from a VIEW intent. One check binds ProfileMenuAdapter outside the screen, with a bare
 * FrameLayout as parent, to test a reused row.
 */
package com.cydera.rwmanila.views.hub

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.FragmentContainerActivity
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.TierPointsActivity
import com.cydera.rwmanila.adapters.ProfileMenuAdapter
import com.cydera.rwmanila.customs.RWMApp
import models.ProfileMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.views.ViewStandIns
import theme.ThemeUtils

/**
 * The member dashboard on the mKiosk tab: the member signed in again, the menu the configuration and the server's menu
 * build, its entries (the Kotlin screens, the account page, the profile page), sign-out; an employee's menu.
 */
@RunWith(RobolectricTestRunner::class)
class MemberDashboardTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        RWMApp.deepLinkUri = null
        RWMApp.justLoggedIn = false
        Screens.noTutorials()
    }

    @Test
    fun dashboardShowsTheMemberAndTheirMenu() {
        Screens.signIn("1000001")
        val hub = Screens.start(MainActivity::class.java)
        Screens.tap(hub, "mKiosk")
        Screens.waitFor(hub, "Juan Dela Cruz")
        Screens.waitFor(hub, "Millions Draw") // the server's menu entry
        // Counted rather than tested for presence, so the entry showing twice would fail.
        assertEquals(1, Screens.texts(hub).count { it == "Gift Vouchers" })
        assertTrue(Screens.texts(hub).containsAll(listOf("1000001", "Inbox", "My Offers", "Status Points", "e-Wallet", "QR Clock-In", "My Account")))
        // a menu row that showed a new entry's badge, bound again to an ordinary entry, shows no badge
        val entries = arrayListOf(ProfileMenuItem(5, "Spa Week", "https://rewards.example/spa", "", "internal", true, false, false), ProfileMenuItem("Links", R.drawable.ic_link))
        val menu = ProfileMenuAdapter(entries, hub)
        // One view holder of view type 0 is bound to both positions, as a RecyclerView reuses a
        // row.
        val entry = menu.onCreateViewHolder(FrameLayout(hub), 0)
        // Binds the shared holder to a position and returns its badge's visibility; binding
        // position 1 after 0 shows whether the badge is reset.
        fun badge(position: Int): Int {
            menu.onBindViewHolder(entry, position)
            return entry.itemView.findViewById<View>(R.id.tvIsNew)!!.visibility
        }
        assertEquals(View.VISIBLE, badge(0))
        assertEquals(View.GONE, badge(1))

        Screens.tap(hub, "Status Points")
        assertEquals(TierPointsActivity::class.java.name, Screens.started(hub)?.component?.className)
        Screens.tap(hub, "My Account")
        val profile = Screens.started(hub)!!
        assertEquals(FragmentContainerActivity::class.java.name, profile.component?.className)
        assertEquals("update_profile", profile.getStringExtra("fragment_source"))

        Screens.tap(hub, "Inbox") // the account page's mail box, over the dashboard
        Screens.waitFor(hub, "Coming soon")
        assertTrue("juan.delacruz@mail.example" in Screens.texts(hub))
        // Back closes the inbox and returns to the dashboard, whose Sign out is waited for.
        hub.onBackPressed()
        Screens.waitFor(hub, "Sign out")

        Screens.tap(hub, "Sign out")
        Screens.tap(hub, "Yes")
        // Confirming clears the signed-in flag and the hub returns to the home tab.
        assertFalse(ThemeUtils.isLoggedIn())
        Screens.waitFor(hub, "New Rooftop Bar")
        assertEquals("Lifestyle", hub.tabTitle)
    }

    @Test
    fun aLinkToTheSiteItselfOpensTheDashboard() {
        Screens.signIn("1000001")
        // The link to the site's root is enough to open the dashboard without tapping mKiosk.
        val hub = Screens.start(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/")))
        Screens.waitFor(hub, "Juan Dela Cruz")
        Screens.waitFor(hub, "Millions Draw")
    }

    @Test
    fun employeeGetsTheEmployeeMenuAndItsPages() {
        Screens.signIn("1000002")
        val hub = Screens.start(MainActivity::class.java)
        Screens.tap(hub, "mKiosk")
        Screens.waitFor(hub, "HR Announcements")
        assertTrue(Screens.texts(hub).containsAll(listOf("Check Your Points", "Links", "Message Us", "My Account")))
        // The employee's menu carries no Inbox entry.
        assertFalse("Inbox" in Screens.texts(hub))

        Screens.tap(hub, "Message Us") // the account page's message form
        Screens.waitFor(hub, "Overview")
        assertTrue("Links" in Screens.texts(hub))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
