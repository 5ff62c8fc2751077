/*
 * Exercises gift vouchers and e-vouchers. It covers a voucher claimed from a gift campaign, its QR
 * decoded from the dialog's bitmap and redeemed through a cloud call, and the rating reminder
 * alarm that follows. It also covers the expiry alarms and per-row countdowns in the gift voucher
 * list, a sold-out refusal, and the unread count dropping when a voucher is opened from
 * EVouchersFragment. claimFromCampaign builds on giftVouchers, which signs the member in and opens
 * the campaign's list. The static socket field of EVoucherDetailsActivity is read by reflection to
 * wait for the voucher socket to connect or to drop. Alarms and notifications are checked on
 * Robolectric's shadows, and their receivers are called directly with the saved intents.
 */
package com.cydera.rwmanila.views.v20a

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.EVoucherDetailsActivity
import com.cydera.rwmanila.activities.newevoucherlist.GVCampaignEvoucherListActivity
import com.cydera.rwmanila.activities.newevoucherlist.GetGVCampaignActivity
import com.cydera.rwmanila.adapters.GVEVoucherAdapter
import com.cydera.rwmanila.customs.EVoucherExpireAlarm
import com.cydera.rwmanila.customs.UserRatingAlarmNotif
import com.cydera.rwmanila.fragments.EVouchersFragment
import com.cydera.rwmanila.views.points.PointsSteps.find
import com.cydera.rwmanila.views.points.PointsSteps.nextStarted
import com.cydera.rwmanila.views.points.PointsSteps.row
import com.cydera.rwmanila.views.points.PointsSteps.signIn
import com.cydera.rwmanila.views.points.PointsSteps.texts
import com.cydera.rwmanila.views.points.PointsSteps.until
import com.cydera.rwmanila.views.v20a.V20aSteps.clicksEnabled
import com.cydera.rwmanila.views.v20a.V20aSteps.closeAll
import com.cydera.rwmanila.views.v20a.V20aSteps.dialog
import com.cydera.rwmanila.views.v20a.V20aSteps.dialogTexts
import com.cydera.rwmanila.views.v20a.V20aSteps.host
import com.cydera.rwmanila.views.v20a.V20aSteps.start
import com.cydera.rwmanila.views.v20a.V20aSteps.tap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.parse.ParseCloud
import io.socket.client.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.views.ViewStandIns
import java.time.Duration
import java.util.Calendar

/**
 * E-vouchers (View-based version) on the Parse stand-in and its voucher socket: a gift voucher of a campaign claimed,
 * its QR shown and redeemed by the merchant, the rating reminder set by the socket's event and fired; a sold-out one
 * refused; the member's e-voucher list, a voucher marked read and its page opened.
 */
@RunWith(RobolectricTestRunner::class)
class EVoucherViewTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        clicksEnabled()
    }

    @After
    fun close() = closeAll()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    /** The gift vouchers of [campaign], opened from the campaigns. */
    private fun giftVouchers(member: String, campaign: String): GVCampaignEvoucherListActivity {
        signIn(member)
        val campaigns = start(Intent(app, GetGVCampaignActivity::class.java))
        until { find(campaigns.window.decorView, campaign) != null }
        // Here the whole row takes the click, then the intent it started is opened as the
        // campaign's voucher list.
        row(campaigns.findViewById<RecyclerView>(R.id.recyclerView)!!, campaign)!!.performClick()
        return start(nextStarted(campaigns)!!) as GVCampaignEvoucherListActivity
    }

    /** The gift vouchers of [campaign], [voucher]'s Claim tapped: the voucher's page that opens. */
    private fun claimFromCampaign(campaign: String, voucher: String): EVoucherDetailsActivity {
        // Every claim goes through member 1000001.
        val list = giftVouchers("1000001", campaign)
        until { find(list.window.decorView, voucher) != null }
        tap(row(list.findViewById<RecyclerView>(R.id.recyclerView)!!, voucher)!!, "Claim")
        return start(nextStarted(list)!!) as EVoucherDetailsActivity
    }

    /** The text of the QR code the dialog shows. */
    private fun shownQr(): String {
        val bitmap = (dialog()!!.findViewById<ImageView>(R.id.imgQRGen)!!.drawable as BitmapDrawable).bitmap
        // getPixels copies ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects. PURE_BARCODE tells ZXing that the image holds only the code,
        // with nothing around it.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun aClaimedVoucherRedeemedByItsQrSetsTheRatingReminder() {
        val claim = claimFromCampaign("Dining Gift Vouchers", "Coffee for Two")
        // Claim now starts a second EVoucherDetailsActivity of TYPE_REDEEM, the page that offers
        // the QR.
        tap(claim, "Claim now")
        var opened: Intent? = null
        until { opened = nextStarted(claim); opened != null }
        assertEquals(EVoucherDetailsActivity.TYPE_REDEEM, opened!!.getStringExtra(EVoucherDetailsActivity.EXTRA_TYPE))
        val voucher = start(opened!!) as EVoucherDetailsActivity
        tap(voucher, "Show QR code")
        // The QR bitmap is set after the dialog opens, so the test waits for a BitmapDrawable
        // before decoding it.
        until { (dialog()?.findViewById<ImageView>(R.id.imgQRGen)?.drawable as? BitmapDrawable) != null }
        val qr = shownQr()
        until { dialogTexts().any { it.matches(Regex("This QR code will refresh in \\d+ second\\(s\\)\\.")) } } // RefreshTimerThread's countdown
        assertTrue(qr.startsWith("EV-"))
        // socket is a static field, hence get(null). The redemption is sent only once the socket
        // is connected, because the reminder comes from the socket's event.
        val socket = EVoucherDetailsActivity::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(null) as Socket
        until { socket.connected() }

        ViewStandIns.parse().call("redeemEVoucherQR", """{"qrCode":"$qr"}""") // the merchant's scanner
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Takes the first scheduled alarm whose PendingIntent targets UserRatingAlarmNotif,
        // reading the intent saved in its shadow.
        fun reminder() = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .firstOrNull { it.component?.className == UserRatingAlarmNotif::class.java.name }
        until { reminder() != null }
        val reminder = reminder()!!

        // The receiver is run by hand with that intent. The single notification it posts names the
        // redeemed voucher, Coffee for Two.
        UserRatingAlarmNotif().onReceive(app, reminder)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Rate your experience after redeeming Coffee for Two", posted.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun giftVouchersByStatusWithExpiryRemindersAndAClaimedOneOpened() {
        // Member 1000003 holds a claimed Coffee for Two, whose expiry alarms are checked once the
        // list has loaded.
        val list = giftVouchers("1000003", "Dining Gift Vouchers")
        until { find(list.window.decorView, "Coffee for Two") != null }
        // the claimed voucher's expiry reminders: on its last day, at the morning and the afternoon times
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == EVoucherExpireAlarm::class.java.name }
        assertEquals(2, alarms.size)
        // Each trigger time is mapped to DAY_OF_YEAR and the results are collected into a set. Two
        // alarms giving one distinct day means both fall on the same day.
        val days = alarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.DAY_OF_YEAR) }.toSet()
        assertEquals(1, days.size)
        val reminder = shadowOf(alarms.first().operation).savedIntent
        // Only the first alarm is fired, and its notification carries the fixed expiring-today
        // text.
        EVoucherExpireAlarm().onReceive(app, reminder)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("You have voucher(s) that will be expiring today.", posted.extras.getString(Notification.EXTRA_TEXT))
        // its row bound again (scrolled off and back) counts down from the time still left, which View hands on
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        val coffee = rows.getChildViewHolder(row(rows, "Coffee for Two")!!) as GVEVoucherAdapter.ViewHolder
        // Rebinds the holder at its current position and drains the main looper so posted updates
        // run. It then reads the hidden tvTimeLeftToRedeemGone text as milliseconds left. For
        // example, a first read of 86400000 must be at most 86398500 after the 1500 ms sleep.
        fun timeLeft(): Long {
            (rows.adapter as GVEVoucherAdapter).bindViewHolder(coffee, coffee.bindingAdapterPosition)
            shadowOf(Looper.getMainLooper()).idle()
            return coffee.itemView.findViewById<TextView>(R.id.tvTimeLeftToRedeemGone)!!.text.toString().toLong()
        }
        val first = timeLeft()
        Thread.sleep(1500)
        assertTrue(timeLeft() <= first - 1500)
        // a countdown stops once its row is left behind by a new list, or its screen is closed
        fun ticks(row: RecyclerView.ViewHolder): Boolean {
            val shown = row.itemView.findViewById<TextView>(R.id.tvTimeLeftToRedeemGone)!!.text.toString()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            return row.itemView.findViewById<TextView>(R.id.tvTimeLeftToRedeemGone)!!.text.toString() != shown
        }

        // Unclaimed replaces the list with an empty one, leaving the old Coffee for Two holder
        // behind, so its countdown must not tick.
        tap(list, "Unclaimed")
        until { "You have no e-vouchers yet." in texts(list) }
        assertFalse(ticks(coffee))
        tap(list, "Claimed")
        until { find(list.window.decorView, "Coffee for Two") != null }
        tap(row(list.findViewById<RecyclerView>(R.id.recyclerView)!!, "Coffee for Two")!!, "View")
        val voucher = start(nextStarted(list)!!) as EVoucherDetailsActivity
        assertEquals(EVoucherDetailsActivity.TYPE_REDEEM, voucher.intent.getStringExtra(EVoucherDetailsActivity.EXTRA_TYPE))
        assertTrue("Show QR code" in texts(voucher))
        tap(voucher, "Show QR code") // its QR shown, then the page closed: the voucher socket closes with it
        val socket = EVoucherDetailsActivity::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(null) as Socket
        until { socket.connected() }
        // The Claimed tab binds new rows, so the holder is fetched again rather than reusing
        // coffee.
        val claimed = rows.getChildViewHolder(row(rows, "Coffee for Two")!!)
        assertTrue(ticks(claimed))
        // closeAll closes the voucher page along with the list. Once the socket has dropped, the
        // claimed row must stop ticking as well.
        closeAll()
        until { !socket.connected() }
        assertFalse(ticks(claimed))
    }

    @Test
    fun aSoldOutVoucherIsRefused() {
        val claim = claimFromCampaign("Hotel Stay Vouchers", "Spa Treat")
        tap(claim, "Claim now")
        until { "This e-voucher is no longer available." in dialogTexts() }
        assertEquals(null, nextStarted(claim))
    }

    @Test
    fun theMembersEVouchersAreListedAndMarkedReadWhenOpened() {
        signIn("1000001")
        // unread() calls getNewEVoucherCount directly for member 1000001, so the count is read
        // without going through any screen.
        fun unread() = ParseCloud.callFunction<Map<String, Any>>("getNewEVoucherCount", mapOf("memberId" to "1000001"))["total"]
        assertEquals(2, unread())
        // host shows the fragment inside an activity. The list holds 3 items, and tapping Claim on
        // Coffee for Two drops the unread count from 2 to 1.
        val screen = host(EVouchersFragment.newInstance())
        until { find(screen.window.decorView, "Coffee for Two") != null }
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        tap(row(screen.findViewById<RecyclerView>(R.id.recyclerView)!!, "Coffee for Two")!!, "Claim")
        until { unread() == 1 }
        val details = start(nextStarted(screen)!!) // the voucher's page, to claim it
        assertTrue(texts(details).containsAll(listOf("Coffee for Two", "Claim now")))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
