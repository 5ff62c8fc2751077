/*
 * Shows two list fragments, a discount list and a menu list, each inside a bare AppCompatActivity
 * built by host, and checks what they show. host sets the theme before setup, adds the fragment to
 * the content frame at once and lets the main looper settle, so tests can read the texts right
 * away. ViewStandIns starts once for the class and is reset after each test.
 */
package com.cydera.rwmanila.views.lists

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.PageDetailsActivity
import com.cydera.rwmanila.fragments.DiscountFragment
import com.cydera.rwmanila.fragments.MenuListFragment
import com.cydera.rwmanila.views.lists.Screens.follow
import com.cydera.rwmanila.views.lists.Screens.html
import com.cydera.rwmanila.views.lists.Screens.settle
import com.cydera.rwmanila.views.lists.Screens.tap
import com.cydera.rwmanila.views.lists.Screens.texts
import models.MenuEntry
import models.MenuItem2
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.views.ViewStandIns

/**
 * The two list fragments that no screen of the version hosts (their dashboard tab is gone): each shown in a plain
 * activity as a host would show it.
 */
@RunWith(RobolectricTestRunner::class)
class UnhostedTest {

    @Test
    fun discountsComeFromTheListSiteAndOpenTheMerchantsPage() {
        val host = host(DiscountFragment())
        // The rows arrive asynchronously, so settle polls for up to 5000 ms. Its Boolean result is
        // asserted, so rows that never all appear fail the test.
        assertTrue(settle(5000) { texts(host).containsAll(listOf("Lobby Cafe", "10% off for members", "Gift Shop")) })
        tap(host, "Lobby Cafe")
        // follow builds the activity the tap started. The detail page's WebView HTML must carry
        // the tapped merchant as a heading.
        val page = follow(host, PageDetailsActivity::class.java).get()
        assertTrue(html(page.requireViewById(R.id.wvPageDetail)).contains("<h2>Lobby Cafe</h2>"))
    }

    @Test
    fun menuListIsTitledByItsMenu() {
        // The fragment reads its menu from the serializable argument under this key. The title the
        // test expects is the menu type's name.
        val list = MenuListFragment().apply { arguments = Bundle().apply { putSerializable("EXTRAS_SELECTED_MENU", MenuEntry(MenuItem2.MainMenuType.MOVIES)) } }
        assertTrue("MOVIES" in texts(host(list)))
    }

    private fun host(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes on the activity before setup, because setup inflates the window and
        // AppCompat views need an AppCompat theme at that point.
        controller.get().setTheme(R.style.Theme_Views)
        val activity = controller.setup().get()
        // commitNow runs the transaction at once, so the fragment's view exists when settle runs
        // the looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return activity
    }

    @After
    fun reset() = ViewStandIns.reset()

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
