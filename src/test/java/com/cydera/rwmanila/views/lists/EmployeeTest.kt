/*
 * Signs in with a second account and checks an employee's dashboard. The HR announcements list
 * opens a post's detail page with its HTML, and the links list hands its entry outside the app
 * with a view intent.
 */
package com.cydera.rwmanila.views.lists

import android.content.Intent
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.PageDetailsActivity
import com.cydera.rwmanila.views.lists.Hub.signIn
import com.cydera.rwmanila.views.lists.Screens.follow
import com.cydera.rwmanila.views.lists.Screens.html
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
import org.robolectric.Shadows.shadowOf
import stubs.views.ViewStandIns

/** An employee's dashboard: the HR posts (and a post's page) and the employees' links. */
@RunWith(RobolectricTestRunner::class)
class EmployeeTest {

    @Test
    fun hrPostsAndLinks() {
        val hub = open(MainActivity::class.java)
        // A different account from the member tests; the HR tab is waited for as the sign that
        // this dashboard is there.
        signIn(hub, "1000002", "567890")
        assertTrue(settle(5000) { "HR Announcements" in texts(hub.get()) })

        tap(hub.get(), "HR Announcements")
        assertTrue(settle(5000) { "Team Outing" in texts(hub.get()) })
        tap(hub.get(), "Team Outing")
        val post = follow(hub.get(), PageDetailsActivity::class.java).get()
        // The title and the body must sit back to back in the markup, as one string.
        assertTrue(html(post.requireViewById(R.id.wvPageDetail)).contains("<h2>Team Outing</h2><p>Sign up for the team outing in May.</p>"))

        // The hub, not the post's page, is tapped next: the post was started beside it, and the
        // hub still holds the dashboard.
        tap(hub.get(), "Links")
        assertTrue(settle(5000) { "Member Benefits" in texts(hub.get()) })
        tap(hub.get(), "Member Benefits")
        val link = shadowOf(hub.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // Unlike the banner links, this one goes out as ACTION_VIEW with the address as data, not
        // to FragmentContainerActivity.
        assertEquals("https://lists.example/benefits", link.dataString)
    }

    @After
    fun reset() = ViewStandIns.reset()

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
