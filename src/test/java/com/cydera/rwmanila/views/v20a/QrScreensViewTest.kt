/*
 * Checks two QR screens, each fragment hosted in a plain activity through V20aSteps.host. The
 * member-id test reads the pixels of the image view's bitmap and decodes them with ZXing, so it
 * passes only if the drawn code carries the id set through ThemeUtils. The scanner test feeds one
 * code to ScannerCamera, then types another and taps Redeem. Both codes must start
 * QRControllerActivity with the code in the "ARGS_ENTERED_CODE" extra.
 */
package com.cydera.rwmanila.views.v20a

import android.Manifest
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.QRControllerActivity
import com.cydera.rwmanila.fragments.QRGeneratedMemberIdFragment
import com.cydera.rwmanila.fragments.QRScannerFragment
import com.cydera.rwmanila.views.points.PointsSteps.nextStarted
import com.cydera.rwmanila.views.points.PointsSteps.until
import com.cydera.rwmanila.views.v20a.V20aSteps.clicksEnabled
import com.cydera.rwmanila.views.v20a.V20aSteps.host
import com.cydera.rwmanila.views.v20a.V20aSteps.tap
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.scanner.ScannerCamera
import theme.ThemeUtils

/** The member id's QR code, and the scanner page handing a scanned or typed code to QRControllerActivity. */
@RunWith(RobolectricTestRunner::class)
class QrScreensViewTest {

    /**
     * Runs before each test, so a click left disabled by an earlier test's debounce does not
     * swallow this test's Redeem tap.
     */
    @Before
    fun reset() = clicksEnabled()

    @Test
    fun theMemberIdIsShownAsAQrCode() {
        ThemeUtils.setMemberId("1000001")
        val screen = host(QRGeneratedMemberIdFragment.newInstance())
        val bitmap = (screen.findViewById<ImageView>(R.id.imgQRMemberId)!!.drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, row after row with a stride equal to the width,
        // which is the layout RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ZXing's decode throws NotFoundException when it finds no code, so an unreadable image
        // fails the test before any text is compared.
        assertEquals("1000001", MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text)
    }

    @Test
    fun aScannedOrTypedCodeGoesToTheQrController() {
        // The permission is granted on the application's shadow before host() creates the
        // fragment.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val screen = host(QRScannerFragment())
        ScannerCamera.showQrCode("https://rewards.example/coupons?cid=501")
        var scanned: android.content.Intent? = null
        // Polls nextStarted until an intent appears; the lambda keeps that intent in scanned for
        // the checks below.
        until { scanned = nextStarted(screen); scanned != null }
        assertEquals(QRControllerActivity::class.java.name, scanned!!.component!!.className)
        assertEquals("https://rewards.example/coupons?cid=501", scanned!!.getStringExtra("ARGS_ENTERED_CODE"))
        screen.findViewById<EditText>(R.id.etRedemptionCode)!!.setText("CAFE501")
        tap(screen, "Redeem")
        // nextStarted is read here without polling, so the Redeem tap must have started the
        // activity by the time performClick returns.
        assertEquals("CAFE501", nextStarted(screen)!!.getStringExtra("ARGS_ENTERED_CODE"))
    }
}
