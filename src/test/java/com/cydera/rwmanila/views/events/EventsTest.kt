/*
 * Tests the events calendar and the movies page, starting each through its own static start
 * method, as the hub's browse tiles do. started calls that method, reads the intent from the
 * Application's shadow, checks its class and builds the activity from it. The events tests check
 * the texts grouped under each date, the tutorial's steps and the stored flag, the page and
 * calendar intents, the search filter and closing it, and a second visit served from cache while
 * lists.url points at a closed port. The movies test stands in for the web view's page-finished
 * report to make the cinema tutorial appear.
 */
package com.cydera.rwmanila.views.events

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.EventsListActivity
import com.cydera.rwmanila.activities.MoviesListActivities
import com.cydera.rwmanila.activities.PageDetailsActivity
import com.cydera.rwmanila.views.directory.ViewSteps.press
import com.cydera.rwmanila.views.directory.ViewSteps.tap
import com.cydera.rwmanila.views.directory.ViewSteps.texts
import com.cydera.rwmanila.views.directory.ViewSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.TutorialPrefs
import stubs.views.ViewStandIns
import java.net.ServerSocket
import java.util.Calendar

/**
 * The events calendar (EventsListActivity with EventListFragment: events under their dates, the tutorial, search, a
 * page and the calendar) on the events the list sites' stand-in serves, and the movies page (MoviesListActivities).
 */
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun seeded() = ViewStandIns.reset()

    /** Starts [cls] as its own start method does (the hub's browse tiles call it). */
    private fun <T : Activity> started(start: () -> Unit, cls: Class<T>): T {
        start()
        // The start methods start from the application context, so the intent is recorded on the
        // Application's shadow and not on any activity.
        val intent = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun eventsUnderTheirDatesOpenAPageAndGoInTheCalendar() {
        val events = started({ EventsListActivity.start(context) }, EventsListActivity::class.java)
        // Comedy Night is the last event, so its text means the list has finished loading.
        until { "Comedy Night" in texts(events) }
        assertEquals(
            listOf("Event Calendar", "14 June, 2030", "Friday", "Jazz by the Bay", "8:00 PM - 11:00 PM", "Grand Ballroom",
                "01 July, 2030", "Monday", "Poker Masters", "1:00 PM - 11:00 PM", "Poker Room",
                "20 August, 2030", "Tuesday", "Comedy Night", "9:00 PM - 11:30 PM", "Theatre"),
            texts(events).take(16)
        )

        // The tutorial: the search step, a tap, the calendar step, Got it; then it is not shown again.
        assertTrue("Search events" in texts(events))
        tap(events, "Search events")
        until { "Got it" in texts(events) }
        tap(events, "Got it")
        until { events.requireViewById<View>(R.id.llTutLayout).visibility != View.VISIBLE }
        // Once Got it is tapped, the events tutorial is recorded as seen.
        assertTrue(TutorialPrefs.hasSeen("TUT_EVENTS"))

        tap(events, "Poker Masters")
        val page = shadowOf(events).nextStartedActivity
        assertEquals(PageDetailsActivity::class.java.name, page.component!!.className)
        assertEquals(listOf("502", "Poker Room", "2030-07-01 13:00:00"),
            listOf("EXTRAS_NID", "EXTRAS_TITLE_DETAILS", "EXTRA_SHOW_SCHEDULES").map { page.extras!!.get(it) })

        // The first shown Add to calendar button belongs to the first event, Jazz by the Bay.
        press(views(events.window.decorView).first { it.contentDescription == "Add to calendar" && it.isShown })
        val event = shadowOf(events).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals("Jazz by the Bay", event.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Grand Ballroom", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        val begin = Calendar.getInstance().apply { timeInMillis = event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) }
        // The begin hour 20 matches the 8:00 PM shown for the event.
        assertEquals(listOf(2030, Calendar.JUNE, 14, 20), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY).map(begin::get))
    }

    @Test
    fun searchKeepsTheMatchingEventsUnderTheirDatesAndClosingShowsAllAgain() {
        val events = started({ EventsListActivity.start(context) }, EventsListActivity::class.java)
        until { "Comedy Night" in texts(events) }

        // The tutorial has to be passed first, and these two taps do it.
        tap(events, "Search events") // past the tutorial's steps
        tap(events, "Got it")
        press(events.requireViewById(R.id.mrlMenuSearch))
        // The search field is enabled only once the search bar has opened, so the test waits for
        // it.
        until { events.requireViewById<EditText>(R.id.etMainSearch).isEnabled }
        events.requireViewById<EditText>(R.id.etMainSearch).setText("room")
        // "room" matches the venues Grand Ballroom and Poker Room but not Theatre, so Comedy Night
        // drops out along with its date.
        until { "Jazz by the Bay" in texts(events) && "Comedy Night" !in texts(events) }
        assertTrue(texts(events).containsAll(listOf("14 June, 2030", "Jazz by the Bay", "01 July, 2030", "Poker Masters")))
        assertFalse("20 August, 2030" in texts(events))

        // The back control first closes the search, and the full list returns.
        press(events.requireViewById(R.id.mrlBack)) // closes the search, not the screen
        until { "Comedy Night" in texts(events) }
        assertFalse(events.isFinishing)
    }

    @Test
    fun aSecondVisitShowsTheCachedEventsWithoutTheTutorialWhenTheSiteIsDown() {
        val first = started({ EventsListActivity.start(context) }, EventsListActivity::class.java)
        until { "Comedy Night" in texts(first) }
        tap(first, "Search events")
        tap(first, "Got it")

        val saved = System.getProperty("lists.url")
        // Port 0 picks a free port, and use closes the socket at once, so requests to that URL
        // find nothing listening.
        System.setProperty("lists.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            val again = started({ EventsListActivity.start(context) }, EventsListActivity::class.java)
            until { "Comedy Night" in texts(again) }
            assertTrue(texts(again).containsAll(listOf("14 June, 2030", "Jazz by the Bay", "Poker Masters")))
            // The tutorial was marked seen on the first visit, so it stays hidden.
            assertEquals(View.GONE, again.requireViewById<View>(R.id.llTutLayout).visibility)
        } finally {
            // Restoring the property in finally keeps the closed port away from later tests, even
            // when an assertion fails.
            System.setProperty("lists.url", saved)
        }
    }

    @Test
    fun moviesPageShowsTheCinemaTutorialOnceLoaded() {
        val movies = started({ MoviesListActivities.launch(context) }, MoviesListActivities::class.java)
        // The movies page holds exactly one WebView; single() fails otherwise.
        val web = views(movies.window.decorView).filterIsInstance<WebView>().single()
        assertEquals("https://www.venue.example/app/movies", shadowOf(web).lastLoadedUrl)
        // The tutorial stays hidden until the page reports that it has loaded.
        assertEquals(View.GONE, movies.requireViewById<View>(R.id.llTutCinemas).visibility)

        // The page has loaded (as the web view reports it to its client).
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.venue.example/app/movies")
        until { movies.requireViewById<View>(R.id.llTutCinemas).visibility == View.VISIBLE }
        tap(movies, "Got it")
        until { movies.requireViewById<View>(R.id.llTutCinemas).visibility != View.VISIBLE }
        assertTrue(TutorialPrefs.isTutorialSeen("TUT_CINEMAS"))

        press(movies.requireViewById(R.id.mrlOptionMenu))
        // The option menu control finishes the movies screen.
        assertTrue(movies.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
