/*
 * Drives the e-wallet through a full pay-with-points round and then through the ways a payment is
 * refused. payScreen taps Redeem on the Reward Points row and builds the scanner from the recorded
 * intent. It then feeds the scanner a merchant code through ScannerCamera and builds
 * PayWithPointsActivity from the intent the scanner starts. The tests then fill the amount, enter
 * the PIN in the dialog, read the receipt from the dialog's window, and check the saved picture
 * through the shadow content resolver. reset runs before each test and grants only the camera.
 */
package com.cydera.rwmanila.views.points

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.MemberPointsActivity
import com.cydera.rwmanila.activities.PayWithPointsActivity
import com.cydera.rwmanila.activities.QRClockInScannerActivity
import com.cydera.rwmanila.views.points.PointsSteps.find
import com.cydera.rwmanila.views.points.PointsSteps.nextStarted
import com.cydera.rwmanila.views.points.PointsSteps.row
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
import org.robolectric.shadows.ShadowToast
import stubs.scanner.ScannerCamera
import stubs.views.ViewStandIns
import java.io.ByteArrayOutputStream

/**
 * The e-wallet (View-based version) on the Parse stand-in: the member's wallets and banners, a wallet's Redeem through
 * the scanner (a merchant's QR code) into pay with points, the PIN, the points deducted and the receipt saved.
 */
@RunWith(RobolectricTestRunner::class)
class PayWithPointsViewTest {

    @Before
    fun reset() {
        ViewStandIns.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the camera only: storage writes are never granted from Android 13 (this device runs 35)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Takes the last dialog that is still showing, because the shown-dialog list can also hold
     * dialogs that were dismissed.
     */
    private fun dialog(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    private fun wallets(screen: MemberPointsActivity) = screen.requireViewById<RecyclerView>(R.id.pointsList)

    /** The pay screen for the Lobby Cafe's QR code, reached from the e-wallet's first wallet as the member goes. */
    private fun payScreen(wallet: MemberPointsActivity): PayWithPointsActivity {
        // Rows are found by the text they show, not by their position in the list.
        row(wallets(wallet), "Reward Points")!!.findViewById<View>(R.id.btnRedeem)!!.performClick()
        val scan = nextStarted(wallet)!!
        assertEquals(QRClockInScannerActivity::class.java.name, scan.component!!.className)
        // Robolectric only records the intent and never launches it, so the scanner is built from
        // it by hand.
        val scanner = Robolectric.buildActivity(QRClockInScannerActivity::class.java, scan).setup()
        // Even with a condition that is already true, until runs the main looper, so the scanner
        // finishes starting before a code is shown.
        until { true }
        ScannerCamera.showQrCode("MERCHANT-CAFE-01")
        var pay: Intent? = null
        // The scanner records the pay intent only after it handles the code, so this polls. The
        // lambda stores the intent in pay for the build below.
        until { pay = nextStarted(scanner.get()); pay != null }
        assertTrue(scanner.get().isFinishing)
        // The finishing scanner is torn down before the pay screen is built.
        scanner.pause().stop().destroy()
        return Robolectric.buildActivity(PayWithPointsActivity::class.java, pay).setup().get()
    }

    @Test
    fun memberPaysAMerchantWithPointsAndSavesTheReceipt() {
        signIn("1000001")
        val screen = Robolectric.buildActivity(MemberPointsActivity::class.java).setup()
        val wallet = screen.get()
        // The test waits for the adapter count first and then for the row view. The adapter can
        // hold three items before the RecyclerView has laid out its rows.
        until { wallets(wallet).adapter?.itemCount == 3 }
        until { row(wallets(wallet), "Reward Points") != null }
        assertTrue(texts(wallets(wallet)).containsAll(listOf("Reward Points", "2500", "Promo Points", "300", "Gift Credits", "500")))
        until { wallet.requireViewById<ViewPager>(R.id.bannerPager).adapter?.count == 2 }

        val pay = payScreen(wallet)
        // The pay screen shows the balance grouped with a comma, while the wallet list shows it as
        // plain 2500.
        assertTrue(texts(pay).containsAll(listOf("Lobby Cafe", "CIL-0101", "2,500", "Amount of Reward Points to Redeem")))
        pay.requireViewById<EditText>(R.id.etAmount).setText("150")
        pay.requireViewById<View>(R.id.btnPay).performClick()
        dialog().requireViewById<EditText>(R.id.etMemberPIN).setText(PointsSteps.pin("1000001"))
        dialog().requireViewById<View>(R.id.btnPayNow).performClick()
        // The success message appears inside the same dialog, so the receipt text is read from
        // that dialog's decor view and not from the activity.
        until { find(dialog().window!!.decorView, "Payment successful") != null }
        val receipt = texts(dialog().window!!.decorView)
        assertTrue(receipt.containsAll(listOf("Lobby Cafe", "Reward Points 150.00", "DN00000001", "1000001", "Juan Dela Cruz")))

        // the receipt's picture goes to the device's pictures
        val pictures = shadowOf(pay.contentResolver)
        val saved = ByteArrayOutputStream() // the device's first picture
        // The stream is registered for id 1 under the images collection, the id the first inserted
        // picture is expected to get. The bytes written for the receipt then land in saved.
        pictures.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        dialog().requireViewById<View>(R.id.btnSaveReceipt).performClick()
        assertEquals("image/png", pictures.insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // A PNG file starts with one byte followed by the letters PNG, so bytes 1 to 3 confirm the
        // format.
        assertTrue(saved.toByteArray().copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
        assertEquals("The receipt was saved to your pictures.", ShadowToast.getTextOfLatestToast())
        assertTrue(pay.isFinishing)

        // back on the e-wallet, the balance is fetched again
        screen.pause().resume()
        until { "2350" in texts(wallets(wallet)) }
    }

    @Test
    fun aWrongPinOrAnAmountOverTheBalanceIsRefusedAndAnUnknownQrCodeOpensNothing() {
        signIn("1000001")
        val wallet = Robolectric.buildActivity(MemberPointsActivity::class.java).setup().get()
        until { row(wallets(wallet), "Reward Points") != null }
        val pay = payScreen(wallet)

        // This amount is one hundredth over the 2500 balance. It is refused with a toast, and no
        // PIN dialog opens.
        pay.requireViewById<EditText>(R.id.etAmount).setText("2500.01")
        pay.requireViewById<View>(R.id.btnPay).performClick()
        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })

        pay.requireViewById<EditText>(R.id.etAmount).setText("100")
        pay.requireViewById<View>(R.id.btnPay).performClick()
        // This PIN is not the seeded one. After the refusal the button still reads Pay now.
        dialog().requireViewById<EditText>(R.id.etMemberPIN).setText("000000")
        dialog().requireViewById<View>(R.id.btnPayNow).performClick()
        assertEquals("Wrong pin", ShadowToast.getTextOfLatestToast())
        assertEquals("Pay now", (dialog().requireViewById<View>(R.id.btnPayNow) as TextView).text.toString())

        // a code that names no merchant: the scanner stays
        val scanner = Robolectric.buildActivity(QRClockInScannerActivity::class.java,
            Intent(pay, QRClockInScannerActivity::class.java).putExtra("SOURCE", "QRPAY")).setup().get()
        ScannerCamera.showQrCode("NOT-A-MERCHANT")
        until { ShadowToast.getTextOfLatestToast() == pay.getString(R.string.invalid_qr) }
        assertFalse(scanner.isFinishing)
        assertEquals(null, nextStarted(scanner))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
