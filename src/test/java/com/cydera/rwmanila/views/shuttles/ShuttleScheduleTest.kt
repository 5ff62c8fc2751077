/*
 * Drives the shuttle schedule screen under Robolectric. ShuttleSchedActivity.start only fires an
 * intent, so schedule() captures that intent from the application shadow and builds the activity
 * from it, and the extras reach the screen as they would in the app. Each test builds a fresh
 * screen and does one of two things. It reads the screen's texts in order, or it taps a trip and
 * checks the calendar insert intent that the tap starts. The map test switches location on through
 * ThemeUtils before the screen is built.
 */
package com.cydera.rwmanila.views.shuttles

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.activities.ShuttleSchedActivity
import com.cydera.rwmanila.views.directory.ViewSteps.tap
import com.cydera.rwmanila.views.directory.ViewSteps.texts
import com.cydera.rwmanila.views.directory.ViewSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.ThemeUtils
import java.util.Calendar

/**
 * One shuttle's schedule (ShuttleSchedActivity, as the shuttle list's info button starts it): the trips from the
 * pickup point and back, a trip put in the calendar; with location on, over the stop's map (Google Maps' stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class ShuttleScheduleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun schedule(): ShuttleSchedActivity {
        // The two parenthesised strings are comma-separated trip lists, outbound then return. The
        // first test expects them split into separate rows: two outbound trips and one return
        // trip.
        ShuttleSchedActivity.start(context, "1001", "Airport Terminal 3", "(6:00AM - 6:40AM,2:00PM - 2:40PM)",
            "(9:30AM - 10:10AM)", "14.5200", "121.0192", "NAIA Terminal 3, Pasay")
        // The captured intent is replayed through buildActivity with setup(), which runs create,
        // start and resume, so the returned activity is already laid out.
        val started = shadowOf(context as android.app.Application).nextStartedActivity
        return Robolectric.buildActivity(ShuttleSchedActivity::class.java, started).setup().get()
    }

    @Test
    fun scheduleListsTheTripsAndPutsOneInTheCalendar() {
        val screen = schedule()
        // dropLast(1) leaves the screen's last text out of the comparison. Only the title, the two
        // headers and the three trips are checked, in this order.
        assertEquals(
            listOf("Airport Terminal 3", "ETD from Pickup Point and ETA at NWR", "6:00AM - 6:40AM", "2:00PM - 2:40PM",
                "ETD from NWR and ETA at Pickup Point", "9:30AM - 10:10AM"),
            texts(screen).dropLast(1)
        )

        // The second outbound trip's insert must begin at its departure time. For 2:00PM, that is
        // hour 14 and minute 0 when read back in the default time zone.
        tap(screen, "2:00PM - 2:40PM")
        val event = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals("ETD at Pickup Point Airport Terminal 3", event.getStringExtra(CalendarContract.Events.TITLE))
        val begin = Calendar.getInstance().apply { timeInMillis = event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) }
        assertEquals(listOf(14, 0), listOf(begin.get(Calendar.HOUR_OF_DAY), begin.get(Calendar.MINUTE)))
    }

    @Test
    fun aTripBackInTheCalendarEndsAtItsArrival() {
        val screen = schedule()
        // A return trip's event ends at the arrival half of its range, so 9:30AM - 10:10AM must
        // end at 10:10. Its title names the pickup point as the destination.
        tap(screen, "9:30AM - 10:10AM")
        val event = shadowOf(screen).nextStartedActivity
        assertEquals("ETD from NWR to Airport Terminal 3", event.getStringExtra(CalendarContract.Events.TITLE))
        val end = Calendar.getInstance().apply { timeInMillis = event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) }
        assertEquals(listOf(10, 10), listOf(end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE)))
    }

    @Test
    fun withLocationOnTheStopIsShownOnTheMap() {
        ThemeUtils.setLocationEnabled(true)
        val screen = schedule()
        // The map text appears later than the schedule, so the test polls the texts until one
        // starts with "Map:" and only then compares the full marker line. The trip row is checked
        // too, to show the schedule is still listed beside the map.
        until { texts(screen).any { it.startsWith("Map:") } }

        assertTrue(texts(screen).containsAll(listOf(
            "Map: 1 marker (Airport Terminal 3); centre 14.5200, 121.0192, zoom 15", "2:00PM - 2:40PM")))
    }
}
