/*
 * Opens the menu list with literal extra keys equal to ListsTest's TITLE and SELECTED, then starts
 * the details through MenuDetailsActivity.launch. It checks the details' fixed section titles and
 * that the back control finishes it.
 */
package com.cydera.rwmanila.views.lists

import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.MenuDetailsActivity
import com.cydera.rwmanila.activities.MenuListActivity
import com.cydera.rwmanila.views.lists.Screens.click
import com.cydera.rwmanila.views.lists.Screens.follow
import com.cydera.rwmanila.views.lists.Screens.open
import com.cydera.rwmanila.views.lists.Screens.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The titled menu list (the movies' page) and the menu details page it leads to, with its parallax header. */
@RunWith(RobolectricTestRunner::class)
class MenusTest {

    @Test
    fun menuListLeadsToItsDetails() {
        val list = open(MenuListActivity::class.java, "EXTRAS_MENU_LIST_TITLE" to "Movies", "EXTRAS_MENU_LIST_ITEM_SELECTED" to "Now showing").get()
        assertTrue(texts(list).containsAll(listOf("Movies", "Now showing")))
        MenuDetailsActivity.launch(list, "Movies")
        val details = follow(list, MenuDetailsActivity::class.java).get()
        assertTrue(texts(details).containsAll(listOf("Movies", "Operating hours", "Ambiance", "Location")))
        // No system back press: the screen's own back control must finish the activity, and click
        // passes the tap on if it is a ripple layout.
        click(details.requireViewById(R.id.mrlBack))
        assertTrue(details.isFinishing)
    }
}
