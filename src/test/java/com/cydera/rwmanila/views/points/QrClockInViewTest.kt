/*
 * Checks the clock-in QR screen and the scanner it opens. code reads the bitmap in the QR image
 * view and decodes it with ZXing, so codes are compared by their content. The refresh delay is a
 * static field on RWMApp. It is shortened before the screen is built and set back to 60 after each
 * test, so other tests are not affected. The refreshed code is then shown to the scanner twice, to
 * check that it is accepted only once.
 */
package com.cydera.rwmanila.views.points

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.R
import com.cydera.rwmanila.activities.QRClockInScannerActivity
import com.cydera.rwmanila.activities.QRGenerateClockInActivity
import com.cydera.rwmanila.customs.RWMApp
import com.cydera.rwmanila.views.points.PointsSteps.nextStarted
import com.cydera.rwmanila.views.points.PointsSteps.signIn
import com.cydera.rwmanila.views.points.PointsSteps.texts
import com.cydera.rwmanila.views.points.PointsSteps.until
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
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
import org.robolectric.shadows.ShadowToast
import stubs.scanner.ScannerCamera
import stubs.views.ViewStandIns
import java.time.Duration

/**
 * QR clock-in (View-based version) on the Parse stand-in: the member's clock-in code with its countdown refresh, the
 * scanner it opens taking a clock-in code once.
 */
@RunWith(RobolectricTestRunner::class)
class QrClockInViewTest {

    @Before
    fun reset() = ViewStandIns.reset()

    @After
    fun defaults() {
        RWMApp.qrClockInDelay = 60
    }

    private fun code(screen: QRGenerateClockInActivity): String? {
        // Returns null while the image view holds no bitmap, which lets the caller wait for the
        // first code.
        val bitmap: Bitmap = (screen.requireViewById<ImageView>(R.id.qrImage).drawable as? BitmapDrawable)?.bitmap ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // PURE_BARCODE makes ZXing treat the whole image as the code with no surroundings, and it
        // decodes the code from the image's luminance.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun memberShowsHisClockInCodeWhichRefreshesThenScansACodeOnce() {
        signIn("1000001")
        RWMApp.qrClockInDelay = 2 // as the app's config (GENERATE_QR_CLOCK_IN's delay) sets it on the account page
        // The screen is opened with the MKIOSK source. Its scan button later starts the scanner
        // with GENQR as the source.
        val intent = Intent(ApplicationProvider.getApplicationContext(), QRGenerateClockInActivity::class.java).putExtra("SOURCE", "MKIOSK")
        val generate = Robolectric.buildActivity(QRGenerateClockInActivity::class.java, intent).setup()
        val screen = generate.get()
        until { code(screen) != null }
        val first = code(screen)!!
        assertTrue(first.startsWith("QRC-"))
        assertTrue(texts(screen).containsAll(listOf("Juan Dela Cruz", "Member ID 1000001", "Card Type G1")))
        // With a delay of 2 the countdown reaches 1 second before the code changes. The next wait
        // then polls in 200 ms steps until the bitmap holds a new code.
        until { "The code refreshes in 1 seconds" in texts(screen) }
        until(200) { code(screen) != first }
        val fresh = code(screen)!!

        screen.requireViewById<View>(R.id.scanButton).performClick()
        val scan = nextStarted(screen)!!
        assertEquals("GENQR", scan.getStringExtra("SOURCE"))
        // Opening the scanner finishes the code screen, so the screen is torn down before the
        // scanner is built from the recorded intent.
        assertTrue(screen.isFinishing)
        generate.pause().stop().destroy()

        Robolectric.buildActivity(QRClockInScannerActivity::class.java, scan).setup()
        until { true }
        ScannerCamera.showQrCode(fresh)
        until { ShadowToast.getTextOfLatestToast() == "scan complete" }

        // the same code again, once the preview reads again: used already
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ScannerCamera.showQrCode(fresh)
        until { ShadowToast.getTextOfLatestToast() == "This QR code is not valid." }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun standIns() = ViewStandIns.start()
    }
}
