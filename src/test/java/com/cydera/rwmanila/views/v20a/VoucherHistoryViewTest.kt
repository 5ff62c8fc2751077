/*
 * Signs in member "1000003", opens PointsEvoucherActivity and waits for serial "SN-000102" before
 * each check. pick() opens the from or to field's DatePickerDialog, sets a day counted back from
 * today and confirms it; imgPlay then applies the range. One test expects a 30-day range to drop
 * SN-000102 and show a heading naming both dates. The other expects a start after the end to bring
 * the error text and leave the list unchanged.
 */
package com.cydera.rwmanila.views.v20a

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.PointsEvoucherActivity
import com.cydera.rwmanila.views.points.PointsSteps.find
import com.cydera.rwmanila.views.points.PointsSteps.signIn
import com.cydera.rwmanila.views.points.PointsSteps.texts
import com.cydera.rwmanila.views.points.PointsSteps.until
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.views.ViewStandIns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The e-voucher redemption history (View-based version) on the Parse stand-in, for the dates the member picks. */
@RunWith(RobolectricTestRunner::class)
class VoucherHistoryViewTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        V20aSteps.clicksEnabled()
    }

    private fun history(): PointsEvoucherActivity {
        signIn("1000003")
        val screen = Robolectric.buildActivity(PointsEvoucherActivity::class.java).setup().get()
        // Waiting for SN-000102 means the unfiltered history has loaded before any date is picked.
        until { find(screen.window.decorView, "SN-000102") != null }
        return screen
    }

    /**
     * Today minus daysAgo on the device clock, crossing month and year as needed: day(30) from 10
     * January gives 11 December of the year before.
     */
    private fun day(daysAgo: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }

    private fun pick(screen: PointsEvoucherActivity, view: Int, daysAgo: Int) {
        screen.findViewById<View>(view)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = day(daysAgo)
        // Calendar.MONTH is zero-based, the same base updateDate expects, so it is passed on
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the dialog has closed before the next field is opened.
        until { !picker.isShowing }
    }

    @Test
    fun historyIsShownForTheChosenDates() {
        val screen = history()
        assertTrue(texts(screen).containsAll(listOf("Coffee for Two", "Claimed", "Buffet Dinner", "Redeemed", "February 02, 2025")))
        pick(screen, R.id.llChooseFromDate, 30)
        pick(screen, R.id.llChooseToDate, 0)
        screen.findViewById<View>(R.id.imgPlay)!!.performClick()
        until { find(screen.window.decorView, "SN-000102") == null }
        // The expected heading uses this pattern with US month names, giving for example "December
        // 11, 2024".
        val shown = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
        assertTrue("All Transactions From ${shown.format(day(30).time)} - ${shown.format(day(0).time)}" in texts(screen))
        assertTrue("SN-000101" in texts(screen)) // claimed yesterday; the redeemed one was claimed long before
    }

    @Test
    fun aStartAfterTheEndIsRefused() {
        val screen = history()
        // Start today and end 30 days back, so the range is reversed.
        pick(screen, R.id.llChooseFromDate, 0)
        pick(screen, R.id.llChooseToDate, 30)
        screen.findViewById<View>(R.id.imgPlay)!!.performClick()
        until { "The end date must not be before the start date." in texts(screen) }
        // The earlier list is still shown after the refusal.
        assertTrue("SN-000102" in texts(screen))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
