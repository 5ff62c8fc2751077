/*
 * Checks, in Robolectric, the banner pager on a signed-in member's dashboard. After Hub.signIn
 * restarts the hub, the main looper is advanced by hand to watch the pager turn. Each banner's
 * image is then clicked, and the intent the activity starts is read from its shadow. ViewStandIns
 * is started once for the class and reset after each test.
 */
package com.cydera.rwmanila.views.lists

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.FragmentContainerActivity
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.views.lists.Screens.click
import com.cydera.rwmanila.views.lists.Screens.follow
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
import java.time.Duration

/**
 * The member dashboard's banner strip: it turns its pages by itself, a banner's link opens in the app, and an
 * easy-promos banner signs the member in to its promo page.
 */
@RunWith(RobolectricTestRunner::class)
class BannersTest {

    @Test
    fun bannersTurnAndOpenTheirLinkOrTheSignedInPromoPage() {
        val hub = open(MainActivity::class.java)
        signIn(hub, "1000001", "123456")
        // The member's name is the sign that the dashboard has loaded after signIn; settle polls
        // for up to 5 s of wall time.
        assertTrue(settle(5000) { "Juan Dela Cruz" in texts(hub.get()) })

        val pager = hub.get().requireViewById<ViewPager>(R.id.viewPager)
        // The turning checks below rely on exactly two pages, so the second turn comes back to
        // page 0.
        assertEquals(2, pager.adapter!!.count)
        // the strip's delay (5 s) passes twice: the second banner, then the first again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))
        // 5100 ms is one 5 s delay plus 100 ms of slack, so exactly one turn has run: 0 → 1.
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))
        assertEquals(0, pager.currentItem)

        tapBanner(pager)
        // nextStartedActivity takes the intent off the queue, so the promo check further down sees
        // only the intent the second banner starts.
        val link = shadowOf(hub.get()).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, link.component!!.className)
        assertEquals("https://rewards.example/promos/weekend", link.getStringExtra("param1"))

        pager.currentItem = 1
        tapBanner(pager)
        // The promo intent is not there right after the click, so this polls with
        // peekNextStartedActivity, which leaves the intent queued for the next line.
        assertTrue(settle(5000) { shadowOf(hub.get()).peekNextStartedActivity() != null })
        val promo = shadowOf(hub.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, promo.action)
        // The token after lt= must be 32 lowercase hex digits; the data string is the assertion's
        // message, so a failure shows what was started.
        assertTrue(promo.dataString, promo.dataString!!.matches(Regex("https://a\\.cstmapp\\.com/p/spin\\?lt=[0-9a-f]{32}")))
    }

    private fun tapBanner(pager: ViewPager) {
        // settle idles the looper 25 ms a round, so 300 ms stays far short of the 5 s turn and the
        // page shown stays put.
        settle(300)
        // A FragmentStatePagerAdapter's instantiateItem hands back the fragment it already holds
        // for that position, so the click lands on the banner being shown.
        val page = (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, pager.currentItem) as Fragment
        click(page.requireView().requireViewById(R.id.imgBanner))
    }

    @After
    fun reset() = ViewStandIns.reset()

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
