package com.cydera.rwmanila.views.directory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.FragmentContainerActivity
import com.cydera.rwmanila.activities.SelectStoreActivity
import com.cydera.rwmanila.mallmap.MallMapPagerActivity
import com.cydera.rwmanila.views.directory.ViewSteps.press
import com.cydera.rwmanila.views.directory.ViewSteps.snackbar
import com.cydera.rwmanila.views.directory.ViewSteps.tap
import com.cydera.rwmanila.views.directory.ViewSteps.texts
import com.cydera.rwmanila.views.directory.ViewSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.views.ViewStandIns

/**
 * The way finder (WayFinderFragment in FragmentContainerActivity, as the hub's Wayfinder tile opens it): the mall map
 * fetched from the list sites' stand-in, start and destination picked in the store picker, the route opened on the
 * mall map, and the destination kept among the recent locations.
 */
@RunWith(RobolectricTestRunner::class)
class WayFinderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun seeded() {
        ViewStandIns.reset()
        // Snackbars is reset as well, so a message from an earlier test cannot satisfy the
        // snackbar checks.
        com.cydera.rwmanila.views.Snackbars.reset()
    }

    private fun wayFinder(): FragmentContainerActivity {
        val intent = Intent(context, FragmentContainerActivity::class.java).putExtra("fragment_source", "Wayfinder")
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // The from/to row appears only once the screen's data has loaded, so every test waits for
        // it.
        until { screen.requireViewById<View>(R.id.llFromTo).visibility == View.VISIBLE }
        return screen
    }

    /** Taps [field], picks [category] then [store] in the store picker it opens, and hands the result back. */
    private fun pick(screen: Activity, field: Int, category: String, store: String) {
        press(screen.requireViewById(field))
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SelectStoreActivity::class.java.name, request.intent.component!!.className)
        // The picker is built from the very intent the screen asked for, so it runs with the same
        // extras.
        val picker = Robolectric.buildActivity(SelectStoreActivity::class.java, request.intent).setup().get()
        tap(picker, category)
        tap(picker, store)
        // receiveResult delivers the picker's result code and data to the screen as its activity
        // result.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun routeBetweenPickedStoresOpensTheMallMapAndTheDestinationIsRecent() {
        val screen = wayFinder()
        tap(screen, "Go")
        // Go with nothing picked is refused, and the starting point is asked for first.
        assertEquals("Select your starting point.", snackbar(screen))

        pick(screen, R.id.etStartingPoint, "Banking", "City Bank")
        pick(screen, R.id.etDestination, "Entertainment", "Arcade Zone")
        assertEquals(listOf("City Bank", "Arcade Zone"),
            listOf(R.id.etStartingPoint, R.id.etDestination).map { screen.requireViewById<EditText>(it).text.toString() })

        tap(screen, "Go")
        val route = shadowOf(screen).nextStartedActivity
        assertEquals(MallMapPagerActivity::class.java.name, route.component!!.className)
        assertEquals(listOf("701", "City Bank", "702", "Arcade Zone", "2"),
            listOf("from_nid", "from_title", "to_nid", "to_title", "to_location").map { route.getStringExtra(it) })
        // Running the map is what stores Arcade Zone in the recent locations that the next way
        // finder reads.
        Robolectric.buildActivity(MallMapPagerActivity::class.java, route).setup()

        // Next time the destination is a recent location: a tap makes it the destination again; Clear empties them.
        val again = wayFinder()
        val recent = again.requireViewById<ListView>(R.id.lvRecent)
        assertEquals(listOf("Arcade Zone"), texts(recent).take(1))
        // Tapping the first recent row fills the destination field from it.
        recent.performItemClick(recent.getChildAt(0), 0, 0)
        assertEquals("Arcade Zone", again.requireViewById<EditText>(R.id.etDestination).text.toString())
        tap(again, "Clear")
        // Clear leaves the adapter with no rows.
        assertEquals(0, recent.adapter.count)
    }

    @Test
    fun switchSwapsStartAndDestinationAndOneStoreBothWaysIsRefused() {
        val screen = wayFinder()
        pick(screen, R.id.etStartingPoint, "Banking", "City Bank")
        pick(screen, R.id.etDestination, "Shopping", "Style Boutique")
        // The switch swaps the two fields' contents.
        press(screen.requireViewById(R.id.ivSwitchDirection))
        assertEquals(listOf("Style Boutique", "City Bank"),
            listOf(R.id.etStartingPoint, R.id.etDestination).map { screen.requireViewById<EditText>(it).text.toString() })

        // After the swap Style Boutique is the start, so picking it again as destination makes
        // both ends the same store.
        pick(screen, R.id.etDestination, "Shopping", "Style Boutique")
        tap(screen, "Go")
        assertEquals("Select your destination.", snackbar(screen))
        // The sequence drains every started intent until none is left, and none of them may be the
        // mall map.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == MallMapPagerActivity::class.java.name })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
