/*
 * Checks the points statement screen. The statement is HTML loaded into a WebView and read back
 * from the shadow's last loadDataWithBaseURL data. pick opens a date field's picker, sets a date
 * and confirms it, and the Play image then loads the statement for the chosen range. The test also
 * recreates the activity and counts the restored fragment.
 */
package com.cydera.rwmanila.views.points

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.TextView
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.PointsHistoryActivity
import com.cydera.rwmanila.fragments.MemberHistoryFragment
import com.cydera.rwmanila.views.points.PointsSteps.signIn
import com.cydera.rwmanila.views.points.PointsSteps.texts
import com.cydera.rwmanila.views.points.PointsSteps.until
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
import org.robolectric.shadows.ShadowDialog
import stubs.views.ViewStandIns

/** The points statement (View-based version) for a date range, through pointsHistory on the Parse stand-in. */
@RunWith(RobolectricTestRunner::class)
class PointsHistoryViewTest {

    @Before
    fun reset() = ViewStandIns.reset()

    /**
     * Returns null until the WebView has been given its first statement.
     */
    private fun statement(screen: PointsHistoryActivity): String? =
        shadowOf(screen.requireViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data

    private fun pick(screen: PointsHistoryActivity, field: Int, year: Int, month: Int, day: Int) {
        screen.requireViewById<TextView>(field).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { true } // a tap is taken once the main looper has run (ButterKnife's debounce)
    }

    @Test
    fun memberSeesTheStatementThenPicksADateRange() {
        signIn("1000001")
        val turned = Robolectric.buildActivity(PointsHistoryActivity::class.java).setup()
        until { true }
        // the screen turned: the restored statement only, not a second one over it
        turned.recreate()
        assertEquals(1, turned.get().supportFragmentManager.fragments.count { it is MemberHistoryFragment })
        val screen = turned.get()
        // The wait needs one entry to be present and another to be absent, so it passes only once
        // the default-range statement has loaded.
        until { statement(screen)?.contains("T-10001") == false && statement(screen)?.contains("Slot 1203") == true }
        assertTrue(statement(screen)!!.contains("January 10, 2025"))

        // DatePickerDialog months start at zero, so month 2 is March. The fields then read
        // 3-1-2025 and 3-31-2025.
        pick(screen, R.id.tvFrom, 2025, 2, 1)
        pick(screen, R.id.tvTo, 2025, 2, 31)
        assertTrue(texts(screen).containsAll(listOf("3-1-2025", "3-31-2025")))
        val before = statement(screen)
        screen.requireViewById<android.view.View>(R.id.imgPlay).performClick()
        // The new HTML is compared with the previous one, so the wait ends only when a new
        // statement has been loaded.
        until { statement(screen) != before }
        val march = statement(screen)!!
        assertTrue(march.contains("All transactions from March 01, 2025 - March 31, 2025"))
        assertTrue(march.contains("Lobby Cafe") && march.contains("Promo Desk"))
        assertFalse(march.contains("January 10, 2025"))

        // a start after the end is refused
        pick(screen, R.id.tvFrom, 2025, 3, 1)
        screen.requireViewById<android.view.View>(R.id.imgPlay).performClick()
        until { "The end date must not be before the start date." in texts(screen) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
