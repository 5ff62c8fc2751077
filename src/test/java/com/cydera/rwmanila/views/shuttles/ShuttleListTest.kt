package com.cydera.rwmanila.views.shuttles

import android.location.Location
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.MainActivity
import com.cydera.rwmanila.activities.ShuttleSchedActivity
import com.cydera.rwmanila.customs.RWMApp
import com.cydera.rwmanila.views.directory.ViewSteps.press
import com.cydera.rwmanila.views.directory.ViewSteps.tap
import com.cydera.rwmanila.views.directory.ViewSteps.texts
import com.cydera.rwmanila.views.directory.ViewSteps.until
import org.junit.After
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
import theme.ThemeUtils

/**
 * The hub's shuttle tab: the shuttles the list sites' stand-in serves (MenuShuttleListWithoutMapFragment, or with
 * location on MenuShuttleListFragment over Google Maps' stand-in), the hub's search over them, and a shuttle's info
 * button opening its schedule (ShuttlesAdapter, ShuttleSchedActivity).
 */
@RunWith(RobolectricTestRunner::class)
class ShuttleListTest {

    @Before
    fun seeded() = ViewStandIns.reset()

    @After
    fun noLocation() {
        RWMApp.lastLocation = null
    }

    private fun shuttleTab(): MainActivity {
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(hub, "Shuttle Services")
        until { "Makati CBD" in texts(hub.requireViewById<RecyclerView>(R.id.recyclerView)) }
        return hub
    }

    /** The shuttles in the tab's list, top to bottom. */
    private fun listed(hub: MainActivity) =
        texts(hub.requireViewById<RecyclerView>(R.id.recyclerView)).filter { it == "Airport Terminal 3" || it == "Makati CBD" }

    @Test
    fun shuttlesListedSearchedAndAScheduleOpened() {
        val hub = shuttleTab()
        assertEquals(listOf("Airport Terminal 3", "NAIA Terminal 3, Pasay", "Makati CBD", "Ayala Avenue, Makati"),
            texts(hub.requireViewById<RecyclerView>(R.id.recyclerView)))

        press(hub.requireViewById(R.id.mrlMenuSearch))
        hub.requireViewById<EditText>(R.id.etMainSearch).setText("ayala")
        until { texts(hub.requireViewById<RecyclerView>(R.id.recyclerViewSearch)) == listOf("Makati CBD", "Ayala Avenue, Makati") }

        // Makati's info button opens its schedule.
        val list = hub.requireViewById<RecyclerView>(R.id.recyclerView)
        press(list.getChildAt(1).requireViewById(R.id.imgInfo))
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(ShuttleSchedActivity::class.java.name, intent.component!!.className)
        val schedule = Robolectric.buildActivity(ShuttleSchedActivity::class.java, intent).setup().get()
        assertTrue(texts(schedule).containsAll(listOf("Makati CBD", "7:00AM - 7:50AM", "12:00PM - 12:50PM", "1:30PM - 2:20PM")))
    }

    @Test
    fun withLocationOnTheShuttlesAreOnTheMapNearestFirst() {
        ThemeUtils.setLocationEnabled(true)
        ThemeUtils.setLocationPermissionGranted(true)
        // The device's last fix (RWMApp's location listener keeps it): in Makati.
        RWMApp.lastLocation = Location("gps").apply { latitude = 14.5560; longitude = 121.0230 }
        val hub = shuttleTab()

        assertEquals(listOf("Makati CBD", "Airport Terminal 3"), listed(hub))
        until { texts(hub).any { it.startsWith("Map: 2 markers") } }
        assertTrue(texts(hub).any { it.startsWith("Map: 2 markers (Makati CBD, Airport Terminal 3); centre 14.5547, 121.0244, zoom 15") })

        // Tapping the other shuttle moves the map to it.
        tap(hub, "Airport Terminal 3")
        until { texts(hub).any { it.endsWith("centre 14.5200, 121.0192, zoom 15") } }

        // A shuttle found by the hub's search: the map moves to it and the results close.
        press(hub.requireViewById(R.id.mrlMenuSearch))
        hub.requireViewById<EditText>(R.id.etMainSearch).setText("ayala")
        val results = hub.requireViewById<RecyclerView>(R.id.recyclerViewSearch)
        until { texts(results) == listOf("Makati CBD", "Ayala Avenue, Makati") }
        press(results.getChildAt(0))
        until { texts(hub).any { it.endsWith("centre 14.5547, 121.0244, zoom 15") } }
        assertEquals(View.GONE, results.visibility)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
