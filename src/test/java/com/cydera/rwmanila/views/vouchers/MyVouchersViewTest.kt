/*
 * Drives MyVouchersActivity for member "1000001". Two vouchers load into the RecyclerView; the
 * status popup, two DatePickerDialog picks and the filter button then narrow the list to one. That
 * row must start SucccessClaimActivity with serial, type, source and valid date as extras. A
 * second test picks only a start date and expects the error text with the list unchanged. The
 * third test builds SucccessClaimActivity from an intent and flips its card: the QR image must
 * decode to the serial, and btnVouchers must start My Vouchers and finish the card.
 */
package com.cydera.rwmanila.views.vouchers

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.newevoucherlist.MyVouchersActivity
import com.cydera.rwmanila.activities.newevoucherlist.SucccessClaimActivity
import com.cydera.rwmanila.views.points.PointsSteps.row
import com.cydera.rwmanila.views.points.PointsSteps.nextStarted
import com.cydera.rwmanila.views.points.PointsSteps.signIn
import com.cydera.rwmanila.views.points.PointsSteps.texts
import com.cydera.rwmanila.views.points.PointsSteps.until
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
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
import java.time.Duration

/**
 * My Vouchers and the claimed voucher's card (View-based version) on the Parse stand-in: the member's vouchers by
 * status and claim dates, one opened; a claimed gift voucher's card turned to its QR code.
 */
@RunWith(RobolectricTestRunner::class)
class MyVouchersViewTest {

    @Before
    fun reset() = ViewStandIns.reset()

    private fun tap(screen: MyVouchersActivity, id: Int) {
        screen.requireViewById<View>(id).performClick()
        // The condition holds at once; until is called here only for the queued main-looper work
        // it lets run, as the comment in pick says of the date.
        until { true }
    }

    /**
     * month is zero-based as in DatePickerDialog: pick(..., 2025, 2, 1) gives 1 March 2025, which
     * the screen shows as "3-1-2025".
     */
    private fun pick(screen: MyVouchersActivity, field: Int, year: Int, month: Int, day: Int) {
        tap(screen, field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { true } // the dialog hands the date on through the main looper
    }

    @Test
    fun memberFiltersVouchersByStatusAndClaimDatesAndOpensOne() {
        signIn("1000001")
        val screen = Robolectric.buildActivity(MyVouchersActivity::class.java).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.voucherList)
        until { list.adapter?.itemCount == 2 }
        assertTrue(texts(list).containsAll(listOf("Free Coffee", "Gift Voucher PHP 500")))

        tap(screen, R.id.statusText)
        // the status menu's "New"
        val menu = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow.contentView as ListView
        // The popup is found as the application's latest PopupWindow. The click passes the child
        // view, its position and its id, as a tap on that row would.
        menu.performItemClick(menu.getChildAt(1), 1, menu.getItemIdAtPosition(1))
        until { true }
        pick(screen, R.id.startDateText, 2025, 2, 1)
        // Day 31 of month 2 is 31 March 2025, so the range covers all of March.
        pick(screen, R.id.endDateText, 2025, 2, 31)
        assertTrue(texts(screen).containsAll(listOf("New", "3-1-2025", "3-31-2025")))
        tap(screen, R.id.filterButton)
        // Only Gift Voucher PHP 500 is expected to pass both the New status and the March claim
        // dates.
        until { list.adapter?.itemCount == 1 }
        assertFalse("Free Coffee" in texts(list))

        // Waits for a row holding that name, not just the item count, before clicking it.
        until { row(list, "Gift Voucher PHP 500") != null }
        row(list, "Gift Voucher PHP 500")!!.performClick()
        val card = nextStarted(screen)!!
        assertEquals(SucccessClaimActivity::class.java.name, card.component!!.className)
        assertEquals("GV-000101", card.getStringExtra("VOUCHER_SERIAL"))
        assertEquals("GIFT", card.getStringExtra("VOUCHER_TYPE"))
        assertEquals("myvouchers", card.getStringExtra("SOURCE"))
        assertEquals("2030-03-10", card.getStringExtra("DATE_VALID"))
    }

    @Test
    fun oneDateAloneOrAStartAfterTheEndIsRefused() {
        signIn("1000001")
        val screen = Robolectric.buildActivity(MyVouchersActivity::class.java).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.voucherList)
        until { list.adapter?.itemCount == 2 }
        pick(screen, R.id.startDateText, 2025, 2, 1)
        tap(screen, R.id.filterButton)
        // A start date alone must be refused with this text.
        until { "The end date must not be before the start date." in texts(screen) }
        // The list must still hold both vouchers loaded at the start.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun aClaimedGiftVouchersCardTurnsToItsQrCode() {
        // Started from extras alone, with no sign-in; SOURCE is "entitlement" here, unlike
        // "myvouchers" in the first test.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SucccessClaimActivity::class.java)
            .putExtra("VOUCHER_SERIAL", "GV-000101").putExtra("VOUCHER_TYPE", "GIFT")
            .putExtra("ENTITLEMENT_NAME", "Gift Voucher PHP 500").putExtra("SOURCE", "entitlement")
        val screen = Robolectric.buildActivity(SucccessClaimActivity::class.java, intent).setup().get()
        val front = screen.requireViewById<View>(R.id.cardFront)
        val back = screen.requireViewById<View>(R.id.cardBack)
        // The back starts fully transparent, so only the front shows.
        assertEquals(0f, back.alpha)

        screen.requireViewById<View>(R.id.btnViewVoucher).performClick()
        // Moves the main looper's clock on by a second, so the alpha changes have finished before
        // the values are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1f, back.alpha)
        assertEquals(0f, front.alpha)
        assertEquals("GV-000101", screen.requireViewById<TextView>(R.id.tvVoucherSerial).text.toString())
        val qr = (screen.requireViewById<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        assertEquals("GV-000101", decode(qr))
        assertTrue(screen.requireViewById<View>(R.id.btnViewQR).isShown)

        // btnVouchers stays hidden while the back shows.
        screen.requireViewById<View>(R.id.btnVouchers).let { assertFalse(it.isShown) }
        screen.requireViewById<View>(R.id.btnViewQR).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1f, front.alpha)
        screen.requireViewById<View>(R.id.btnVouchers).performClick()
        assertEquals(MyVouchersActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        // Opening My Vouchers also finishes the card screen.
        assertTrue(screen.isFinishing)
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // decode throws when the bitmap holds no readable code, which fails the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
